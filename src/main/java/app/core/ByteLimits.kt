/*
 * Holds the signed byte bounds, the constant one and the bits in a byte.
 */
package app.core

@Keep
object ByteLimits {
    const val BYTE_MIN:        Byte =  -128
    const val BYTE_MAX:        Byte =   127
    const val ONE:             Int  =     1
    const val BYTE_BITS:       Int  =     8
}
