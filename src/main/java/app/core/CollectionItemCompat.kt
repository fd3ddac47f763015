/*
 * Holds two static routines behind one dispatch switch, keyed by a remainder against
 * KeyState.key(). The first is a resumable state machine over an AwaitJobFrame. It checks that the
 * given ActiveJob is the job in the frame's coroutine context, registers a completion callback and
 * suspends until the job finishes. It then invokes the FinishAction with one selector on failure
 * or another on success. The second builds a CollectionItemWrapper from row, column, span and
 * heading values.
 */
package app.core

import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo

object CollectionItemCompat {

  @JvmStatic
  fun dispatch(i: Int, vararg os: Any?): Any? {
    val result: Any?
    when (i % (0x4f9f5f50 xor KeyState.key())) {
      1 -> {
        // os carries the job, the action run at the end and the caller's frame, in that order.
        val job: JobHandle = os[0] as ActiveJob
        var action = os[1] as FinishAction
        val target = os[2] as Dispatchable124<*>?
        var resumed: AwaitJobFrame? = null
        // A frame is reused only when it is already an AwaitJobFrame with the top label bit set;
        // otherwise a fresh frame wraps target.
        if (target is AwaitJobFrame) {
          val flags = target.label
          // The top bit marks a frame that is being resumed.
          if (flags + Int.MIN_VALUE - (flags or Int.MIN_VALUE) != 0) {
            // Subtracting Int.MIN_VALUE clears the top bit in wrapping arithmetic, so a label of
            // 0x80000001 becomes 1 and selects the resume branch.
            target.label = flags - Int.MIN_VALUE
            resumed = target
          }
        }
        val frame = resumed ?: AwaitJobFrame(target)
        val previous = frame.result
        val suspended = SuspendMarker.suspended
        val label = frame.label
        val failure: Throwable? = when (label) {
          0 -> {
            ResultChecks.throwIfFailure(previous)
            val current: Any? =
              (frame.call(277356) as Dispatchable134).call(5030, ContextJob.key) as ContextElement? as ContextJob?
            if (current !== job) {
              val message = MessageDecoder.decode("", KeyOp.apply(MaskSource.current(), 15356).toShort()).toString()
              throw IllegalStateException(message)
            }
            try {
              // Job and action are saved and label is set to 1 before registering, so a resumption
              // lands in the next branch with both restored.
              frame.savedJob = job
              frame.savedAction = action
              frame.label = 1
              val waiter = CancellableWaiter<Any?>(Interception.intercepted(frame), 1)
              job.call(281808, ResumeOnCompletion(waiter))
              val outcome = waiter.call(241740)
              // A suspended outcome returns the marker to the caller. Any other outcome leaves
              // failure null and falls through to the success path.
              if (outcome === SuspendMarker.suspended) {
                SuspendProbe.dispatch(337665, frame)
              }
              if (outcome === suspended) {
                return suspended
              }
              null
            } catch (e: Throwable) {
              e
            }
          }
          1 -> {
            // On resume the action is read back from the frame, and a failed result stored by the
            // resumer is caught as the failure.
            action = frame.savedAction as FinishAction
            val savedJob = frame.savedJob as ActiveJob
            try {
              ResultChecks.throwIfFailure(previous)
              null
            } catch (e: Throwable) {
              e
            }
          }
          else -> {
            val s = KeyOp.apply(MaskSource.current(), 28520).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasMore()) {
              val cp = reader.nextCodePoint()
              val codec = CharCodec.forCodePoint(cp)
              codes[n] = codec.fromValue(codec.toValue(cp) - SumOp.apply((s and s) + (s or s), n))
              n = PlusOp.apply(n, 1)
            }
            val message = String(codes, 0, n)
            throw IllegalStateException(message)
          }
        }
        // The action hears of a failure before the throwable is rethrown, and of success before
        // Unit is returned.
        if (failure != null) {
          action.call(204309)
          throw failure
        }
        action.call(250353)
        result = UnitValue.instance
      }
      2 -> {
        val rowIndex = os[0] as Int
        val rowSpan = os[1] as Int
        val columnIndex = os[2] as Int
        val columnSpan = os[3] as Int
        val heading = os[4] as Boolean
        // Below API level 19 the wrapper holds null instead of a platform CollectionItemInfo.
        result = if (Build.VERSION.SDK_INT >= 19) {
          val info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
            rowIndex,
            rowSpan,
            columnIndex,
            columnSpan,
            heading
          )
          CollectionItemWrapper(info)
        } else {
          CollectionItemWrapper(null)
        }
      }
      else -> return null
    }
    return result
  }
}
