/*
 * Settings view model that, on init, lets the parent initialise first and then pulls an account
 * object and a session dispatcher from the application. All calls go through one dispatch method,
 * which picks a branch from the op code and passes unmatched ops to the parent.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountViewModel : MobileSettingsViewModel() {

    var session: MethodDispatcher4? = null
    var account: ClarityAccount? = null
    @KeepMarker4
    val statusMessage = SingleLiveEvent<String>()

    override fun init(@KeepMarker4 app: MainApplication?, @KeepMarker4 factory: Dispatcher55) {
        dispatchImpl(356897, app, factory)
    }

    private fun dispatchImpl(op: Int, vararg args: Any?): Any? {
        val token = op % (0x4F9F5F50 xor KeyState.key())
        return when (token) {
            56 -> {
                val app = args[0] as MainApplication?
                val factory = args[1] as Dispatcher55
                super.init(app, factory)
                // Each lookup is guarded, so a null application or a null intermediate result
                // leaves the field null instead of throwing.
                val dst = if (app != null) app.dispatch(356843) as Invoker29? else null
                account = if (dst != null) dst.dispatch(289620) as ClarityAccount? else null
                session = if (app != null) app.dispatch(234063) as MethodDispatcher4? else null
                null
            }
            else -> super.dispatch(token, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchImpl(op, *args)
}
