/*
 * Holds a fixed-size grid of bytes stored as one ByteArray per row, so every access indexes row y
 * first, then column x. Setters take bytes, ints or booleans, and toString walks rows top to
 * bottom with a newline after each.
 */
package app.core

class ByteGrid2(val columns: Int, val rows: Int) {
    val cells = Array(rows) { ByteArray(columns) }

    operator fun get(x: Int, y: Int): Byte = cells[y][x]

    operator fun set(x: Int, y: Int, v: Byte) { cells[y][x] = v }

    /**
     * The int is narrowed by toByte, keeping its low eight bits, so 300 is stored as 44.
     */
    operator fun set(x: Int, y: Int, v: Int) { cells[y][x] = v.toByte() }

    operator fun set(x: Int, y: Int, v: Boolean) {
        cells[y][x] = if (v) 1.toByte() else 0.toByte()
    }

    override fun toString(): String {
        val sb = StringBuilder(columns * 2 * rows + 2)
        for (y in 0 until rows) {
            for (x in 0 until columns) {
                val v = cells[y][x]
                val s = when (v.toInt()) {
                    0    -> ""
                    1    -> ""
                    else -> ""
                }
                sb.append(s)
            }
            sb.append('\n')
        }
        return sb.toString()
    }

    companion object {
        /**
         * Returns a progression over the same bounds with the given positive step,
         * keeping the direction of this progression.
         */
        operator fun CharProgression.get(step: Int): CharProgression {
            RangeChecks.checkStepIsPositive(step > 0, step)
            // Direction follows the receiver: 'a'..'e' with [2] yields a, c, e, while 'e' downTo
            // 'a' with [2] gets step -2.
            return CharProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }
    }
}
