/*
 * A dialog click listener that confirms the held JavaScript result whichever button is pressed;
 * its companion pairs a comparator with a selector.
 */
package app.core

import android.content.DialogInterface
import android.webkit.JsResult

@Keep2
class JsConfirmListener(val result:JsResult):DialogInterface.OnClickListener {

    companion object {
        @JvmStatic
        fun comparatorOf(comparator:Comparator<Any?>, selector:Dispatchable16<*, *>) = KeyedComparator(comparator, selector)
    }

    /**
     * The value of `which` is ignored, so a negative button also confirms.
     */
    override fun onClick(dialog:DialogInterface,which:Int) {
        result.confirm()
    }
}
