/*
 * Extends FieldIterator over an EntrySource. Its dispatch turns an int position into a
 * MapEntryView for that source and passes other remainders to the superclass. A static helper
 * folds an Array<Int> with IntMath.add.
 */
package app.core

@Keep2
class ItemProvider3(@JvmField val source: EntrySource) : FieldIterator<Any?>(source, null) {

    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> {
                val position = args[0] as Int
                // A new view is created on every call, and equal positions give separate view
                // objects.
                return MapEntryView(source, position)
            }

            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val integers = args[0] as Array<Int>
                    var sum = 0
                    for (integer in integers) {
                        sum = IntMath.add(sum, integer)
                    }
                    // An empty array returns the starting 0.
                    return sum
                }

                else -> return null
            }
        }
    }
}
