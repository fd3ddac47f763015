/*
 * Builds a list of arranged items from a CombinedSource. It takes every LayoutArranger stored as a
 * value in the source's registry map and asks the owner's context resolver to turn each one into
 * an ArrangedItem. The non-null results go to ListOps for the final list, and unmatched codes go
 * to LambdaBase. The companion reverses a ShortArray in place.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

class ListCollector(val source : CombinedSource) : LambdaBase<List<ArrangedItem>>(0) , Invoker {
    private fun collectNonNull(i : Int , vararg os : Any?) : Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.value())
        return when(i1){
            948 -> {
                // Map keys are ignored and values are visited in the map's own iteration order; a
                // value that is not a LayoutArranger throws ClassCastException.
                val iterable = (source.registry.dispatch(7675) as Map<*,*>).values
                val collection: MutableCollection<ArrangedItem> = ArrayList<ArrangedItem>()
                var item : ArrangedItem?
                val iterator2 = iterable.iterator()
                while (iterator2.hasNext()) {
                    // The resolver is passed the registry alongside each arranger; a null result
                    // means that arranger produced no item, and it is skipped.
                    item = source.owner.context.resolver.dispatch(260917 , source.registry , iterator2.next() as LayoutArranger) as ArrangedItem?
                    if(item != null){
                        collection.add(item)
                    }
                }
                // The branch returns whatever ListOps.dispatch produces from the collected items.
                ListOps.dispatch(329989 , collection) as List<*>
            }
            else -> super.dispatch(i1 , *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {return collectNonNull(i , *os)}
    companion object{
        // Reverses the array in place.
        @JvmStatic
        fun shuffleShorts(i : Int , vararg os : Any?) : Any? {
            return when(i % (0x4f9f5f50 xor KeyState.value())){
                2 -> {
                    val ss = os[0] as ShortArray
                    val i1 = KeyState.value()
                    Intrinsics.checkParameterIsNotNull(ss , TextShifter.shift("", (i1 xor 0x6732).toShort(), KeyMix.mix(KeyState.value(), 13953).toShort()))
                    // i2 is the last index of the left half. For size 5 it is 1, so indices 0 and
                    // 1 swap with the two from the right end and the middle element stays. Sizes 0
                    // and 1 give -1, which leaves the array unchanged.
                    val i2 = ss.size / 2 - 1
                    if (i2 >= 0) {
                        // The right cursor starts at the value ShortArrays.dispatch returns for
                        // the array and moves one step left per swap; when that value is size-1,
                        // [1,2,3,4] becomes [4,3,2,1].
                        var lastIndex = ShortArrays.dispatch(287809 , ss) as Int
                        var i3 = 0
                        if (i2 >= 0) {
                            while (true) {
                                val s = ss[i3]
                                ss[i3] = ss[lastIndex]
                                ss[lastIndex] = s
                                lastIndex = lastIndex - 1
                                if (i3 == i2) {
                                    // Returns null once the left cursor reaches i2; the array
                                    // itself is never returned, so callers read the result from
                                    // the array they passed in.
                                    return null
                                }
                                i3 = i3 + 1
                            }
                        }
                    }
                    null
                }
                else -> null
            }
        }
    }
}
