/*
 * Builds a list of NamedFlag values from the owner view model's bridge registry, and its companion
 * adds helpers for folding a sequence and filtering an int array. Every entry point takes an Int
 * selector reduced by DispatchSeed, and the remainder chooses the branch. Unknown remainders in
 * the instance path fall through to LambdaBase's dispatch, carrying the already-reduced code.
 */
package app.core

import java.util.ArrayList

@KeepMarker4
class FilteredItemList2(
    val owner: BaseViewModel
) : LambdaBase<List<NamedFlag>>(0), Invoker13<List<NamedFlag>> {

    companion object {
        fun reduceOrSelect(
            int: Int,
            vararg p1: Any?
        ): Any? {
            return when (int % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {

                    val items = p1[0] as ItemSequence<*>

                    val f = p1[1] as BinaryOperation

                    val iterator = items.iterator()
                    // An empty sequence returns null rather than throwing. Otherwise the first
                    // element seeds the fold, so elements a, b, c give f(f(a, b), c).
                    if (!iterator.hasNext()) {
                        null
                    } else {
                        var element: Any? = iterator.next()
                        while (iterator.hasNext()) {
                            element = f.invoke(element, iterator.next())
                        }
                        element
                    }
                }

                3 -> {

                    val values = p1[0] as IntArray

                    val predicate = p1[1] as Dispatchable16<*, *>

                    val result = ArrayList<Any?>()
                    val length = values.size
                    var i = 0
                    while (i < length) {
                        val int = values[i]
                        // Each int is boxed before the predicate sees it and again when kept, so
                        // the result holds boxed values in their original order.
                        if (predicate.dispatch(331280, IntBoxes.box(int)) as Boolean) {
                            result.add(IntBoxes.box(int))
                        }
                        // Advances i by one: for i = 2 this gives 0 + 3 = 3.
                        i = (i and 1) + (i or 1)
                    }
                    result
                }

                else -> null
            }
        }
    }

    private fun buildItems(
        int: Int,
        vararg p1: Any?
    ): Any? {
        val code = int % (0x4f9f5f50 xor DispatchSeed.get())
        return when {
            // Keeps registry keys whose dispatch reports false and that are absent from the set
            // Resolver4 resolves. Each survivor is then mapped to a NamedFlag in key iteration
            // order.
            code == 948 -> {
                @Suppress("UNCHECKED_CAST")
                owner.bridge.registry.keys
                    .filter { id -> !(id.dispatch(272436) as Boolean) && id !in (Resolver4.resolve(237899) as Set<ClassId>) }
                    .map { id -> id.dispatch(207205) as NamedFlag }
            }

            else -> super.dispatch(
                code,
                *p1
            )
        }
    }

    override fun dispatch(
        int: Int,
        vararg p1: Any?
    ): Any? = buildItems(
        int,
        *p1
    )
}
