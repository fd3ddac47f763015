package app.core

import java.math.BigInteger

/**
 * [BigInteger] arithmetic helper.
 */
object BigIntegerMath {

    /** Returns [a] divided by [b]. */
    fun divideBigInteger(a: BigInteger, b: BigInteger): BigInteger = a.divide(b)
}
