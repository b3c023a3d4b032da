/*
 * Pins LibraryIndex listing and lookup on a small path set. It mixes a file and folders that share
 * a prefix (a.txt, a, ab), a name that is both file and folder (b), and a doubled slash (c//d).
 */
package libraryapi

import com.c0x12c.library.LibraryEntry
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LibraryIndexTest {
    private val index = LibraryIndex(listOf("a.txt", "a/x", "a/y/z", "ab/x", "b", "b/c", "c//d"))

    @Test
    fun listsRootWithFoldersFirst() {
        // b appears once, as a folder, and all folders sort before the file a.txt.
        assertEquals(
            listOf(
                LibraryEntry("a", "a", true),
                LibraryEntry("ab", "ab", true),
                LibraryEntry("b", "b", true),
                LibraryEntry("c", "c", true),
                LibraryEntry("a.txt", "a.txt", false),
            ),
            index.listChildren(""),
        )
    }

    @Test
    fun listsOnlyImmediateChildrenOfFolder() {
        assertEquals(listOf(LibraryEntry("y", "a/y", true), LibraryEntry("x", "a/x", false)), index.listChildren("a"))
        // The empty segment in c//d gives c no listed children.
        assertEquals(emptyList<LibraryEntry>(), index.listChildren("c"))
    }

    @Test
    fun containsPath() {
        assertTrue(index.containsPath("a/y/z"))
        // A folder implied only by a longer path is not itself contained.
        assertFalse(index.containsPath("a/y"))
    }

    @Test
    fun estimatedBytes() {
        assertEquals(292L, LibraryIndex(listOf("0123456789", "abcdefghij", "klmnopqrst")).estimatedBytes)
    }
}
