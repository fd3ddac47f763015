/*
 * Keeps resumption state for a suspending call on a DelegatingFlow5: invokeSuspend stores the
 * incoming result, marks the label and re-invokes the delegate with this object as its
 * continuation. formatArgs renders a possibly nested array as text.
 */
package app.core

import java.util.Arrays

class SuspendingContinuation(
    @JvmField val delegate: DelegatingFlow5,
    completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(completion) {

    @JvmField var label: Int = 0
    @JvmField var savedState: Any? = null
    @JvmField var result: Any? = null
    @JvmField var savedValue: Any? = null

    override fun dispatch(p: Int, vararg args1: Any?): Any? = when (val index = p % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            this.result = args1[0]
            val completion = this
            val label = this.label
            // Adding MIN_VALUE and subtracting the existing sign bit sets that bit and keeps the
            // rest: 2 becomes 0x80000002, while a label already carrying it stays unchanged.
            this.label = label + Int.MIN_VALUE - (label and Int.MIN_VALUE)
            delegate.dispatch(38985, null, completion)
        }
        else -> super.dispatch(index, *args1)
    }

    final override fun invokeSuspend(result: Any?): Any? = dispatch(314637, result)

    companion object {
        @JvmStatic
        fun formatArgs(arg1: Int, vararg arg2: Any?): Any? = when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                  val myOA = arg2[0] as Array<Any?>
                  if (FlagSet2.atLeast(1, 3, 0)) {
                    val length = myOA.size
                    // Capping at 429496729 keeps length * 5 within Int range; a length of 10 gives
                    // 50.
                    val capacity = (if (length > 429496729) 429496729 else length) * 5
                    // (c and 2) + (c or 2) equals c + 2, so 50 becomes a capacity of 52.
                    buildString((capacity and 2) + (capacity or 2)) { Snapshot.appendDeepArray(172675, myOA, this, ArrayList<Any?>()) }
                  } else Arrays.deepToString(myOA)
                }
                else -> null
            }
    }
}
