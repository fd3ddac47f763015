/*
 * Base for binder client proxies. A request parcel is stamped with the interface descriptor,
 * filled by the caller and sent through the transact path, which returns the reply parcel.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

@Suppress("unused")
open class RemoteServiceProxy2 protected constructor(
    @JvmField val remote: IBinder,
    @JvmField val descriptor: String
) : IInterface {

    override fun asBinder(): IBinder = dispatchImpl(151053) as IBinder

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1410 -> remote
            1 -> {
                val parcel = Parcel.obtain()

                // The token identifies the expected interface to the receiving side. The caller
                // owns the returned parcel.
                parcel.writeInterfaceToken(descriptor)

                parcel
            }
            2 -> {
                val code = args[0] as Int
                val data = args[1] as Parcel

                val reply = Parcel.obtain()
                try {
                    try {
                        // Flags 0 make the call synchronous. readException rethrows any exception
                        // the remote side wrote into the reply.
                        remote.transact(code, data, reply, 0)

                        reply.readException()
                    } catch (e: RuntimeException) {
                        reply.recycle()

                        throw e
                    }
                } finally {
                    // data is always recycled. reply is recycled only when a RuntimeException
                    // escapes; otherwise the caller must recycle it.
                    data.recycle()
                }
                reply
            }
            else -> null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    companion object {
        @JvmStatic
        fun intersectRegion(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            6 -> {
                val region = args[0] as Region
                val rect = args[1] as Rect
                // Intersects a copy, leaving the passed region untouched.
                Region(region).also {
                    it.op(rect, Region.Op.INTERSECT)
                }
            }
            else -> null
        }

    }
}
