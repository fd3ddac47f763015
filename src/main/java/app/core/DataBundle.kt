/*
 * Holds a BundleContext together with twelve Setting objects, each keyed by a different message or
 * key type, and exposes them through selector-based dispatch. Instance dispatch forwards to a
 * private handler whose only branch returns the context. The companion's static dispatch casts its
 * first argument to a nullable Set. Both reduce the selector with the same modulus, so a selector
 * reaches a branch only through its remainder.
 */
package app.core

open class DataBundle2 @KeepMarker4 constructor(
    @param:KeepMarker @field:KeepMarker
    @JvmField val context: BundleContext,
    @param:KeepMarker @field:KeepMarker
    private val Context: Setting<CountKey, Int>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val items: Setting<ConfigMessage, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val groups: Setting<GroupKey, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val labels: Setting<LabelKey, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val lists: Setting<SharedKey, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val values: Setting<SharedKey, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val weights: Setting<SharedKey, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val entries: Setting<ProtoMessage4, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val details: Setting<SharedKey, Message2>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val tags: Setting<PbRecord, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val meta: Setting<EventBatch, List<ItemRecord>>,
    @param:KeepMarker @field:KeepMarker
    @JvmField val extras: Setting<ProtoEnvelope, List<ItemRecord>>,
) {
    // The selector is reduced by a runtime key before branching.
    private fun handle(selector: Int, vararg tag: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative selector gives a negative
        // remainder, matches no branch and yields null.
        return when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> this.context
            else -> null
        }
    }

    open fun dispatch(selector: Int, vararg tag: Any?): Any? {
        return handle(selector, *tag)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(selector: Int, vararg tag: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    // Only tag[0] is read, and calling this branch with no arguments throws
                    // ArrayIndexOutOfBoundsException.
                    val value = tag[0]
                    try {
                        // A null argument passes the nullable cast and is returned as is.
                        value as Set<*>?
                    } catch (e: ClassCastException) {
                        // A failed cast is handed to ErrorTranslator with code 257088, and its
                        // result is rethrown, so callers still see a ClassCastException.
                        throw ErrorTranslator.translate(257088, e) as ClassCastException
                    }
                }
                else -> null
            }
        }
    }
}
