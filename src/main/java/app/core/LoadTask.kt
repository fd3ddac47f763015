/*
 * Loads a task and runs its follow-up steps when executed as a Runnable: run() enters runLoad,
 * which asks owner.loader for a task built from source. Failures go to owner.errorHandler, a null
 * task is handed to owner as a NullPointerException, and otherwise three calls run on the task
 * with LoadContext.DEFAULT and owner. The companion decode helper separately picks one element of
 * a ShortArray or turns bytes into a String.
 */
package app.core

import java.nio.charset.Charset
import java.util.NoSuchElementException

class LoadTask(@JvmField val owner: ContinuationTask2<*, *>, @JvmField val source: BaseTask2<*>) : Runnable {
    override fun run() {
        runLoad(56891)
    }

    companion object {
        @JvmStatic
        fun decode(code: Int, vararg args: Any?): Any? {
            val result: Any?
            when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
                2 -> {
                    val array = args[0] as ShortArray
                    // An empty array throws NoSuchElementException before any index is taken, so
                    // the lookup below never sees an empty array.
                    if (array.isEmpty()) {
                        val key = TertiaryKey.value()
                        throw NoSuchElementException(
                            MessageDecoder.decode("", ((-12849).inv() and key or (key.inv() and 0x3230.inv())).toShort())
                        )
                    }
                    // The index comes from the ArrayOps3 call, and the chosen element is wrapped
                    // through ShortValues.
                    result = ShortValues.wrap(array[ArrayOps3.dispatchStatic(287809, array) as Int])
                }
                3 -> {
                    val data = args[0] as ByteArray
                    val charset = args[1] as Charset
                    // The bytes are decoded with the charset the caller passes, not a platform
                    // default.
                    result = String(data, charset)
                }
                else -> return null
            }
            return result
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return runLoad(code, *args)
    }

    private fun runLoad(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
            3173 -> {
                val task: BaseTask2<*>?
                try {
                    task = owner.loader.dispatch(144387, source) as BaseTask2<*>?
                } catch (exception: ClarityException) {
                    // A ClarityException whose cause is an Exception is reported by that cause;
                    // any other ClarityException is reported as itself, under a different code.
                    val cause = exception.cause
                    if (cause is Exception) {
                        owner.errorHandler.dispatch(245593, cause)
                    } else {
                        owner.errorHandler.dispatch(345355, exception)
                    }
                    // Returning after the report means no follow-up step runs on a failed load.
                    return null
                } catch (error: Exception) {
                    // Any other exception goes to the same error handler under its own code.
                    owner.errorHandler.dispatch(203386, error)
                    return null
                }
                if (task == null) {
                    // Decode the message for the missing result
                    val seed = KeyMixer.mix(SecondaryKey.value(), 31630).toShort()
                    val buf = IntArray("".length)
                    val cursor = CharCursor("")
                    var idx = 0
                    while (cursor.hasNext()) {
                        val chv = cursor.nextChar()
                        val enc = CodePointCategory.of(chv)
                        buf[idx] = enc.toCodePoint(enc.byteLength(chv) - Arithmetic.add(SeedMixer.mix(seed.toInt(), seed.toInt()), idx))
                        idx = Arithmetic.add(idx, 1)
                    }
                    // A missing task is passed to owner as a NullPointerException rather than
                    // thrown, so run() still returns normally.
                    owner.dispatch(85033, NullPointerException(String(buf, 0, idx)))
                    return null
                }
                // These three calls run in this order, each receiving the same LoadContext.DEFAULT
                // and owner.
                val firstStep = task.dispatch(276276, LoadContext.DEFAULT, owner) as BaseTask2<*>?
                val secondStep = task.dispatch(80586, LoadContext.DEFAULT, owner) as BaseTask2<*>?
                val thirdStep = task.ensureCapacity(95928, LoadContext.DEFAULT, owner) as BaseTask2<*>?
                return null
            }
            else -> return null
        }
    }
}
