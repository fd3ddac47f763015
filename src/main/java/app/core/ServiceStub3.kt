/*
 * Binder that is also its own IInterface. asBinder, onTransact and the public dispatch all route
 * into one private handler selected by remainder. A companion factory builds a Register2 from an
 * optional Invoker14 and an Argument.
 */
package app.core

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class ServiceStub3 : Binder(), IInterface {
    override fun asBinder(): IBinder? = handleCall(12921) as IBinder?

    companion object {
        private var cache: ServiceHandle? = null

        @JvmStatic
        fun wrapBinder(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {

                2 -> {
                    RegisterFactory.call(
                        53720,
                        args[0] as Invoker14?,
                        args[1] as Argument<Any>,
                    ) as Register2
                }

                else -> null
            }
        }
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // The transaction's code, data, reply and flags are forwarded in that order, and the
        // handler's result must be a Boolean.
        return handleCall(222549, code, data, reply, flags) as Boolean
    }

    open fun dispatch(i: Int, vararg args: Any?): Any? {
        // Open so subclasses can add cases; the base forwards the code unreduced to the handler.
        return handleCall(i, *args)
    }

    private fun handleCall(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySeed.value())) {

            // The casts check the four transaction arguments first, so mismatched types fail with
            // ClassCastException before NoSuchMethodError is thrown.
            3 -> {
                args[0] as Int
                args[1] as Parcel?
                args[2] as Parcel?
                args[3] as Int
                throw NoSuchMethodError()
            }

            1410 -> {
                throw NoSuchMethodError()
            }

            else -> null
        }
    }
}
