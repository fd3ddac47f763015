/*
 * Binds an Activity to a delayed task owned by a LifecycleForwarder. Its one own case wraps the
 * activity and sends it, with the period, to the delegate's client, and other codes fall to
 * DelayedTask. A static helper reads an integer attribute from a TypedArray after a value check.
 */
package app.core

import android.app.Activity
import android.content.res.TypedArray
import com.google.android.gms.dynamic.IObjectWrapper

class HostedActivityView(@JvmField val host: LifecycleForwarder, @JvmField val activity: Activity) : DelayedTask(host.delegate) {
    override fun dispatch(`do`: Int, vararg po: Any?): Any? {
        return dispatchFrame(`do`, *po)
    }

    private fun dispatchFrame(`do`: Int, vararg po: Any?): Any? {
        val id = `do` % (0x4f9f5f50 xor KeyState.key())
        when (id) {
            1 -> {
                host.delegate.client.dispatch(161411, SyncRequest.wrapValue(49899, activity) as IObjectWrapper, periodMillis)
                return null
            }
            else -> return super.dispatch(id, *po)
        }
    }

    companion object {
        @JvmStatic
        fun readIntAttribute(`do`: Int, vararg po: Any?): Any? {
            when (`do` % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val array = po[0] as TypedArray
                    val attrId = po[1] as Int
                    NotificationDimens2.checkHasValue(11513, array, attrId)
                    // getInt returns the default 0 when the attribute has no value.
                    return array.getInt(attrId, 0)
                }
            }
            return null
        }
    }
}
