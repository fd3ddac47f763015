/*
 * Listens for editor actions on an EditText owned by an InputScreen. When the action is
 * IME_ACTION_GO, it gets a TextSubmitter from the screen and hands it the field's current text.
 * The companion separately builds an ObjectAnimator that drives a property along a Path, choosing
 * the API by platform level.
 */
package app.core

import android.animation.ObjectAnimator
import android.animation.TypeConverter
import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.util.Property
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class EditorActionHandler(@JvmField val owner: InputScreen, @JvmField val editText: EditText) : TextView.OnEditorActionListener {
    fun call(i: Int, vararg c: Any?): Any? = dispatch(i, *c)

    private fun dispatch(i: Int, vararg c: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            2755 -> {
                // The action id arrives as c[1] because onEditorAction passes the view, the action
                // id and the key event in that order.
                val id = c[1] as Int
                if (id == EditorInfo.IME_ACTION_GO) {
                    val submitter = InputScreen.dispatchStatic(249592, owner) as TextSubmitter
                    val editText = this.editText
                    // The text is read and converted to a String at the moment of the action, so
                    // later edits don't change what was submitted.
                    submitter.call(257085, editText.text.toString())
                }
                // Returning true only for GO marks that action as consumed, so any other action
                // keeps its default handling.
                return id == EditorInfo.IME_ACTION_GO
            }
            else -> return null
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, e: KeyEvent?): Boolean = dispatch(98680, v, actionId, e) as Boolean

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val target = args[0]
                    val property = args[1] as Property<Any?, Any?>
                    val path = args[2] as Path
                    // ObjectAnimator's Path overload only exists from API 21, where the path is
                    // passed directly with no type converter. Below that level the property is
                    // wrapped with the path in PathPointProperty and driven by a float from 0 to
                    // 1.
                    return if (Build.VERSION.SDK_INT >= 21) {
                        ObjectAnimator.ofObject(target, property, null as TypeConverter<PointF, Any?>?, path)
                    } else {
                        ObjectAnimator.ofFloat(target, PathPointProperty(property, path), *floatArrayOf(0.0f, 1.0f))
                    }
                }
                else -> return null
            }
        }
    }
}
