/*
 * Runs operations chosen by an integer selector, reduced modulo a value mixed from KeyState.key().
 * The instance path stores the allowed scopes of its ConnectionManager2 as the status result, then
 * pushes that result to every ClientOption in items; other selectors go to LockedTask. The
 * companion adds a string region check and a running accumulation over an IntArray.
 */
package app.core

class EntryBatch @Keep2 constructor(val context: ConnectionManager2, @field:Keep2 val items: ArrayList<ClientOption>) : LockedTask(context, null) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return notifyItems(i, *os)
    }

    // The operation is picked by the selector modulo the runtime key.
    private fun notifyItems(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        if (i1 == 1) {
            context.statusManager.result.value = ConnectionManager2.getAllowedScopes(context)
            val size = items.size
            var index = 0
            while (index < size) {
                val item = items[index]
                index = IntMath2.add(index, 1)
                // Each item gets the result read back from the status manager, together with the
                // account accessor.
                item.dispatch(38286, context.accountAccessor, context.statusManager.result.value)
            }
            return null
        }
        return super.dispatch(i1, *os)
    }

    companion object {
        @JvmStatic
        fun indexOfString(i: Int, vararg os: Any?): Any? {
            val i1 = i % (0x4f9f5f50 xor KeyState.key())
            if (i1 == 3) {
                val charSequence = os[0] as CharSequence
                val charSequence2 = os[1] as CharSequence
                val intValue = (os[2] as Int).toInt()
                val booleanValue = os[3] as Boolean
                // With ignoreCase set, or either side not a String, all of charSequence2 is
                // compared against charSequence from offset intValue; otherwise the case-sensitive
                // String startsWith path is used at that offset.
                return (if (booleanValue || charSequence !is String || charSequence2 !is String) FadeAnimatorListener.regionEquals(161156, charSequence, intValue, charSequence2, 0, charSequence2.length, booleanValue) else IntUnboxer.startsWith(310887, charSequence, charSequence2, intValue, false, 4, null)) as Boolean
            }
            if (i1 != 4) {
                return null
            }
            val intArray = os[0] as IntArray
            var emptyOrCompactBuilder = os[1]
            val mapper = os[2] as CharMapper
            if (ArrayCheck.isEmpty(184181, intArray) as Boolean) {
                return Lists.of(emptyOrCompactBuilder)
            }
            // Capacity is always size + 1: size 4 gives 5 + 0 and size 3 gives 3 + 1, room for the
            // seed plus one entry per element.
            val arrayList = ArrayList<Any?>((intArray.size or 1) + (intArray.size and 1))
            arrayList.add(emptyOrCompactBuilder)
            val range = ArrayOps3.indices(intArray)
            var index = range.dispatch(145807) as Int
            val last = range.ValueLayer
            if (index <= last) {
                while (true) {
                    // The mapper gets the index, the previous accumulator and the element read as
                    // unsigned, so the list holds the seed and then every intermediate result.
                    val emptyOrCompactBuilder2 = mapper.dispatch(200037, index, emptyOrCompactBuilder, BitFlags4.box(IntArrays2.getUnsigned(intArray, index)))
                    arrayList.add(emptyOrCompactBuilder2)
                    emptyOrCompactBuilder = emptyOrCompactBuilder2
                    if (index == last) {
                        break
                    }
                    index = IntMath2.add(index, 1)
                }
            }
            return arrayList
        }
    }
}
