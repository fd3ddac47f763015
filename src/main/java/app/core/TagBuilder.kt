/*
 * Holds a text and builds a NotificationConfig from it. One branch stores the text and returns the
 * builder, the other builds the config, failing with IllegalArgumentException if no text was set.
 * A static branch maps float values into an insertion-ordered map keyed by a dispatch result.
 */
package app.core

@ApiMember
class TagBuilder private constructor() {

    @JvmField
    var text: String? = null

    /**
     * The marker argument is ignored.
     */
    constructor(marker: FactoryHub?) : this()

    companion object {
        @JvmStatic
        fun dispatchStaticMap(dispatchId : Int, vararg args: Any?) : Any? {
            when (dispatchId % (0x4f9f5f50 xor DispatchModulus.base())) {
                5 -> {
                    val data = args[0] as FloatArray
                    val data1 = args[1] as Dispatchable
                    val capacity = MapCapacity.of(data.size)
                    // The size from MapCapacity is raised to at least 16.
                    val initialCapacity = if (capacity < 16) 16 else capacity
                    val map: MutableMap<Any?, Float> = LinkedHashMap(initialCapacity)
                    val length = data.size
                    var index = 0
                    while (index < length) {
                        val element = data[index]
                        // Each float becomes a value under a key computed from it; when two floats
                        // give the same key, the later float replaces the value while the key
                        // keeps its first position.
                        map[data1.dispatch(266051, element)] = element
                        index = AddOps.add(index, 1)
                    }
                    return map
                }
            }
            return null
        }
    }

    fun dispatch(dispatchId : Int, vararg args: Any?) : Any? {
        return dispatchBuilder(dispatchId, *args)
    }

    private fun dispatchBuilder(dispatchId : Int, vararg args: Any?) : Any? {
        when (dispatchId % (0x4f9f5f50 xor DispatchModulus.base())) {
            1 -> {
                // The text must be set before building; nothing is created when it is null.
                if (text == null) {
                    val firstKey = SecondaryKey.key()
                    val first = ((firstKey or 0xffff862d.toInt()) and (firstKey.inv() or (-31187).inv())).toShort()
                    val secondKey = SecondaryKey.key()
                    val second = (((-9897).inv() and secondKey) or (secondKey.inv() and 0x26a8.inv())).toShort()
                    throw IllegalArgumentException(PairDecoder.decode("", first, second))
                }
                val config = NotificationConfig(null)
                config.text = text
                return config
            }
            2 -> {
                val text = args[0] as String?
                this.text = text
                // Returns the builder itself so calls can be chained.
                return this
            }
        }
        return null
    }
}
