/*
 * Base for iterators whose next and remove both go through handle. One branch asks dispatch for
 * code 249406 and casts the answer to Char; dispatch is open, so a subclass's override supplies
 * that answer. Another branch builds a message code point by code point and throws
 * UnsupportedOperationException. Any other remainder returns null.
 */
package app.core

@Keep2
abstract class ReadOnlyIterator3 : MutableIterator<Any?>, Tag2 {
    // Routes an operation code to its implementation.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2608 -> return dispatch(249406) as Char
            3115 -> {
                val key = KeyCombiner.combine(KeyState.key(), 3391).toShort().toInt()
                val decoded = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextChar()
                    val category = CodePointCategory.of(codePoint)
                    var value = category.byteLength(codePoint)
                    // (key and key) + (key or key) equals key + key, before index is added. The
                    // loop below then adds value using carries.
                    var sum = IntSum.add((key and key) + (key or key), index)
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    decoded[index] = category.toCodePoint(sum)
                    // Adds 1 to index: starting from 3, the pairs go (2, 2), (0, 4), (4, 0),
                    // ending at 4.
                    var carry = 1
                    while (carry != 0) {
                        val partial = index xor carry
                        carry = (index and carry) shl 1
                        index = partial
                    }
                }
                val message = String(decoded, 0, index)
                throw UnsupportedOperationException(message)
            }
            else -> return null
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override operator fun next(): Any? = handle(275035)

    override fun remove() {
        handle(76018)
    }
}
