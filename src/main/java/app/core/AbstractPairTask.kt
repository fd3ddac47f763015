/*
 * Routes pair operations on two Holder3 values through selector dispatch. The selector is reduced
 * modulo a key from DispatchKey.current(). Two results re-dispatch the pair under other selectors,
 * and every other result goes to BaseTask.
 */
package app.core

abstract class AbstractPairTask() : BaseTask() {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        when (code) {
            2 -> comparePair(os[0] as Holder3, os[1] as Holder3)
            3 -> submitPair(os[0] as Holder3, os[1] as Holder3)
            else -> return super.dispatch(code, *os)
        }
        // Both pair branches discard their result, so callers always get null for them.
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    private fun comparePair(a: Holder3, b: Holder3) {
        this.dispatch(299291, a, b)
    }

    private fun submitPair(a: Holder3, b: Holder3) {
        this.dispatch(15353, a, b)
    }
}
