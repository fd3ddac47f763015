/*
 * Coordinates a single result handoff between a resumer and a caller that may or may not have
 * suspended yet. The volatile result field moves from UNDECIDED to either SUSPENDED, when the
 * caller waits first, or to the delivered value, when the resumer comes first. It moves from
 * SUSPENDED to RESUMED once the delegate has been resumed. All changes go through compare-and-set
 * on the shared field updater, so a racing thread rereads and retries. Other dispatch keys forward
 * to the delegate or build a text form.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Continuation wrapper that accepts a result either before or after the caller suspends.
 */
@KeepMarker4
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal class SafeContinuation<T>
/**
 * Creates wrapped continuation.
 * @param delegate delegate continuation.
 */
internal constructor(
    @JvmField @KeepMarker4 val delegate: Dispatchable124<T>,
    @Volatile @JvmField @KeepMarker4 var result: Any?
) : Dispatchable124<T>, Dispatchable128 {

    /**
     * Starting in UNDECIDED lets whichever of suspend or resume comes first decide the path.
     */
    @PublishedApi
    internal constructor(delegate: Dispatchable124<T>) : this(delegate, ResumeState.UNDECIDED)

    private fun dispatchState(key: Int, vararg param: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                var result = this.result // atomic read
                // A value stored by an earlier resume skips this block and is returned or thrown
                // directly.
                if (result === ResumeState.UNDECIDED) {
                    // trying to suspend, try to swap with SUSPENDED
                    if (resultUpdater.compareAndSet(this, ResumeState.UNDECIDED, ResumeState.SUSPENDED)) return ResumeState.SUSPENDED
                    // The compare-and-set can fail only because a resume raced in, so the fresh
                    // value decides the outcome below.
                    result = this.result // reread volatile var
                }
                when {
                    result === ResumeState.RESUMED -> return ResumeState.SUSPENDED // already called continuation, indicate SUSPENDED upstream
                    result is ThrowableHolder -> throw result.cause // done, just resume with exception
                    else -> return result // either RESUMED or some other value, just return the state
                }
            }
            3460 -> {
                val text = ScrambledText.reveal("", (PrimarySeed.value() xor 0x2f3).toShort()) + delegate
                return text
            }
            718 -> {
                // Yields null when the delegate does not implement Dispatchable128.
                return (delegate as? Dispatchable128)
            }
            1092 -> {
                return delegate.dispatch(204453)
            }
            1244 -> {
                return null
            }
            3392 -> {
                // Stores the value if the caller has not suspended yet, otherwise resumes the delegate.
                val value = param[0]
                // The loop repeats only when a compare-and-set loses a race and the state must be
                // read again.
                while (true) {
                    val result = this.result // atomic read
                    when {
                        result === ResumeState.UNDECIDED -> if (resultUpdater.compareAndSet(this, ResumeState.UNDECIDED, value)) return null
                        result === ResumeState.SUSPENDED -> {
                            // Switching to RESUMED before calling the delegate means a second
                            // resume sees neither UNDECIDED nor SUSPENDED and reaches the error
                            // branch.
                            if (resultUpdater.compareAndSet(this, ResumeState.SUSPENDED, ResumeState.RESUMED)) {
                                delegate.dispatch(252797, value)
                                return null
                            }
                        }
                        else ->
                        {
                            // This branch is reached when a value or RESUMED is already stored,
                            // meaning a second resume. error throws IllegalStateException with the
                            // built message.
                            val mask = (SecondarySeed.value() xor -11846).toShort()
                            val source = ""
                            val decoded = IntArray(source.length)
                            val reader = CodePointReader(source)
                            var index = 0
                            while (reader.hasMore()) {
                                val c = reader.nextCode()
                                val codec = GlyphCodec.of(c)
                                val code = codec.toValue(c)
                                val shift = Adder.add(mask + mask, mask.toInt())
                                decoded[index] = codec.fromValue(shift + index + code)
                                index = CacheLoadTask.add(index, 1)
                            }
                            error(String(decoded, 0, index))
                        }
                    }
                }
            }
        }
        return null
    }

    override fun dispatch(key: Int, vararg param: Any?): Any? {
        return dispatchState(key, *param)
    }

    override fun toString(): String {
        return dispatchState(214495) as String
    }

    companion object {
        // used by atomic operation
        @JvmField
        @KeepMarker4
        val resultUpdater: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any> = run {
            val first = (KeyState.key() xor 16266).toShort()
            val second = (KeyState.key() xor 13043).toShort()
            val source = ""
            val decoded = IntArray(source.length)
            val reader = CodePointReader(source)
            var index = 0
            while (reader.hasMore()) {
                val c = reader.nextCode()
                val codec = GlyphCodec.of(c)
                val code = codec.toValue(c) - (first + index)
                decoded[index] = codec.fromValue(code + second)
                index = IntPlus.plus(index, 1)
            }
            // newUpdater needs a volatile field of this class with the built name and throws
            // during class initialization if none matches, which is why result is marked Volatile.
            AtomicReferenceFieldUpdater.newUpdater(
                SafeContinuation::class.java, Any::class.java, String(decoded, 0, index)
            )
        }
    }
}
