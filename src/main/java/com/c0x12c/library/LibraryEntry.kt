package com.c0x12c.library

/**
 * One child in a directory listing; [hasChildren] marks a folder.
 */
data class LibraryEntry(
    val name: String,
    val relativePath: String,
    val hasChildren: Boolean,
) {
    companion object {
        /**
         * Folders first, then by name ignoring case.
         */
        fun sortEntries(entries: List<LibraryEntry>): List<LibraryEntry> =
            entries.sortedWith(compareBy<LibraryEntry> { !it.hasChildren }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.name })
    }
}
