/*
 * Wraps a Long as a ValueConstant typed by the module's long type and printed as its number.
 */
package app.core

@KeepMarker4
class LongValue2(value: Long) : ValueConstant<Long>(value) {

    override fun getType(module: TypeModule): Description =
        module.types().longType()

    override fun toString(): String = "${value}" + ""

    companion object {
        /** Folds the array from the left; null when it is empty. */
        @JvmStatic
        fun reduce(array: LongArray, op: BinaryOp<Any?, Any?, Any?>): Long? {
            if (array.isEmpty()) return null
            // Seeds with the first element, e.g. [1, 2, 3] under addition gives 3, then 6.
            var result = array[0]
            for (i in 1 until array.size) result = op(result, array[i])
            return result
        }
    }
}
