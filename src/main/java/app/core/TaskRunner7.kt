/*
 * Runs a callable as a Runnable and reports the outcome to a completable task: the callable's
 * result goes through one invoke code, and a thrown Exception goes through another. The static
 * helper has two branches. One walks a byte array downward until the predicate rejects a byte and
 * returns the bytes that follow it as a list. The other reads a character, using a fallback for
 * out-of-range indices.
 */
package app.core

import java.util.concurrent.Callable

class TaskRunner7(val target: CompletableTask, val task: Callable<*>) : Runnable {
    override fun run() {
        dispatch(306296)
    }

    // Routes an operation code to its handler; the divisor depends on KeyState.
    fun dispatch(p0: Int, vararg p1: Any?): Any? = when (p0 % (0x4F9F5F50 xor KeyState.key())) {
        3173 -> {
            // Exceptions from the callable are caught and handed to target rather than escaping
            // run. Errors are not caught.
            try {
                target.invoke(145832, task.call())
            }
            catch (e : Exception) {
                target.invoke(276289, e)
            }
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun parseBytes(p0: Int, vararg p1: Any?): Any? = when (p0 % (0x4F9F5F50 xor KeyState.key())) {
            2 -> run {
                val bytes = p1[0] as ByteArray
                val predicate = p1[1] as Dispatchable16<*, *>
                var index = ArrayIndices.call(376056, bytes) as Int
                while (index >= 0) {
                    if (!(predicate.dispatch(5135, ByteBoxer2.box(ArrayAccess.dispatch(111280, bytes, index) as Byte)) as Boolean)) {
                        // count covers the bytes up to and including the rejected one. For
                        // example, a size of 5 with a rejection at index 2 gives count 3 and
                        // passes remaining 2 to copyRange.
                        val count = index + 1
                        if (count >= 0) {
                            val remaining = bytes.size - count
                            return@run ArraySlices.copyRange(337658, bytes, if (remaining < 0) 0 else remaining) as List<*>
                        }
                        // Decodes the exception message prefix
                        val builder = StringBuilder()
                        val s2 = ViewStyle.mix(RandomSeeds.nextSeed(), 12914).toShort().toInt()
                        val s3 = (RandomSeeds.nextSeed() xor 0x48ca).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextCode()
                            val glyph = Glyph.of(code)
                            codes[n] = glyph.codeFor(glyph.offsetOf(code) - (s2 + n) + s3)
                            n++
                        }
                        val message = builder.append(String(codes, 0, n)).append(count)
                            .append(MessageDecoder.decode("", (KeyState.key() xor 0x4ea1).toShort()))
                            .toString()
                        throw IllegalArgumentException(message.toString())
                    }
                    index--
                }
                // Reached only when the predicate accepts every byte scanned; the whole array is
                // then wrapped and turned into a list.
                ListFactory.dispatch(329989, ByteArrayView.wrap(bytes)) as List<*>
            }
            3 -> {
                val _receiver = p1[0] as CharSequence
                val index = p1[1] as Int
                val c = p1[2] as Dispatchable16<*, *>
                // Negative indices, and indices above the value BuilderFinisher returns, go to the
                // fallback c with the boxed index. All other indices read the character directly.
                if (index < 0 || index > (BuilderFinisher.dispatch(176580,_receiver) as Int)) c.dispatch(139430, Integer.valueOf(index)) as Char  else _receiver.get(index)
            }
            else -> null
        }
    }
}
