/*
 * Walks FOLDER into sorted, slash-joined relative file paths, indexes them and prints the top
 * level. It then finds Swift packages with an inline LibraryLocator and, if NAME is given, looks
 * it up. The locator picks folders from the index but reads manifests from disk, so both must
 * describe the same tree.
 */
package example

import com.c0x12c.library.FoundLibrary
import com.c0x12c.library.LibraryFolder
import com.c0x12c.library.Located
import libraryapi.LibraryIndex
import libraryapi.LibraryLocator
import libraryapi.SwiftPackageParser
import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.isRegularFile
import kotlin.io.path.readText

/**
 * Indexes FOLDER, lists its top level, locates its Swift packages and finds NAME among them.
 */
fun main(args: Array<String>) {
    if (args.isEmpty()) {
        println("usage: FOLDER [NAME [VERSION]]")
        return
    }
    val root = Path.of(args[0])
    // Only regular files are kept, each joined by '/', so folders show up only through the files
    // inside them; use closes the walk stream.
    val paths = Files.walk(root).use { walk ->
        walk.filter { it.isRegularFile() }.map { root.relativize(it).joinToString("/") }.sorted(String.CASE_INSENSITIVE_ORDER).toList()
    }
    val index = LibraryIndex(paths)
    println("${paths.size} paths, about ${index.estimatedBytes} bytes")
    index.listChildren("").forEach { println(if (it.hasChildren) "${it.name}/" else it.name) }

    val locator = object : LibraryLocator {
        override val ecosystem = "swift"
        override val label = "Swift packages"
        override fun locate(subject: LibraryFolder) = Located(
            index.listChildren("").filter { index.containsPath("${it.relativePath}/Package.swift") }.mapNotNull {
                val manifest = subject.path.resolve("${it.relativePath}/Package.swift").readText()
                SwiftPackageParser.parsePackageName(manifest)?.let { name -> FoundLibrary(name, null) }
            }
        )
    }
    val folder = LibraryFolder(root)
    println("${locator.label}: ${locator.locate(folder).libraries.joinToString { it.name }}")
    if (args.size > 1) {
        println(locator.findLibrary(folder, args[1], args.getOrNull(2)) ?: "no library ${args[1]} found")
    }
}
