/*
 * Lazy iterator base: a value is computed only when the readiness check needs one, through the
 * overridable dispatch. That computation reports back through two cases, one storing nextValue and
 * setting READY, the other setting DONE. The check sets FAILED before the call, so a computation
 * that throws or reports nothing leaves the iterator FAILED, and later checks throw
 * IllegalArgumentException. Taking a value resets the state to NOT_READY, and removal throws
 * UnsupportedOperationException.
 */
package app.core

@Preserved
abstract class StatefulIterator<T> : MutableIterator<T>, Tag2 {
    @field:Preserved
    var nextValue: T? = null
    /**
     * Starts NOT_READY; READY means nextValue holds a value not yet returned.
     */
    var state = IteratorState.NOT_READY

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> state = IteratorState.DONE
            3 -> {
                nextValue = os[0] as T
                state = IteratorState.READY
            }
            2168 -> {
                var ready = false
                if (state != IteratorState.FAILED) {
                    when (state) {
                        IteratorState.DONE -> {
                        }
                        IteratorState.READY -> {
                            ready = true
                        }
                        else -> {
                            // Only an explicit READY or DONE report from the computation step
                            // clears FAILED.
                            state = IteratorState.FAILED
                            // Lets the subclass compute the next value
                            dispatch(176503)
                            ready = state == IteratorState.READY
                        }
                    }
                    return ready
                }
                val key = KeyState.key()
                val shortKey = (key xor 0x5585).toShort()
                // Decodes the failure message
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasMore()) {
                    val cp = cursor.nextCodePoint()
                    val codec = CharCodec.of(cp)
                    val code = codec.codeOf(cp)
                    val offset = IntAdder.add(CodeFolder.fold(shortKey.toInt(), shortKey.toInt()), shortKey.toInt())
                    codes[length] = codec.charOf(code - (offset + length))
                    length++
                }
                throw IllegalArgumentException(String(codes, 0, length))
            }
            2608 -> {
                // The readiness check runs first and computes a value if needed; resetting to
                // NOT_READY makes the next check compute a fresh one.
                if (!hasNext()) throw NoSuchElementException()
                state = IteratorState.NOT_READY
                result = nextValue
            }
            3115 -> {
                val key = KeyState.key()
                val message = KeyedStringDecoder.decode(
                    "",
                    (key xor 0x753e).toShort(), KeyBlender.blend(KeyState.key(), 949).toShort()
                )
                throw UnsupportedOperationException(message)
            }
            else -> return null
        }
        return result
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun hasNext(): Boolean {
        return dispatchInternal(259247) as Boolean
    }

    @Preserved
    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        return dispatchInternal(159925) as T
    }

    override fun remove() {
        dispatchInternal(183454)
    }
}
