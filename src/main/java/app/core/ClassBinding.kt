/*
 * Binds a Class object into builder calls. bindValue hands its stored type and a second argument
 * to a RequestBuilder6, and passes other keys up to AbstractDelegate2. The companion fills a map
 * from a sequence through a pair-producing function, or returns a byte array as it was given.
 */
package app.core

@Keep2
class ClassBinding<T> @Keep2 constructor(@Keep2 @JvmField val type: Class<T>) : AbstractDelegate2<T>() {

    private fun bindValue(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.get())
        when (key) {
            1 -> {
                return run {
                    val o = objArr[0] as RequestBuilder6
                    val o2 = objArr[1]
                    // Supplies the bound type between the builder and the value, and returns null
                    // instead of the builder's result.
                    o.dispatch(191858, type, o2)
                    null
                }
            }

            else -> return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return bindValue(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun collectInto(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.get())) {
                6 -> {
                    val iterableValue = objArr[0] as ItemSequence<*>
                    val destinationMap = objArr[1] as MutableMap<Any?, Any?>
                    val conversionFunction = objArr[2] as Dispatchable16<*, *>
                    // converts each item to a pair and stores it in the map
                    val iterator = iterableValue.iterator()
                    while (iterator.hasNext()) {
                        // Later pairs with an equal first element overwrite earlier ones in
                        // destinationMap, because put replaces the existing entry.
                        val pair = conversionFunction.dispatch(335117, iterator.next()) as Pair<*, *>
                        destinationMap.put(pair.first, pair.second)
                    }
                    return destinationMap
                }

                7 -> {
                    return objArr[0] as ByteArray
                }
            }
            return null
        }
    }

}
