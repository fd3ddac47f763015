package app.core

import android.content.Context
import android.os.Bundle
import android.util.TypedValue

/**
 * The app's alert dialog (appcompat's AlertDialog), made by [DialogBuilder]: its [controller]
 * holds the title, message, list, custom view and buttons and lays them out when it is created.
 */
open class AppDialog(context: Context, theme: Int) : ThemedDialog(context, resolveTheme(context, theme)) {

    @JvmField
    val controller: AlertController = AlertController(getContext(), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller.installContent()
    }

    companion object {
        /** A theme given as a resource id stands; otherwise the context's alertDialogTheme. */
        @JvmStatic
        fun resolveTheme(context: Context, resId: Int): Int {
            if ((resId ushr 24) and 0xff >= 0x01) {
                return resId
            }
            val outValue = TypedValue()
            context.theme.resolveAttribute(com.fendaria.clarity.mobile.R.attr.alertDialogTheme, outValue, true)
            return outValue.resourceId
        }
    }
}
