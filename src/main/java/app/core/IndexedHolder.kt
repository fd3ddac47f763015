/*
 * Holds a PairParcelable item and exposes its second component through marker dispatch. Its
 * companion provides an indexed for-each that passes a running index and each element of an
 * Iterable to a callback.
 */
package app.core

@KeepMarker4
open class IndexedHolder : ItemHolder<PairParcelable>() {
    private fun getValue(marker: Int, vararg args: Any?): Any? {
        return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
            1 -> {
                this.item.second
            }

            else -> null
        }
    }

    open fun dispatch(marker: Int, vararg args: Any?): Any? {
        return getValue(marker, *args)
    }

    companion object {
        @JvmStatic
        fun forEachIndexed(marker: Int, vararg args: Any?): Any? {
            return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
                3 -> {
                    val elements = args[0] as Iterable<*>
                    val action = args[1] as PairCallback
                    var index = 0
                    for (element in elements) {
                        // The next index is computed before the callback runs, and index only
                        // advances after the callback returns, so for three elements the callback
                        // sees 0, 1 and 2.
                        val next = IntSum.add(index, 1)
                        // a negative index means the counter wrapped around
                        if (index < 0) {
                            // Which of the two throws fires depends on FlagSet2.isAtLeast. Either
                            // way, the callback never receives an element with a negative index.
                            if (!FlagSet2.isAtLeast(1, 3, 0)) {
                                throw ArithmeticException(
                                    PairKeyDecoder.decode(
                                        "",
                                        (SaltProvider.salt() xor 2009).toShort(),
                                        (SaltProvider.salt() xor 14965).toShort()
                                    )
                                )
                            }
                            ListUtils.throwIndexOverflow()
                        }
                        action.invoke(index, element)
                        index = next
                    }
                    null
                }

                else -> null
            }
        }
    }
}
