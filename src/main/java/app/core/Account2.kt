/*
 * Wraps a CallableBase with a fixed rank and sends equals, hashCode, toString and outside dispatch
 * calls through one numeric case table in handle. Each case either computes a value locally,
 * forwards a query to a resource fetched from the base class, or falls back to
 * CallableBase.dispatch. Equality and hashing both combine a Dispatcher24, name and a dispatched
 * string.
 */
package app.core

open class Account2 : CallableBase, Invokable14<Any?>, Dispatchable154<Any?> {

    /**
     * Set once by either constructor; the table returns it unchanged for case 2215.
     */
    @JvmField
    val rank: Int

    constructor(rank: Int) : super() {
        this.rank = rank
    }

    /**
     * Unlike the no-argument form, this passes receiver up to CallableBase, where the equality
     * case later compares it.
     */
    constructor(rank: Int, receiver: Any?) : super(receiver) {
        this.rank = rank
    }

    override fun equals(other: Any?): Boolean {
        return handle(327894, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(75078) as Int
    }

    override fun toString(): String {
        return handle(18808) as String
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    private fun handle(i: Int, vararg args: Any?): Any? {
        // Which case a constant reaches depends on SwitchKey.current() at call time; if the xor
        // ever yields zero, the modulo throws ArithmeticException.
        val i2 = i % (0x4f9f5f50 xor SwitchKey.current())
        return when (i2) {
            3 -> ClassFactory.dispatchStatic(161159, this) as Dispatchable154<*>
            // These cases fetch a NamedResource2 from the base, treat it as a Dispatchable154 and
            // forward a query; a result of another type throws ClassCastException at the cast.
            5 -> super<CallableBase>.dispatch(99767) as NamedResource2<*> as Dispatchable154<*>
            220 ->
                ((super<CallableBase>.dispatch(303128) as NamedResource2<*> as Dispatchable154<*>).dispatch(357061) as Boolean)
            989 -> ((super<CallableBase>.dispatch(99767) as NamedResource2<*> as Dispatchable154<*>).dispatch(250394) as Boolean)
            1004 ->
                ((super<CallableBase>.dispatch(306965) as NamedResource2<*> as Dispatchable154<*>).dispatch(146810) as Boolean)
            1749 -> {
                val other = args[0]
                var equal = true
                if (other !== this) {
                    if (other is Account2) {
                        val ref: CallableBase = other
                        // A null Dispatcher24 on this side is unequal to a non-null one on the
                        // other side; otherwise the two are compared with equals, then name, a
                        // dispatched string and receiver.
                        if ((if (dispatch(195691) as Dispatcher24? == null) ref.dispatch(353008) as Dispatcher24? != null
                                else (dispatch(299290) as Dispatcher24) != ref.dispatch(95929) as Dispatcher24?)
                            || name != ref.name
                            || dispatch(26865) as String != ref.dispatch(360684) as String
                            || receiver != ref.receiver
                        ) {
                            equal = false
                        }
                    } else {
                        // Any other type is equal only when it is a Dispatchable154 equal to the
                        // dispatched NamedResource2; null and unrelated objects give false.
                        equal = if (other is Dispatchable154<*>) other == dispatch(180341) as NamedResource2<*>? else false
                    }
                }
                equal
            }
            2215 -> rank
            2452 -> ((super<CallableBase>.dispatch(249410) as NamedResource2<*> as Dispatchable154<*>).dispatch(340108) as Boolean)
            2373 -> ((super<CallableBase>.dispatch(19190) as NamedResource2<*> as Dispatchable154<*>).dispatch(136668) as Boolean)
            3460 -> {
                val target = dispatch(268592) as NamedResource2<*>
                // When the dispatched target is another object, that object's toString is the
                // result.
                if (target !== this) return target.toString()
                val currentName = name
                val key = SwitchKey.current()
                if (StringCodec.decode(
                        "",
                        ((key or 0x494c) and (key.inv() or 18764.inv())).toShort(),
                        MaskMath.compute(SwitchKey.current(), 543).toShort()
                    ) == currentName
                ) {
                    return StringDecoder.decode("", ShiftMath.compute(SaltSource.current(), -31254).toShort())
                }
                val builder = StringBuilder()
                val seed = MaskMath.compute(SwitchKey.current(), 7126).toShort()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val glyph = Glyph.of(code)
                    var addend = glyph.toCode(code)
                    // count feeds into the offset, so the same input code can map to a different
                    // output at a different position.
                    var shifted = SumMath.compute(SumMath.compute(seed.toInt(), seed.toInt()), count)
                    // Bitwise addition of addend to shifted
                    while (addend != 0) {
                        val sum = shifted xor addend
                        addend = (shifted and addend) shl 1
                        shifted = sum
                    }
                    codes[count] = glyph.fromCode(shifted)
                    count++
                }
                builder.append(String(codes, 0, count)).append(name)
                    .append(LabelCodec.decode("", ShiftMath.compute(SwitchKey.current(), 31760).toShort())).toString()
            }
            2175 -> {
                // Example: with no Dispatcher24 and a name hash of 2, h starts at (0 + 2) * 31 =
                // 62.
                var h = ((if (dispatch(364519) as Dispatcher24? == null) 0
                    else (dispatch(92092) as Dispatcher24).hashCode() * 31) + name.hashCode()) * 31
                var r = (dispatch(306966) as String).hashCode()
                // Bitwise addition of r to h
                while (r != 0) {
                    val i3 = h xor r
                    r = (h and r) shl 1
                    h = i3
                }
                h
            }
            else -> super<CallableBase>.dispatch(i2, *args)
        }
    }
}
