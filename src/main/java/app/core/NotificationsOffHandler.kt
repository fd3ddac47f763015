/*
 * Builds a dialog telling the user notifications are off and offering to launch system settings,
 * when dispatched with a Context. It reads four localized strings from the context's resources and
 * asks the host view model for one more string. It bundles these into a ConfigEntry and posts it
 * to the host's base view model. Other selectors go to LambdaBase. A static helper unwraps a
 * CallNode only when it is a CallDispatcher3, otherwise returning null.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R

@KeepMarker4
class NotificationsOffHandler(val host: SubscriptionsViewModel) : LambdaBase<Unit>(1), Dispatchable16<Context, Unit> {

    override fun dispatch(i: Int, vararg param: Any?): Any? = showNotificationsOffDialog(i, *param)

    private fun showNotificationsOffDialog(i: Int, vararg param: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1298 -> {
                val context = param[0] as Context
                val r = context.resources
                val notificationsOff = r.getString(R.string.notifications_are_off__android)
                val launchSettings = r.getString(R.string.launch_system_settings__android)
                val ok = r.getString(R.string.buttons_ok)
                val cancel = r.getString(R.string.buttons_cancel)
                val hostValue = host.dispatch(0x50904) as String
                val dialogArgs = ConfigEntry(
                    notificationsOff,
                    launchSettings,
                    ok,
                    cancel,
                    StringDecoder.decode("",
                        KeyArith.combine(KeyState.key(), 16284).toShort(),
                        KeyBlend.combine(KeyState.key(), 18314).toShort()),
                    hostValue
                )
                // If baseViewModel or messageDialogArgs is null, nothing is posted, yet Unit is
                // still returned.
                host.baseViewModel?.messageDialogArgs?.postValue(dialogArgs)
                return Unit
            }
        }
        return super.dispatch((i % (0x4f9f5f50 xor KeyState.key())), *param)
    }

    companion object {
        @JvmStatic
        fun unwrap(i: Int, vararg param: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                0x2 -> return (param[0] as CallNode).let { if (it is CallDispatcher3) it.dispatch(0x11fd3) as CallNode? else null }

            }
            return null
        }
    }
}
