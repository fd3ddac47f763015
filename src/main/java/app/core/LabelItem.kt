/*
 * Holds a mutable label and routes dispatch calls to setLabel, which on remainder 1 replaces the
 * label with its first argument. The companion's reduceAll folds a BooleanArray from left to right
 * with a CharMapper, starting from the first element.
 */
package app.core

@Keep
open class LabelItem(label: String) : TextStyle() {

    @Keep
    @JvmField
    var label: String = label

    private fun setLabel(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val next = args[0] as String

                label = next
                return null
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun reduceAll(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val input = args[0] as BooleanArray
                    val op = args[1] as CharMapper

                    // An empty array throws UnsupportedOperationException instead of producing a
                    // value.
                    if (input.isEmpty()) throw UnsupportedOperationException(TextDecoder2.decode(
                        "",
                        CsvSource.mix(RandomSeeds.nextSeed(), 20083).toShort(),
                    ))

                    var acc = input[0]
                    val lastIndex = ArrayBounds.lastIndex(88262, input) as Int
                    // For [true, false, true], op is called with (1, true, false) and then (2,
                    // that result, true). A one-element array returns its element unchanged
                    // because 1..0 is empty.
                    for (i in 1..lastIndex) acc = op.invoke(349680, i, acc, input[i]) as Boolean
                    return acc
                }
            }
            return null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return setLabel(id, *args)
    }
}
