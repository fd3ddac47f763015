/*
 * Decorates an OnMenuItemClickListener so each clicked item first passes through an ActionOwner,
 * which may substitute the item given to the wrapped listener. The listener is held by the
 * NonNullRef base, and unmatched seeds fall through to its dispatch.
 */
package app.core

import android.view.MenuItem
import android.view.MenuItem.OnMenuItemClickListener

public open class MenuItemClickDelegate(
    public val delegate: ActionOwner,
    listener: OnMenuItemClickListener,
) : NonNullRef<OnMenuItemClickListener>(listener), OnMenuItemClickListener {
    private fun dispatchMenuClick(seed: Int, vararg args: Any?): Any? {
        val reduced = seed % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            // onMenuItemClick casts this result to Boolean, so this branch must return the
            // listener's answer unchanged.
            2797 -> listener.onMenuItemClick(delegate.dispatch(360680, (args[0] as MenuItem)) as MenuItem?)
            else -> super.dispatch(reduced, *args)
        }
    }

    public override fun dispatch(seed: Int, vararg args: Any?): Any? = dispatchMenuClick(seed, *args)

    public override fun onMenuItemClick(item: MenuItem): Boolean = dispatchMenuClick(332779, item) as Boolean

    public companion object Factory {
        @JvmStatic
        public operator fun invoke(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
            3 -> MenuItemClickDelegate.getItemCount(seed, *args)
            else -> null
        }

        /**
         * Counts the entries in the list returned by the accessor's 180949 call.
         */
        public fun getItemCount(seed: Int, vararg args: Any?): Any? = ((args[0] as MemberAccessor2<*>).dispatch(180949)
            as List<*>).size
    }
}
