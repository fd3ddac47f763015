/*
 * Relays an availability flag to a host's handler, and offers static helpers that pair a byte
 * array with an iterable or fold a char sequence starting from its last character. Every entry
 * point reduces its selector modulo a value mixed from KeyState.key() before choosing a branch.
 * Any selector that matches no branch returns null.
 */
package app.core

import app.core.rX

class ResultRelay(@JvmField val host: rX) : KeepMessage {

    /**
     * Builds a Message with what set to 1 and the boxed flag as obj, then queues it on the host's
     * handler, so the flag is handled on that handler's looper thread.
     */
    private fun postFlag(available: Boolean) {
        host.handler.sendMessage(host.handler.obtainMessage(1, available))
    }

    override fun invokeMethod(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // p[0] must be a Boolean, or the cast throws ClassCastException.
            2119 -> postFlag(available = p[0] as Boolean)
        }
        return null
    }

    companion object {
        // Selector 2 pairs bytes with elements through a transform; selector 3 folds a char sequence from the right.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun transformOrSearch(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val bytes = p[0] as ByteArray
                    val other = p[1] as Iterable<*>
                    val transform = p[2] as BinaryOp<Any?, Any?, Any?>
                    val length = bytes.size
                    val destination = ArrayList<Any?>(Math.min(ListUtils.sizeOrDefault(other, 10), length))
                    var index = 0
                    for (element in other) {
                        // Stops at whichever input runs out first, so 3 bytes and a 5-element list
                        // produce only 3 transformed pairs, in iteration order.
                        if (index >= length) {
                            break
                        }
                        destination.add(
                            transform.invoke(
                                ByteBoxing.box(ByteArrayOps.invokeStatic(111280, bytes, index) as Byte),
                                element,
                            ),
                        )
                        index++
                    }
                    return destination
                }
                3 -> {
                    val sequence = p[0] as CharSequence
                    val operation = p[1] as TernaryOp
                    val lastIndex = CharSequenceOps.invokeStatic(176580, sequence) as Int
                    // Only a non-negative lastIndex can seed the fold; otherwise the branch skips
                    // to the throw below.
                    if (lastIndex >= 0) {
                        var index = IntAdd.sum(lastIndex, -1)
                        // The character at lastIndex seeds the accumulator, and the loop walks
                        // index down to 0, passing each index, its character and the running
                        // result to the operation, whose return must be a Char.
                        var accumulator = sequence[lastIndex]
                        while (index >= 0) {
                            accumulator = operation.invokeMethod(223059, index, sequence[index], accumulator) as Char
                            index--
                        }
                        return accumulator
                    }
                    // Decodes the exception message.
                    val key = BitMix.combine(KeyMask.value(), 26614).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        codes[length] = glyph.encode(glyph.decode(code) - IntAdd.sum(key, length))
                        length++
                    }
                    // Reached only when there is no character to start the fold.
                    throw UnsupportedOperationException(String(codes, 0, length))
                }
            }
            return null
        }
    }
}
