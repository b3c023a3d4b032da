package libraryapi

import com.c0x12c.library.LibraryEntry

/**
 * Materialized path view. Stores the full list of file paths once; supports
 * prefix queries via binary search. No directory tree is allocated.
 *
 * [entries] must be sorted (ignoring case unless [caseSensitive]) for the binary search lookups to work.
 */
class LibraryIndex(
    val entries: List<String>,
    val caseSensitive: Boolean = false,
) {
    private val order: Comparator<String> = if (caseSensitive) naturalOrder() else String.CASE_INSENSITIVE_ORDER

    /**
     * Rough memory footprint: 64 bytes plus 56 + 2N per path. For example, three 10-character
     * paths give 64 + 3 × 76 = 292.
     */
    val estimatedBytes: Long = 64L +
        entries.sumOf { 56L + 2L * it.length } /* rough estimate: 56 + 2N bytes per `String` */

    /**
     * Directory listing.
     *
     * Returns the immediate children at [parentRelative]. Each child is either
     * a direct file hit or a folder name with `hasChildren = true` indicating
     * that the index contained deeper descendants.
     */
    fun listChildren(parentRelative: String): List<LibraryEntry> {
        // The trailing slash stops parent "a" from matching "ab/x".
        val prefix = if (parentRelative.isEmpty()) "" else "$parentRelative/"

        // Collect distinct immediate children — the folder flag is OR-ed over all matching paths.
        val seen = LinkedHashMap<String, Boolean>() // name → isFolder

        // Binary search the starting position.
        var idx = findInsertionIndex(prefix)
        // Sorting keeps all prefix matches contiguous, so the scan stops at the first non-match.
        while (idx < entries.size && entries[idx].startsWith(prefix, ignoreCase = !caseSensitive)) {
            val rest = entries[idx].substring(prefix.length)
            val childName = rest.substringBefore('/')
            // An empty name comes from a path equal to the prefix or a doubled slash, and is
            // skipped.
            if (childName.isNotEmpty()) {
                val isFolder = seen[childName] ?: false
                // A name seen both as a file and with descendants is reported as a folder.
                seen[childName] = isFolder || rest.contains('/')
            }
            idx++
        }

        return LibraryEntry.sortEntries(
            seen.map { (name, isFolder) ->
                LibraryEntry(
                    name = name,
                    relativePath = prefix + name,
                    hasChildren = isFolder,
                )
            }
        )
    }

    fun containsPath(path: String): Boolean = entries.binarySearch(path, order) >= 0

    /**
     * Find the insertion index for [prefix] in the sorted [entries] list
     * (the match index if [prefix] itself is present).
     */
    private fun findInsertionIndex(prefix: String): Int {
        val found = entries.binarySearch(prefix, order)
        // binarySearch returns -(insertion point) - 1 when absent; for example, -3 becomes 2.
        return if (found >= 0) found else -found - 1
    }

    companion object
}
