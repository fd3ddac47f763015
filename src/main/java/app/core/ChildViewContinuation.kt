/*
 * Holds the resume state for a suspending task. Each resume stores the incoming result, marks
 * label with Int.MIN_VALUE, and re-enters the task with itself as the continuation. The
 * companion's static dispatch returns a ViewGroup's child at an index, or throws
 * IndexOutOfBoundsException with the index and the child count.
 */
package app.core

import android.view.View
import android.view.ViewGroup

class ChildViewContinuation(val task: SuspendingTask, completion: AppContinuation?) : SuspendContinuation(completion) {
    var result: Any? = null
    var saved0: Any? = null
    var saved1: Any? = null
    var saved2: Any? = null
    var saved3: Any? = null
    var label: Int = 0

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            if (i % (KeyState.key() xor 0x4F9F5F50) != 8) {
                return null
            }
            val viewGroup = args[0] as ViewGroup
            val intValue = args[1] as Int
            val childAt: View? = viewGroup.getChildAt(intValue)
            // getChildAt yields null for an index outside 0 until the child count, and that case
            // is turned into an exception here instead of a null return.
            if (childAt != null) {
                return childAt
            }
            val prefix: String = LabelDecoder.decode("", (SessionKey.value() xor 0xc8d).toShort())
            val buildKey: Int = BuildKey.value()
            throw IndexOutOfBoundsException(prefix + intValue + NameDecoder.decode("", ((buildKey or -23184) and (buildKey.inv() or (-23184).inv())).toShort()) + viewGroup.getChildCount())
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        return if (mod != 3) {
            super.dispatch(mod, *args)
        } else {
            this.result = args[0]
            this.label = LabelFlags.mark(this.label, Int.MIN_VALUE)
            this.task.dispatch(88105, null, this)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        return dispatch(191853, obj)
    }
}
