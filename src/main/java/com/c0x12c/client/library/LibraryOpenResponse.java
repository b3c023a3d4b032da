package com.c0x12c.client.library;

/**
 * Response carrying an opened library, from LibraryService.openLibrary.
 */
public class LibraryOpenResponse {
}
