package com.c0x12c.client.library;

/**
 * Response carrying the hits of LibraryService.searchLibrary and searchLibraryContent.
 */
public class LibrarySearchResponse {
}
