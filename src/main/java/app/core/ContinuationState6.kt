/*
 * Holds the spilled locals and the resume label for a suspending call. When resumed, it stores the
 * result in receiver, sets the sign bit of label and calls Closer2.proceed with itself. The sign
 * bit follows the flag that CombinedFlow2 clears before reusing its own continuation.
 */
package app.core

@KeepMarker4
class ContinuationState6(
  completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(
    completion
) {
  @JvmField
  var thirdSpill: Any? = null

  @JvmField
  var firstSpill: Any? = null

  @JvmField
  var secondSpill: Any? = null

  @JvmField
  var context: Any? = null

  @JvmField
  var receiver: Any? = null

  @JvmField
  var owner: Any? = null

  @JvmField
  var value: Any? = null

  @JvmField
  var label: Int = 0

  private fun dispatchResume(_opcode: Int, vararg _args: Any?): Any? {
    val reduced = _opcode % (0x4f9f5f50 xor KeyState.key())
    when (reduced) {
      3 -> {
        receiver = _args[0]
        // Setting the sign bit keeps the low label bits while marking the state as resumed.
        label = label or Int.MIN_VALUE
        return Closer2.proceed(null, null, this)
      }
      else -> {
        // Remainders that are not handled here fall through to SuspendContinuation7's dispatch.
        return super.dispatch(reduced, *_args)
      }
    }
  }

  public override fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
    return dispatchResume(_opcode, *_args)
  }

  @KeepMarker4
  public override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
    return dispatchResume(30699, result)
  }

  companion object{
    @JvmStatic
    fun addBitwise(_opcode: Int, vararg _args: Any?): Any? {
      when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
        8 -> {
          val a = _args[0] as Int
          val b = _args[1] as Int
          val first = IntFormatter.formatInt(145808, a) as Int
          val second = IntTransforms.transform(157376, b) as Int
          // (x and y) + (x or y) equals x + y, so the result is the sum of the two transformed
          // values. For example, 6 and 3 give 2 + 7 = 9.
          return (first and second) + (first or second)
        }
        else -> {
          return null
        }
      }
      }
  }

}
