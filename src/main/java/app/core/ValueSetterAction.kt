/*
 * Adapts a three-argument call of key, value and an integer onto the provider's inner dispatcher,
 * which is given only the key and the value. The companion appends non-null mapped array elements
 * to a collection.
 */
package app.core

// Forwards a key/value pair to the provider; the third argument is read but not used.
@KeepMarker4
class ValueSetterAction(@JvmField val provider: DatedFileWriter) :
    LambdaBase<kotlin.Unit>(3), ThreeArgFunction<String, String, Int, kotlin.Unit> {


    // Selector codes are reduced modulo a runtime key before dispatch.
    private fun handle(selector: Int, vararg args: Any?): Any? {

        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            513 -> {
                val key = args[0] as String
                val value = args[1] as String
                (args[2] as Number).toInt()

                // The pair goes to the DatedFileWriter's own `provider` under selector 38377. Its
                // result is ignored.
                provider.provider.dispatch(38377, key, value)

                kotlin.Unit
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }

    companion object {
        @JvmStatic
        fun addNonNull(selector: Int, vararg args: Any?): Any? {

            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {

                    val t = args[0] as Array<Any?>
                    val list = args[1] as MutableCollection<Any?>
                    val mapper = args[2] as Dispatchable16<Any?, Any?>

                    for (i in t.indices) {
                        // Null results are skipped, so items mapped to [1, null, 3] add only 1 and
                        // 3. The collection's existing contents stay, and the same instance is
                        // returned.
                        val mapped = mapper.dispatch(85712, t[i])
                        if (mapped != null) list.add(mapped)
                    }
                    return list
                }
                else -> null
            }
        }
    }
}
