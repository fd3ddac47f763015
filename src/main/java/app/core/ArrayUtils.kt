/*
 * Holds two static helpers chosen by numeric code. One returns a ShortArray unchanged when a
 * predicate accepts it; otherwise it returns a converted and then mutated copy, leaving the input
 * untouched. The other drops a leading count of characters from a CharSequence, clamped to its
 * length.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class ArrayUtils private constructor() {

  /**
   * This constructor only delegates to the private no-argument constructor and ignores the marker.
   */
  constructor(marker: DefaultConstructorMarker?) : this()

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      val o: Any?
      when (i % (0x4f9f5f50 xor SwitchKey.value())) {
        3 -> {
          val array = os[0] as ShortArray
          if (ArrayPredicates.dispatchStatic(145808, array) as Boolean) {
            o = array
          } else {
            // The work happens on a copy, so the caller's array is never changed on this path.
            val copy = array.copyOf()
            val converted = ArrayConverters.dispatchStatic(111291, copy) as ShortArray
            ArrayMutators.dispatchStatic(360688, converted)
            o = converted
          }
        }
        4 -> {
          val sequence = os[0] as CharSequence
          val intValue = os[1] as Int
          // A negative count raises IllegalArgumentException. Its message is only built when the
          // check fails.
          require(intValue >= 0) {
            val seed = ShiftKey.value()
            val first = StringDecoder.decode("", (((-19582).inv() and seed) or (seed.inv() and 0x4c7d.inv())).toShort(),
                    BitBlender.blend(ShiftKey.value(), -28352).toShort())
            val seed2 = SwitchKey.value()
            first + intValue + TextUnwrapper.unwrap("",
                    ((8008.inv() and seed2) or (seed2.inv() and 0x1f48)).toShort(), (SwitchKey.value() xor 0x14e).toShort())
          }
          val length = sequence.length
          // The start is clamped to the length. For example, "abc" with 1 gives "bc", and with 5
          // the start becomes 3, giving "".
          o = sequence.subSequence(if (intValue > length) length else intValue, sequence.length)
        }
        else -> return null
      }
      return o
    }
  }
}
