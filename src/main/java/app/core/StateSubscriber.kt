/*
 * Adds one selector case to AbstractTask. It returns null while stateFlow's _state is the same
 * object as expectedState and a token otherwise. Other selectors go to the superclass already
 * reduced.
 */
package app.core

@KeepMarker4
class StateSubscriber (
    @JvmField val source: Callback, callback: Callback, @JvmField val stateFlow: StateHolder,
    @JvmField val expectedState: Any?) : AbstractTask(callback) {

    override fun dispatch(i: Int, vararg os: Any?): Any? = when(val selector = i % (0x4f9f5f50 xor KeyState.key())) {
        (4) -> if (stateFlow._state === expectedState) null else ConstantsHolder2.getSecondToken()
        else -> super.dispatch(selector, *os)
    }

}
