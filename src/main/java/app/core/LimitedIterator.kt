/*
 * Walks a window of a Slice's source by pulling from the source's own iterator and skipping items
 * lazily. Both hasNext and next first skip past the start index, then stop at the end index. The
 * shared index counts every item taken from the source, skipped ones included. Removal is refused,
 * dispatch maps numeric codes to these members, and the companion creates bitmaps and applies a
 * value mapper.
 */
package app.core

import android.graphics.Bitmap
import java.util.NoSuchElementException

/**
 * Iterates the items of [collection]'s source from its start index (inclusive) up to its end index (exclusive).
 */
@KeepMarker4
class LimitedIterator @KeepMarker4 constructor(val collection: Slice) : MutableIterator<Any?>, ItemSource3 {
    /**
     * Counts items already taken from the source. For start 2 and end 4 over a, b, c, d, e, a and
     * b are skipped, c and d are returned, and hasNext then returns false.
     */
    var index = 0

    @KeepMarker4
    val iterator: Iterator<*> = collection.source.iterator()

    // Skips the items before the start index; runs before every hasNext/next.
    private fun skipToStart() {
        // A source shorter than start ends the loop early, and hasNext then returns false because
        // the source is exhausted.
        while (index < collection.start && iterator.hasNext()) {
            iterator.next()
            index += 1
        }
    }

    override fun hasNext(): Boolean {
        skipToStart()
        return index < collection.end && iterator.hasNext()
    }

    @KeepMarker4
    override fun next(): Any? {
        skipToStart()
        // Past the end this throws, but if the source runs out first, the source iterator's own
        // next reports that instead.
        if (index >= collection.end) throw NoSuchElementException()
        // The index is raised before the item is fetched, so after a successful next it equals the
        // count of items consumed.
        index += 1
        return iterator.next()
    }

    override fun remove() {
        throw UnsupportedOperationException(TextCipher.decode("", KeyMix.mix(AuxKey.get(), 9629).toShort()))
    }

    // Routes call codes to the members above.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> this.iterator
            2 -> this.index
            3 -> {
                // Writing the index moves the window: a larger value skips fewer items and reaches
                // end sooner.
                this.index = args[0] as Int
                null
            }
            7 -> {
                skipToStart()
                null
            }
            2168 -> hasNext()
            2608 -> next()
            3115 -> {
                remove()
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val width = args[0] as Int
                    val height = args[1] as Int
                    val config = args[2] as Bitmap.Config
                    // Bitmap.createBitmap throws IllegalArgumentException when width or height is
                    // not positive.
                    Bitmap.createBitmap(width, height, config)
                }
                6 -> {
                    val mapper = args[0] as ValueMapper?
                    val target = args[1] as MappedValue
                    // The mapper may be null; what happens then is left to MappingOps.
                    MappingOps.staticDispatch(226384, mapper, target) as MappedValue?
                }
                else -> null
            }
        }
    }
}
