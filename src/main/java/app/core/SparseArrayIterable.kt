/*
 * Exposes an Efk<String> as an mBi<String>, where iterator() and Ezs code 2334 both return
 * source.toIterator().
 */
package app.core

import android.util.SparseIntArray

import app.core.Efk
import app.core.mBi
import app.core.ys

@ys
class SparseArrayIterable(@JvmField val source: Efk<String>) : mBi<String> {

    // Operation codes are reduced modulo 3837 before selection.
    override fun Ezs(i: Int, vararg os: Any?): Any? = when (i % 3837) {
        2334 -> source.toIterator()
        else -> null
    }

    @ys
    override fun iterator() = source.toIterator()

    companion object {
        fun sparseGet(
            sparseArray: SparseIntArray,
            key: Int,
            defaultKey: Int): Int{
            // Returns defaultKey when key is absent. For example, an empty array with defaultKey
            // -1 gives -1.
            return sparseArray.get(key,defaultKey)
        }
    }
}
