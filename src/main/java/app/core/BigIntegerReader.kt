/*
 * Reads a BigInteger through a pipe and, in its companion, filters a char array by index and
 * value. Instance dispatch reduces the key to a case and hands the parser and BufferedReader to
 * ValueParser.call, so parsing, IOException and DataFormatError all come from there.
 */
package app.core

import java.io.BufferedReader
import java.io.IOException
import java.math.BigInteger

@KeepMarker4
class BigIntegerReader : Pipe<BigInteger> {

    @Throws(IOException::class, DataFormatError::class)
    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.code())) {
            // Both arguments are cast as nullable, so null parser or reader values pass this line
            // unchanged.
            1494 -> ValueParser.call(107462, args[0] as ValueParser?, args[1] as BufferedReader?) as BigInteger?
            else -> null
        }
    }

    @Throws(IOException::class, DataFormatError::class)
    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    companion object {
        @JvmStatic
        fun call(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.code())) {
                2 -> {
                    val chars = args[0] as CharArray
                    @Suppress("UNCHECKED_CAST")
                    val predicate = args[1] as BinaryOp<Int, Char, Boolean>
                    // keeps the characters whose index and value match the predicate
                    val collection: MutableCollection<Char> = ArrayList()
                    val length = chars.size
                    var position = 0
                    var index = 0
                    while (position < length) {
                        val c = chars[position]
                        // (index and 1) + (1 or index) equals index + 1: for 2 it is 0 + 3 = 3,
                        // and for 3 it is 1 + 3 = 4. So index counts 0, 1, 2 along with the loop.
                        val next = (index and 1) + (1 or index)
                        if (predicate.invoke(index, c)) {
                            collection.add(c)
                        }
                        position = IntAdd.of(position, 1)
                        index = next
                    }
                    // An empty array gives an empty ArrayList.
                    return collection
                }
                else -> return null
            }
        }
    }
}
