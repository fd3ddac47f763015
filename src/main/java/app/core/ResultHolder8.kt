/*
 * Forwards result operations to a PendingResultImpl, which is obtained by casting the
 * ResultHolder4 passed to the constructor. Every dispatch call goes through callWrapped. It
 * reduces the code modulo a value derived from Bananas.seed() and picks a branch by the remainder.
 * Each branch casts its arguments and the delegate's reply to the type expected for that
 * operation. Remainders with no branch go to the superclass's dispatch. The companion's
 * averageShorts computes the mean of a Short array on its own.
 */
package app.core

import com.google.android.gms.common.annotation.KeepForSdk

import java.util.concurrent.TimeUnit

/** Wraps a [PendingResultImpl] and forwards calls to it. */
@KeepName
@KeepForSdk class ResultHolder8<R : Dispatchable94 >
constructor(resultHolder: ResultHolder4<R>) : ResultTask2<R>() {

  /**
   * The cast runs at construction, so passing a ResultHolder4 that is not a PendingResultImpl
   * fails there rather than on the first call.
   */
  @KeepName val delegate: PendingResultImpl<R> =
    resultHolder as PendingResultImpl<R>

  private fun callWrapped(code: Int, vararg args: Any?): Any? {
    var result: Any? = null
    // The reduced value, not the original code, is what super.dispatch receives. A negative code
    // gives a negative remainder, which matches no branch here.
    val reduced = code % (0x4f9f5f50 xor Bananas.seed())
    when (reduced) {
      1 -> {
        // This calls this object's own dispatch rather than the delegate's, so the check re-enters
        // callWrapped with its own reduced code.
        if (dispatch(145808) as Boolean) {
          val unit = TimeUnit.MILLISECONDS
          // The zero timeout and millisecond unit also go through this object's dispatch, so the
          // result is whatever that code yields, cast to Dispatchable94?.
          result = dispatch(249418, 0L, unit) as Dispatchable94?
        } else {
          val seed = RuntimeSeed.value()
          // Truncating to Short and widening back keeps the key within -32768..32767. The offset
          // on the next line is handled the same way.
          val key = (seed xor 0x11de).toShort().toInt()
          val offset = KeyMask.of(RuntimeSeed.value(), 32760).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CodePointCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is decoded, reduced by the key combined with its position and by the
            // offset, then re-encoded in place.
            codes[length] = codec.encode(codec.decode(codePoint) - ArithmeticKt.add(key, length) - offset)
            length += 1
          }
          // This branch never returns normally; callers get an IllegalStateException carrying the
          // built message.
          throw IllegalStateException(String(codes, 0, length))
        }
      }
      2 ->
          result = delegate.dispatch(122789) as Boolean
      11 -> {
        val dispatcher = args[0] as Dispatcher88?
        delegate.dispatch(376037, dispatcher)
      }
      12 ->
          result = delegate.dispatch(199536) as Dispatchable94?
      13 -> {
        // A non-null cast, so a null timeout throws, while the unit may be null.
        val timeout = args[0] as Long
        val unit = args[1] as TimeUnit?
        result = delegate.dispatch(99775, timeout, unit) as Dispatchable94?
      }
      14 ->
          delegate.dispatch(299300)
      15 ->
          result = delegate.dispatch(49896) as Boolean
      16 -> {
        val action = args[0] as Actionable<*>?
        delegate.dispatch(253258, action)
      }
      17 -> {
        val action = args[0] as Actionable<*>?
        val timeout = args[1] as Long
        val unit = args[2] as TimeUnit?
        delegate.dispatch(46061, action, timeout, unit)
      }
      18 -> {
        val factory = args[0] as DispatchFactory<*, *>?
        result = delegate.dispatch(92106, factory) as FactoryResult?
      }
      19 ->
          result = delegate.dispatch(168847) as Int?
      else ->
          return super.dispatch(
            reduced,
            *args
          )
    }

    // Branches 11, 14, 16 and 17 only act on the delegate and leave the result null.
    return result
  }

  override fun dispatch(code: Int, vararg args: Any?): Any? {
    return callWrapped(code, *args)
  }

  companion object {

    @JvmStatic fun averageShorts(code: Int, vararg args: Any?): Any? {
      return when (code % (0x4f9f5f50 xor Bananas.seed())) {
        4 -> {
          val values = args[0] as Array<Short>
          val size = values.size
          var index = 0
          var sum = 0.0
          var count = 0
          while (index < size) {
            sum += values[index].toDouble()
            count = ArithmeticKt.add(count, 1)
            index += 1
          }
          // Without the count check an empty array would divide 0.0 by 0 and give NaN, so
          // EMPTY_AVERAGE is returned instead.
          if (count == 0) DoubleValues.EMPTY_AVERAGE else sum / count
        }
        else ->
            null
      }
    }
  }
}
