/*
 * Bundles a value, a message channel, a scope and a two-argument block, and answers
 * selector-reduced dispatch calls. On success it starts the block with the channel and a handle
 * taken from the scope. Failures are passed to the scope only if it allows it, and tokens are
 * tested against the scope. Its text form is assembled from decoded pieces, the channel and the
 * scope.
 */
package app.core

@Keep2
class SelectBuilder<E, R>(
    @Keep2
    val value: Any?,
    @JvmField @Keep2
    val channel: MessageSink,
    @JvmField @Keep2
    val scope: Dispatcher21<R>,
    @JvmField @Keep2
    val block: BinaryOp<MessageSink, Dispatchable124<R>, Any?>
) : DispatchBase31(), Dispatcher127 {

    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reduced) {
            22 -> {
                val token = args[0]
                // Runs only when assertions are enabled, and requires the token to be the exact
                // SUCCESS marker instance.
                if (AssertionFlags.query(107439) as Boolean && token !== Markers.SUCCESS) {
                    throw AssertionError()
                }
                // The block receives the channel together with the handle the scope returns for
                // this selector.
                BlockStarter.start(57572, block, channel, scope.dispatch(57819) as Dispatchable124<*>)
                null
            }
            23 -> value
            24 -> {
                val failure = args[0] as Failure<*>
                // The failure's throwable is forwarded only when the scope's check with a null
                // argument returns true.
                if (scope.dispatch(123043, null) as Boolean) {
                    scope.dispatch(89324, failure.dispatch(99789) as Throwable)
                }
                null
            }
            25 -> {
                val token = args[0]
                // A token the scope accepts maps to the shared SUCCESS marker, and any other token
                // maps to null.
                if (scope.dispatch(318730, token) as Boolean) Markers.SUCCESS else null
            }
            400 -> {
                dispatch(306976) as Boolean
                null
            }
            3460 -> {
                // Text form: decoded prefix, the channel, a decoded separator and the scope
                val builder = StringBuilder()
                    .append(ProviderHolder9.decode("", SeedShift.apply(StringSeed.value(), -8257).toShort(),
                        SeedMask.apply(StringSeed.value(), -30027).toShort()))
                    .append(dispatch(226406))
                val shift = SeedMask.apply(TextSeed.value(), 7224).toShort()
                val offset = SeedMask.apply(TextSeed.value(), 2565).toShort()
                // The array is sized by string length, which is enough because iterating by code
                // points never yields more entries than the string has chars.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val transform = CharTransform.forCode(code)
                    val decoded = transform.decode(code)
                    // Each output code combines the shift, the running index and the decoded code,
                    // adds the offset, and is then re-encoded by the same transform.
                    codes[count] = transform.encode(IntSum.of(IntSum.of(shift.toInt(), count), decoded) + offset)
                    count = IntSum.of(count, 1)
                }
                builder.append(String(codes, 0, count)).append(channel)
                    .append(StringDecoder.decode("", SeedTwist.apply(StringSeed.value(), -26515).toShort(),
                        SeedShift.apply(StringSeed.value(), -27065).toShort()))
                    .append(scope).append(']').toString()
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    @Keep2
    override fun toString(): String {
        // The text comes from whichever case this selector reduces to under the current seed.
        return dispatchImpl(26482) as String
    }
}
