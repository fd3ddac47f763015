package app.core

/** Combines two hash parts, one exclusive-or the other (IntPair3's hash, as a size's is). */
object HashCombiner {
    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}
