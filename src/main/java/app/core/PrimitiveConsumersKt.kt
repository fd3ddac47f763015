/*
 * Top-level consume functions for Double, Long, Int and Float each pass their value, with a fixed
 * key, to a shared dispatch. dispatch picks a case by key modulo (0x4f9f5f50 xor KeyState.key()).
 * Each numbered case casts os[0] to the listed type and returns null.
 */
package app.core

@Keep2
fun consumeDouble(double: Double) {
    dispatch(61406, double)
}

@Keep2
fun consumeLong(l: Long) {
    dispatch(88268, l)
}

@Keep2
fun consumeInt(i: Int) {
    dispatch(23038, i)
}

@Keep2
fun consumeLongInline(l: Long) {
    dispatch(199537, l)
}

@Keep2
fun consumeDoubleInline(double: Double) {
    dispatch(72913, double)
}

@Keep2
fun consumeFloatInline(float: Float) {
    dispatch(149662, float)
}

@Keep2
fun consumeFloatAlt(float: Float) {
    dispatch(176517, float)
}

@Keep2
fun consumeDoubleAlt(double: Double) {
    dispatch(92106, double)
}

fun dispatch(i: Int, vararg os: Any?): Any? {
    // Every path returns null; remainders outside 10 to 19 return early through the else branch.
    when(i % (0x4f9f5f50 xor KeyState.key())) {
        10 -> {
            os[0] as Double
        }

        11 -> {
            os[0] as Float
        }

        12 -> {
            os[0] as Int
        }

        13 -> {
            os[0] as Long
        }

        14 -> {
            os[0] as Double
        }

        15 -> {
            os[0] as Float
        }

        16 -> {
            os[0] as Int
        }

        17 -> {
            os[0] as Long
        }

        18 -> {
            os[0] as Double
        }

        19 -> {
            os[0] as Float
        }

        else -> {
            return null
        }
    }
    return null
}

@Keep2
fun consumeIntInline(i: Int) {
    dispatch(145818, i)
}

@Keep2
fun consumeFloat(float: Float) {
    dispatch(299297, float)
}
