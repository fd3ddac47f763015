package app.core

import androidx.fragment.app.FragmentActivity

/**
 * The base of the app's activities: a [FragmentActivity], so that it hosts the app's fragments
 * ([ActivityHost]) and is the lifecycle owner and view-model store of the view models and LiveData
 * observers bound to it. Subclasses route their members through [dispatch].
 */
open class HostActivity : FragmentActivity() {

    open fun dispatch(i: Int, vararg args: Any?): Any? {
        return null
    }
}
