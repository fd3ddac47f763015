/*
 * Runs a watchdog thread that waits on a one-count latch for up to timeoutMillis. If the latch is
 * not released in time, or the wait is interrupted, it calls dispatch on a weakly held Config4 and
 * sets notified. The constructor assigns every field and then starts the thread. The companion has
 * two separate helpers: one resolves an Attachable from a Source2, trying a marker's attachment
 * before the call lookup, and one reads an int from a Parcel and narrows it to a byte.
 */
package app.core

import android.os.Parcel
import com.google.android.gms.common.util.VisibleForTesting
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@Keep2
@VisibleForTesting
class DelayedNotifier(config: Config4?, timeoutMillis: Long) : Thread() {
    @Keep2
    @JvmField
    var targetRef: WeakReference<Config4>

    @JvmField
    var timeoutMillis: Long
    @JvmField
    var latch: CountDownLatch
    @JvmField
    var notified: Boolean

    private fun awaitSignal(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            4 -> {
                val target = targetRef.get()
                if (target != null) {
                    target.dispatch(295450)
                    // Set only when a live target was notified, so it stays false if the target
                    // was collected.
                    notified = true
                }
            }
            // Notifies the target when the latch is not released in time or the wait is interrupted.
            3173 -> try {
                if (!latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) awaitSignal(122788)
            }
            catch (e: InterruptedException) {
                awaitSignal(122788)
            }
            else -> return null
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return awaitSignal(i, *os)
    }

    override fun run() {
        awaitSignal(252578)
    }

    init {
        targetRef = WeakReference<Config4>(config)
        latch = CountDownLatch(1)
        notified = false
        this.timeoutMillis = timeoutMillis
        // start() comes last so that run() sees every field already assigned.
        start()
    }

    companion object {
        @JvmStatic
        fun resolveValue(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = os[0] as Source2
                    val call = os[1] as Call2
                    val marker = source.dispatch(96685, call) as ExtendedMarker?
                    if (marker != null) {
                        val o1 = source.dispatch(339297, marker) as Attachable?
                        if (o1 != null) return o1
                    }
                    // Reached when there is no marker or the marker has no attachment; a null
                    // lookup by call throws at the force-unwrap.
                    val o2 = (source.dispatch(337936, call) as Attachable?)!!
                    return o2
                }
                3 -> {
                    val parcel = os[0] as Parcel
                    val size = os[1] as Int
                    ParcelReader.dispatchStatic(145809, parcel, size, 4)
                    val value = parcel.readInt()
                    // toByte keeps the low 8 bits, so a stored 300 comes back as 44.
                    return value.toByte()
                }
                else -> return null
            }
        }
    }
}
