/*
 * Collects named groups of TransitionState2 values and tracks one current named group, with every
 * change driven through integer-selector dispatch. Case 1 appends a name and its states to
 * entries, case 2 replaces current with a name and its states, and case 3 sets current from a
 * NodeWrapper's name with no results. States are turned into a LinkedHashMap from array index to
 * state and wrapped in a ResultsHolder. A companion helper partitions a FloatArray by a predicate.
 */
package app.core

@KeepMarker4
class NamedGroupSet @KeepMarker4 constructor(
    @JvmField val source: EntryRegistry?,
    @JvmField val label: String
) {
    @JvmField
    val entries: MutableList<Pair<String, ResultsHolder?>> = ArrayList()

    /**
     * Starts as a pair of a StringDecoder.decode result and null, and is replaced by dispatch
     * cases 2 and 3.
     */
    @JvmField
    var current: Pair<String, ResultsHolder?> = ValueHolder7.createPair(
        333821,
        StringDecoder.decode(
            "",
            (DecodeSeed.current() xor -24861).toShort(),
            (DecodeSeed.current() xor 0x78f8).inv().toShort()
        ),
        null
    ) as Pair<String, ResultsHolder?>

    private fun dispatchAction(opSelector: Int, vararg args: Any?): Any? {
        when (opSelector % (0x4f9f5f50 xor DispatchSeed.current())) {
            1 -> {
                val name = args[0] as String
                val states = args[1] as Array<TransitionState2>
                val results: ResultsHolder?
                if (states.isEmpty()) {
                    results = null
                } else {
                    val iterable = IndexedArrays.of(states)
                    val capacity = MapCapacity.forSize(ListUtils.sizeOrDefault(iterable, 10))
                    val map: MutableMap<Int, TransitionState2> =
                        LinkedHashMap(if (capacity < 16) 16 else capacity)
                    for (item in iterable as Iterable<IndexedItem>) {
                        // Keys are each state's position in the array, so insertion order follows
                        // the input; for example, states [a, b] give {0=a, 1=b}.
                        map[item.index] = item.value as TransitionState2
                    }
                    results = ResultsHolder(map)
                }
                entries.add(ValueHolder7.createPair(333821, name, results) as Pair<String, ResultsHolder?>)
            }

            2 -> {
                val name = args[0] as String
                val states = args[1] as Array<TransitionState2>
                val iterable = IndexedArrays.of(states)
                val capacity = MapCapacity.forSize(ListUtils.sizeOrDefault(iterable, 10))
                val map: MutableMap<Int, TransitionState2> =
                    LinkedHashMap(if (capacity < 16) 16 else capacity)
                for (item in iterable as Iterable<IndexedItem>) {
                    map[item.index] = item.value as TransitionState2
                }
                current = ValueHolder7.createPair(333821, name, ResultsHolder(map)) as Pair<String, ResultsHolder?>
            }

            3 -> {
                val node = args[0] as NodeWrapper
                current = ValueHolder7.createPair(333821, node.dispatch(253243) as String, null) as Pair<String, ResultsHolder?>
            }
        }
        return null
    }

    fun dispatch(opSelector: Int, vararg args: Any?): Any? = dispatchAction(opSelector, *args)

    companion object {
        @JvmStatic
        fun splitByPredicate(opSelector: Int, vararg args: Any?): Any? {
            when (opSelector % (0x4f9f5f50 xor DispatchSeed.current())) {
                5 -> {
                    val values = args[0] as FloatArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    val passed = ArrayList<Float>()
                    val failed = ArrayList<Float>()
                    val length = values.size
                    var index = 0
                    while (index < length) {
                        val value = values[index]
                        // Each value goes to passed or failed by the predicate's Boolean result,
                        // and both lists keep input order; an empty array returns two empty lists.
                        val matches = predicate.dispatch(273725, value) as Boolean
                        if (matches) {
                            passed.add(value)
                        } else {
                            failed.add(value)
                        }
                        index = PlusOps.add(index, 1)
                    }
                    return Pair(passed, failed)
                }
            }
            return null
        }
    }
}
