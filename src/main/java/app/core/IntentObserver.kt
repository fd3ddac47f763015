/*
 * Launches each observed Intent through IntentLauncher using the owner's view context. The
 * companion's parseGrid turns rows of on and off marker text into a BitGrid. It does this by
 * flattening the cells into a boolean array, checking that every row has the same length, and then
 * setting each true cell by column and row.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Observer

@KeepMarker4
class IntentObserver<T>(private val owner: CardFragment2) : Observer<T> {

    private fun launchIntent(intent: Intent?) {
        val view = owner.view
        // If the owner has no view at the moment, the intent is dropped without being launched.
        if (view != null) {
            IntentLauncher.launch(214911, view.context, intent, null)
        }
    }

    override fun onChanged(value: T) {
        launchIntent(value as Intent?)
    }

    companion object {
        /**
         * Parses a grid of set and unset markers, one row per line, into a bit grid.
         * All non-empty rows must have the same length.
         */
        fun parseGrid(grid: String?, onChar: String, offChar: String): BitGrid {
            if (grid == null) {
                throw IllegalArgumentException()
            }
            // grid.length serves as an upper bound on the number of cells; bitsPos counts the
            // cells read so far.
            val bits = BooleanArray(grid.length)
            var bitsPos = 0
            var rowStartPos = 0
            // -1 means no row has finished yet, so the first finished row fixes the width for all
            // later rows.
            var rowLength = -1
            var nRows = 0
            var pos = 0

            // Builds the text used for row-length mismatch errors before any scanning starts.
            val seed = RandomSeeds.nextSeed()
            val shift = (5942.inv() and seed or (seed.inv() and 0x1736)).toShort()
            val key = XorMixer.xor(RandomSeeds.nextSeed(), 32441).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                codes[index] = category.toCodePoint(
                    IntPlus.plus(category.byteLength(ch) - IntAdder.add(shift.toInt(), index), key.toInt())
                )
                index++
            }
            val rowMismatch = String(codes, 0, index)

            while (pos < grid.length) {
                if (grid[pos] != '\n' && grid[pos] != '\r') {
                    // onChar is tried before offChar at each position. If a marker would run past
                    // the end of grid, substring throws StringIndexOutOfBoundsException.
                    if (grid.substring(pos, pos + onChar.length) == onChar) {
                        pos += onChar.length
                        bits[bitsPos] = true
                    } else if (grid.substring(pos, pos + offChar.length) == offChar) {
                        pos += offChar.length
                        bits[bitsPos] = false
                    } else {
                        // Any text that matches neither marker fails with an
                        // IllegalArgumentException whose message ends with the rest of grid from
                        // pos.
                        val errorKey = XorMixer.xor(RandomSource.nextInt(), 5216).toShort()
                        val errorCodes = IntArray("".length)
                        val errorCursor = CharCursor("")
                        var errorIndex = 0
                        while (errorCursor.hasNext()) {
                            val ch = errorCursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            errorCodes[errorIndex] = category.toCodePoint(
                                category.byteLength(ch) - (IntAdder.add(errorKey + errorKey, errorKey.toInt()) + errorIndex)
                            )
                            errorIndex = IntPlus.plus(errorIndex, 1)
                        }
                        val prefix = String(errorCodes, 0, errorIndex)
                        throw IllegalArgumentException(StringBuilder(prefix).append(grid.substring(pos)).toString())
                    }
                    bitsPos = IntAdder.add(bitsPos, 1)
                    continue
                }
                // Only a line break that follows at least one cell closes a row, so "\r\n" pairs
                // and blank lines add no rows. For example, "X.\n.X" with on "X" and off "."
                // yields bits T,F,F,T and two rows of width 2.
                if (bitsPos > rowStartPos) {
                    if (rowLength == -1) {
                        rowLength = bitsPos - rowStartPos
                    } else if (bitsPos - rowStartPos != rowLength) {
                        throw IllegalArgumentException(rowMismatch)
                    }
                    nRows = IntAdder.add(nRows, 1)
                    rowStartPos = bitsPos
                }
                pos = IntSum.sum(pos, 1)
            }

            // Closes a last row that has no trailing line break and checks its width the same way.
            if (bitsPos > rowStartPos) {
                val lastRowLength = bitsPos - rowStartPos
                if (rowLength == -1) {
                    rowLength = lastRowLength
                } else if (lastRowLength != rowLength) {
                    throw IllegalArgumentException(rowMismatch)
                }
                nRows = IntAdder.add(nRows, 1)
            }
            // A grid with no cells leaves rowLength at -1 and nRows at 0, and these are passed as
            // they are.
            val result = BitGrid(rowLength, nRows)
            for (i in 0 until bitsPos) {
                if (bits[i]) {
                    val x = i % rowLength
                    val y = i / rowLength
                    // Index i maps back to column i % rowLength and row i / rowLength. In the
                    // example, i=3 gives (1,1).
                    result.dispatch(237903, x, y)
                }
            }
            return result
        }
    }
}
