/*
 * Offers two static helpers: one pairs a reflected Method with its arguments in a
 * MethodInvocation, and the other shows an info dialog through InfoDialogHandler, passing the body
 * text as a SpannedString.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannedString
import java.lang.reflect.Method

open class DialogHelper(val enabled: Boolean){

    companion object{
        @JvmStatic
        fun callMethod(
            method: Method,
            params: List<Any?>
        ): MethodInvocation {
            // ArrayList(params) copies the list, so later edits by the caller do not reach the
            // invocation.
            return MethodInvocation(method, ArrayList(params))
        }

        @JvmStatic
        fun createDialog(context: Context, icon: Drawable?, title: String, bodyText: String, title1: String, title2: String, listener: DialogActionListener): Dialog = InfoDialogHandler.showInfoDialog(
            context, icon, title, SpannedString(bodyText), title1, title2, listener,
        )
    }
}
