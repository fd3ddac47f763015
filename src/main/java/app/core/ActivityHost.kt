package app.core

import androidx.fragment.app.Fragment

/**
 * The app's fragment: the base of its screens and tabs, shown by a [HostActivity]. It is the
 * library's [Fragment]; subclasses route their members through [dispatch].
 */
open class ActivityHost : Fragment() {

    open fun dispatch(i: Int, vararg args: Any?): Any? {
        return null
    }
}
