/*
 * Each step shifts x through w down one word, mixes the old x into a new v, and returns v plus a
 * counter bumped by 362437.
 */
package app.core

/**
 * Xorshift-style generator with five words of state and an additive counter.
 */
@Keep
internal class ShiftRegister(
    @JvmField var x: Int,
    @JvmField var y: Int,
    @JvmField var z: Int,
    @JvmField var w: Int,
    @JvmField var v: Int,
    @JvmField var addend: Int
) : Random2() {

    /**
     * Leaves z and w zero; since v is the bitwise inverse of seed1, seed1 = 0 gives v = -1, so the
     * state check in init always passes.
     */
    constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    override fun dispatch(key: Int, vararg args: Any?): Any? = when (val index = key % (0x4f9f5f50 xor RuntimeKey.value())) {
        0xb -> {
            var t = x
            t = t xor (t ushr 2)
            x = y
            y = z
            z = w
            val v0 = v
            w = v0
            v = (v0 xor (v0 shl 4)) xor (t xor (t shl 1))
            // The addition wraps on overflow, and the counter is not part of the nonzero check.
            addend += 362437
            v + addend
        }
        0x2 -> {
            val bits = args[0] as Int
            RandomBits.staticDispatch(76743, dispatch(80588) as Int, bits) as Int
        }
        else -> super.dispatch(index, *args)
    }

    init {
        require(((x or y) or z) or w or v != 0) {
            StringDecoder.decode(
                "",
                (RuntimeKey.value() xor 0x59db).toShort(),
                (RuntimeKey.value() xor 0x6bb3).toShort()
            )
        }
        // Warm up the state before first use.
        repeat(64) {
            dispatch(237905) as Int
        }
    }

}
