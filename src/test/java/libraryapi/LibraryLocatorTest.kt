/*
 * Checks that findLibrary filters what locate returns by name and an optional version.
 */
package libraryapi

import com.c0x12c.library.FoundLibrary
import com.c0x12c.library.LibraryFolder
import com.c0x12c.library.Located
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.nio.file.Path

class LibraryLocatorTest {
    /**
     * Two versions of core and then an unversioned util, in that order, so order-dependent
     * matching shows.
     */
    private val locator = object : LibraryLocator {
        override val ecosystem = "test"
        override val label = "Test"
        override fun locate(subject: LibraryFolder) =
            Located(listOf(FoundLibrary("core", "1.0"), FoundLibrary("core", "2.0"), FoundLibrary("util", null)))
    }
    private val folder = LibraryFolder(Path.of("libs"))

    @Test
    fun findsFirstLibraryOfNameAndVersion() {
        // A null version takes the first core, 1.0; a given version must match exactly.
        assertEquals(FoundLibrary("core", "1.0"), locator.findLibrary(folder, "core", null))
        assertEquals(FoundLibrary("core", "2.0"), locator.findLibrary(folder, "core", "2.0"))
    }

    @Test
    fun unknownVersionOrNameGivesNull() {
        // A version that is not found gives null rather than another version of core.
        assertNull(locator.findLibrary(folder, "core", "3.0"))
        assertNull(locator.findLibrary(folder, "missing", null))
    }
}
