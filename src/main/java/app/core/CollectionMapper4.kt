/*
 * Maps every element of a source collection through a mapper into a new RecordList, and offers
 * list helpers for long arrays and character folding. The instance dispatch sends codes to
 * mapElements. That method reads the collection from source, asks each item to map itself with
 * mapper, and returns the filled list. The companion buildList does two jobs. It takes the first n
 * values of a LongArray as a boxed list, or throws IllegalArgumentException when n is negative. It
 * also folds a CharSequence through a three-argument function.
 */
package app.core

class CollectionMapper4(
    @JvmField val source: BaseSlot2,
    @JvmField val mapper: Scope2
) : Invoker13<Collection<MappableItem>> {

    private fun mapElements(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            948 -> {
                // A new list is built on every call, so the collection returned by source is not
                // modified.
                val collection: MutableCollection<MappableItem> = RecordList()
                for (item in source.dispatch(263465) as Collection<MappableItem>) {
                    // Each item maps itself, and the result is cast back to MappableItem and added
                    // in source order.
                    collection.add(item.dispatch(356447, mapper) as MappableItem)
                }
                return collection
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return mapElements(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun buildList(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val ls = objArr[0] as LongArray
                    val intValue = objArr[1] as Int
                    var i2 = 0
                    // Negative counts skip to the exception below. Zero, and counts at or past the
                    // array size, take shortcuts.
                    if (intValue >= 0) {
                        if (intValue == 0) {
                            return ImmutableEmptyList.INSTANCE
                        }
                        if (intValue >= ls.size) {
                            // A count of at least the array length returns the whole array as a
                            // list. For example, n=5 on a 3-element array gives all three values.
                            return ListFactory.call(329989, LongArrays.wrap(ls)) as List<*>
                        }
                        if (intValue == 1) {
                            // A count of exactly one becomes a singleton list of the first value.
                            return SingletonLists.of(LongBoxes.box(LongArrayAccess.get(111275, ls, 0) as Long))
                        }
                        // Otherwise values are copied from the front until i3 reaches n. For n=2
                        // on [7,8,9], the loop adds 7 and 8 and then breaks.
                        val list = ArrayList<Any?>(intValue)
                        val length = ls.size
                        var i3 = 0
                        while (i2 < length) {
                            list.add(LongBoxes.box(ls[i2]))
                            i3 = IntAdder.add(i3, 1)
                            if (i3 == intValue) {
                                break
                            }
                            // This equals i2 + 1, because (a and b) + (a or b) always equals a +
                            // b.
                            i2 = (i2 and 1) + (i2 or 1)
                        }
                        return list
                    }
                    // The message joins three parts: a text built from keyed code points, the
                    // requested count, and a decoded suffix.
                    val builder = StringBuilder()
                    val i3 = RandomSeeds.nextSeed()
                    val s1 = ((i3 or 0x3886) and (i3.inv() or 14470.inv())).toShort()
                    val i4 = RandomSeeds.nextSeed()
                    val s2 = ((i4 or 0x12f0) and (i4.inv() or 4848.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i5 = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val category = CodePointCategory.of(code)
                        codes[i5] = category.toCodePoint(IntMath2.add(category.byteLength(code) - IntOps.add(s1.toInt(), i5), s2.toInt()))
                        i5 = IntOps.add(i5, 1)
                    }
                    val builder1 = builder.append(String(codes, 0, i5)).append(intValue)
                    val i6 = RandomSeeds.nextSeed()
                    val s3 = builder1.append(Labels.decode("", (5777.inv() and i6 or (i6.inv() and 0x1691)).toShort()))
                        .toString()
                    throw IllegalArgumentException(s3.toString())
                }
                3 -> {
                    val sequence = objArr[0] as CharSequence
                    var k = objArr[1]
                    val wf = objArr[2] as ThreeArgFunction<*, *, *, *>
                    var i3 = 0
                    // Each step passes the current index, the accumulator and the character, and
                    // the function's result becomes the new accumulator. An empty sequence
                    // therefore returns the initial value unchanged.
                    for (i4 in 0 until sequence.length) {
                        val charAt = sequence[i4]
                        val integer: Int = i3
                        // The same a + b identity increments i3 by one, while integer keeps the
                        // value from before the increment.
                        i3 = (i3 and 1) + (i3 or 1)
                        k = wf.dispatch(77253, integer, k, charAt)
                    }
                    return k
                }
                else -> return null
            }
        }
    }
}
