/*
 * Implements a caching interceptor that asks a stored response and a CacheLookup which source may
 * serve a request, then answers from the cache, from the network, or with a 504 when neither is
 * allowed. Every call enters through process, whose selector picks a branch; intercept runs the
 * main request flow, and a second branch wraps a response body so that what is read from it is
 * also written to a cache request. The shared cache store keeps request, network and hit counters
 * that are updated only while holding the store's lock. Bodies of responses that will not be
 * returned are released or closed so their resources are freed.
 */
package app.core

import java.io.IOException

/**
 * An interceptor that handles caching of responses.
 *
 * @property cache the cache store.
 */
class CacheInterceptor(@JvmField val cache: CacheStore?) : Interceptor {

    /**
     * Routes every external call through process, so dispatch and intercept share the same
     * branches.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return process(i, *os)
    }

    /**
     * Runs the request-flow branch with the chain and casts its result; a null from process here
     * would fail the cast.
     */
    override fun intercept(chain: Chain): Response {
        return process(71319, chain) as Response
    }

    private fun process(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a value derived from KeyState.key() before matching, so
        // which branch runs depends on that key as well as on i.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                return cache
            }
            4 -> {
                // Wraps the response body so that everything read from it is also written to the cache request.
                val cacheRequest = os[0] as Dispatchable?
                val response = os[1] as Response
                // Without a cache request nothing is written, and the response is returned
                // unchanged.
                if (cacheRequest == null) {
                    return response
                }
                val cacheSink = cacheRequest.dispatch(177000) as DataSink
                val body = response.body!!
                val source = body.dispatch(99769) as DataSource
                val bufferedSink = SinkBuffers.dispatchStatic(218711, cacheSink) as BufferedDataSink
                // Reads from this source are passed through while also being copied into the
                // buffered cache sink.
                val cacheWritingSource = CacheWritingSource(source, cacheRequest, bufferedSink)
                val contentType = Response.dispatchStatic(53748, response,
                        StringCodec.decode("", (KeyState.key() xor 0x4d81).toShort()), null, 2, null) as String?
                val contentLength = body.dispatch(303128) as Long
                val builder = response.dispatch(134320) as Encoder
                // The replacement body keeps the original content type and length but streams
                // through the cache-writing source.
                builder.body = StreamedContent(contentType, contentLength,
                        SourceBuffers.dispatchStatic(157319, cacheWritingSource) as DataSource)
                return builder.dispatch(176505) as Response
            }
            2253 -> {
                val chain = os[0] as Chain
                // When the cache is null there is no stored response, and the lookup works from
                // the request alone.
                val storedResponse = cache?.dispatch(49886, chain.dispatch(126352) as ComponentConfig) as Response?
                val now = System.currentTimeMillis()

                val cacheLookup = CacheLookup(now, chain.dispatch(356572) as ComponentConfig, storedResponse)
                // The decision carries a network request and a cached response; either may be
                // null.
                var cacheCandidate = CacheLookup.dispatchStatic(287779, cacheLookup) as CacheDecision
                // The network is needed but not allowed: use neither source.
                if (cacheCandidate.networkRequest != null && (cacheLookup.request.dispatch(276270) as CachePolicy).onlyIfCached) {
                    cacheCandidate = CacheDecision(null, null)
                }
                val networkRequest = cacheCandidate.networkRequest
                val invoker = cacheCandidate.cacheResponse

                // Counters are read and written under the store's lock so concurrent requests do
                // not lose increments; requestCount grows on every call, even when the decision
                // was forced to (null, null) above.
                cache?.let { cache ->
                    synchronized(cache) {
                        cache.requestCount = IntMath.add(cache.requestCount, 1)
                        // A non-null value here counts as a network use; otherwise a usable cached
                        // response counts as a hit, and a decision with neither only raises
                        // requestCount.
                        if (cacheCandidate.dispatch(295450) as ComponentConfig? != null) {
                            cache.networkCount = IntMath.add(cache.networkCount, 1)
                        } else if (cacheCandidate.cacheResponse != null) {
                            cache.hitCount = ArithmeticKt.add(cache.hitCount, 1)
                        }
                    }
                }

                // The stored response is not usable: release its body.
                if (storedResponse != null && invoker == null) {
                    storedResponse.body?.let { Invoker4.dispatchStatic(26869, it) }
                }

                // Neither the network nor the cache may serve the request: answer with a 504.
                if (networkRequest == null && invoker == null) {
                    val builder = (Encoder().dispatch(314657, chain.dispatch(306691) as ComponentConfig) as Encoder)
                            .dispatch(241752, TransportProtocol.DEFAULT) as Encoder
                    // 504 marks that the request could not be satisfied without the network.
                    builder.code = 504
                    val mask = KeyMask.value()
                    val key = ((mask or 0x6ecf) and (mask.inv() or 28367.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val mapper = CharMapper.of(c)
                        codes[count] = mapper.fromCode(ArithmeticKt.add(key + count, mapper.toCode(c)))
                        count = (count and 1) + (count or 1)
                    }
                    val messageBuilder = builder.dispatch(268609, String(codes, 0, count)) as Encoder
                    messageBuilder.body = Invoker4.EMPTY
                    // -1 records that no request was sent; the received time is the moment this
                    // response was built.
                    messageBuilder.sentRequestAtMillis = -1L
                    messageBuilder.receivedResponseAtMillis = System.currentTimeMillis()
                    return messageBuilder.dispatch(3840) as Response
                }

                // Cache-only path: the cached response is rebuilt through its own builder, with a
                // value that support derives from it attached.
                if (networkRequest == null) {
                    return ((invoker!!.dispatch(57580) as Encoder)
                            .dispatch(364519, CacheInterceptorSupport.dispatchStatic(276269, support, invoker) as Response?) as Encoder)
                            .dispatch(272430) as Response
                }

                var networkResponse: Response? = null
                // The finally block releases the stored body when the network call throws, since
                // networkResponse then stays null; the exception still propagates.
                try {
                    networkResponse = chain.dispatch(268361, networkRequest) as Response?
                } finally {
                    if (networkResponse == null && storedResponse != null) {
                        storedResponse.body?.let { Invoker4.dispatchStatic(26869, it) }
                    }
                }

                if (invoker != null) {
                    // 304 means the cached copy is still valid, so it is served with headers
                    // merged from both responses.
                    if (networkResponse?.code == 304) {
                        val builder = invoker.dispatch(80602) as Encoder
                        val cachedHeaders = invoker.headers
                        val networkHeaders = networkResponse.headers
                        val combinedHeaders = HeaderListBuilder()
                        val cachedCount = cachedHeaders.dispatch(92096) as Int
                        for (position in 0 until cachedCount) {
                            val name = cachedHeaders.dispatch(368357, position) as String
                            val value = cachedHeaders.dispatch(356851, position) as String
                            val key = (KeyState.key() xor 0x4c5f).toShort()
                            val offset = KeyFold.combine(KeyState.key(), 23970).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val c = reader.next()
                                val mapper = CharMapper.of(c)
                                codes[count] = mapper.fromCode(mapper.toCode(c) - ((key.toInt() and count) + (key.toInt() or count)) - offset)
                                count = IntMath.add(count, 1)
                            }
                            // Keeps a cached header unless it is filtered out or replaced by the network response.
                            if ((!(TextCompare.dispatchStatic(122788, String(codes, 0, count), name, true) as Boolean)
                                            || !(TextMatch.dispatch(318562, value,
                                            CharCodec.decode("", KeyFold.combine(KeyFlags.value(), -7412).toShort(),
                                                    KeyBlend.combine(KeyFlags.value(), -26959).toShort()),
                                            false, 2, null) as Boolean))
                                    && ((CacheInterceptorSupport.dispatchStatic(42211, support, name) as Boolean)
                                            || !(CacheInterceptorSupport.dispatchStatic(287778, support, name) as Boolean)
                                            || networkHeaders.dispatch(245571, name) as String? == null)) {
                                combinedHeaders.dispatch(234062, name, value)
                            }
                        }
                        // Adds network headers that support's first check rejects and its second
                        // accepts, so those network values join the merged set.
                        val networkCount = networkHeaders.dispatch(211043) as Int
                        var index = 0
                        while (index < networkCount) {
                            val name = networkHeaders.dispatch(253247, index) as String
                            if (!(CacheInterceptorSupport.dispatchStatic(42211, support, name) as Boolean)
                                    && (CacheInterceptorSupport.dispatchStatic(287778, support, name) as Boolean)) {
                                combinedHeaders.dispatch(80582, name, networkHeaders.dispatch(88261, index) as String)
                            }
                            index++
                        }
                        val headersBuilder = builder.dispatch(130476, combinedHeaders.dispatch(49887) as HeaderList) as Encoder
                        // Timing comes from the network exchange, not from when the entry was
                        // first stored.
                        headersBuilder.sentRequestAtMillis = networkResponse.sentRequestAtMillis
                        headersBuilder.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis
                        val response = ((headersBuilder
                                .dispatch(7678, CacheInterceptorSupport.dispatchStatic(276269, support, invoker) as Response?) as Encoder)
                                .dispatch(49901, CacheInterceptorSupport.dispatchStatic(276269, support, networkResponse) as Response?) as Encoder)
                                .dispatch(84417) as Response

                        // The network body is closed because the body that is served comes from
                        // the cache.
                        networkResponse.body!!.close()

                        val store = cache!!
                        synchronized(store) {
                            store.hitCount = IntMath2.add(store.hitCount, 1)
                        }

                        // Rewrites the stored entry with the combined headers.
                        val entry = CacheEntry(response)
                        // The snapshot's owner, key and sequence select the stored entry to edit;
                        // a null editor means nothing is written.
                        val snapshot = (invoker.body as CachedContent).snapshot
                        var editor: CacheEditor? = null
                        try {
                            editor = snapshot.owner.dispatch(326149, snapshot.key, snapshot.sequence) as CacheEditor?
                            if (editor != null) {
                                entry.dispatch(176503, editor)
                                editor.dispatch(122786)
                            }
                        } catch (e: IOException) {
                            // If writing fails, the editor is given a second call, and an
                            // IOException from that is ignored so the merged response is still
                            // returned.
                            try {
                                editor?.dispatch(103600)
                            } catch (ignored: IOException) {
                            }
                        }

                        return response
                    } else {
                        // Any status other than 304 replaces the cached copy, so its body is
                        // released before the network response is used.
                        invoker.body?.let { Invoker4.dispatchStatic(26869, it) }
                    }
                }

                val response = (((networkResponse!!.dispatch(314659) as Encoder)
                        .dispatch(88255, CacheInterceptorSupport.dispatchStatic(276269, support, invoker) as Response?) as Encoder)
                        .dispatch(38390, CacheInterceptorSupport.dispatchStatic(276269, support, networkResponse) as Response?) as Encoder)
                        .dispatch(7677) as Response

                // Only with a cache store: a response that passes both checks is handed back into
                // process with a cache request from the store, and that result is returned
                // instead.
                cache?.let { cache ->
                    if ((ResponseChecks.dispatchStatic(92092, response) as Boolean)
                            && (CacheDecision.carryOn.dispatch(337657, response, networkRequest) as Boolean)) {
                        return process(264757, cache.dispatch(314645, response) as Dispatchable?, response)
                    }
                    // For methods in KeySet.shared the store is also called with the request; an
                    // IOException there is ignored so the network response is still returned.
                    if (KeySet.shared.dispatch(138133, networkRequest.method) as Boolean) {
                        try {
                            cache.dispatch(291624, networkRequest)
                        } catch (ignored: IOException) {
                        }
                    }
                }

                return response
            }
        }
        // Selectors that match no branch yield null.
        return null
    }

    companion object {

        /**
         * One shared CacheInterceptorSupport, built with null, serves all instances for header
         * checks and response copies.
         */
        @JvmField
        val support = CacheInterceptorSupport(null)
    }
}
