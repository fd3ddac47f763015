package app.core

open class Account2 : BoundCallable, ArityHolder, Next {

    @JvmField
    val rank: Int

    constructor(rank: Int) : super() {
        this.rank = rank
    }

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

    override fun call(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    private fun handle(i: Int, vararg args: Any?): Any? {
        val i2 = i % (0x4f9f5f50 xor SwitchKey.current())
        return when (i2) {
            3 -> Dispatcher.dispatch(161159, this) as Next
            5 -> super<BoundCallable>.call(99767) as CallableTarget as Next
            220 ->
                ((super<BoundCallable>.call(303128) as CallableTarget as Next).call(357061) as Boolean)
            989 -> ((super<BoundCallable>.call(99767) as CallableTarget as Next).call(250394) as Boolean)
            1004 ->
                ((super<BoundCallable>.call(306965) as CallableTarget as Next).call(146810) as Boolean)
            1749 -> {
                val other = args[0]
                var equal = true
                if (other !== this) {
                    if (other is Account2) {
                        val ref: BoundCallable = other
                        if ((if (call(195691) as OwnerContainer? == null) ref.call(353008) as OwnerContainer? != null
                                else (call(299290) as OwnerContainer) != ref.call(95929) as OwnerContainer?)
                            || name != ref.name
                            || call(26865) as String != ref.call(360684) as String
                            || receiver != ref.receiver
                        ) {
                            equal = false
                        }
                    } else {
                        equal = if (other is Next) other == call(180341) as CallableTarget? else false
                    }
                }
                equal
            }
            2215 -> rank
            2452 -> ((super<BoundCallable>.call(249410) as CallableTarget as Next).call(340108) as Boolean)
            2373 -> ((super<BoundCallable>.call(19190) as CallableTarget as Next).call(136668) as Boolean)
            3460 -> {
                val target = call(268592) as CallableTarget
                if (target !== this) return target.toString()
                val currentName = name
                val key = SwitchKey.current()
                if (StringCodec.decode(
                        "",
                        ((key or 0x494c) and (key.inv() or 18764.inv())).toShort(),
                        MaskMath.compute(SwitchKey.current(), 543).toShort()
                    ) == currentName
                ) {
                    return TextCodec4.decode("", ShiftMath.compute(SaltSource.current(), -31254).toShort())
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
                var h = ((if (call(364519) as OwnerContainer? == null) 0
                    else (call(92092) as OwnerContainer).hashCode() * 31) + name.hashCode()) * 31
                var r = (call(306966) as String).hashCode()
                // Bitwise addition of r to h
                while (r != 0) {
                    val i3 = h xor r
                    r = (h and r) shl 1
                    h = i3
                }
                h
            }
            else -> super<BoundCallable>.call(i2, *args)
        }
    }
}
