/*
 * Reacts to a SealedBase result by updating a tracker, optionally forwarding to a channel, and
 * notifying success and error handlers. The incoming code is reduced modulo a value derived from
 * KeyState.key(), and only two reduced codes are handled here. Both handled codes follow the same
 * steps and differ only in the codes they pass on and how a local string is built. A ListGrouper
 * result goes to the tracker with true, then to the channel, then to the success handler. A Label
 * result is logged, goes to the tracker with false, then to the success handler and then to the
 * error handler.
 */
package app.core

class MessageHandler5(val channel: ClarityAccountSession, val tracker: Dispatcher55, val errorHandler: Dispatchable16<Any?, Any?>?, val successHandler: Dispatchable16<Any?, Any?>?) : LambdaBase<Unit>(1), Dispatchable16<SealedBase, Unit> {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Codes not matched below are passed to the superclass already reduced, not as originally
        // given.
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1 -> {
                val result = args[0] as SealedBase
                when (result) {
                    is ListGrouper -> {
                        tracker.dispatch(240560, true)
                        // The channel gets the result's source plus a DelegatingProvider2 wrapping
                        // this handler.
                        channel.dispatch(8340, result.source, DelegatingProvider2(this))
                        successHandler?.dispatch(292910, result)
                    }
                    is Label -> {
                        // Decodes the obfuscated string literal
                        val seed = KeyState.key()
                        // The expression equals seed xor 26639, cut to 16 bits.
                        val key = ((26639.inv() and seed) or (seed.inv() and 0x680f)).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            val offset = mapper.toOffset(codePoint)
                            val shift = Plus.of(key + key, count)
                            // (shift and offset) + (shift or offset) always equals shift + offset.
                            codes[count] = mapper.fromOffset((shift and offset) + (shift or offset))
                            count++
                        }
                        // Only the first count code points are used, so unfilled array slots are
                        // ignored.
                        val decoded = String(codes, 0, count)
                        Log.log(69078, decoded, result.text)
                        tracker.dispatch(313463, false)
                        successHandler?.dispatch(62690, result)
                        // Both handlers run for a Label, success first and then error with an
                        // OptionalInvite holding the same text.
                        errorHandler?.dispatch(8972, OptionalInvite(text = result.text))
                    }
                    else -> throw ParcelException()
                }
            }
            // Same flow as code 1, but the tracker and channel get different codes and the key
            // comes from KeySource.
            1298 -> {
                val result = args[0] as SealedBase
                when (result) {
                    is ListGrouper -> {
                        tracker.dispatch(194516, true)
                        channel.dispatch(315300, result.source, DelegatingProvider2(this))
                        successHandler?.dispatch(166289, result)
                    }
                    is Label -> {
                        // Decodes the obfuscated string literal
                        val seed = KeySource.value()
                        // The expression equals seed xor 29795, cut to 16 bits.
                        val key = ((29795.inv() and seed) or (seed.inv() and 0x7463)).toShort()
                        val key2 = Mix.of(KeySource.value(), 30909).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            codes[count] = mapper.fromOffset(Blend.of(key + count, mapper.toOffset(codePoint)) - key2)
                            count = Sum.of(count, 1)
                        }
                        val decoded = String(codes, 0, count)
                        Log.log(69078, decoded, result.text)
                        tracker.dispatch(236723, false)
                        successHandler?.dispatch(62690, result)
                        errorHandler?.dispatch(12809, OptionalInvite(text = result.text))
                    }
                    else -> throw ParcelException()
                }
            }
        else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // Any reduced code other than 3 returns null.
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val source = args[0] as DoubleArray
                    // copyOf with the same size returns a new array with equal contents.
                    source.copyOf(source.size)
                }
                else -> null
            }
        }
    }

}
