/*
 * Base class for a local Binder that attaches itself under the given descriptor. Framework codes
 * above LAST_CALL_TRANSACTION go to Binder's own handling first. User codes have their interface
 * token checked. Either way, any transaction still unhandled falls to the overridable
 * dispatchBinderTransaction hook.
 */
package app.core

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

internal open class BinderStub2 protected constructor(descriptor: String) : Binder(), IInterface {

    init {
        attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val handled = if (code > IBinder.LAST_CALL_TRANSACTION) {
            super.onTransact(code, data, reply, flags)
        } else {
            // Throws SecurityException when the parcel's token differs from the attached
            // descriptor, so such calls never reach the hook.
            data.enforceInterface(interfaceDescriptor!!)
            false
        }

        return handled || dispatchBinderTransaction(code, data, reply, flags)
    }

    protected open fun dispatchBinderTransaction(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int
    ): Boolean = false

    open fun dispatch(op: Int, vararg args: Any?): Any? = null

    companion object {
        /**
         * The mask keeps the low 32 bits, so -1 in radix 10 gives 4294967295.
         */
        @JvmStatic
        fun toUnsignedString(value: Int, radix: Int): String =
            java.lang.Long.toString(value.toLong() and 0xffffffffL, Radix.check(radix))
    }
}
