/*
 * Builds Android main-thread scheduling helpers: a handler-backed DelayedTask for the main looper,
 * Handler creation with an optional async mode, and waiting for the next display frame through a
 * Choreographer. Each public entry point forwards to dispatch with an index and its arguments.
 * dispatch reduces the index modulo a key read from CipherSeed at runtime and branches on the
 * remainder, so the key decides which branch an entry point reaches. The frame branches share the
 * volatile choreographer cache. mainDispatcher is computed once, when the object initializes.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

@Preserve
object AndroidDispatchers {

    /** Obtained lazily, since a [Choreographer] exists only on a looper thread. */
    @Volatile
    @JvmField
    var choreographer: Choreographer? = null

    private const val HALF_MAX_LONG = 4611686018427387903L

    /** Dispatcher bound to the main looper, or null when it could not be created. */
    @Preserve
    @JvmField
    val mainDispatcher: DelayedTask? = run {
        // A caught throwable goes to ResultFactory.dispatch, and a FailureResult from it is turned
        // into null below, so a failure leaves mainDispatcher null instead of propagating out of
        // initialization.
        val result: Any? = try {
            val mainLooper = Looper.getMainLooper()
            // Passing true asks for an async handler, which goes through the same SDK-dependent
            // path as any other createHandler call.
            val handler = createHandler(mainLooper, true)
            val name = StringDecoder.decode("", KeyCombiner.combine(MaskSeed.value(), 19013).toShort())
            HandlerDelayedTask(handler, name)
        } catch (e: Throwable) {
            ResultFactory.dispatch(49886, e)
        }
        (if (result is FailureResult) null else result) as DelayedTask?
    }

    @Preserve
    @JvmStatic
    private fun postFrame(choreographer: Choreographer, continuation: Cancellable) {
        // The arguments are placed in the order that the two-argument Choreographer branch reads
        // them: choreographer at os[0], continuation at os[1].
        dispatch(130465, choreographer, continuation)
    }

    @Deprecated(message = "", level = DeprecationLevel.WARNING)
    @Preserve
    @JvmStatic
    fun warmUp() {
        // No arguments are passed, so the branch selected here must not read os; any branch that
        // indexes os would throw ArrayIndexOutOfBoundsException.
        dispatch(199526)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The operation is selected by the index reduced modulo a runtime key.
        return when (i % (0x4f9f5f50 xor CipherSeed.value())) {
            2 -> null
            3 -> {
                val continuation = os[0] as Cancellable
                // The cache is filled lazily. Choreographer.getInstance returns the instance for
                // the calling thread's looper and throws if that thread has no looper, so the
                // first caller decides which thread's choreographer is cached.
                var current = choreographer
                if (current == null) {
                    current = Choreographer.getInstance()!!
                    choreographer = current
                }
                postFrame(current, continuation)
                null
            }
            4 -> {
                val looper = os[0] as Looper
                val async = os[1] as Boolean
                // Non-async requests, and SDK levels below 16, fall through to the plain
                // Handler(looper) at the end of the branch.
                if (async) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 16) {
                        if (sdk >= 28) {
                            // On SDK 28 and above, a static Handler method that takes a Looper is
                            // looked up by reflection and invoked with a null receiver. Reflection
                            // failures other than those caught below propagate to the caller.
                            return Handler::class.java
                                .getDeclaredMethod(
                                    NameDecoder.decode("", KeyBlender.blend(CipherSeed.value(), 29481).toShort()),
                                    Looper::class.java
                                )
                                .invoke(null, looper) as Handler
                        }
                        val constructor = try {
                            Handler::class.java
                                .getDeclaredConstructor(
                                    Looper::class.java,
                                    Handler.Callback::class.java,
                                    Boolean::class.javaPrimitiveType
                                )
                        } catch (e: NoSuchMethodException) {
                            // If the (Looper, Callback, boolean) constructor is missing, a plain,
                            // non-async handler is returned instead of failing.
                            return Handler(looper)
                        }
                        // A null callback and true for the boolean parameter are passed to the
                        // hidden constructor.
                        return constructor.newInstance(looper, null, true)
                    }
                }
                Handler(looper)
            }
            5 -> {
                val continuation = os[0] as Dispatchable124<in Long>
                val current = choreographer
                // Only an already cached choreographer is used here; this branch never fills the
                // cache, so without one the frame wait is routed through the main dispatcher
                // instead.
                if (current != null) {
                    val wrapper = ContinuationWrapper<Long>(Continuations.intercept(continuation), 1)
                    postFrame(current, wrapper)
                    val outcome = wrapper.dispatch(234066)
                    // Both paths return the wrapper's outcome unchanged. ProbeHooks is notified
                    // with the original continuation only when that outcome is the suspended
                    // marker.
                    if (outcome === SuspendMarker.suspended) {
                        ProbeHooks.dispatch(337665, continuation)
                    }
                    return outcome
                }
                val wrapper = ContinuationWrapper<Long>(Continuations.intercept(continuation), 1)
                MainDispatchers.main().dispatch(EmptyContext.instance, ParcelWriter(wrapper))
                val outcome = wrapper.dispatch(30705)
                if (outcome === SuspendMarker.suspended) {
                    ProbeHooks.dispatch(337665, continuation)
                }
                outcome
            }
            6 -> {
                val handler = os[0] as Handler
                FlagOps.either(true, true)
                HandlerDelayedTask(handler, null)
            }
            7 -> {
                val choreographer = os[0] as Choreographer
                val continuation = os[1] as Cancellable
                // FrameListener wraps the continuation so that it is resumed from the next frame
                // callback.
                choreographer.postFrameCallback(FrameListener(continuation))
                null
            }
            else -> null
        }
    }

    @Preserve
    @JvmStatic
    @JvmOverloads
    fun createDispatcher(@Preserve handler: Handler): DelayedTask = dispatch(349173, handler) as DelayedTask

    @Preserve
    @JvmStatic
    fun awaitNextFrame(@Preserve continuation: Dispatchable124<in Long>): Any? = dispatch(364520, continuation)

    @Preserve
    @JvmStatic
    @VisibleForTesting
    fun createHandler(@Preserve looper: Looper, async: Boolean): Handler =
        dispatch(360682, looper, async) as Handler
}
