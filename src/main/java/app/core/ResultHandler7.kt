/*
 * A Handler bound to a given looper, or to the main looper by default, that delivers results to
 * callbacks. Callers post a callback with its result as a what-1 message, and handleMessage later
 * runs the callback on the looper's thread. A what-2 message dispatches a PendingResultImpl with
 * BitMatrix2.preset. The companion finds the last byte matching a predicate.
 */
package app.core

import android.os.Looper
import android.os.Message
import android.util.Pair

import com.google.android.gms.common.util.VisibleForTesting

@KeepMarker4
@VisibleForTesting
open class ResultHandler7<R : Dispatchable94>(looper: Looper) : DispatchHandler2(looper) {
  constructor() : this(Looper.getMainLooper())

  private fun dispatchMessage4(_opcode: Int, vararg _args: Any?): Any? {
    val reduced = _opcode % (0x4f9f5f50 xor KeyState.key())
    when (reduced) {
      1 -> {
        val r = _args[0] as Actionable<*>
        val result = _args[1] as Dispatchable94
        // The pair travels in msg.obj, so the callback runs on this handler's looper instead of
        // the posting thread.
        sendMessage(obtainMessage(1, Pair(r, result)))
      }
      5 -> {
        val msg = _args[0] as Message
        val what = msg.what
        when (what) {
          1 -> {
            val pair = msg.obj as Pair<*, *>
            val callback = pair.first as Actionable<*>
            val result = pair.second as Dispatchable94
            // If the callback throws a RuntimeException, the result is released through
            // PendingResultImpl.safeRelease and the exception is rethrown.
            try {
              callback.dispatch(165563, result)
            } catch (e: RuntimeException) {
              PendingResultImpl.safeRelease(376059, result)
              throw e
            }
          }
          2 -> {
            val pendingResult = msg.obj as PendingResultImpl<*>
            pendingResult.dispatch(138141, BitMatrix2.preset)
          }
          else -> {
            // For any other what value, a text is built from a decoded prefix followed by that
            // value.
            val builder = StringBuilder(45)
            val base = (SaltSource.salt() xor -9994).toShort().toInt()
            val offset = (SaltSource.salt() xor 0xffffa066.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
              val unit = cursor.nextChar()
              val codec = CharCodec.forChar(unit)
              val code = codec.toCode(unit)
              codes[count] = codec.fromCode(PlusOps.plus(MixOps.mix(base, count), code) - offset)
              count++
            }
            builder.append(String(codes, 0, count)).append(what).toString()
            Exception()
            TagDecoder.decode("", KeyFolder.fold(SeedSource.seed(), 31155).toShort())
          }
        }
      }
      else -> {
        // Unhandled remainders go to DispatchHandler2's dispatch.
        return super.dispatch(reduced, *_args)
      }
    }
    return null
  }

  companion object{
    @JvmStatic
    fun findLastMatchingByte(_opcode: Int, vararg _args: Any?): Any? {
      when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
        4 -> {
          val array = _args[0] as ByteArray
          val predicate = _args[1] as Dispatchable16<*, *>
          // Scanning from the last index makes the first hit the last match. For [1, 4, 6] with an
          // even-number predicate, the result is 6.
          for (i in array.indices.reversed()) {
            if (predicate.dispatch(89549, array[i]) as Boolean) return array[i]
          }
          // Null is returned when no byte matches, including for an empty array.
          return null
        }
        else -> {
          return null
        }
      }
      }
  }

  public override fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
    return dispatchMessage4(_opcode,*_args)
  }

  /**
   * Every delivered message enters dispatchMessage4 through one fixed opcode.
   */
  public override fun handleMessage(msg: Message) {
    dispatchMessage4(61397, msg)
  }

}
