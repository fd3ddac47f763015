/*
 * Presents a DoubleArray as a random-access List of Double, with each list method sending a fixed
 * opcode to one private dispatch that reads the array. Opcodes whose remainder has no case go on
 * to DispatchingList. Forward searches go through ArraySearch and backward ones through
 * ReverseArraySearch, and an element that is not a Double is treated as absent instead of causing
 * a failure.
 */
package app.core

import java.util.RandomAccess

@KeepMarker4
class DoubleArrayList(@JvmField val values: DoubleArray) : DispatchingList<Double>(), RandomAccess {

    // Maps an opcode to the list operation backed by the array.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        val index = opcode % (0x4f9f5f50 xor OpcodeSeed.value())
        return when (index) {
            1 -> this.values.size
            2 -> {
                val doubleValue = args[0] as Double
                ReverseArraySearch.dispatch(276295, this.values, doubleValue) as Int
            }

            1581 -> {
                val element = args[0]
                val found: Boolean
                // Only Double elements can match; any other type, null included, yields false
                // without a search.
                if (element is Double) {
                    val doubleValue = element.toDouble()
                    val values = this.values
                    found = (ArraySearch.dispatch(364517, values, doubleValue) as Int) >= 0
                } else {
                    found = false
                }
                found
            }

            1871 -> {
                val position = args[0] as Int
                // The array is indexed directly, so a position outside 0 until size throws
                // ArrayIndexOutOfBoundsException.
                this.values[position]
            }

            2245 -> {
                val element = args[0]
                val position: Int
                if (element is Double) {
                    val doubleValue = element.toDouble()
                    // ArraySearch gives a negative result when nothing is found; case 1581 relies
                    // on this by testing for zero or more, while this case returns the value
                    // unchanged.
                    position = ArraySearch.dispatch(364517, this.values, doubleValue) as Int
                } else {
                    position = -1
                }
                position
            }

            2292 -> this.values.size == 0
            2460 -> {
                val element = args[0]
                // A non-Double element gives -1; a Double re-enters invoke with another opcode
                // instead of searching here.
                if (element is Double) this.invoke(345332, element.toDouble()) as Int else -1
            }

            else -> super.invoke(index, *args)
        }
    }

    override operator fun invoke(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    override fun contains(element: Double): Boolean = dispatch(32277, element) as Boolean

    override fun get(index: Int): Double = dispatch(266624, index) as Double

    override fun indexOf(element: Double): Int = dispatch(274672, element) as Int

    override fun isEmpty(): Boolean = dispatch(320763) as Boolean

    override fun lastIndexOf(element: Double): Int = dispatch(305583, element) as Int
}
