/*
 * Wraps an ExtendedArgDispatcher as a Dispatchable session that answers codes with its source,
 * with derived values, with constants or with text. When AssertionFlags is on, construction checks
 * that the dispatcher's kind is not NONE and otherwise throws an AssertionError naming it.
 * toString goes through dispatch. The companion holds static helpers for mapping bytes into a
 * collection and for searching a string for a char.
 */
package app.core

class Session5(@JvmField val source: ExtendedArgDispatcher) : Dispatchable {

    @JvmField
    var pending: Page? = null

    init {
        // The kind check runs during init, so a session built around a NONE kind fails at
        // construction, but only while assertions are enabled.
        val notNone = (dispatch(330228) as ExtendedArgDispatcher).dispatch(360881) as Kind7 !== Kind7.NONE
        if (AssertionFlags.enabled && !notNone) {
            val builder = StringBuilder()
            val base = KeyBase.current()
            val shift = ((4533.inv() and base) or (base.inv() and 0x11b5)).toShort()
            val base2 = KeyBase.current()
            val offset = ((24634.inv() and base2) or (base2.inv() and 0x603a)).toShort()
            // decode the message prefix
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var count = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.of(code)
                codes[count] = codec.fromValue(codec.toValue(code) - (shift + count) + offset)
                count++
            }
            val message = builder.append(String(codes, 0, count)).append(dispatch(261162) as ExtendedArgDispatcher).toString()
            throw AssertionError(message)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            246 -> return source
            // Produces a new session around the dispatcher returned for the given Dispatcher20
            // rather than changing this one.
            708 -> { val wi = os[0] as Dispatcher20; return Session5((dispatch(272673) as ExtendedArgDispatcher).dispatch(289980, wi) as ExtendedArgDispatcher) }
            830 -> return false
            1453 -> return null as Listener4?
            1705 -> return (((dispatch(119193) as ExtendedArgDispatcher).dispatch(265029) as AbstractValue).dispatch(107438) as ValueNode).dispatch(55423) as BooleanBoxer
            // A DIRECT kind takes its value from the dispatcher, and any other kind takes a
            // Description from the BooleanBoxer; either way, the result is a one-element list.
            3056 -> { val ci: AbstractValue = if ((dispatch(284184) as ExtendedArgDispatcher).dispatch(276467) as Kind7 === Kind7.DIRECT) (dispatch(264999) as ExtendedArgDispatcher).dispatch(61668) as AbstractValue else (dispatch(339361) as BooleanBoxer).dispatch(314657) as Description; return ListUtils.singleList(ci) }
            3460 -> {
                val builder = StringBuilder()
                val shift = KeyBlender.blend(KeyBase.current(), 17796).toShort()
                // decode the text before the source
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.of(code)
                    // Each code is lowered by the PlusOps result for shift and its index before it
                    // becomes a char again.
                    codes[count] = codec.fromValue(codec.toValue(code) - PlusOps.plus(shift.toInt(), count))
                    count = AddOps.add(count, 1)
                }
                // The text is the decoded prefix, then the dispatcher, then a closing parenthesis.
                return builder.append(String(codes, 0, count)).append(dispatch(50127) as ExtendedArgDispatcher).append(')').toString()
            }
            3767 -> return EmptyListHolder.instance
        }
        return null
    }

    override fun toString(): String {
        return dispatch(14971) as String
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Each byte is boxed and mapped through the dispatchable, and the results are
                // added to the given collection, which is returned.
                2 -> { val bs = os[0] as ByteArray; val collection = os[1] as MutableCollection<Any?>; val bk = os[2] as Dispatchable16<*, *>; for (b in bs) collection.add(bk.dispatch(47342, ByteBoxer2.box(b))); return collection }
                // A non-null string returns indexOf from the start index, which is minus one when
                // the char is absent; a null string falls through to a CastFailureException.
                3 -> { val s = os[0] as String?; val charValue = os[1] as Char; val intValue = os[2] as Int; if (s != null) return s.indexOf(charValue, intValue)
                    val key = KeyState.key()
                    val shift = ((key or 0x600a) and (key.inv() or 24586.inv())).toShort()
                    // decode the failure message
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.of(code)
                        // The shift is added to itself and again through AddOps, and that total is
                        // combined with the index through SumOps before being subtracted from each
                        // code.
                        codes[count] = codec.fromValue(codec.toValue(code) - SumOps.sum(AddOps.add(shift + shift, shift.toInt()), count))
                        count = PlusOps.plus(count, 1)
                    }
                    throw CastFailureException(String(codes, 0, count))
                }
            }
            return null
        }
    }
}
