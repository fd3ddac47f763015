/*
 * An EditText that takes its hint from its nearest HintLayout ancestor when that ancestor has
 * hints enabled, and from itself otherwise. getHint, onCreateInputConnection and the ancestor
 * lookup all route through handle. Handle reduces the id modulo a value derived from
 * KeyState.key() and passes unmatched keys to BaseEditText. When an input connection is created,
 * the ancestor's hint is also copied into EditorInfo. The companion finds the largest value in a
 * LongArray.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import java.util.Comparator

open class HintEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs2.editTextStyle
) : BaseEditText(context, attrs, defStyleAttr) {

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (val key = id % (KeyState.key() xor 0x4f9f5f50)) {
            15 -> {
                var current: ViewParent? = parent
                // Climbs parents only while they are Views, so the walk ends with null at the
                // first parent that is not a View.
                while (current is View) {
                    if (current is HintLayout) return current
                    current = (current as ViewParent).parent
                }
                null
            }
            17 -> {
                val parent = findHintParent()
                if (parent != null && parent.hintEnabled) {
                    parent.dispatch(153497) as CharSequence?
                } else {
                    super.getHint()
                }
            }
            18 -> {
                val outAttrs = args[0] as EditorInfo
                val inputConnection = super.onCreateInputConnection(outAttrs)
                // Fills the hint only when a connection exists and super left hintText empty. With
                // no HintLayout ancestor, hintText stays null.
                if (inputConnection != null && outAttrs.hintText == null) {
                    val parent = findHintParent()
                    outAttrs.hintText = parent?.dispatch(11528) as CharSequence?
                }
                inputConnection
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun getHint(): CharSequence? {
        return handle(107453) as CharSequence?
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return handle(15366, outAttrs) as InputConnection?
    }

    @KeepMarker4
    private fun findHintParent(): HintLayout? {
        return handle(103614) as HintLayout?
    }

    companion object {
        @JvmStatic
        fun maxOf(id: Int, vararg args: Any): Any? {
            return when (id % (KeyState.key() xor 0x4f9f5f50)) {
                16 -> {
                    val elements = args[0] as LongArray
                    val comparator = args[1] as Comparator<Long>
                    if (elements.isEmpty()) return null
                    var max: Long = elements[0]
                    for (index in 1..(ArrayOps3.dispatchStatic(203393, elements) as Int)) {
                        val current: Long = elements[index]
                        // The strict comparison keeps the earlier of equal values, and an empty
                        // array gives null.
                        if (comparator.compare(max, current) < 0) max = current
                    }
                    max
                }
                else -> null
            }
        }
    }
}
