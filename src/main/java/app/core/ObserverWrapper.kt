/*
 * Passes a context and a continuation to ResumeContinuation2, and overrides dispatch so that
 * reduced code 5 returns false while all other codes go to the superclass.
 */
package app.core

@Keep2
class ObserverWrapper<T>(kotlinContext: Dispatchable134, continuation: Dispatchable124<T>) :
    ResumeContinuation2<T>(kotlinContext, continuation) {

    private fun dispatchObserver(i: Int, vararg os: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        when (i1) {
            5 -> return false
            else -> return super.dispatch(i1, *os)
        }
    }

    @Keep2
    override fun dispatch(id: Int, vararg payload: Any?): Any? = dispatchObserver(id, *payload)
}
