/*
 * A one-argument action bound to a PatternsVm and a string resource id. Invoked with a Context, it
 * resolves the resource to text, wraps it in a Section and posts it to fullPatternInfo, then
 * returns Unit. The companion holds two list helpers: one zips a LongArray with an iterable into
 * pairs, and one partitions a string's characters by a predicate.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.mvvm.tabs.summary.patterns.PatternsVm

@Preserved
class PatternInfoAction(@JvmField val patternsVm: PatternsVm, @JvmField val resourceId: Int) :
    LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            // Posts the pattern text for the given context
            1298 -> {
                val context = args[0] as Context
                // The resource is resolved against the passed context on every call, so the text
                // follows that context's configuration, such as its locale.
                patternsVm.fullPatternInfo.postValue(
                    Section(context.resources.getString(resourceId))
                )
                UnitValue.INSTANCE
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                // Pairs each long with the element of the iterable at the same position
                2 -> {
                    val values = args[0] as LongArray
                    val items = args[1] as Iterable<*>
                    val length = values.size
                    // Capacity is the smaller of the array length and ListUtils' size estimate for
                    // items, with 10 passed as the default; it only pre-sizes the list.
                    val min = Math.min(ListUtils.sizeOrDefault(items, 10), length)
                    val list = ArrayList<Any?>(min)
                    var index = 0
                    for (item in items) {
                        // Stopping at the array length leaves as many pairs as the shorter input:
                        // 2 longs with 5 items give 2 pairs, and 5 longs with 2 items also give 2.
                        if (index >= length) {
                            break
                        }
                        list.add(
                            PairMaker.staticDispatch(
                                333821,
                                LongBox.of(ArrayAccess.staticDispatch(111275, values, index) as Long),
                                item
                            ) as Pair<*, *>
                        )
                        index++
                    }
                    list
                }
                // Splits a string into the characters the action accepts and the rest
                3 -> {
                    val text = args[0] as String
                    val action = args[1] as Dispatchable16<*, *>
                    val accepted = StringBuilder()
                    val rejected = StringBuilder()
                    val length = text.length
                    var index = 0
                    while (index < length) {
                        val charAt = text[index]
                        // The action is called once per UTF-16 char, in order, and each char lands
                        // in exactly one builder, so both parts keep their order; e.g. "a1b2" with
                        // a digit test gives ("12", "ab").
                        if (action.dispatch(28157, charAt) as Boolean) {
                            accepted.append(charAt)
                        } else {
                            rejected.append(charAt)
                        }
                        index++
                    }
                    Pair(accepted.toString(), rejected.toString())
                }
                else -> null
            }
        }
    }
}
