/*
 * Routes an operation code either to the wrapped result receiver, which gets a Bundle argument
 * with its own code and a marker of -1, 1 or 0, or to the inherited ValueHolder25 handler. The
 * companion adds static helpers that fold an item sequence into an Int and copy predicate-approved
 * ints into a collection.
 */
package app.core

import android.os.Bundle

open class BundleResultCallback(@JvmField val source: ResultSource, initial: Any?, @JvmField val receiver: ResultReceiverWrapper) : ValueHolder25<Bundle>(initial) {
    // Calls the handler that the operation code selects.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a divisor derived from DispatchKey, and the reduced index,
        // not the original code, is what the superclass receives.
        val index = code % (0x4f9f5f50 xor DispatchKey.current())
        when (index) {
            4 -> receiver.dispatch(218711, -1, args[0] as Bundle)
            5 -> receiver.dispatch(333821, 1, args[0] as Bundle)
            6 -> receiver.dispatch(80579, 0, args[0] as Bundle)
            else -> return super.dispatch(index, *args)
        }
        return null
    }

    companion object {
        // Calls the handler that the operation code selects.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.current())) {
            9 -> reduceAndFilter(args[0] as ItemSequence<*>)
            10 -> filterInto(args[0] as IntArray, args[1] as MutableCollection<Any?>, args[2] as Dispatchable16<*, *>)
            else -> null
        }

        fun reduceAndFilter(bi: ItemSequence<*>): Int = bi.fold(0) { acc, value -> acc + value }

        fun filterInto(array: IntArray, destination: MutableCollection<Any?>, predicate: Dispatchable16<*, *>): MutableCollection<Any?> {
            for (element in array) {
                // Each element is boxed twice, once for the predicate and once for the collection;
                // a null or non-Boolean predicate result fails the cast, and an empty array
                // returns destination untouched.
                if (predicate.dispatch(31994, BitFlags4.box(element)) as Boolean) destination.add(BitFlags4.box(element))
            }
            return destination
        }
    }
}
