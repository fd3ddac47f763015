/*
 * Renders a fragment's content into a FrameLayout through a Dispatcher160 entry point. Each
 * incoming callsiteId is reduced modulo (0x4f9f5f50 xor KeyState.key()), and the remainder picks a
 * branch. One branch replaces the container's children with the view that owner.pendingCallbacks
 * creates from the stored inflater, parent and saved state. The companion's createPresenter uses
 * the same reduction to wrap its first argument in a SinkHolder or a TextValue2.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

public class FrameRenderer(
    @JvmField public val owner: BaseFragment,
    @JvmField public val container: FrameLayout,
    @JvmField public val inflater: LayoutInflater,
    @JvmField public val parent: ViewGroup?,
    @JvmField public val savedState: Bundle?
) : Dispatcher160 {
    private fun renderView(callsiteId: Int, vararg args: Any?): Any? {
        // A remainder of 1491 yields the boxed Int 2. A remainder of 2586 renders and returns
        // null. Any other remainder returns null.
        val result: Any? = when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
            1491 -> 2
            2586 -> {
                val stereotype = args[0] as LifecycleCallbacks2?
                container.removeAllViews()
                container.addView(owner.pendingCallbacks.onCreateView(inflater, parent, savedState))
                return null
            }
            else -> return null
        }
        return result
    }
    /**
     * The callsiteId goes through unreduced, because renderView does its own reduction.
     */
    public override fun dispatch(callsiteId: Int, vararg args: Any?): Any? = renderView(callsiteId, *args)
    public companion object {
        @JvmStatic
        public fun createPresenter(callsiteId: Int, vararg args: Any?): Any? {
            // A remainder of 2 needs a Sink2 and a remainder of 3 needs a String in args[0]; any
            // other type throws ClassCastException.
            val result: Any? = when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val holder = args[0] as Sink2
                    SinkHolder(holder)
                }
                3 -> {
                    val value = args[0] as String
                    TextValue2(value)
                }
                else -> return null
            }
            return result
        }
    }
}
