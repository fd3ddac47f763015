/*
 * Maps an IntRange3 to a String over a held character sequence, sending remainder 1298 to
 * AnnotationDescription and other keys to the base class. A companion helper reads four bytes
 * spaced four apart, starting at i, as unsigned ints.
 */
package app.core

@KeepMarker4
class StringMapper(@JvmField val sequence: CharSequence) : LambdaBase<String>(1), Dispatchable16<IntRange3, String> {
    private fun applyMapping(foss: Int, vararg newArr: Any?): Any? {
        val key = foss % (0x4f9f5f50 xor AppTheme2.sem())
        return when (key) {
            1298 -> AnnotationDescription.dispatchStatic(134298,sequence,newArr[0] as IntRange3) as String
            else -> super.dispatch(key, *newArr)
        }
    }
    override fun dispatch(foss: Int, vararg newArr: Any?): Any? = applyMapping(foss, *newArr)

    companion object {
        @JvmStatic
        fun byteQuad(i: Int): IntArray = ClassRegistry3.emptyBytes().let { bytes ->
            intArrayOf(
                CloseableStream.toUnsignedInt(bytes[i]),
                CloseableStream.toUnsignedInt(bytes[4.plus(i)]),
                CloseableStream.toUnsignedInt(bytes[i + 8]),
                CloseableStream.toUnsignedInt(bytes[Arithmetic.sum(i, 12)])
            )
        }
    }
}
