/*
 * A delayed task tied to a screen, its arguments and a transition. One branch completes the
 * transition with null. Another hands the arguments, the transition and the inherited delay to the
 * screen's remote module.
 */
package app.core

import android.os.Bundle
import android.util.SparseArray

class ScreenArgs(
    @JvmField val screen: LoaderState,
    @JvmField val arguments: Bundle?,
    @JvmField val transition: BundleFuture
) : DelayedTask(screen) {

    override fun dispatch(k: Int, vararg args: Any?): Any? {
        val reduced = k % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            2 -> {
                // Completes the transition with null, without consulting the arguments.
                transition.dispatch(202527, null)
            }
            1 -> {
                // delayMillis comes from DelayedTask, so it reflects the delay set there.
                screen.remoteModule.dispatch(362167, arguments, transition, delayMillis)
            }
            else -> {
                return super.dispatch(reduced, *args)
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun isSparseArrayEmpty(k: Int, vararg args: Any?): Any? {
            return when (k % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    val arg = args[0] as SparseArray<*>
                    // True when the sparse array holds no mappings, judged only by size.
                    arg.size() == 0
                }
                else -> {
                    null
                }
            }
        }
    }
}
