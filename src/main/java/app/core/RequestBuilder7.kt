/*
 * Holds a client, an id and contact and address fields, and answers keyed dispatch calls. Its one
 * handled branch passes path and a looked-up TransitionState2 to the given NamedGroupSet, then
 * returns UnitValue.INSTANCE. Other remainders go to LambdaBase. The companion's sumValues maps
 * each boolean through a mapper and adds up the Int results.
 */
package app.core

@Keep2
class RequestBuilder7(
    @JvmField val client: StringOps,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val phone: String,
    @JvmField val street: String,
    @JvmField val path: String,
    @JvmField val city: String,
    @JvmField val zip: String,
    @JvmField val country: String
) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    private fun buildRequest(key: Int, vararg args: Any?): Any? {
        val reduced = key % (KeyState.key() xor 0x4f9f5f50)
        when (reduced) {
            1298 -> {
                // args[0] must be a NamedGroupSet, otherwise the cast throws ClassCastException.
                val groupSet = args[0] as NamedGroupSet
                // Only path is sent here, along with a one-element array that holds the
                // TransitionState2 looked up from TransitionStates.
                groupSet.dispatch(153482, path, arrayOf(TransitionStates.lookup(306964) as TransitionState2))
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = buildRequest(key, *args)

    companion object {
        @JvmStatic
        fun sumValues(key: Int, vararg args: Any?): Any? {
            when (key % (KeyState.key() xor 0x4f9f5f50)) {
                // The array and mapper come in as args[0] and args[1]; an empty array returns 0.
                2 -> {
                    val values = args[0] as BooleanArray; val mapper = args[1] as Dispatchable16<*, *>
                    var acc = 0
                    // Each boolean is passed to the mapper boxed, and the result is truncated with
                    // toInt. For example, [true, false, true] with a mapper returning 1 or 0 gives
                    // 2.
                    for (elem in values) { acc = IntAdd.add(acc, (mapper.dispatch(74201, elem) as Number).toInt()) }
                    return acc
                }
                else -> return null
            }
        }
    }
}
