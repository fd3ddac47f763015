/*
 * Tracks a scroll anchor made of an item index, a pixel offset, a reversed-layout flag and a
 * pending flag. The values come from a ScrollerHelper provider queried through numeric dispatch
 * codes. After the selector is reduced, case 1 takes the offset from the provider and case 2
 * anchors to a child view. Case 3 anchors to a child and corrects the offset toward the visible
 * bounds, case 4 resets, and a further case builds the text used by toString.
 */
package app.core

import android.view.View

@KeepMarker4
open class OffsetCalculator {
    /**
     * The reset case sets this to Int.MIN_VALUE and index to -1.
     */
    var offset: Int = 0
    var pending: Boolean = false
    var index: Int = 0
    var reversed: Boolean = false

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before any case that queries the provider.
     */
    lateinit var provider: ScrollerHelper

    /**
     * Runs during construction, before provider can be assigned, so construction throws if the
     * reached case reads provider.
     */
    init {
        dispatch(353008)
    }

    private fun update(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Reversed layouts take one provider value and normal layouts another; either must
                // be an Int.
                offset = (if (reversed) provider.dispatch(138138) else provider.dispatch(99773)) as Int
            }

            2 -> {
                val child = args[0] as View
                val position = args[1] as Int

                // Reversed layouts add a second provider value to the child's measurement; normal
                // layouts use the child's measurement alone.
                offset = if (reversed) {
                    IntMath2.sum(provider.dispatch(376027, child) as Int, provider.dispatch(107449) as Int)
                } else {
                    provider.dispatch(364519, child) as Int
                }

                index = position
            }

            3 -> {
                val child2 = args[0] as View
                val position2 = args[1] as Int

                // A non-negative provider value hands the same arguments to another dispatch code
                // and returns, so the correction below runs only for negative values.
                val limit = provider.dispatch(253255) as Int
                if (limit >= 0) {
                    dispatch(61394, child2, position2)
                    return null
                }

                index = position2
                if (reversed) {

                    // n2 is the first provider value minus limit minus the child's measurement;
                    // the offset starts as another provider value minus that gap.
                    var n2 =
                        provider.dispatch(276270) as Int - limit - (provider.dispatch(126622, child2) as Int)
                    val offsetValue = provider.dispatch(19191) as Int
                    offset = offsetValue - n2

                    // Corrects only for a positive gap. When n3 is negative, the offset grows by
                    // at most n2. Example: n2 = 10 and n3 = -4 add 4, while n3 = -25 adds 10.
                    if(n2>0){

                        var n3 = (offset- provider.dispatch(161156, child2) as Int)
                        val offsetStart = provider.dispatch(203372) as Int
                        n3 -= IntAdder.add(
                                offsetStart,
                                Math.min((provider.dispatch(326149, child2) as Int) - offsetStart, 0)
                        )

                        if (n3 < 0) offset += Math.min(n2, -n3)

                    }


                    return null
                } else {

                    val offsetEndLog = provider.dispatch(122788, child2) as Int
                    // n6 is how far the child's end value lies past a provider bound; the offset
                    // starts at that end value.
                    val n6 =  offsetEndLog - (provider.dispatch(122795) as Int)
                    offset = offsetEndLog

                    if(n6>0){

                        val n9 =
                                IntMath2.sum(offsetEndLog, provider.dispatch(353006, child2) as Int)
                        val n7 =
                            provider.dispatch(92094) as Int - limit - (provider.dispatch(153481, child2) as Int)
                        val n8 = (provider.dispatch(226389) as Int) - Math.min(0, n7)

                        // n10 compares the available end n8 with the child's extent end n9; a
                        // negative n10 pulls the offset back by at most n6. Example: n6 = 5 and
                        // n10 = -8 subtract 5.
                        val n10 = n8 - n9
                        if (n10 < 0) {
                            offset -= Math.min(n6, -n10)
                        }

                    }
                }
            }

            4 -> {
                // Reset: reversed is assigned from pending only after pending becomes false, so
                // both end false.
                index = -1
                offset = Int.MIN_VALUE
                pending = false
                reversed = pending
            }
            3460 -> {
                // Produces the string returned by toString, appending index, offset, reversed and
                // pending in that order and closing with '}'.
                val builder = StringBuilder()
                val prefixSeed = RandomSeeds.nextSeed()
                val prefixKey = (prefixSeed xor 0x4d63).toShort().toInt()
                val prefixChars = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.nextChar()
                    val category = CodePointCategory.of(codePoint)
                    val encoded = category.byteLength(codePoint)
                    prefixChars[prefixLength] = category.toCodePoint(IntAdder.add(prefixKey, prefixKey) + prefixLength + encoded)
                    prefixLength = IntAdder.add(prefixLength, 1)
                }
                val withIndex = builder.append(String(prefixChars, 0, prefixLength)).append(index)

                val offsetKey = BitMixer.combine(SeedProvider.nextInt(), -28948).toShort().toInt()
                val offsetChars = IntArray("".length)
                val offsetCursor = CharCursor("")
                var offsetLength = 0
                while (offsetCursor.hasNext()) {
                    val codePoint = offsetCursor.nextChar()
                    val category = CodePointCategory.of(codePoint)
                    val encoded = category.byteLength(codePoint)
                    offsetChars[offsetLength] = category.toCodePoint(encoded - IntAdder.add(offsetKey + offsetKey, offsetLength))
                    offsetLength++
                }
                return withIndex.append(String(offsetChars, 0, offsetLength)).append(offset)
                    .append(StringDecoder3.decode("", (KeyState.key() xor 0x1c84).toShort()))
                    .append(reversed).append(StringDecoder.decode("", ViewStyle.mix(SeedSupplier.value(), 15604).toShort()))
                    .append(pending).append('}').toString()
            }
        }
        return null
    }

    open fun dispatch(selector: Int, vararg args: Any?): Any? {
        return update(selector, *args)
    }

    override fun toString(): String {
        // The cast throws unless selector 291235 reaches a case that returns a String.
        return update(291235) as String
    }

    companion object {
        /**
         * Returns the smallest element by compareTo, or null for an empty iterable. Only a
         * strictly greater current value is replaced, so the first of equal minima wins. Example:
         * [3, 1, 1] returns the first 1.
         */
        fun minimum(iterable: Iterable<Comparable<Any?>?>): Comparable<Any?>? {
            val iterator = iterable.iterator()
            val o: Comparable<Any?>?
            if (!iterator.hasNext()) {
                o = null
            } else {
                var comparable: Comparable<Any?>? = iterator.next()
                var next: Comparable<Any?>?
                while (iterator.hasNext()) {
                    next = iterator.next()
                    if (comparable!!.compareTo(next) > 0) {
                        comparable = next
                    }
                }
                o = comparable
            }
            return o
        }
    }
}
