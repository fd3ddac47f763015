/*
 * A click listener that reads the current text of an EditText and hands it to an InputSubmitter
 * obtained from the RxRefillFragment view model. onClick forwards the view to dispatch, whose code
 * is reduced by the runtime DispatchKey divisor. The companion adds a helper that groups shorts by
 * a key selector.
 */
package app.core

import android.view.View
import android.widget.EditText

@KeepMarker4
class EditTextClickListener(@JvmField val viewModel: RxRefillFragment, @JvmField val input: EditText) : View.OnClickListener {

    companion object {
        @JvmStatic
        fun groupValues(i: Int, vararg objArr: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            // Keys keep first-seen order through LinkedHashMap, and values keep input order. For
            // example, [1,2,3] keyed by parity gives {odd=[v(1),v(3)], even=[v(2)]}. An empty
            // array returns an empty map.
            2 -> {
                val values = objArr[0] as ShortArray
                val keySelector = objArr[1] as Dispatchable16<Any?, Any?>
                val valueSelector = objArr[2] as Dispatchable16<Any?, Any?>
                val map: MutableMap<Any?, Any?> = LinkedHashMap()
                for (s in values) {
                    val key = keySelector.dispatch(220007, Boxing.box(s))
                    var group = map[key]
                    if (group == null) {
                        group = ArrayList<Any?>()
                        map[key] = group
                    }
                    @Suppress("UNCHECKED_CAST")
                    (group as MutableList<Any?>).add(valueSelector.dispatch(200822, Boxing.box(s)))
                }
                map
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.get())) {
        2731 -> {
            val view = objArr[0] as View
            // The text is read at click time, not when the listener is built, so edits made later
            // are submitted too.
            val submitter = RxRefillFragment.dispatchStatic5(249592, viewModel) as InputSubmitter
            submitter.submitInput(26865, input.text.toString())
            null
        }
        else -> null
    }

    override fun onClick(view: View) {
        dispatch(348061, view)
    }
}
