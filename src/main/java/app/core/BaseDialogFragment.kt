package app.core

import androidx.fragment.app.DialogFragment

/**
 * The base of the app's dialogs (date, time and number pickers, alerts, the web view dialog): the
 * library's [DialogFragment]. Subclasses route their members through [dispatch], which [invoke]
 * and [execute] hand on to.
 */
open class BaseDialogFragment : DialogFragment() {

    open fun dispatch(i: Int, vararg args: Any?): Any? {
        return null
    }

    open operator fun invoke(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    open fun execute(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
