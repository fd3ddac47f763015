/*
 * Watches a remote binder and, when it dies, tells an owner cache which client was lost, then
 * unlinks itself. The client, owner and binder are held only through weak references. This
 * recipient therefore does not keep them alive, and each may already be gone when the death event
 * arrives. A companion offers two small conversions on arrays.
 */
package app.core

import android.os.IBinder
import java.lang.ref.WeakReference
import java.util.NoSuchElementException

class DeathWatcher2 @KeepMarker4 private constructor (client: PendingResultImpl<*>?, owner: InstanceCache?, binder: IBinder?) : IBinder.DeathRecipient,
    Dispatchable152 {
    @KeepMarker4
    @JvmField
    val ownerRef: WeakReference<InstanceCache?> = WeakReference<InstanceCache?>(owner)
    @KeepMarker4
    @JvmField
    val clientRef: WeakReference<PendingResultImpl<*>?> = WeakReference<PendingResultImpl<*>?>(client)
    @KeepMarker4
    @JvmField
    val binderRef: WeakReference<IBinder?> = WeakReference<IBinder?>(binder)

    constructor(client: PendingResultImpl<*>?, owner: InstanceCache?, binder: IBinder?,
                marker: ComparatorMatcher?) : this(client, null, binder)

    override fun binderDied() {
        handleEvent(158779)
    }

    /**
     * Handles binder death: reports the client to the owner and unlinks this recipient.
     */
    private fun handleEvent(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            768 -> {
                val client = args[0] as PendingResultImpl<*>
                return handleEvent(95930)
            }

            5 -> {
                // Both referents are read once into locals, so they cannot be cleared between the
                // null check and their use.
                val client = clientRef.get()
                val owner = ownerRef.get()
                if (owner != null && client != null) {
                    // The owner is told only when both are still reachable, and the client's
                    // dispatch result must be an Int.
                    owner.invoke(164992, client.dispatch(203380) as Int)
                }
                val binder = binderRef.get()
                if (binder != null) {
                    try {
                        // unlinkToDeath throws NoSuchElementException when this recipient is no
                        // longer linked, so a repeated death event or an earlier unlink is
                        // tolerated.
                        binder.unlinkToDeath(this, 0)
                    } catch (e: NoSuchElementException) {
                        //  Ignore
                    }
                }
            }

            1462 -> {
                return handleEvent(95930)
            }
        }
        return null
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleEvent(i, *args)
    }

    companion object {
        @JvmStatic
        fun convert(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val values = args[0] as LongArray
                    return if (ArrayQueries.query(287778, values) as Boolean) {
                        null
                    } else LongValue.of(
                        AuthorizeSharingCall.longAt(
                            111275,
                            values,
                            values.size + (values.size or -1)
                        ) as Long)
                }

                3 -> {
                    val chars = args[0] as CharArray
                    return String(chars)
                }
            }
            return null
        }
    }
}
