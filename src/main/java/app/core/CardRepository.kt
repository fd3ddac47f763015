/*
 * Builds request definitions through loaders obtained from the settings invoker. Construction asks
 * the invoker for two loaders, each paired with a mapper that holds this repository. Dispatch case
 * 1 wraps a config and a list in a RequestKey, and the request loader turns that key into a
 * Definition. The companion pairs a byte array with an iterable through a caller-supplied
 * function.
 */
package app.core

class CardRepository(
    val settings: Invoker,
    val api: ContentRepository
) {
    /**
     * Fields initialize in declaration order, so ResultMapper receives this repository before
     * requestFlow has been assigned.
     */
    val resultFlow = settings.dispatch(43465, ResultMapper(this)) as Loader<ResultKey, ResultValue>

    val requestFlow = settings.dispatch(327403, ProfileStateMapper(this)) as Loader<RequestKey, Definition>

    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The case is the remainder of id modulo a value mixed with KeyProvider.key(), so a raw id
        // only reaches a branch after this reduction; any other remainder yields null.
        return when (id % (0x4f9f5f50 xor KeyProvider.key())) {
            1 -> buildRequest(args[0] as RequestConfig, args[1] as List<*>)
            else -> null
        }
    }

    /**
     * The cast throws ClassCastException if the loader returns anything other than a Definition.
     */
    private fun buildRequest(config: RequestConfig, list: List<*>): Definition
            = requestFlow.dispatch(204659, RequestKey(config, list)) as Definition

    companion object {
        // Pairs each byte with the matching item, stopping at the shorter of the two
        @JvmStatic
        fun zipBytes(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyProvider.key())) {
                3 -> {
                    val bytes = args[0] as ByteArray
                    val others = args[1] as Iterable<*>
                    val transform = args[2] as PairFunction<Any?, Any?, Any?>
                    val length = bytes.size
                    // Capacity is the smaller of ListUtils.sizeOrDefault(others, 10) and the byte
                    // count, so 4 bytes against a value of 10 reserves 4 slots.
                    val result = ArrayList<Any?>(Math.min(ListUtils.sizeOrDefault(others, 10), length))
                    var index = 0
                    for (item in others) {
                        // With 2 bytes and 5 items, the loop stops at index 2 and yields 2
                        // results.
                        if (index >= length) {
                            break
                        }
                        val next = Accumulator.add(index, 1)
                        result.add(transform.invoke(bytes[index], item))
                        index = next
                    }
                    return result
                }
            }
            return null
        }
    }
}
