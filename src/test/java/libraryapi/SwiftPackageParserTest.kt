/*
 * Checks that parsePackageName reads the name argument of the first Package call in a manifest. It
 * gives null for an interpolated or empty name, or for a call to anything but Package.
 */
package libraryapi

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class SwiftPackageParserTest {
    /**
     * Wraps a call as the value of let package, after a tools-version comment and an import.
     */
    private fun manifest(call: String) = "// swift-tools-version:5.9\nimport PackageDescription\n\nlet package = $call\n"

    @Test
    fun readsTheLiteralName() {
        assertEquals(
            "Networking",
            SwiftPackageParser.parsePackageName(
                manifest("Package(\n    name: \"Networking\",\n    products: [.library(name: \"Net\", targets: [\"Net\"])]\n)")
            ),
        )
        // A non-ASCII name must come back whole.
        assertEquals("Café", SwiftPackageParser.parsePackageName(manifest("Package(name: \"Café\")")))
    }

    @Test
    fun firstPackageCallWins() {
        // The second Package call, though also valid, is ignored.
        assertEquals("One", SwiftPackageParser.parsePackageName(manifest("Package(name: \"One\")\nlet b = Package(name: \"Two\")")))
    }

    @Test
    fun unreadableNamesGiveNull() {
        assertNull(SwiftPackageParser.parsePackageName(manifest("Package(name: \"Kit\\(suffix)\")")))
        assertNull(SwiftPackageParser.parsePackageName(manifest("Package(name: \"\")")))
        assertNull(SwiftPackageParser.parsePackageName(manifest("Other(name: \"Kit\")")))
    }
}
