/*
 * Holds a code with a label and hint string, and offers a helper that copies the bytes a predicate
 * accepts into a new list in their original order.
 */
package app.core

@Keep
internal class FilterSpec(
    val code: Int,
    @Keep @field:Keep val label: String,
    @Keep @field:Keep val hint: String
) : Summary() {

    internal companion object {
        @JvmStatic
        fun filterBytes(values: ByteArray, predicate: (Byte) -> Boolean): List<Byte> {
            val result = mutableListOf<Byte>()

            for (value in values) {
                if (predicate(value)) {
                    result += value
                }
            }

            return result
        }
    }
}
