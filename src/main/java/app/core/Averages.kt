/*
 * Averages a sequence of numbers after narrowing each to a byte, and for another branch hands back
 * a short array unchanged. The opcode is reduced modulo a key-derived divisor, and the remainder
 * picks the branch.
 */
package app.core

@KeepMarker4
object Averages {
  @JvmStatic
  public fun computeAverage(_opcode: Int, vararg _args: Any?): Any? {
    when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
      3 -> {
        val sequence = _args[0] as ItemSequence<*>
        var sum = 0.0
        var count = 0
        val iterator = sequence.iterator()
        while (iterator.hasNext()) {
          val number = iterator.next() as Number
          // Each element goes through Byte first, so elements 1, 2 and 3 sum to 6.0 and average
          // 2.0.
          sum += number.toByte().toDouble()
          if (++count < 0) {
            ListUtils.onCountOverflow()
          }
        }
        val average: Double
        // An empty sequence returns DoubleLimits.emptyValue instead of dividing by zero.
        if (count == 0) {
          val limits = DoubleLimits.instance
          average = DoubleLimits.emptyValue
        } else {
          average = sum / count
        }
        return average
      }
      4 -> {
        val array = _args[0] as ShortArray
        return array
      }
      else -> {
        return null
      }
    }
    }

}
