/*
 * Runs one HTTP exchange on an OkHttpClient through an id-keyed dispatch method. A call can be
 * started once, either synchronously or by queueing a SyncRunnable on the client's dispatcher.
 * Both paths check and set executed under the call's lock and throw IllegalStateException on a
 * second start. The response comes from interceptors added in a fixed order and driven by
 * InterceptorChain2, while the lateinit chain listener is notified at each stage. Case 1 clones
 * the call through FACTORY with the same client, request and WebSocket flag.
 */
package app.core

import java.io.IOException
import java.util.ArrayList

import kotlin.jvm.internal.DefaultConstructorMarker

import okhttp3.OkHttpClient

class RealCall private constructor(
    @JvmField val client: OkHttpClient,
    @JvmField val originalRequest: ComponentConfig,
    @JvmField val forWebSocket: Boolean
) : Call {
    /**
     * The two start cases check and set this under synchronized(this), while case 5 writes it
     * directly.
     */
    @JvmField
    var executed: Boolean = false
    /**
     * Must be assigned before any case that uses it runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chain: ConnectionListener2

    /**
     * The marker argument is ignored; it only gives this constructor a distinct signature.
     */
    constructor(
        client: OkHttpClient,
        originalRequest: ComponentConfig,
        forWebSocket: Boolean,
        marker: DefaultConstructorMarker?
    ) : this(client, originalRequest, forWebSocket)

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor KeyState.current())) {
            1 -> {
                result = FACTORY.dispatch(42208, client, originalRequest, forWebSocket) as RealCall?
            }
            2 -> {
                result = executed
            }
            3 -> {
                val list = ArrayList<Any?>()
                ListUtils.dispatch(57559, list, client.interceptors()) as Boolean
                list.add(Dispatcher12Interceptor(client))
                list.add(Invoker35(client.cookieJar()))
                list.add(CacheInterceptor(client.cache()))
                list.add(ConnectInterceptor)
                // WebSocket calls skip the client's network interceptors.
                if (!forWebSocket) {
                    ListUtils.dispatch(57559, list, client.networkInterceptors()) as Boolean
                }
                list.add(ServerCallInterceptor(forWebSocket))
                // The chain starts at index 0 with a null third argument, this call, and the
                // client's connect, read and write timeouts.
                val interceptorChain =
                    InterceptorChain2(
                        list,
                        chain,
                        null,
                        0,
                        originalRequest,
                        this,
                        client.connectTimeoutMillis(),
                        client.readTimeoutMillis(),
                        client.writeTimeoutMillis()
                    )
                try {
                    result = interceptorChain.dispatch(383471, originalRequest) as Response?
                    if (chain.dispatch(130464) as Boolean) {
                        ResourceOps.invokeStatic(26869, result)
                        // rebuilds the message from its encoded code points
                        val base = IntBlender.blend(SeedState.current(), -21157).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val point = reader.nextPoint()
                            val codec = GlyphCodec.of(point)
                            codes[count] = codec.fromCode(
                                codec.toCode(point) - IntSum.apply(IntSum.apply(IntAdd.apply(base, base), base), count)
                            )
                            count++
                        }
                        throw IOException(String(codes, 0, count))
                    }
                } catch (e: IOException) {
                    // IOExceptions are handed to the listener, and the Throwable it returns is
                    // thrown in their place.
                    throw chain.dispatch(333826, e) as Throwable
                } catch (e: Throwable) {
                    // Other failures notify the listener with null and are then rethrown
                    // unchanged.
                    chain.dispatch(203368, null)
                    throw e
                }
                // Success also notifies the listener with null, after the try.
                chain.dispatch(172672, null)
            }
            4 -> {
                result = originalRequest.label.dispatch(103638) as String?
            }
            5 -> {
                executed = args[0] as Boolean
            }
            406 -> {
                val callback = args[0] as CacheStore
                // Check-and-set under the call's lock, so two threads cannot both start the call.
                synchronized(this) {
                    if (executed) {
                        throw IllegalStateException(
                            TextUnmasker.decode("", IntBlender.blend(SeedState.current(), -25289).toShort()).toString()
                        )
                    }
                    this.executed = true
                }
                chain.dispatch(30698)
                val dispatcher: ConnectionListener<*> = client.dispatcher()
                // The callback is wrapped in a SyncRunnable and queued under the dispatcher lock,
                // not run here.
                val asyncCall = SyncRunnable(this, callback)
                synchronized(dispatcher) {
                    dispatcher.pendingAsync.add(asyncCall)
                    // For non-WebSocket calls, an existing SyncRunnable found by the new one's
                    // string key lends its perHostCounter, so calls sharing that key share one
                    // counter.
                    if (!asyncCall.call.forWebSocket) {
                        val existing = ConnectionListener.invokeStatic(
                            360697,
                            dispatcher,
                            asyncCall.dispatch(260917) as String?
                        ) as SyncRunnable?
                        if (existing != null) {
                            asyncCall.perHostCounter = existing.perHostCounter
                        }
                    }
                }
                // This static call runs after the dispatcher lock is released, and its Boolean
                // result is discarded.
                ConnectionListener.invokeStatic(3854, dispatcher) as Boolean
            }
            869 -> {
                result = chain.timeout
            }
            1511 -> {
                chain.dispatch(30699)
            }
            1547 -> {
                result = this.dispatch(218710) as RealCall?
            }
            2196 -> {
                // Reads executed under the same lock the start cases use, so it sees a finished
                // check-and-set.
                result = synchronized(this) { executed }
            }
            2386 -> {
                synchronized(this) {
                    if (executed) {
                        // rebuilds the message from its encoded code points
                        val key = ShiftState.current()
                        val shift = ((key or 0x3f1) and (key.inv() or 1009.inv())).toShort().toInt()
                        val mask = (ShiftState.current() xor 0x28d8).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val point = reader.nextPoint()
                            val codec = GlyphCodec.of(point)
                            val code = codec.toCode(point)
                            codes[count] = codec.fromCode(IntPlus.apply(shift + count + code, mask))
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                    executed = true
                }
                // Two listener notifications come before the call registers itself in runningSync
                // under the dispatcher lock.
                chain.dispatch(122796)
                chain.dispatch(349169)
                try {
                    val dispatcher: ConnectionListener<*> = client.dispatcher()
                    synchronized(dispatcher) {
                        dispatcher.runningSync.add(this)
                    }
                    // The response comes from another dispatch on this same call.
                    result = this.dispatch(264756) as Response?
                } catch (e: Throwable) {
                    // On any failure, the dispatcher is notified with this call before the
                    // rethrow; success notifies it through a different id.
                    client.dispatcher().dispatch(103604, this)
                    throw e
                }
                client.dispatcher().dispatch(7679, this)
            }
            2510 -> {
                result = chain.dispatch(341499) as Boolean
            }
            2554 -> {
                result = this.dispatch(188014) as RealCall?
            }
            3568 -> {
                result = originalRequest
            }
            else -> {
                return null
            }
        }
        return result
    }

    override fun cancel() {
        dispatch(101273)
    }

    override fun clone(): Any {
        // Returns whatever dispatch yields for its id, cast to Any.
        return dispatch(13058) as Any
    }

    companion object {
        @JvmField
        val FACTORY: RealCallFactory = RealCallFactory(null)

        @JvmStatic
        fun invokeStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.current())) {
                // Exposes the given call's chain listener; any other case returns null.
                9 -> return (args[0] as RealCall).chain
            }
            return null
        }
    }
}
