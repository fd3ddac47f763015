/*
 * Provides a left fold over an IntArray and a shared mutable Double field that the fold itself
 * never reads or writes.
 */
package app.core

object FoldUtil {
    @JvmStatic
    fun foldInts(ints: IntArray, initial: Any?, op: BinaryOp<Any?, Any?, Any?>): Any? {
        var acc = initial
        for (b in ints) {
            acc = op.invoke(acc, b)
        }
        return acc
    }

    @JvmField
    var state: Double = 0.0
}
