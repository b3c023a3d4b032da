package com.c0x12c.client.library;

/**
 * Response carrying a library's entries, from LibraryService.listEntries.
 */
public class LibraryEntriesResponse {
}
