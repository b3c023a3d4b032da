package com.c0x12c.client.library;

/**
 * Response carrying the libraries that LibraryService.listLibraries finds.
 */
public class LibrariesResponse {
}
