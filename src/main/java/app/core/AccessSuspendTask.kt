/*
 * Holds the state of one suspended call into DistinctCollector and resumes it. A resume stores the
 * incoming value in input, sets a flag bit and calls the owner back with this object. The
 * companion forwards accessibility-event requests to a ViewGroup.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

class AccessSuspendTask(val owner : DistinctCollector , completion : CompletionRef<*>) : SuspendContinuation(completion) {
    var input : Any? = null
    var output : Any? = null
    var pending : Any? = null
    var handle : Any? = null
    var token : Any? = null
    var cache : Any? = null
    var flags : Int = 0

    private fun resumeAccessImpl(i : Int , vararg os : Any?) : Any?{
        // The selector is reduced modulo a value derived from KeyState.value(), so fixed codes
        // such as invokeSuspend's reach a branch only through this reduction; remainders other
        // than 3 go to SuspendContinuation.
        val i1 = i % (0x4f9f5f50 xor KeyState.value())
        return when(i1){
            3 ->{
                this.input = os[0]
                // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of flags are
                // kept.
                this.flags = this.flags or Integer.MIN_VALUE
                this.owner.dispatch(38224 , null , this)
            }
            else -> super.dispatch(i1 , *os)
        }
    }

    override fun dispatch(i : Int , vararg os : Any?) : Any? {return resumeAccessImpl(i , *os)}

    /**
     * The resumed value travels as the single vararg, which the resume branch stores in input.
     */
    override fun invokeSuspend(obj: Any?): Any? { return resumeAccessImpl(103602 , obj)}
    companion object{
        @JvmStatic fun requestAccessibilityEvent(i : Int , vararg os : Any?) : Any? {
            return when(i % (0x4f9f5f50 xor KeyState.value())){
                // Arguments must be a ViewGroup, a child View and an AccessibilityEvent, in that
                // order, or a cast throws; the Boolean from the ViewGroup is returned, and other
                // codes yield null.
                8 -> (os[0] as ViewGroup).onRequestSendAccessibilityEvent(os[1] as View , os[2] as AccessibilityEvent)
                else -> null
            }
        }
    }
}
