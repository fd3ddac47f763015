/*
 * Iterates over the entries of a CacheStore's index, turning each snapshot into a string and
 * handing the strings out one at a time. Every public call goes through handle, which picks a
 * branch from the remainder of its code. The lookahead branch fills nextValue from the next
 * readable entry and closes each snapshot it opens, skipping entries whose opening, reading or
 * closing throws IOException. The take branch hands that value out, clears it and sets hasPending,
 * so a following remove deletes the matching entry through the underlying iterator. Because
 * nextValue is cached, repeated lookahead calls do not advance the entries.
 */
package app.core

import java.io.IOException
import java.util.NoSuchElementException

class CloseableStringIterator(
    @JvmField val source: CacheStore
) : MutableIterator<Any?>, DisplayConfig {

    /**
     * Iterator over the index, made while holding the index lock; its remove acts on the entry it
     * returned last.
     */
    @JvmField val entries: MutableIterator<DiskCacheSnapshot>
    /**
     * Lookahead buffer: non-null means a value has been read and not yet handed out.
     */
    @JvmField var nextValue: String? = null
    /**
     * Set when a value is handed out and cleared by the next lookahead; remove is refused while it
     * is false.
     */
    @JvmField var hasPending: Boolean = false

    init {
        val index = source.index
        // The index is prepared and the iterator is made under one lock, so no other holder of
        // that lock changes the index between the two steps.
        val iterator = synchronized(index) {
            index.dispatch(349173)
            EntryIterator2(index)
        }
        entries = iterator
    }

    private fun handle(code: Int, vararg params: Any?): Any? {
        // Codes whose remainder is 1 to 5 read or set the fields directly.
        when (code % (0x4F9F5F50 xor KeyState.key())) {
            1 -> return hasPending
            2 -> return entries
            3 -> return nextValue
            4 -> hasPending = params[0] as Boolean
            5 -> nextValue = params[0] as String?
            2168 -> {
                // A cached value means the lookahead already succeeded, so the entries are not
                // advanced again.
                if (nextValue == null) {
                    // Reading ahead moves the underlying iterator past the returned entry, so
                    // remove is no longer allowed.
                    hasPending = false
                    while (entries.hasNext()) {
                        // An entry that cannot be opened is skipped.
                        val snap = try {
                            entries.next()
                        } catch (e: IOException) {
                            continue
                        }
                        try {
                            val proxy = BinaryChannel.create(
                                157319,
                                snap.dispatch(30698, 0) as Dispatchable123
                            ) as TextSource
                            nextValue = proxy.dispatch(74223) as String?
                        } catch (e: Throwable) {
                            // On a conversion failure the snapshot is closed with the error
                            // attached as suppressed; an IOException from the close or from the
                            // conversion skips the entry, and any other error propagates.
                            try {
                                throw e
                            } catch (th: Throwable) {
                                try {
                                    DatePickerProvider.closeWithSuppressed(92090, snap, e)
                                    throw th
                                } catch (closeError: IOException) {
                                    continue
                                }
                            }
                        }
                        try {
                            DatePickerProvider.closeWithSuppressed(92090, snap, null)
                            return true
                        } catch (e: IOException) {
                            // a failed close moves on to the next entry
                        }
                    }
                    // All entries are used up without a readable one.
                    return false
                }
                return true
            }

            2608 -> {
                // hasNext fills nextValue when it is empty, so a bare next still works.
                if (!hasNext()) throw NoSuchElementException()
                val res = nextValue ?: throw NullPointerException()
                nextValue = null
                // Allows a remove for the value just returned.
                hasPending = true
                return res
            }

            3115 -> {
                // Remove is refused unless a value has been handed out since the last lookahead.
                if (!hasPending) {
                    // builds the error message from its encoded form
                    val shift = ViewStyle.combine(SeedProvider.seed(), -8772).toShort()
                    val offset = (SeedProvider.seed() xor 0xffff96d7.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        val value = codec.toValue(point)
                        var sum = shift.toInt()
                        var carry = count
                        // Adds count to shift with xor and carry steps, so sum ends as shift +
                        // count.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[count] = codec.fromValue(sum + value - offset)
                        // (count and 1) + (count or 1) equals count + 1; for count 2 it is 0 + 3 =
                        // 3.
                        count = (count and 1) + (count or 1)
                    }
                    throw IllegalStateException(String(codes, 0, count))
                }
                // The underlying iterator removes the entry that produced the last value handed
                // out.
                entries.remove()
                return null
            }

            else -> return null
        }
        return null
    }

    fun dispatch(code: Int, vararg params: Any?): Any? = handle(code, *params)
    override fun hasNext(): Boolean = handle(101930) as Boolean
    override fun next(): Any? = handle(228991)
    override fun remove() {
        handle(217987)
    }

    companion object {
        @JvmStatic
        fun probe(code: Int, vararg params: Any?): Any? {
            when (code % (0x4F9F5F50 xor KeyState.key())) {
                7 -> {
                    val first = params[0] as String?
                    val second = params[1] as String?
                    val res = StringResolver.resolve(249408, first) as String?
                    return null
                }

                else -> return null
            }
        }
    }
}
