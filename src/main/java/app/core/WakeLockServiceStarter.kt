/*
 * Starts a service for a component while keeping the device awake with two partial wake locks. A
 * successful start takes the short lock for one minute. One branch swaps it for the ten-minute
 * long lock, and another swaps back to the short lock while a start is still pending. held and
 * pending record which phase is active and change only inside synchronized(this), which keeps them
 * in step with the locks. Codes not handled here go to ComponentRecord.dispatch.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@KeepMarker4
class WakeLockServiceStarter(context: Context, name: ComponentName) : ComponentRecord(
    context,
    name
) {
    /**
     * True while the long lock is the one meant to be held.
     */
    @JvmField
    var held = false
    /**
     * Set by a successful startService and cleared only by the branch that resets it.
     */
    @JvmField
    var pending = false
    /**
     * The application context is used for the service start instead of the context passed in.
     */
    @JvmField
    val appContext: Context = context.applicationContext
    @JvmField
    val shortWakeLock: PowerManager.WakeLock
    @JvmField
    val longWakeLock: PowerManager.WakeLock
    init {
        val powerManager = context.getSystemService(StringDecoder.decode("", IntMix.mix(SaltState.salt(), -12467).toShort())) as PowerManager
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK; the tag is the component's class name plus a
        // decoded suffix.
        shortWakeLock = powerManager.newWakeLock(1, name.className + LabelCodec.decode("", IntMix.mix(KeyState.key(), 13029).toShort()))
        // Not reference counted, so a single release undoes any number of acquires.
        shortWakeLock.setReferenceCounted(false)
        longWakeLock = powerManager.newWakeLock(1, name.className + NameCodec.decode("", IntBlend.blend(KeyState.key(), 12387).toShort()))
        longWakeLock.setReferenceCounted(false)
    }

    // Dispatches by operation code; unknown codes go to the parent.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1 -> {
                val intent = os[0] as Intent
                val serviceIntent = Intent(intent)
                serviceIntent.component = this.component
                val context = this.appContext
                val mask1 = MaskState.mask()
                val mask2 = MaskState.mask()
                val targetClass = Class.forName(
                    PairCodec.decode(
                        "",
                        ((23139.inv() and mask1) or (mask1.inv() and 0x5a63)).toShort(),
                        ((mask2 or 0x6891) and (mask2.inv() or 26769.inv())).toShort()
                    )
                )
                val key = KeyState.key()
                val method: Method = targetClass.getDeclaredMethod(
                    DualCodec.decode(
                        "",
                        ((22890.inv() and key) or (key.inv() and 0x596a)).toShort(),
                        IntMerge.merge(KeyState.key(), 9630).toShort()
                    ),
                    Integer.TYPE
                )
                try {
                    method.isAccessible = true
                    method.invoke(null, 30)
                } catch (e: InvocationTargetException) {
                    // The reflective call's own exception is rethrown unwrapped; a null cause
                    // would throw NullPointerException instead.
                    throw e.cause!!
                }
                PreStartHook.run()
                PreStartCheck.run()
                // A null result means no matching service was found, and then no lock is taken.
                if (context.startService(serviceIntent) != null) {
                    synchronized(this) {
                        if (!this.pending) {
                            this.pending = true
                            // While the long lock is held, the short one is not needed.
                            if (!this.held) {
                                this.shortWakeLock.acquire(60000L)
                            }
                        }
                    }
                }
            }
            3 -> {
                synchronized(this) {
                    if (held) {
                        if (pending) {
                            // The short lock is taken before the long one is released, so a
                            // pending start always has a lock covering it.
                            shortWakeLock.acquire(60_000L)
                        }
                        held = false
                        longWakeLock.release()
                    }
                }
            }
            4 -> {
                synchronized(this) {
                    if (!held) {
                        held = true
                        // The long lock is acquired before the short one is released, so the two
                        // overlap instead of leaving a gap.
                        longWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/)
                        shortWakeLock.release()
                    }
                }
            }
            5 -> {
                synchronized(this) {
                    // This branch only clears pending; the locks are swapped by the other branches
                    // or time out.
                    pending = false
                }
            }
            else -> {
                return super.dispatch(i1, *os)
            }
        }
        return null
    }

    companion object {
        // Applies the transform to every float and adds the results to the collection.
        @JvmStatic
        fun dispatchPromo(i: Int, vararg a: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val values = a[0] as FloatArray
                    @Suppress("UNCHECKED_CAST")
                    val collection = a[1] as MutableCollection<Any?>
                    val transform = a[2] as Dispatchable16<*, *>
                    val length = values.size
                    var index = 0
                    while (index < length) {
                        collection.add(transform.dispatch(319769, values[index]))
                        // (index and 1) + (index or 1) equals index + 1, e.g. 3 gives 1 + 3 = 4.
                        index = (index and 1) + (index or 1)
                    }
                    // The same collection is returned after being filled, which allows chaining.
                    return collection
                }
                else -> {
                }
            }
            return null
        }
    }

    override fun dispatch(e: Int, vararg r: Any?): Any? = this.handle(e, *r)
}
