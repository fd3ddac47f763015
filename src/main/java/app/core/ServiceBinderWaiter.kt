/*
 * ServiceConnection that passes a bound service's IBinder from the connection callback to one
 * waiting caller. onServiceConnected forwards the binder to invoke, where one branch puts it on a
 * blocking queue; another branch takes from that queue, blocking the calling thread until a binder
 * is there, and may succeed once per instance. iterate passes each short of an array to a
 * Dispatchable16.
 */
package app.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.google.android.gms.common.annotation.KeepForSdk
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

@KeepMarker4
@KeepForSdk
open class ServiceBinderWaiter : ServiceConnection {
    companion object {
        @JvmStatic
        fun iterate(key: Int, vararg args: Any?): Any? {
            when(key % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val array = args[0] as ShortArray
                    val action = args[1] as Dispatchable16<*, *>
                    for (i in array.indices) {
                        action.dispatch(216170, array.get(i))
                    }
                    return null
                }
            }
            return null
        }
    }
    // set once the binder has been handed out
    var used = false
    /**
     * Unbounded, so adding from the callback never blocks; a second connection before the take
     * leaves an extra binder queued.
     */
    @KeepMarker4
    val binders: BlockingQueue<IBinder> = LinkedBlockingQueue<IBinder>()

    operator fun invoke(key: Int, vararg args: Any?): Any? {
        when(key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Guards.verify runs before the used check, so it runs on every call, including
                // ones that then throw.
                Guards.verify(72905, TextUnmasker.unmask("", (KeyState.key() xor 0x3c10).toShort()))
                if (this@ServiceBinderWaiter.used) {
                    throw IllegalStateException(StringCipher.decode("", KeyMixer.mix(RandomSeeds.nextSeed(), 31875).toShort(), (RandomSeeds.nextSeed() xor 0x2269).toShort()))
                }

                // Set before blocking, so a second call made while the first still waits throws
                // instead of waiting too.
                this@ServiceBinderWaiter.used = true
                // blocks until a binder arrives
                return this@ServiceBinderWaiter.binders.take()
            }
            2841 -> {
                (this@ServiceBinderWaiter.binders.add(args[1] as IBinder))
            }
            2842 -> {}
        }
        return null
    }

    /**
     * Called when the service is connected.
     */
    override fun onServiceConnected(
        componentName: ComponentName,
        binder: IBinder
    ) {
        // The binder is the second argument; the queuing branch reads it from args[1].
        invoke(41211, componentName, binder)
    }

    /**
     * Called when the service is disconnected.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
        invoke(198529, componentName)
    }
}
