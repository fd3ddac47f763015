/*
 * Object with two routed entries. One turns a LongArray into an insertion-ordered map by asking a
 * transform for one key-value pair per element. The other builds an IconDescriptor from fixed
 * default arguments.
 */
package app.core

import java.util.LinkedHashMap

@Preserved
object MapFactory
{
    private fun toMap(ls: LongArray, transform: Dispatchable16<Long, KeyValuePair>): Map<Any?, Any?>
    {
        // Capacity comes from MapCapacity for the element count and is raised to at least 16.
        var capacity: Int = MapCapacity.forSize(ls.size);
        if (capacity < 16)
        {
            capacity = 16;
        }
        var anyLinkedHashMap = LinkedHashMap<Any?, Any?>(capacity);
        var index = 0;
        var count = ls.size;

        var element: KeyValuePair;
        while (index < count)
        {
            // A later pair with an equal key overwrites the earlier value but keeps that key's
            // original position, as LinkedHashMap does.
            element = transform.dispatch(223844, ls[index]) as KeyValuePair;
            anyLinkedHashMap[element.first] = element.second;
            ++index;
        }

        // An empty array yields an empty map.
        return anyLinkedHashMap as Map<Any?, Any?>;
    }

    private fun newDefault(): IconDescriptor
    {
        return IconDescriptor(null, null, 0, 0, 8, 0, 15, null);
    }

    // Operation codes are reduced modulo a key supplied at runtime.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any?
    {
        return when (i % (0x4f9f5f50 xor KeySource.value()))
        {
            4 -> toMap(os[0] as LongArray, os[1] as Dispatchable16<Long, KeyValuePair>)
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return when (i % (0x4f9f5f50 xor KeySource.value()))
        {
            1 -> newDefault()
            else -> null
        }
    }
}
