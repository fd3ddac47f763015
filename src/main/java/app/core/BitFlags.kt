package app.core

object BitFlags {
    const val maskHighBits = -256
    const val flagBit25 = 33554433
    const val flagBit8 = 257
    const val flagNone = 0
    const val flagBit22 = 4194304
    const val flagBit21 = 2097152
    const val maskLowByte = 255
    const val classBit3 = 8
    const val classBit4 = 16
    const val flagBit9 = 513
    const val flagBit24 = 16777232
    const val flagBit14 = 16386
    const val flagBit10 = 1025
    const val flagBit20 = 1048584
    const val classBit2 = 4
    const val classBit1 = 2
    const val classBit0 = 1
    const val classNone = 0
    const val flagBit16 = 65540
    const val flagBit12 = 4098
    const val flagBit13 = 8194

    @JvmStatic
    fun validateSample(scalar: Scalar, sampleId: Any?): Any? {
        return if (scalar.sampleIdValidator(sampleId)) sampleId as Any else null
    }

    /** The bits of either value. */
    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    /** The bits of either value, under the other names its callers use. */
    @JvmStatic
    fun bitOr(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun set(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a or b

    /** The bits both values share. */
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    /** The value boxed, as its callers hand it on. */
    @JvmStatic
    fun wrap(value: Int): Int? = value

    @JvmStatic
    fun of(value: Int): Int? = value

    @JvmStatic
    fun toNullableI(value: Int): Int = value
}
