/*
 * Gathers two maps by letting a dispatcher fill them through a KeyedBindingFactory, then returns
 * them wrapped in KeyedMaps. The companion scans a long array from its end for the first element a
 * predicate rejects.
 */
package app.core

@Keep2
class MapLoader2(@JvmField val factory: AbstractValueFactory) : LambdaBase<Any?>(1),
    Dispatchable16<Any?, Any?> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Unmatched selectors are passed to LambdaBase.dispatch already reduced, so the parent
        // sees i2 rather than i.
        val i2 = i % (0x4F9F5F50 xor KeyState.key())
        when (i2) {
            0x512 -> return run {
                val dispatcher = os[0] as Dispatcher40
                // The same two map instances go to the KeyedBindingFactory before the dispatcher
                // call and to KeyedMaps after it.
                val hashMap = HashMap<Any, Any>()
                val hashMap2 = HashMap<Any, Any>()
                dispatcher.dispatch(
                    319150,
                    KeyedBindingFactory(
                        factory, hashMap,
                        hashMap2
                    ), null
                )
                KeyedMaps(hashMap, hashMap2)
            }

            else -> return super<LambdaBase>.dispatch(i2, *os)
        }
    }

    companion object {
        @JvmStatic
        fun dropLastMatching(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                0x2 -> return run {
                    val array = os[0] as LongArray
                    val bk = os[1] as Dispatchable16<*, *>
                    var i2 = ArrayIndices.call(203393, array) as Int
                    while (i2 >= 0) {
                        if (!((bk.dispatch(
                                269888,
                                array[i2]
                            )) as Boolean)
                        ) {
                            // At the first element from the end that bk rejects, the list helper
                            // receives the array and IntAdder.add(i2, 1). If the loop ends without
                            // a rejection, EmptyListHolder.INSTANCE is returned instead.
                            return@run CurrencyConverter.longArrayToList(
                                145808,
                                array,
                                IntAdder.add(
                                    i2,
                                    1
                                )
                            ) as List<*>
                        }
                        i2--
                    }
                    return@run EmptyListHolder.INSTANCE
                }

                else -> return null
            }
        }
    }
}
