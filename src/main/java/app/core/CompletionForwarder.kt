/*
 * Forwards the outcome of an observed job either to a channel or to a user block. Every call
 * funnels into handle, which reduces the id modulo a seed-dependent divisor and picks a branch by
 * the remainder. Ids that match no branch go to the base session with the reduced key, not the
 * original id. The job is read through the base class config.
 */
package app.core

class CompletionForwarder<T, R>(
    scope: ObservedJob,
    @JvmField val channel: Dispatcher21<R>,
    @JvmField val block: BinaryOp<T, Dispatchable124<R>, Any?>,
) : BaseSession2<ObservedJob>(scope) {

    // Dispatches by key; unknown keys are handed to the base class.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor depends on KeySeed at run time, so which branch an id reaches is only
        // settled once the seed is known.
        val key = id % (0x4f9f5f50 xor KeySeed.value())
        when (key) {
            22 -> {
                // Nothing is forwarded unless the channel answers this query with true.
                if (channel.dispatch(80836, null) as Boolean) {
                    val job = super.config
                    val sendChannel = channel
                    val usrBlock = block
                    val deferred = job.dispatch(364526)
                    // A failed job passes its value to the channel, any other state goes to the block.
                    if (deferred is FailureResult2) {
                        sendChannel.dispatch(319544, deferred.value)
                        return null
                    }
                    // A non-failed state is wrapped and handed to the validator with the block and
                    // a continuation from the channel, which may be null.
                    JobStateValidator.validateOptionalJobState(
                        199526,
                        usrBlock,
                        ResultWrappers2.wrapResult(deferred),
                        sendChannel.dispatch(80841) as Dispatchable124<*>?
                    )
                }
                return null
            }
            1298 -> {
                // Goes through the overridable dispatch, so the id is reduced again and subclasses
                // can intercept it.
                dispatch(245590, args[0] as Throwable?)
                return UnitValue.INSTANCE
            }
            3460 -> {
                val builder = StringBuilder()
                val seed = MaskSeed.value()
                val mask = ((seed or 0xffffa919.toInt()) and (seed.inv() or (-22247).inv())).toShort()
                val seed1 = MaskSeed.value()
                val offset = ((-6492).inv() and seed1 or (seed1.inv() and 0x195b.inv())).toShort()
                // Sized by the source's UTF-16 length, and code points never outnumber chars, so
                // count stays within the array.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val code = reader.read()
                    val codec = GlyphCodec.forCodePoint(code)
                    // Each code point is shifted back by the mask plus its position, then forward
                    // by the offset, inside its own codec.
                    codes[count] = codec.encode(IntMath.sum(codec.decode(code) - IntMath.sum(mask.toInt(), count), offset.toInt()))
                    count++
                }
                return builder.append(String(codes, 0, count)).append(channel).append(']').toString()
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun toString(): String {
        return handle(49504) as String
    }
}
