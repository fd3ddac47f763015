package app.core

import android.app.Dialog
import android.content.Context

/**
 * The dialog of the app's dialog fragments (appcompat's AppCompatDialog): a platform dialog in the
 * theme it is given. [AppDialog] builds on it.
 */
open class ThemedDialog(context: Context, theme: Int) : Dialog(context, theme)
