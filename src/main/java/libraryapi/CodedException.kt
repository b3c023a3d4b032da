/*
 * Runtime exception carrying an integer code alongside its message.
 */
package libraryapi

class CodedException(
    val code: Int,
    override val message: String,
) : RuntimeException(message)
