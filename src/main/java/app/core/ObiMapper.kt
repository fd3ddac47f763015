/*
 * Maps Invoker24 items to MappedValue through ValueMapper, using the config of the wrapped source.
 * It also offers static checks over a ShortArray and an ItemSequence.
 */
package app.core

@KeepMarker4
class ObiMapper(@JvmField val source: FilteredIterable3) : LambdaBase<MappedValue>(1),
    Dispatchable16<Invoker24, MappedValue> {

    private fun mapEntry(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor PrimarySeed.value())
        return when (index) {
            1298 -> {
                val item = os[0] as Invoker24
                ValueMapper.instance.dispatch(245570, item, source.config) as MappedValue
            }

            else -> super<LambdaBase>.dispatch(index, *os)
        }
    }

    companion object {
        @JvmStatic
        fun checkAll(i: Int, vararg os: Any?): Any? {
            val result: Boolean
            // Remainder 2 answers whether every value passes the predicate, and 3 whether the
            // sequence has any element; other remainders yield null.
            when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
                2 -> {
                    val values = os[0] as ShortArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    val length = values.size
                    var all = false
                    var index = 0
                    // The loop stops at the first failing value, so later values are never tested.
                    // Example: [1, 2, 3] failing on 2 returns false without testing 3, and an
                    // empty array returns true.
                    while (true) {
                        if (index >= length) {
                            all = true
                            break
                        }
                        if (!(predicate.dispatch(78038, Boxing.box(values[index])) as Boolean)) {
                            break
                        }
                        index++
                    }
                    result = all
                }

                3 -> {
                    val sequence = os[0] as ItemSequence<*>
                    result = sequence.iterator().hasNext()
                }

                else -> return null
            }
            return result
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return mapEntry(i, *os)
    }
}
