/*
 * Observer that, on each change, casts the value to StringPair5 and writes its first field to
 * titleView and its second to subtitleView through the coded bindTexts branch 2723. The companion
 * builds an insertion-ordered map from a ShortArray.
 */
package app.core

import android.widget.TextView

import androidx.lifecycle.Observer

/**
 * Observer that binds a two-field [StringPair5] to a title and subtitle TextView.
 */
@KeepMarker4
class TextBinder<T>(
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView
) : Observer<T> {

    override fun onChanged(value: T) {
        bindTexts(286661, value)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = bindTexts(i, *objArr)

    private fun bindTexts(i: Int, vararg objArr: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2723 -> {
                // A T that is not a StringPair5 fails this cast with ClassCastException.
                val pair = objArr[0] as StringPair5
                val title = titleView
                title.text = pair.first
                val subtitle = subtitleView
                subtitle.text = pair.second
            }
        }
        return null
    }
    companion object {
        /** Maps each value of a short array by a computed key, keeping insertion order. */
        @JvmStatic
        fun mapByKey(i: Int, vararg objArr: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val values = objArr[0] as ShortArray
                    val keySelector = objArr[1] as Dispatchable16<*, *>
                    val initial = MapCapacity.initialCapacity(values.size)
                    // Capacity is at least 16, so an empty or small array still gets a 16-slot
                    // map.
                    val capacity = if (initial < 16) 16 else initial
                    val linkedHashMap = LinkedHashMap<Any?, Any?>(capacity)
                    for (value in values) {
                        // A repeated key overwrites the earlier value but keeps its first
                        // position; keys a, b, a for values 1, 2, 3 give {a=3, b=2}.
                        linkedHashMap.put(keySelector.dispatch(227681, value), value)
                    }
                    return linkedHashMap
                }
            }
            return null
        }
    }
}
