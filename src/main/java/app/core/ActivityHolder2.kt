/*
 * Routes integer-coded calls for one activity. The instance handler either sends the wrapped
 * activity to the parent's delegate or hands the call to ActionBase. The companion helper picks
 * one of two unrelated conversions by the same kind of code.
 */
package app.core

import android.app.Activity
import com.google.android.gms.dynamic.IObjectWrapper

class ActivityHolder2(@JvmField val parent: ActivityHost, @JvmField val activity: Activity) : ActionBase(parent.delegate) {
    private fun `notifyActivity`(i: Int, vararg objArr: Any?): Any? {
        // The incoming code is reduced modulo a key-derived value. That remainder, not the raw
        // code, is what is compared and what is passed on to the base class.
        val i1 = i % (0x4f9f5f50 xor Constants3.key())
        if (i1 != 1) {
            return super.dispatch(i1, *objArr)
        } else {
            // The activity is wrapped and sent together with periodMillis to the parent's
            // delegate. The delegate's result is dropped, and null is returned.
            parent.delegate.value.dispatch(355662, SyncRequest.wrapValue(49899, activity) as IObjectWrapper?, periodMillis)
            return null
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return `notifyActivity`(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun `mixedHelper`(i1: Int, vararg objArr: Any?): Any? {
            val obj: Any?
            when (i1 % (0x4f9f5f50 xor Constants3.key())) {
                4 -> {
                    val source: ItemSequence<*> = objArr[0] as ItemSequence<*>
                    val size: Int = objArr[1] as Int
                    obj = ScaleHelper.dispatchStatic(180342, source, size, size, true) as ItemSequence<*>?
                }
                7 -> {
                    val byteArr: ByteArray = objArr[0] as ByteArray
                    obj = BundleEntry.formatByte(111280, byteArr, 0) as Byte
                }
                else -> return null
            }
            return obj
        }
    }
}
