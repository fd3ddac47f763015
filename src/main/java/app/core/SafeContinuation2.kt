/*
 * One-shot handoff of a result between a caller that asks for it and a single resumption with a
 * value or an exception. If the result arrives first, it is stored and handed back directly; if
 * the caller asks first, the state becomes SUSPENDED and the later resumption is forwarded to the
 * delegate instead. All state changes go through compare-and-set on the result field, and a second
 * resumption throws.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Keep
@PublishedApi
internal class SafeContinuation2<in T>
@Keep
internal constructor(
    @Keep @JvmField val delegate: Dispatchable92<T>,
    @Keep initialResult: Any?
) : Dispatchable92<T> {
    /**
     * Holds UNDECIDED, SUSPENDED, RESUMED, a plain value or an ErrorWrapper3; it must be volatile
     * for the field updater to accept it.
     */
    @Volatile
    @JvmField
    var result: Any? = initialResult

    /**
     * Starts undecided, so whichever of asking or resuming happens first decides the path.
     */
    @Keep
    @PublishedApi
    internal constructor(@Keep delegate: Dispatchable92<T>) : this(delegate, UNDECIDED)

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor RuntimeKey.value())) {
            // Returns the stored outcome, or marks the call as suspended while none is there yet.
            1 -> {
                var current = this.result
                if (current === UNDECIDED) {
                    // A failed swap means a resumption stored its outcome in the meantime, so the
                    // field is read again.
                    if (RESULT_UPDATER.compareAndSet(this, UNDECIDED, SuspendMarker.SUSPENDED)) {
                        return SuspendMarker.SUSPENDED
                    }
                    current = this.result
                }
                // RESUMED means the outcome already went to the delegate, so this caller is still
                // told to suspend.
                if (current === RESUMED) return SuspendMarker.SUSPENDED
                if (current is ErrorWrapper3) throw current.exception
                return current
            }
            1248 -> {
                val value = args[0]
                while (true) {
                    when (this.result) {
                        // If another thread changed the state first, the loop reads it again.
                        UNDECIDED -> if (RESULT_UPDATER.compareAndSet(this, UNDECIDED, value)) return null
                        SuspendMarker.SUSPENDED -> {
                            if (!RESULT_UPDATER.compareAndSet(
                                    this,
                                    SuspendMarker.SUSPENDED,
                                    RESUMED
                                )
                            ) continue
                            // Called only after winning the swap to RESUMED, so the delegate sees
                            // at most one resumption.
                            delegate.dispatch(66477, value)
                            return null
                        }
                        else -> throw IllegalStateException(
                            StringDecoder.decode(
                                "",
                                (TextKey.value() xor -8596).toShort(),
                                (TextKey.value() xor -9497).toShort()
                            )
                        )
                    }
                }
            }
            333 -> {
                val exception = args[0] as Throwable
                while (true) {
                    when (this.result) {
                        // Wrapped so the getter can tell a failure from a normal value and rethrow
                        // it.
                        UNDECIDED ->
                            if (RESULT_UPDATER.compareAndSet(
                                    this,
                                    UNDECIDED,
                                    ErrorWrapper3(
                                        exception
                                    )
                                )
                            ) return null
                        SuspendMarker.SUSPENDED -> {
                            if (!RESULT_UPDATER.compareAndSet(
                                    this,
                                    SuspendMarker.SUSPENDED,
                                    RESUMED
                                )
                            ) continue
                            delegate.dispatch(146139, exception)
                            return null
                        }
                        else -> throw IllegalStateException(
                            MessageDecoder.decode(
                                "",
                                (MessageKey.value() xor 0x2fa1).toShort(),
                                (MessageKey.value() xor 16559).toShort()
                            )
                        )
                    }
                }
            }
            2553 -> return delegate.dispatch(228936) as Dispatchable102
            else -> return null
        }
    }

    /**
     * The sentinels are fresh objects compared by identity, so no caller's value can match them.
     */
    companion object {
        @JvmField
        val UNDECIDED = Any()

        @JvmField
        val RESUMED = Any()

        /**
         * The field name is resolved at runtime; newUpdater throws if it does not name a volatile
         * Object field of this class.
         */
        @Keep
        @JvmField
        val RESULT_UPDATER: AtomicReferenceFieldUpdater<SafeContinuation2<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater<SafeContinuation2<*>, Any?>(
                SafeContinuation2::class.java,
                Any::class.java,
                StringDecoder.decode("", (RuntimeKey.value() xor 28876).toShort())
            )
    }
}
