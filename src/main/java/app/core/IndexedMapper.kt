/*
 * Maps an indexed item sequence into a caller-supplied collection, skipping null results, and
 * counts the entries of a ShortArray that a predicate accepts. The instance can also build an
 * empty array with one slot per registry handler. Every entry point reduces its incoming code
 * modulo a value mixed with KeyState.key() and branches on the remainder, and unmatched codes fall
 * through to the superclass or to null.
 */
package app.core

@KeepMarker4
class IndexedMapper(@JvmField val registry: CompositeHandler2) :
    UIEvent<Array<kotlin.Any?>>(0),
    Invoker13<Array<kotlin.Any?>> {
    /**
     * Remainder 948 returns a fresh all-null array sized to registry.handlers. Any other remainder
     * goes to UIEvent.dispatch with the reduced code rather than the original one.
     */
    private fun createArray(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? {
        val operation = i % (0x4f9f5f50 xor KeyState.key())
        return when (operation) {
            948 -> {
                arrayOfNulls<kotlin.Any>(registry.handlers.size)
            }
            else -> super.dispatch(operation, *vaVarArgs)
        }
    }

    override fun dispatch(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? = createArray(i, *vaVarArgs)

    companion object {
        // Arguments are expected as items, destination and transform for remainder 2, or values
        // and predicate for remainder 3, and a wrong type or a short argument list throws at the
        // cast or index.
        @JvmStatic
        fun mapIndexedNotNull(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val items = vaVarArgs[0] as ItemSequence<*>
                    @Suppress("UNCHECKED_CAST")
                    val destination = vaVarArgs[1] as MutableCollection<kotlin.Any?>
                    val transform = vaVarArgs[2] as BinaryOp<Any?, Any?, Any?>
                    val iterator = items.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // The next index is computed before the check, so the counter wraps only
                        // after Int.MAX_VALUE items: index becomes Int.MIN_VALUE and the check
                        // below fires before the transform sees the next item.
                        val sum = index + 1
                        // Negative index means the counter overflowed
                        if (index < 0) {
                            // The version gate picks how overflow is reported, either by throwing
                            // ArithmeticException with a decoded message or by delegating to
                            // IndexGuard.overflow().
                            if (!VersionGate.isAtLeast(
                                    1,
                                    3,
                                    0,
                                )
                            ) {
                                val firstKey = PrefixFilteredLines.xor(
                                    KeyState.key(),
                                    21624,
                                ).toShort()
                                val keyValue = KeyState.key()
                                throw ArithmeticException(
                                    PairedKeyDecoder.decode(
                                        "",
                                        firstKey,
                                        (
                                            (keyValue or 0x348b) and (keyValue.inv() or 13451.inv())
                                        ).toShort(),
                                    ),
                                )
                            } else {
                                IndexGuard.overflow()
                            }
                        }

                        // The transform receives the zero-based position first and the element
                        // second.
                        val value =
                            transform.invoke(
                                index,
                                next,
                            )
                        // Null results are dropped, so the destination can end up with fewer
                        // entries than the sequence had. It is changed in place and returned as
                        // the result.
                        if (value != null) {
                            destination.add(element = value)
                        }

                        index = sum
                    }
                    return destination
                }
                3 -> {
                    val values = vaVarArgs[0] as ShortArray
                    val predicate = vaVarArgs[1] as Dispatchable16<*, *>
                    var count = 0
                    for (index in values.indices) {
                        // Each short is boxed before the predicate sees it. A non-Boolean reply
                        // throws ClassCastException, and an empty array yields 0.
                        if (predicate.dispatch(81875, ShortBoxing.box(values[index])) as Boolean) {
                            count += 1
                        }
                    }

                    return count
                }

                else -> return null
            }
        }
    }
}
