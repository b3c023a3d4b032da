package com.c0x12c.library

import java.nio.file.Path

/**
 * The folder that a locator searches for libraries.
 */
data class LibraryFolder(
    val path: Path,
)
