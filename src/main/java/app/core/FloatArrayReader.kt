/*
 * Returns array[index]; an index out of range throws ArrayIndexOutOfBoundsException.
 */
package app.core

import app.core.ys

@ys
class FloatArrayReader {
    companion object {
        fun readFloatAt(array: FloatArray, index: Int): Float = array[index]
    }
}
