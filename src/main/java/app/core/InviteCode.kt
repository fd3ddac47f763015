/*
 * Value holder for an invite code and an integer ttl, with equality, hash and string form all
 * routed through dispatch. Equality compares both fields and the hash combines them. The string
 * form joins prefix and separator text, built at run time, with the two values.
 */
package app.core

class InviteCode(@KeepMarker4 val code: String, val ttl: Int) {

    private fun dispatchImpl(op: Int, vararg args: Any?): Any? = when (op % (0x4F9F5F50 xor KeyState.key())) {
        1749 -> {
            val other = args[0]
            when {
                this === other -> true
                other !is InviteCode -> false
                else -> code == other.code && ttl == other.ttl
            }
        }
        // Example: a code hashing to 10 with ttl 5 gives 10 * 31 + 5 = 315; larger values wrap as
        // ordinary Int arithmetic.
        2175 -> code.hashCode() * 31 + ttl
        3460 -> {
            val sb = StringBuilder()
            val seed = RandomSeeds.nextSeed()
            // The shift comes from a fresh seed, so the prefix text is rebuilt from a new seed
            // each time.
            val s = ((seed or 0xffffb50f.toInt()) and (seed.inv() or (-19185).inv())).toShort()
            val arr = IntArray("".length)
            val typeIter = CharCursor("")
            var i = 0
            while (typeIter.hasNext()) {
                val c = typeIter.nextChar()
                val type = CodePointCategory.of(c)
                val len = type.byteLength(c)
                val mask = ArithmeticKt.add(ShortArrayKt.add(s.toInt(), s.toInt()), i)
                arr[i] = type.toCodePoint((mask and len) + (mask or len))
                i = ShortArrayKt.add(i, 1)
            }
            // The output order is prefix, code, first separator, ttl, second separator.
            sb.append(String(arr, 0, i)).append(code)
                .append(StringCodec.decode("", ForwardingCollection.xor(RandomSource.nextInt(), 20099).toShort()))
                .append(ttl)
                .append(StringDecoder.decode("", ViewStyle.mix(RandomSeeds.nextSeed(), -5471).toShort()))
                .toString()
        }
        else -> null
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = dispatchImpl(op, *args)

    override fun equals(@KeepMarker4 other: Any?): Boolean = dispatchImpl(350916, other) as Boolean

    override fun hashCode(): Int = dispatchImpl(2175) as Int

    @KeepMarker4
    override fun toString(): String = dispatchImpl(34156) as String
}
