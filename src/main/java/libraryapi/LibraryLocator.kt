package libraryapi

import com.c0x12c.library.FoundLibrary
import com.c0x12c.library.LibraryFolder
import com.c0x12c.library.Located
import java.nio.file.Path

/**
 * Locates the libraries of one ecosystem inside a [LibraryFolder].
 */
interface LibraryLocator {
    val ecosystem: String
    val label: String

    fun locate(subject: LibraryFolder): Located

    /**
     * Directories under [subject] that contain filesystem-backed sources.
     * `null` means there's no filesystem layout to index.
     */
    fun getSearchPaths(subject: LibraryFolder): List<Path>? = null

    /**
     * First library with a matching name wins. A null version accepts any version.
     */
    fun findLibrary(
        subject: LibraryFolder,
        libraryName: String,
        libraryVersion: String?,
    ): FoundLibrary? =
        locate(subject).libraries.firstOrNull { lib ->
            lib.name == libraryName && (libraryVersion == null || lib.version == libraryVersion)
        }
}
