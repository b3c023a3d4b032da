package com.c0x12c.client.library;

/**
 * Response carrying the library that LibraryService.addLibrary adds.
 */
public class LibraryResponse {
}
