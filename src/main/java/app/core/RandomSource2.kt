/*
 * Random2 subtype that answers random-number selectors with a java.util.Random that subclasses
 * supply through random, which is null by default. Each generating branch fetches that Random by
 * dispatching back into this object and casting the result.
 */
package app.core

import java.util.Random

@KeepMarker4
abstract class RandomSource2 : Random2() {
    open val random: Random? get() = null

    // The selector is reduced by a runtime key before branching.
    private fun handle(selector: Int, vararg tag: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reduced) {
            1 -> random
            2 -> {
                val until = tag[0] as Int
                // The raw nextInt value and the bound are handed to RandomBits, and its Int result
                // is returned.
                RandomBits.staticDispatch(76743, (this.dispatch(329983) as Random).nextInt(), until) as Int
            }
            3 -> (this.dispatch(46045) as Random).nextBoolean()
            5 -> {
                val array = tag[0] as ByteArray
                (this.dispatch(65230) as Random).nextBytes(array)
                // The array is filled in place and the same instance is returned.
                array
            }
            7 -> (this.dispatch(3838) as Random).nextDouble()
            10 -> (this.dispatch(191851) as Random).nextFloat()
            11 -> (this.dispatch(57556) as Random).nextInt()
            // java.util.Random.nextInt(bound) throws IllegalArgumentException when the bound is
            // not positive.
            12 -> (this.dispatch(76741) as Random).nextInt(tag[0] as Int)
            14 -> (this.dispatch(176503) as Random).nextLong()
            else -> super.dispatch(reduced, *tag)
        }
    }

    override fun dispatch(selector: Int, vararg tag: Any?): Any? {
        return handle(selector, *tag)
    }

    companion object {
        /** The dispatch key under this name: it hands back [KeyState.key]. */
        @JvmStatic
        fun seed(): Int = KeyState.key()
    }
}
