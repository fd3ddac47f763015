/*
 * Builds a list of TypeInfo values from a ConfigHolder5 through keyed dispatch, pairing each
 * AbstractValue with a BundleValueWriter tied to this object. Unmatched keys fall through to
 * LambdaBase. The companion builds a running sequence by folding a mapper over a boolean array.
 */
package app.core

import java.util.ArrayList

@KeepMarker4
class ItemList5(
    @KeepMarker4
    val config: ConfigHolder5,
) : LambdaBase<List<TypeInfo>>(0), Invoker13<List<TypeInfo>> {

    private fun loadItems(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            // Fetches the source list in two dispatch steps; the output keeps the source order and
            // size.
            1 -> ((config.dispatch(349168) as IndexedDispatchable).dispatch(58380) as List<AbstractValue>)
                .map { item -> TypeInfo(item, BundleValueWriter(this)) }

            948 -> dispatch(69067) as List<TypeInfo>

            else -> super.dispatch(index, *args)
        }
    }

    companion object {

        @JvmStatic
        fun buildList(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val flags = args[0] as BooleanArray
                var current = args[1]
                val mapper = args[2] as ThreeArgFunction<*, *, *, *>
                if (flags.size == 0) {
                    // Empty flags still yield a list holding just the start value.
                    ListUtils.singletonList(current)
                } else {
                    // Keeps the start value followed by every intermediate result
                    val result = ArrayList<Any?>(flags.size + 1)
                    result.add(current)
                    for (position in flags.indices) {
                        // Each step receives the position, the previous result and that position's
                        // flag. For example, flags [true, false] give three entries: start, f(0,
                        // start, true), then f(1, previous, false).
                        current = mapper.dispatch(88764, position, current, flags[position])
                        result.add(current)
                    }
                    result
                }
            }

            else -> null
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? =
        loadItems(key, *args)
}
