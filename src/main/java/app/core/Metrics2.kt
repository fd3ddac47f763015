/*
 * Mutable position and size holder whose setters and equality test are reached through selector
 * dispatch. Residues 1 to 4 write y, x, width and height from tag[0], and compareTo routes through
 * the same handler with a fixed selector. The companion sums the numbers a ValueSource returns for
 * each entry of an int array.
 */
package app.core

@KeepMarker4
open class Metrics2(
    @JvmField var x: Int = 0,
    @JvmField var y: Int = 0,
    @JvmField var width: Float = 0f,
    @JvmField var height: Float = 0f,
) : Comparable<Any> {
    // The selector is reduced by a runtime key before branching.
    private fun handle(selector: Int, vararg tag: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                // Residue 1 writes y and residue 2 writes x, and each setter branch returns null.
                // The cast unboxes tag[0], so it must be a non-null Int.
                this.y = tag[0] as Int
                null
            }
            2 -> {
                this.x = tag[0] as Int
                null
            }
            3 -> {
                this.width = tag[0] as Float
                null
            }
            4 -> {
                this.height = tag[0] as Float
                null
            }
            1564 -> {
                val other = tag[0] as Metrics2
                // Yields 0 only when all four fields match exactly, using Float == for width and
                // height, and -1 otherwise. No positive result is ever produced.
                if (this.x == other.x && this.y == other.y && this.width == other.width && this.height == other.height) 0 else -1
            }
            else -> null
        }
    }

    open fun dispatch(selector: Int, vararg tag: Any?): Any? {
        return handle(selector, *tag)
    }

    override fun compareTo(other: Any): Int {
        return handle(331546, other) as Int
    }

    companion object {
        @JvmStatic
        fun staticDispatch(selector: Int, vararg tag: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> {
                    val values = tag[0] as IntArray
                    val source = tag[1] as ValueSource
                    val length = values.size
                    var sum = 0.0
                    var index = 0
                    while (index < length) {
                        // For example, values [2, 5] with a source answering 1.5 and 3 gives 4.5,
                        // and an empty array returns 0.0.
                        sum += (source.dispatch(377324, values[index]) as Number).toDouble()
                        index = IntOps.add(index, 1)
                    }
                    sum
                }
                else -> null
            }
        }
    }
}
