/*
 * Runs a lookup as a Callable. call() goes through handle, which first dispatches id 191870 on the
 * service's services and then asks the ContextStore from id 326159 for a list keyed by the
 * record's title, the subject and the label. The companion turns a FloatArray into a list, sorting
 * non-empty input.
 */
package app.core

import java.util.concurrent.Callable

@Keep
class QueryCallable(
    @JvmField
    val service: ServiceStub2,
    @JvmField
    val source: RecordInfo,
    @JvmField
    val subject: String,
    @JvmField
    val label: String,
) : Callable<Any?> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
            1503 -> {
                // This dispatch happens before the store is fetched and queried, so any effect it
                // has on services comes before the lookup.
                service.services.dispatch(191870)
                (service.services.dispatch(326159) as ContextStore).dispatch(353036, source.title, subject, label) as List<*>?
            }
            else -> null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun call(): Any? {
        // Every call() reruns the lookup and returns its list, which may be null.
        return handle(78243)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
                2 -> {
                    val fs = args[0] as FloatArray
                    val list: List<*>
                    // The nested if is an emptiness test. An empty array returns the shared
                    // EmptyListHolder.instance, and no new list is built.
                    if ((if (fs.size == 0) 1 else 0) != 0) {
                        list = EmptyListHolder.instance
                    } else {
                        list = ArrayLists.dispatchStatic(111288, fs) as List<*>
                        // ListUtils.sortInPlace works on the list just created, not on the
                        // caller's array.
                        ListUtils.sortInPlace(list)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
