/*
 * Provides a Binder base class that registers itself as the local IInterface under the descriptor
 * given to its constructor and routes its Binder callbacks through a keyed dispatcher. onTransact
 * passes codes above 0xFFFFFF to Binder. For lower codes it checks the interface token and then
 * hands the call to invoke, which subclasses may override. The companion's awaitResult starts a
 * task with a new ValueHolder and blocks on that holder's monitor until the holder's state is set.
 */
package app.core

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class ServiceStub protected constructor(s: String) : Binder(), IInterface {

    init {
        // attachInterface makes queryLocalInterface with this descriptor return this object to
        // callers in the same process.
        this.attachInterface(this, s)
    }

    companion object{
        private var marker: Marker37? = null

        // Starts the request and blocks until the holder has received its state.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitResult(i: Int, vararg objects: Any?):Any?{
            when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
                9 -> {
                    val bk = objects[0] as Dispatchable16<*, *>

                    val ol = ValueHolder()
                    TaskRunner.call(337662, bk, ol)
                    // wait releases the holder's monitor until the thread is notified. The loop
                    // reads state again after each wakeup, so a holder whose state is never set
                    // leaves the thread blocked.
                    synchronized(ol){
                        var state = ol.state
                        while (state == null){
                            (ol as java.lang.Object).wait()
                            state = ol.state
                        }

                        // The state's level is passed to PairResolver.throwIfFailure, and null is
                        // returned after that.
                        PairResolver.throwIfFailure(state.level)
                        return null
                    }
                }
                else -> return null
            }
        }
    }

    override fun asBinder(): IBinder  = dispatchTransact(189423) as IBinder

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean  = dispatchTransact(337666, code, data, reply, flags) as Boolean

    open fun invoke(i: Int, vararg objects: Any?):Any?  = dispatchTransact(i, *objects)

    private fun dispatchTransact(i: Int, vararg objects: Any?):Any?{
        val result: Any?
        when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
            2 -> {
                objects[0] as Int
                objects[1] as Parcel?
                objects[2] as Parcel?
                objects[3] as Int
                // This branch only type-checks the four transaction arguments and reports the call
                // as not handled.
                result = false
            }
            10 -> {

                val count = objects[0] as Int
                val parcel = objects[1] as Parcel
                val parcel2 = objects[2] as Parcel?
                val flags = objects[3] as Int
                val isTransact: Boolean

                // Codes above the user range go to Binder itself.
                if (count > 16777215)
                    // 16777215 equals IBinder.LAST_CALL_TRANSACTION.
                    isTransact = super.onTransact(count, parcel, parcel2, flags)
                else
                {
                    // enforceInterface reads the interface token from the parcel and throws
                    // SecurityException if it does not match this object's descriptor.
                    parcel.enforceInterface(interfaceDescriptor)
                    isTransact = false
                }

                // If Binder handled the code, the result is true. Otherwise invoke decides, so an
                // override sees every user-range code and any higher code that Binder declined.
                result = if (isTransact) true
                        else this.invoke(164993, count, parcel, parcel2, flags) as Boolean

            }
            1410 -> {
                // Returns the object itself as its binder, as a local Binder-based IInterface
                // does.
                result = this
            }
            else -> return null
        }
        return result

    }

}
