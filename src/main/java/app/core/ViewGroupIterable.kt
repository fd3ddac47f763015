/*
 * Lets a ViewGroup's children be walked with for-loops by handing out a ChildViewIterator.
 */
package app.core

import android.view.View
import android.view.ViewGroup

class ViewGroupIterable(@JvmField val viewGroup: ViewGroup) : ItemSequence<View> {
    private fun iteratorOp(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2334 -> ChildViewIterator(viewGroup)
        else -> null
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = iteratorOp(i, *args)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<View> {
        // Each call builds a fresh ChildViewIterator, so separate loops never share iteration
        // state.
        return iteratorOp(328479) as Iterator<View>
    }
}
