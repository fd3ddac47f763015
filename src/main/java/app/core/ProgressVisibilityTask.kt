/*
 * Switches a WebViewDialogFragment between its progress bar and its web view. run passes a fixed
 * code to the private dispatcher, which reads both views through WebViewDialogFragment.accessView
 * and shows exactly one of them. The companion holds two standalone helpers: one resolves a class
 * type variable against a given type and context class, the other picks the larger of two bytes
 * compared as unsigned.
 */
package app.core

import android.webkit.WebView
import android.widget.ProgressBar
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.NoSuchElementException

/** 进度显示任务 */
@KeepMarker4
class ProgressVisibilityTask(@JvmField val holder: WebViewDialogFragment, @JvmField val visible: Boolean) : Runnable {

    override fun run() { updateVisibility(79913) }

    fun dispatch(i: Int, vararg os: Any?): Any? = updateVisibility(i, *os)

    // Action codes are reduced by the runtime dispatch key before matching.
    private fun updateVisibility(action: Int, vararg args: Any?): Any? = when (action % (0x4f9f5f50 xor DispatchKey.value())) {
        3173 -> {
            // If either view is null, neither visibility changes.
            val wv = WebViewDialogFragment.accessView(49888, holder) as WebView?
            val pb = WebViewDialogFragment.accessView(49890, holder) as ProgressBar?
            if (wv != null && pb != null) {
                pb.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
                wv.visibility = if (visible) android.view.View.GONE else android.view.View.VISIBLE
            }
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun resolveTypeVariable(action: Int, vararg a: Any?): Any? {
            when (action % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val type = a[0] as java.lang.reflect.Type
                    val context = a[1] as Class<*>
                    val tv = a[2] as TypeVariable<*>
                    val decl = tv.genericDeclaration
                    // A type variable declared on a method or constructor is returned unresolved.
                    val declClass = decl as? Class<*> ?: return tv
                    // Resolves the declaring class as seen from the given type and context class.
                    val resolved = app.core.TypeBindingTask.resolveType(291615, type, context, declClass) as Type?
                    if (resolved is java.lang.reflect.ParameterizedType) {
                        val typeParams = declClass.typeParameters
                        // The variable's position among the declaring class's type parameters
                        // selects the matching actual argument.
                        for (i in typeParams.indices) if (tv == typeParams[i]) return resolved.actualTypeArguments[i]
                        // Reached only if the variable is not among its declarer's parameters.
                        throw NoSuchElementException()
                    }
                    // A resolution that is not parameterized leaves the variable unresolved.
                    return tv
                }
                3 -> {
                    // Larger of two bytes compared as unsigned values.
                    val first = a[0] as Byte
                    val second = a[1] as Byte
                    // Masking with 0xFF compares unsigned values, so -1 counts as 255 and beats 1;
                    // on a tie the first byte is returned.
                    return if ((first.toInt() and 0xFF).compareTo(second.toInt() and 0xFF) < 0) second else first
                }
                else -> return null
            }
        }
    }
}
