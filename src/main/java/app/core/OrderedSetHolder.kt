/*
 * Holds an ObjectConstructors delegate and, through dispatch, returns new empty sorted sets. Its
 * companion folds a DoubleArray from right to left through a three-argument function reached by
 * its dispatch.
 */
package app.core

import java.util.TreeSet

open class OrderedSetHolder(@JvmField val delegate: ObjectConstructors) : Mapper<Any?, Any?> {

    // Routes an operation code to the member it stands for.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            3023 -> newTreeSet<Any>()
            else -> null
        }
    }

    private fun <E> newTreeSet(): MutableSet<E> {
        return TreeSet()
    }

    companion object {
        @JvmStatic
        fun <R> foldRight(
            array: DoubleArray,
            initial: R,
            operation: ThreeArgFunction<*, *, *, *>,
        ): R {
            var accumulator = initial
            // Walks from the last index down to 0 and passes each index, element and current
            // accumulator; an empty array returns initial unchanged.
            for (i in array.lastIndex downTo 0) {
                accumulator = operation.dispatch(
                    211548,
                    i,
                    array[i],
                    accumulator
                ) as R
            }
            return accumulator
        }
    }
}
