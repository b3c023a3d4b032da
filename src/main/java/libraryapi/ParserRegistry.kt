package libraryapi

import org.treesitter.TSLanguage
import org.treesitter.TSNode
import org.treesitter.TSParser
import org.treesitter.TreeSitterSwift

/**
 * Parses source text with the tree-sitter grammar of its language.
 */
object ParserRegistry {
    private val languages: Map<String, () -> TSLanguage> = mapOf("swift" to ::TreeSitterSwift)

    /**
     * Throws [IllegalArgumentException] for a language with no parser.
     */
    fun parse(language: String, source: String): Tree {
        val grammar = languages[language] ?: throw IllegalArgumentException("No parser for language: $language")
        val parser = TSParser()
        parser.setLanguage(grammar())
        return Tree(source.toByteArray(Charsets.UTF_8), Node(parser.parseString(null, source).rootNode))
    }

    /**
     * A parsed source; node offsets count UTF-8 bytes of [source].
     */
    class Tree(private val source: ByteArray, private val root: Node) {
        fun root(): Node = root

        fun textOf(node: Node): String =
            String(source, node.ts.startByte, node.ts.endByte - node.ts.startByte, Charsets.UTF_8)
    }

    class Node(internal val ts: TSNode) {
        fun type(): String = ts.type

        /** Every child, in order. */
        fun children(): List<Node> = (0 until ts.childCount).map { Node(ts.getChild(it)) }

        /** Every node below this one, depth first, in source order. */
        fun descendants(): Sequence<Node> = children().asSequence().flatMap { sequenceOf(it) + it.descendants() }

        /** The first child of node type [type]. */
        fun childByPath(type: String): Node? = children().firstOrNull { it.type() == type }

        /** The child under field name [field], or null. */
        fun child(field: String): Node? = ts.getChildByFieldName(field).takeUnless { it.isNull }?.let(::Node)
    }
}
