/*
 * Handles a click by hiding the soft keyboard for anchor's window and then passing the edit text's
 * current contents to the host fragment's MessageViewModel. Both onClick and dispatch route into
 * handleClick. The companion adds two helpers. One checks a Double against a range after
 * converting it to Short. The other is a suspend routine that counts a channel's remaining items
 * and releases the channel with Closer2 however the count ends.
 */
package app.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@KeepMarker4
internal class KeyboardDismissListener(@JvmField val host: StoreLocatorFragment, @JvmField val anchor: View,
                                       @JvmField val editText: EditText):
    View.OnClickListener {
    override fun onClick(v: View?) {
        handleClick(213766, v)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleClick(i, *os)

    private fun handleClick(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2731 -> {
            // A detached fragment has a null context, which leaves systemService null and makes
            // the non-null cast below throw.
            val systemService = host.context?.let { context ->
                val key = DecodeKey.value()
                context.getSystemService(StringDecoder.decode("",
                    ((-6498).inv() and key or (key.inv() and 0x1961.inv())).toShort()))
            }
            val inputMethodManager = systemService as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(anchor.windowToken, 0)
            // The keyboard is hidden before the text is read. The model is fetched from the host
            // through its static accessor on every click.
            val model = StoreLocatorFragment.dispatchAccess(99947, host) as MessageViewModel
            model.dispatch(126623, editText.text.toString())
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val range = os[0] as ValueRange
                val value = os[1] as Double
                // only values that fit into a Short can be contained
                val shortValue: Short? = if (value >= -32768 && value <= 32767) value.toInt().toShort() else null
                if (shortValue != null) range.dispatch(351345, shortValue) as Boolean else false
            }
            3 -> {
                val channel = os[0] as ItemChannel
                @Suppress("UNCHECKED_CAST")
                val continuation = os[1] as Continuation<Any?>
                // counts the remaining items and releases the channel afterwards
                val countItems: suspend () -> Any? = {
                    var count = 0
                    var cause: Throwable? = null
                    try {
                        val iterator = channel.dispatch(189800) as ItemIterator
                        // Suspends until the iterator reports whether another item exists. next()
                        // then consumes that item only so it can be counted.
                        while (suspendCoroutineUninterceptedOrReturn<Any?> { iterator.dispatch(85275, it) } as Boolean) {
                            iterator.next()
                            count++
                        }
                    } catch (e: Throwable) {
                        // The failure is kept so the channel can be cancelled with it as the cause
                        // before the exception is rethrown. On normal completion cause stays null.
                        cause = e
                        throw e
                    } finally {
                        Closer2.cancelConsumed(channel, cause)
                    }
                    Boxing.invokeStatic(329994, count) as Int
                }
                countItems.startCoroutineUninterceptedOrReturn(continuation)
            }
            else -> null
        }
    }

}
