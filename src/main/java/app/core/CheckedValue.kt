/*
 * Runs the branch chosen by taking an integer code modulo a divisor built from DispatchSeed. The
 * instance side checks that its second and third arguments are non-null and reports a missing one
 * through the static side. Any other instance code goes to Option. The static side either builds a
 * formatted message and throws IllegalArgumentException, or returns a reversed copy of a character
 * array.
 */
package app.core

@KeepMarker4
class CheckedValue(key: String, isNullable: Boolean) :
    Option(key, isNullable) {

  private fun handle(i: Int, vararg os: Any?): Any? {
    // The divisor is an XOR with DispatchSeed taken at call time, so the branch a code reaches
    // depends on that seed as well as on i.
    val selector = i % (0x4f9f5f50 xor DispatchSeed.value())
    when (selector) {
      4 -> {
        os[0] as Dispatchable83?
        val program = os[1] as DispatchableCallback?
        val version = os[2] as ExtendedDispatcher2?
        if (program == null) dispatchStatic(118954, 0)
        if (version == null) dispatchStatic(118954, 1)
        return true
      }
      else -> return super.dispatch(selector, *os)
    }
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        7 -> {
          val index = os[0] as Int
          val args = arrayOfNulls<Any>(3)
          // Only index 1 takes the second way of building the first format argument; every other
          // index takes the first.
          if (index != 1) {
            val firstKey = SeedFold.combine(DispatchSeed.value(), 3660).toShort()
            val seed = DispatchSeed.value()
            args[0] = DualKeyString.decode("", firstKey, (seed xor 0x488c).toShort())
          } else {
            val seed = MaskSeed.value()
            val nextSeed = MaskSeed.value()
            args[0] = PairKeyText.decode("", (seed xor -16066).toShort(), (nextSeed xor -25986).toShort())
          }
          args[1] = SealedText.decode("", SeedBlend.combine(CipherSeed.value(), 23404).toShort())
          val offset = SeedMix.combine(SeedSource.value(), 11665).toShort()
          val shift = SeedFold.combine(SeedSource.value(), 28674).toShort()
          // Each code unit is shifted by offset plus its position, less shift, before it is
          // re-encoded, so equal units at different positions give different results.
          val codes = IntArray("".length)
          val reader = CodeUnitReader("")
          var count = 0
          while (reader.hasMore()) {
            val unit = reader.nextUnit()
            val codec = CharCodec.forUnit(unit)
            val decoded = codec.decode(unit)
            codes[count] = codec.encode(AddOps.plus(offset + count, decoded) - shift)
            count = AddOps.plus(count, 1)
          }
          args[2] = String(codes, 0, count)
          val message = String.format(ShiftedText.decode("", (SeedSource.value() xor 0x3f4e).toShort()), *args)
          // This branch always ends by throwing and never returns.
          throw IllegalArgumentException(message)
        }
        9 -> {
          var chars = os[0] as CharArray
          val length = chars.size
          var position = 0
          // An empty array is returned unchanged, with no copy made.
          if (length != 0) {
            // Copies the characters in reverse order.
            val reversed = CharArray(chars.size)
            val lastPosition = ArrayTools.dispatchStatic(107447, chars) as Int
            if (lastPosition >= 0) {
              while (true) {
                // Position p is written to lastPosition - p, so if lastPosition is 2 for "abc",
                // the result is "cba".
                reversed[lastPosition - position] = chars[position]
                if (position == lastPosition) {
                  break
                }
                position++
              }
            }
            chars = reversed
          }
          return chars
        }
        else -> return null
      }
    }
  }
}
