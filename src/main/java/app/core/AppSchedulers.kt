/*
 * Exposes shared dispatchers from one object; defaultScheduler is read from DispatcherHolder on
 * every access, while the other three are fixed when the object is first initialized.
 */
package app.core

@KeepMarker4
object AppSchedulers {

    val ioScheduler: BaseDispatcher4 = CoroutineDebug.getScopeOf()

    val trampolineScheduler: BaseDispatcher4 = MainDispatcher

    val computationScheduler: BaseDispatcher4 = WhatsNewDefaults.pool

    val defaultScheduler: DefaultDispatcher
        get() = DispatcherHolder.defaultDispatcher

    @JvmStatic
    fun initialize() {
    }

    @JvmStatic
    fun resetAll() {
    }

    @JvmStatic
    fun shutdown() {
    }

    @JvmStatic
    fun clearAll() {
    }
}
