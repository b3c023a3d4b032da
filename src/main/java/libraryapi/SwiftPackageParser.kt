/*
 * Extracts a Swift manifest's package name by parsing it into a syntax tree and narrowing step by
 * step: first call to Package, its argument list, the argument labelled name, then that argument's
 * string literal. Missing steps, interpolation or empty text yield null.
 */
package libraryapi

/**
 * Parses `Package.swift` manifests: extract the literal package name from
 * `Package(name: "X", ...)`.
 */
object SwiftPackageParser {

    /**
     * runCatching with getOrNull makes any parser or traversal exception also return null.
     */
    fun parsePackageName(manifest: String): String? = runCatching {
        val tree = ParserRegistry.parse("swift", manifest)
        // Takes the first call in descendant order whose leading child is the plain identifier
        // Package.
        val pkgCall = tree.root().descendants().firstOrNull { node ->
            node.type() == "call_expression" &&
                node.children().firstOrNull()?.let { it.type() == "simple_identifier" && tree.textOf(it) == "Package" } == true
        } ?: return@runCatching null
        val valuesNode = pkgCall.childByPath("call_suffix")?.childByPath("value_arguments") ?: return@runCatching null
        val nameArg = valuesNode.children().firstOrNull { arg ->
            arg.type() == "value_argument" && arg.child("name")?.let { tree.textOf(it) } == "name"
        } ?: return@runCatching null
        val stringLit = nameArg.child("value")?.takeIf { it.type() == "line_string_literal" }
            ?: return@runCatching null
        // Reject interpolated strings — the name must be a plain literal.
        if (stringLit.children().any { it.type() == "interpolated_expression" }) return@runCatching null
        stringLit.children()
            .filter { it.type() == "line_str_text" }
            .joinToString("") { tree.textOf(it) }
            .takeIf { it.isNotEmpty() }
    }.getOrNull()
}
