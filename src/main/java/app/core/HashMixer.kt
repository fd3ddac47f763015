package app.core

/**
 * The exclusive or of two ints (a seed with a constant, a hash with the next field's hash).
 */
object HashMixer {
    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b
}
