package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup

@Keep
interface ViewHost2 {

    /**
     * Current glucose unit of the app
     */
    @Keep
    val appGlucoseUnit: GlucoseUnit


    /**
     * inflates the layout [supertype] into [parent]
     */
    @Keep
    fun inflateView(supertype: Int, parent: ViewGroup): View

    /**
     * Runs [action] with the view context
     */
    @Keep
    fun contextDependentOp(action: Dispatchable16<in Context, UnitValue>)

    /**
     * Looks up the layout id [supertype]
     */
    @Keep
    fun locateLayoutId(supertype: Int): Boolean

    /**
     * Gets fragment's associated activity
     */
    @Keep
    val fragmentActivity: HostActivity?

    /**
     * Gets the current view context
     */
    @Keep
    val viewContext: Context

    /**
     * Dispatches an operation by code
     */
    @Keep
    fun dispatch(supertype: Int, vararg args: Any?): Any?

    /**
     * Gets the current app data store
     */
    @Keep
    val appDataStore: AppDataStore?
}
