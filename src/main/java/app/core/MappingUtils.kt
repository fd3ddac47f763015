/*
 * Maps an iterable with an index-aware operation and keeps only the non-null results.
 */
package app.core

@Retained
object MappingUtils {

    @JvmStatic
    fun mapIndexedNotNull(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySeed.value())) {

            3 -> {
                val iterable = args[0] as Iterable<*>
                val op = args[1] as BinaryOp<Any?, Any?, Any?>
                // Indices count every item, so for [a, b, c] with null at index 1, the results
                // come from indices 0 and 2.
                iterable.mapIndexedNotNull { index, item -> op.invoke(index, item) }
            }

            else -> null
        }
    }
}
