/*
 * Builds a single-entry map that pairs a string decoded at runtime with a SummaryResponse. A
 * static helper copies all entries of one map into another.
 */
package app.core

import com.fendaria.clarity.mobile.summary.model.SummaryResponse
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class SummaryMapMerger private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun buildSummaryPm(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val response = args[0] as SummaryResponse
                // The second argument is cast to Boolean, so a wrong type throws, but its value is
                // not used.
                args[1] as Boolean
                val key = RandomSource3.nextInt()
                val decoded = RuntimeStrings.runtimeDecoder(
                    "",
                    (((-9266).inv() and key) or (key.inv() and 0x2431.inv())).toShort(),
                    ViewStyle.mix(RandomSource3.nextInt(), -14429).toShort()
                )
                // ValueHolder7 builds the pair from the decoded string and the response, and
                // MapFactory turns that pair into the returned map.
                return MapFactory.pairToMap(ValueHolder7.createPair(333821, decoded, response) as KeyedPair)
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = buildSummaryPm(selector, *args)

    companion object {
        @JvmStatic
        fun invokeStatic(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val target = args[0] as MutableMap<Any?, Any?>
                    val other = args[1] as Map<Any?, Any?>
                    // Entries of other overwrite equal keys already in target; the helper returns
                    // null.
                    target.putAll(other)
                    return null
                }
                else -> return null
            }
        }
    }
}
