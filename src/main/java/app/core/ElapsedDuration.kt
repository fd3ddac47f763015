/*
 * Holds a duration made of a start reading, a TimeSourceBase and an offset, and routes every call
 * through dispatch by the remainder of the code modulo a value derived from KeySeed. One case
 * reads the timer, subtracts start, passes the difference and the timer's unit to TimeConverter,
 * and combines the result with offset. Another case returns a new instance with a combined offset.
 * The companion holds a separate counter routine for AnimState.
 */
package app.core

@KeepMarker4
class ElapsedDuration private constructor(
  val start: Double,

  val timer: TimeSourceBase,

  val offset: Double
) : DurationValue() {
  private fun computeElapsed(i: Int, vararg os: Any?): Any? {
      val key = i % (0x4f9f5f50 xor KeySeed.current())
      return when (key) {
      1 -> {
          val elapsed = (timer.dispatch(310798) as Double) - start
          val unit = timer.unit
          val converted = TimeConverter.toNanos(122785, elapsed, unit) as Double
          DurationMath.dispatchStatic(184198, converted, offset) as Double
      }
      5 -> {
          val amount = os[0] as Double
          // Returns a new instance that shares start and timer; this object's fields are val and
          // stay unchanged.
          ElapsedDuration(start, timer, DurationMath.dispatchStatic(272452, offset, amount) as Double)
      }
      else -> super.dispatch(key, *os)
      }
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? = computeElapsed(i, *os)

  companion object {
      @JvmStatic
      fun decrementIfAllowed(i: Int, vararg os: Any?): Any? {
          return when (i % (0x4f9f5f50 xor KeySeed.current())) {
          9 -> {
              val times: Int = os[0] as Int
              var pairs: Int = os[1] as Int
              val anim: AnimState? = os[2] as AnimState?
              if (anim != null && !(anim.dispatch(372191) as Boolean)) {
                  if (anim.dispatch(180342, times) as Boolean) {
                      anim.state = times
                      pairs = 0
                  } else {
                      pairs = IntSum.add(pairs, 1)
                  }
              }
              pairs
          }
          else -> null
          }
      }
  }
}
