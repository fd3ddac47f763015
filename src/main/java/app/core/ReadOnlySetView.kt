/*
 * Presents the entries of an ArrayBackedCollection2 as a MutableSet of Map.Entry values, with
 * every Set method routed through dispatch under a fixed selector. A lookup finds a key's index in
 * the map and then reads the value at that index, and iteration goes through EntryIterator.
 * Several selectors throw UnsupportedOperationException, while others put entries into the
 * underlying map or clear it. The companion adds fold and StringBuilder helpers.
 */
package app.core

@KeepMarker4
class ReadOnlySetView(
    @JvmField val map: ArrayBackedCollection2<Any?, Any?>,
) : MutableSet<Any?> {
    fun dispatch(p: Int, vararg args: Any?): Any? {
        return when (p % (0x4F9F5F50 xor SwitchKey.get())) {
            1360 -> throw UnsupportedOperationException()
            1362 -> {
                val elements = args[0] as Collection<*>
                val sizeBefore = map.dispatch(372193) as Int

                for (entry in elements) {
                    // An element that is not a Map.Entry fails this cast with ClassCastException,
                    // and the entries before it stay put.
                    entry as Map.Entry<*, *>
                    map.dispatch(88258, entry.key, entry.value)
                }

                val sizeAfter = map.dispatch(95929) as Int
                // Reports a change only when the map's size differs, so replacing the value of an
                // existing key returns false.
                sizeBefore != sizeAfter
            }
            1540 -> {
                map.dispatch(11512)
                null
            }
            1581 -> {
                val o = args[0]
                if (o is Map.Entry<*, *>) {
                    val idx = map.dispatch(222551, o.key) as Int
                    // A negative index means the key is absent; otherwise the value stored at that
                    // index is compared with the entry's value through PagedIterator.
                    if (idx < 0) {
                        false
                    } else {
                        val mapV = map.dispatch(337658, idx, 1)
                        val entryV = o.value
                        PagedIterator.collectInto(241733, mapV, entryV) as Boolean
                    }
                } else {
                    false
                }
            }
            1582 -> {
                val elements = args[0] as Collection<*>
                // An empty collection gives true.
                elements.all { contains(it) }
            }
            1749 -> SessionRefresher.setsEqual(295460, this, args[0]) as Boolean
            2175 -> {
                var h = 0
                // Walks indices from the last down to 0, combining each key hash with its value
                // hash, a null counting as 0, and summing the results.
                var i = (map.dispatch(7678) as Int) - 1
                while (i >= 0) {
                    val k = map.dispatch(372191, i, 0)
                    val v = map.dispatch(95927, i, 1)
                    h = IntAdder.add(h, XorHelper.apply(k?.hashCode() ?: 0, v?.hashCode() ?: 0))
                    i = IntPlus.add(i, -1)
                }
                h
            }
            2292 -> (map.dispatch(195691) as Int == 0)
            2334 -> EntryIterator(map)
            3116 -> throw UnsupportedOperationException()
            3118 -> throw UnsupportedOperationException()
            3155 -> throw UnsupportedOperationException()
            3318 -> map.dispatch(149647) as Int
            3447 -> throw UnsupportedOperationException()
            3448 -> throw UnsupportedOperationException()
            else -> null
        }
    }

    override val size: Int
        get() = dispatch(310278) as Int

    override fun add(element: Any?): Boolean =
        dispatch(204721, element) as Boolean

    @KeepMarker4
    override fun addAll(elements: Collection<Any?>): Boolean =
        dispatch(185538, elements) as Boolean

    override fun clear() {
        dispatch(85954)
    }

    override fun contains(element: Any?): Boolean =
        dispatch(78321, element) as Boolean

    @KeepMarker4
    override fun containsAll(elements: Collection<Any?>): Boolean =
        dispatch(281683, elements) as Boolean

    override fun equals(other: Any?): Boolean =
        dispatch(208947, other) as Boolean

    override fun hashCode(): Int =
        dispatch(101937) as Int

    override fun isEmpty(): Boolean =
        dispatch(90543) as Boolean

    @KeepMarker4
    override fun iterator(): MutableIterator<Any?> =
        dispatch(324642) as MutableIterator<Any?>

    override fun remove(element: Any?): Boolean =
        dispatch(279380, element) as Boolean

    @KeepMarker4
    override fun removeAll(elements: Collection<Any?>): Boolean =
        dispatch(290893, elements) as Boolean

    @KeepMarker4
    override fun retainAll(elements: Collection<Any?>): Boolean =
        dispatch(379181, elements) as Boolean

    fun toArray(): Array<Any?> =
        dispatch(325755) as Array<Any?>

    @KeepMarker4
    fun <T> toArray(array: Array<T>): Array<T> =
        dispatch(344941, array) as Array<T>

    companion object {
        @JvmStatic
        fun foldAndAppendOps(p: Int, vararg args: Any?): Any? {
            return when (p % (0x4F9F5F50 xor SwitchKey.get())) {
                2 -> {
                    val values = args[0] as IntArray
                    var accumulator = args[1]
                    val operation = args[2] as BinaryOp<Any?, Any?, Any?>
                    for (value in values) {
                        // Applies operation to the accumulator and each boxed int in order; an
                        // empty array returns the initial accumulator unchanged.
                        accumulator = operation.invoke(accumulator, IntBoxing.box(value))
                    }
                    accumulator
                }
                3 -> {
                    val builder = args[0] as StringBuilder
                    // Appends the Boolean as true or false, then returns whatever
                    // BuilderOps.process gives for the builder.
                    BuilderOps.process(builder.append(args[1] as Boolean))
                }
                else -> null
            }
        }
    }
}
