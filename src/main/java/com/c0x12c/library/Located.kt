package com.c0x12c.library

/**
 * The libraries that one locator found in a [LibraryFolder].
 */
data class Located(
    val libraries: List<FoundLibrary>,
)
