/*
 * Iterates the rectangles of an Android Region, keeping one rectangle fetched ahead so that
 * hasNext only reads the stored flag. The next, hasNext and remove methods route through one
 * dispatch method with fixed selectors, and removal throws. The companion reads a pointer's X
 * velocity from a VelocityTracker.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator
import android.view.VelocityTracker

@Keep
class RegionRectIterator(val region: Region) :
    MutableIterator<Any?>, Tag2 {
    val regionIterator = RegionIterator(region)
    val currentRect = Rect()
    /**
     * Fetched at construction so an empty region reports no elements before next is ever called.
     */
    var hasMore = regionIterator.next(currentRect)

    private fun iteratorDispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4F9F5F50 xor KeyState.key())) {
            2168 -> return hasMore
            2608 -> {
                if (!hasMore) throw java.lang.IndexOutOfBoundsException()
                // A copy is returned because currentRect is overwritten by the following advance.
                val result = android.graphics.Rect(currentRect)
                hasMore = regionIterator.next(currentRect)
                return result
            }
            3115 -> throw UnsupportedOperationException(TextCodecKt.decodeString("", PrefixFilteredLines.xor(KeySeed.current(), 27997).toShort(),
                (KeySeed.current() xor 0x2ad1).toShort()))
        }
            return null
        }

        companion object {
            @JvmStatic
            fun velocityX(selector: Int, vararg args: Any?): Any? {
                when (selector % (0x4F9F5F50 xor KeyState.key())) {
                    2 -> {
                        val tracker = args[0] as VelocityTracker
                        val pointerId = args[1] as Int
                        // Reflects the velocity the tracker last computed for that pointer id.
                        return tracker.getXVelocity(pointerId)
                    }
                }
            return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = iteratorDispatch(selector, *args)
    override fun hasNext(): Boolean = iteratorDispatch(94256) as Boolean
    override fun next(): Any? = iteratorDispatch(290383)
    override fun remove() { iteratorDispatch(122062) }
}
