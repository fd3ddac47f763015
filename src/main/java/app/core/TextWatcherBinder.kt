/*
 * Joins two ValueStream instances through StreamCombiner. Its companion attaches a text-change
 * listener to a TextView that forwards edits to a TextChangeAction.
 */
package app.core

import android.widget.TextView

class TextWatcherBinder(@JvmField val primary: ValueStream, @JvmField val secondary: ValueStream, @JvmField val config: CharMapper) : ValueStream {
    private fun combineOp(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        // Passes the collector and args[1] along with both streams and a RefreshCoroutine bound to
        // this binder. The config field is not read in this path.
        615 -> StreamCombiner.dispatchStatic(310799, args[0] as ValueCollector<*>, primary, secondary, RefreshCoroutine(null, this), args[1] as Dispatchable124<*>)
        else -> null
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = combineOp(i, *args)

    companion object {
        @JvmStatic
        fun watchTextChanges(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val view = args[0] as TextView
                val element = DescriptorFactory2(args[1] as TextChangeAction)
                // Each call adds a new listener, and the returned listener is the handle needed to
                // remove it later.
                view.addTextChangedListener(element)
                element
            }
            else -> null
        }
    }
}
