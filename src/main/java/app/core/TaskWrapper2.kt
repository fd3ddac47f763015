/*
 * A DrawOp whose update channel handles one code itself: it runs the parent's update with code
 * 14557 on a NodeState2 and then lowers that node's generation by one. All other codes go to the
 * parent. The companion builds either a dispatcher from a FutureCanceller or a new Dispatcher132.
 */
package app.core

import java.util.concurrent.Future

open class TaskWrapper2(host: DrawHost) : DrawOp(host) {
    private fun handleTask(t: Int, vararg args: Any?): Any? {
        val code = t % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            3046 -> {
                val index = args[0] as NodeState2
                // The parent update runs before the decrement, so it sees the old generation.
                super.update(14557, index)
                index.generation = PlusOp.apply(index.generation, -1)
                return null
            }
            else -> return super.update(code, *args)
        }
    }
    override fun update(t: Int, vararg args: Any?): Any? = handleTask(t, *args)

    companion object {
        @JvmStatic
        operator fun invoke(t: Int, vararg args: Any?): Any? {
            when (t % (0x4f9f5f50 xor DispatchKey.get())) {
                17 -> {
                    val cancellable = args[0] as Cancellable
                    val future = args[1] as Future<*>
                    // The future and its cancellable are wrapped together in a FutureCanceller,
                    // which is passed to the cancellable's own dispatch.
                    return cancellable.dispatch(298948, FutureCanceller(cancellable, future)) as Dispatcher127
                }
                18 -> return Dispatcher132()
            }
            // Any code other than 17 or 18 returns null.
            return null
        }
    }
}
