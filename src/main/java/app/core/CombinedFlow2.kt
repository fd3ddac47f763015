/*
 * Collects values through a resumable state machine kept in a CollectContinuation. For each value
 * it first runs transform's action and then forwards the same value to upstream through dispatch.
 * Locals are spilled into the continuation before every call that may suspend, and label records
 * where to resume. The companion writes a nullable list into a Parcel.
 */
package app.core

import android.os.Parcel

@KeepMarker4
class CombinedFlow2(
  @JvmField
  val upstream: ValueCollector<Any?>,
  @JvmField
  val transform: WrappingProxy,
) : ValueCollector<Any?> {
  private fun collectValue(_opcode: Int, vararg _args: Any?): Any? {
    when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
      3691 -> {
        var value = _args[0]
        val continuation = _args[1] as Dispatchable124<*>
        var owner = this
        var reused: CollectContinuation? = null
        // A CollectContinuation whose label has the sign bit set is being resumed, so the bit is
        // cleared and the object is reused. Any other continuation is wrapped in a fresh
        // CollectContinuation.
        if (continuation is CollectContinuation) {
          val currentLabel = continuation.label
          if (BitOps.mask(currentLabel, Int.MIN_VALUE) != 0) {
            continuation.label = currentLabel - Int.MIN_VALUE
            reused = continuation
          }
        }
        val state = reused ?: CollectContinuation(this, continuation)
        var result = state.result
        val suspended = SuspendSignal.marker
        val target: ValueCollector<*>
        val firstValue: Any?
        val stateRef: Dispatchable124<*>
        val copiedValue: Any?
        val continuationRef: Dispatchable124<*>
        // label 0: start, 1: transform finished, 2: upstream finished
        when (state.label) {
          // Label is set to 1 and the locals are spilled before action runs, so a suspended action
          // can resume into branch 1 with its state restored.
          0 -> {
            ResultChecks.throwIfFailure(result)
            target = upstream
            val action = transform.action
            state.owner = this
            state.firstSpill = value
            state.secondSpill = state
            state.thirdSpill = value
            state.fourthSpill = state
            state.fifthSpill = value
            state.target = target
            state.label = 1
            // Returning the marker unwinds the caller, and resumption re-enters this method
            // through the same continuation.
            if (action.invoke(value, state) === suspended) {
              return suspended
            }
            copiedValue = value
            firstValue = copiedValue
            continuationRef = state
            stateRef = continuationRef
          }
          // Restores every local from the spills and rethrows a failed result before going on to
          // the upstream step.
          1 -> {
            target = state.target as ValueCollector<*>
            value = state.fifthSpill
            continuationRef = state.fourthSpill as Dispatchable124<*>
            copiedValue = state.thirdSpill
            stateRef = state.secondSpill as CollectContinuation
            firstValue = state.firstSpill
            owner = state.owner as CombinedFlow2
            ResultChecks.throwIfFailure(result)
          }
          // The upstream call already finished, so after a failure check its result is returned
          // directly.
          2 -> {
            val finishedTarget = state.target as ValueCollector<*>
            val finishedValue = state.fifthSpill
            val finishedContinuation = state.fourthSpill as Dispatchable124<*>
            val finishedCopy = state.thirdSpill
            val finishedState = state.secondSpill as CollectContinuation
            val finishedFirst = state.firstSpill
            val finishedOwner = state.owner as CombinedFlow2
            ResultChecks.throwIfFailure(result)
            return result
          }
          else -> {
            throw IllegalStateException(StateMessageDecoder.decode("",
                KeyShifter.shift(SaltSource.salt(), -21335).toShort(),
                (SaltSource.salt() xor 0xffffbc44.toInt()).toShort()))
          }
        }
        // Spills are written again and label set to 2 before dispatching, so a suspension in
        // upstream resumes in branch 2.
        state.owner = owner
        state.firstSpill = firstValue
        state.secondSpill = stateRef
        state.thirdSpill = copiedValue
        state.fourthSpill = continuationRef
        state.fifthSpill = value
        state.target = target
        state.label = 2
        result = target.dispatch(118801, value, state)
        if (result === suspended) {
          result = suspended
        }
        return result
      }
      else -> {
        return null
      }
    }
    }

  companion object{
    @JvmStatic
    fun writeNullableList(_opcode: Int, vararg _args: Any?): Any? {
      when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val dest = _args[0] as Parcel
          val flags = _args[1] as Int
          val value = _args[2] as List<Any?>?
          val tail = _args[3] as Boolean
          // A null list writes a header through ParcelHeaders only when tail is true, and
          // otherwise writes nothing.
          if (value == null) {
            if (tail) {
              ParcelHeaders.dispatchStatic(314661, dest, flags, 0)
            }
          } else {
            // The position read before writeList is passed to ExecutorForwarder after the list is
            // written.
            val start = ParcelHelper.readPosition(138133, dest, flags) as Int
            dest.writeList(value)
            ExecutorForwarder.dispatchStatic(188015, dest, start)
          }
          return null
        }
        else -> {
          return null
        }
      }
      }
  }

  /**
   * Every opcode goes to collectValue, which returns null for remainders it does not handle.
   */
  public override fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
    return collectValue(_opcode,*_args)
  }

}
