/*
 * Writes header texts into grouped views when the androidx Observer is notified, and adapts a
 * state object into a BoundRequest through static dispatch. onChanged passes the new value to
 * handle. On its matching selector, handle treats the value as a map from section number to text
 * and updates the header TextView of each matching group. adaptState returns the state unchanged
 * unless an owner is given and the state carries extra arguments other than NONE.
 */
package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R

@KeepMarker4
class HeaderTextObserver<T>(
    @JvmField val groupViews: Map<Int, ViewGroup?>
) : Observer<Any?> {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun onChanged(texts: Any?) {
        handle(202247, texts)
    }

    // The selector is reduced by the dispatch key before it is matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            2723 -> {
                applyHeaderTexts(os[0] as Map<*, *>)
                return null
            }
            else -> return null
        }
    }

    /**
     * A section with no entry or a null group in groupViews is skipped, and so is a group without
     * text_view_header. A null text clears the header, and a key that is not a Number fails the
     * cast.
     */
    private fun applyHeaderTexts(texts: Map<*, *>) {
        for ((key, value) in texts) {
            val section = (key as Number).toInt()
            val text = value as String?
            groupViews[section]?.let { group ->
                val headerView = group.findViewById<TextView>(R.id.text_view_header)
                headerView?.text = text
            }
        }
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> adaptState(os[0] as ExtendedArgDispatcher, os[1] as StateOwner?)
                else -> null
            }
        }

        private fun adaptState(
            state: ExtendedArgDispatcher,
            owner: StateOwner?
        ): Any? {
            var result: Any? = state
            if (owner != null) {

                val extraArgs = state.dispatch(50084) as ContinuationState2?

                if (extraArgs !== ContinuationState2.NONE) {

                    // The owner's value and the state's value are compared by identity. On a
                    // match, the state's Boolean flag chooses between a ScopedFlow2 over the
                    // default source and the state's own value. On a mismatch, the value comes
                    // from CardHolderFragment.
                    result = if (owner.dispatch(151301) as ContinuationState2? ===
                        state.dispatch(337859) as ContinuationState2?
                    ) {
                        if (state.dispatch(103979) as Boolean) {
                            val source = SourceDefaults.defaultSource
                            val holder = AccountHolder9(state)

                            val flow = ScopedFlow2(source, holder)

                            BoundRequest(flow)
                        } else {
                            BoundRequest(state.dispatch(341769) as AbstractValue?)
                        }
                    } else BoundRequest(CardHolderFragment.dispatchStatic(80579, state) as AbstractValue?)
                }
            }
            return result
        }
    }
}
