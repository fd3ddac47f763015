/*
 * Finds a split point in a histogram by locating its two dominant peaks and scanning the buckets
 * between them for the deepest valley, all through a static keyed entry point; the class itself
 * carries no state.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class PeakFinder private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        /**
         * Picks the deepest valley between the two dominant peaks of a histogram and returns
         * its index shifted left by 3; throws when the peaks lie too close together.
         */
        @JvmStatic
        fun findPeak(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val histogram = args[0] as IntArray
                    val length = histogram.size
                    var index = 0
                    var maxCount = 0
                    var maxValue = 0
                    var firstPeak = 0
                    var bucket = 0
                    // Ties keep the lowest index because the comparison is strict; maxValue ends
                    // at the same height and later measures how far each bucket sits below the
                    // tallest one.
                    while (bucket < length) {
                        if (histogram[bucket] > maxCount) {
                            maxCount = histogram[bucket]
                            firstPeak = bucket
                        }
                        if (histogram[bucket] > maxValue) {
                            maxValue = histogram[bucket]
                        }
                        // (b and 1) + (b or 1) equals b + 1, because and plus or of two ints is
                        // their sum; b = 2 gives 0 + 3 = 3.
                        bucket = (bucket and 1) + (bucket or 1)
                    }

                    // Second peak: weighted by the squared distance from the first one
                    var secondPeak = 0
                    var secondPeakScore = 0
                    while (index < length) {
                        val distance = index - firstPeak
                        // Count times squared distance favours tall buckets far from the first
                        // peak: with firstPeak 4, a count of 5 at index 10 scores 5 times 36 =
                        // 180.
                        val score = histogram[index] * distance * distance
                        if (score > secondPeakScore) {
                            secondPeak = index
                            secondPeakScore = score
                        }
                        index++
                    }

                    if (firstPeak <= secondPeak) {
                        val swap = firstPeak
                        firstPeak = secondPeak
                        secondPeak = swap
                    }
                    // The peaks must be more than a sixteenth of the range apart; with 256
                    // buckets, a gap of 16 or less throws.
                    if (firstPeak - secondPeak <= length / 16) {
                        throw NoStackException.dispatch(3840) as NoStackException
                    }

                    var position = IntMath.add(firstPeak, -1)
                    var bestScore = -1
                    var bestValley = position
                    while (position > secondPeak) {
                        val fromSecond = position - secondPeak
                        // The score grows as a bucket gets lower and as it moves away from the
                        // lower peak, with the distance to the upper peak as a linear factor;
                        // starting bestScore at -1 accepts a first score of 0.
                        val score = fromSecond * fromSecond * (firstPeak - position) * (maxValue - histogram[position])
                        if (score > bestScore) {
                            bestValley = position
                            bestScore = score
                        }
                        position--
                    }
                    // Shifting left by 3 multiplies by 8: valley index 20 returns 160.
                    return bestValley shl 3
                }
                else -> return null
            }
        }
    }
}
