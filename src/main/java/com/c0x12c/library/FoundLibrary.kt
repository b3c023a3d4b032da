package com.c0x12c.library

/**
 * A library that a locator found. A null [version] means the ecosystem gives none.
 */
data class FoundLibrary(
    val name: String,
    val version: String?,
)
