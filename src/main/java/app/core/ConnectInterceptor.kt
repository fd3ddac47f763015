/*
 * Opens or reuses a server connection for the current call, wraps it in a stream session and hands
 * the request on down the chain. The call's transmitter is shared state: its lock guards the check
 * that the call is active and has no allocator, and later guards publishing the new
 * StreamAllocator. Connection failures go through finder.dispatch before they propagate, so all IO
 * errors leave as IoWrapperException. Lookups such as timeouts and the next-step call go through
 * numeric dispatch ids on the chain.
 */
package app.core

import java.io.IOException
import java.net.Socket
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
  override fun intercept(chain: InterceptorChain): Response {
    val realChain = chain as RealInterceptorChain
    val apiRequest = realChain.dispatch(15079) as ApiRequest2
    val transmitter = realChain.request

    // Extensive health checks are requested unless the label matches the decoded value.
    val labelSeed = Folder.fold(SaltSeed.value(), -17985).toShort().toInt()
    val labelShift = Blender.blend(SaltSeed.value(), -31267).toShort().toInt()
    val labelCodes = IntArray("".length)
    val labelReader = CodeReader("")
    var labelLength = 0
    while (labelReader.hasNext()) {
      val code = labelReader.nextCode()
      val codec = CharCodec.of(code)
      var value = codec.toValue(code)
      var sum = (labelSeed and labelLength) + (labelSeed or labelLength)
      while (value != 0) {
        val partial = sum xor value
        value = (sum and value) shl 1
        sum = partial
      }
      labelCodes[labelLength] = codec.fromValue(sum - labelShift)
      labelLength++
    }
    // Any label other than the one just built asks the finder to check pooled connections
    // thoroughly before reuse.
    val doExtensiveHealthChecks = apiRequest.label != String(labelCodes, 0, labelLength)

    // Both checks run under the same lock that later publishes the allocator, so two calls cannot
    // both see a free slot and both connect.
    synchronized(transmitter.lock) {
      // An inactive transmitter fails here with a message built from character codes, before any
      // connection is attempted.
      if (!BoolCheck.equal(transmitter.active, true)) {
        val seed = Mixer.mix(MaskSeed.value(), 22409).toShort().toInt()
        val mask = MaskSeed.value()
        val shift = ((7324.inv() and mask) or (mask.inv() and 0x1c9c)).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var length = 0
        while (reader.hasNext()) {
          val code = reader.nextCode()
          val codec = CharCodec.of(code)
          codes[length] = codec.fromValue(IntAdd.of(IntSum.of(seed + length, codec.toValue(code)), shift))
          length = IntPlus.of(length, 1)
        }
        throw IllegalStateException(String(codes, 0, length))
      }
      // An existing allocator means an exchange is still open for this transmitter, so this call
      // fails rather than replacing it.
      if (transmitter.allocator != null) {
        val seed = (SaltSeed.value() xor 0xffffdb01.toInt()).toShort().toInt()
        val mask = SaltSeed.value()
        val shift = ((mask or 0xffffff75.toInt()) and (mask.inv() or (-139).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var length = 0
        while (reader.hasNext()) {
          val code = reader.nextCode()
          val codec = CharCodec.of(code)
          codes[length] = codec.fromValue(codec.toValue(code) - ((seed and length) + (seed or length)) - shift)
          length = IntSum.of(length, 1)
        }
        throw IllegalStateException(String(codes, 0, length))
      }
    }

    // Assumes the finder was set up before this interceptor runs; a null here throws
    // NullPointerException.
    val finder = transmitter.finder!!
    val client: OkHttpClient = transmitter.client

    val connectTimeout = chain.dispatch(191595) as Int
    val readTimeout = chain.dispatch(221707) as Int
    val writeTimeout = chain.dispatch(8702) as Int
    val pingIntervalMillis: Int = client.pingIntervalMillis
    val connectionRetryEnabled: Boolean = client.retryOnConnectionFailure

    val callConnection2 =
      try {
        ConnectionFinder.connect(
          99767,
          finder,
          connectTimeout,
          readTimeout,
          writeTimeout,
          pingIntervalMillis,
          connectionRetryEnabled,
          doExtensiveHealthChecks,
        ) as CallConnection
      } catch (e: IoWrapperException) {
        // Already wrapped, so it is rethrown as is after the finder is told.
        finder.dispatch(291614)
        throw e
      } catch (e: IOException) {
        finder.dispatch(337658)
        // Raw IO failures are reported to the finder the other way and then wrapped, so callers
        // only see IoWrapperException.
        throw IoWrapperException(e)
      }

    val stream: Session2 =
      try {
        val socket: Socket = callConnection2.socket!!
        val source: BinaryChannel = callConnection2.source!!
        val sink: ByteChannelSink = callConnection2.sink!!
        val http2 = callConnection2.http2
        // An HTTP/2 connection gets a multiplexed session; otherwise the socket read timeout and
        // the source and sink wait-queue timeouts, in milliseconds, are applied first.
        if (http2 != null) {
          Http2Session(client, callConnection2, chain, http2)
        } else {
          socket.soTimeout = chain.dispatch(64390) as Int
          (source.dispatch(338525) as WaitQueue).dispatch(11520,
            (chain.dispatch(244729) as Int).toLong(), TimeUnit.MILLISECONDS)
          (sink.dispatch(58424) as WaitQueue).dispatch(30705,
            (chain.dispatch(200552) as Int).toLong(), TimeUnit.MILLISECONDS)
          SocketSession(client, callConnection2, source, sink)
        }
      } catch (e: IoWrapperException) {
        finder.dispatch(291614)
        throw e
      } catch (e: IOException) {
        finder.dispatch(337658)
        throw IoWrapperException(e)
      }

    val handle = StreamAllocator(
      transmitter,
      transmitter.originalRequest,
      transmitter.eventListener,
      transmitter.finder!!,
      stream,
    )

    // The allocator is published and the cancel and no-new-exchange flags are reset together under
    // the lock, so readers never see a half-updated state.
    synchronized(transmitter.lock) {
      transmitter.allocator = handle
      transmitter.noNewExchanges = false
      transmitter.canceled = false
    }

    return realChain.dispatch(322309, apiRequest, transmitter, handle) as Response
  }

  override fun dispatch(id: Int, vararg args: Any?): Any? =
    when (id % (0x4f9f5f50 xor CipherSeed.value())) {
      2253 -> intercept(args[0] as InterceptorChain)
      else -> null
    }
}
