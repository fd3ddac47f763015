/*
 * Turns resource IDs into TrendEntry objects. For one ID, create looks up a FeatureSpec and
 * unpacks its optional fields. For an Element2, getFeatures reads the feature-ID list of the
 * concrete message type and resolves each ID. dispatch maps numeric codes onto these two
 * operations.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ResourceResolver2 private constructor() {
    /**
     * The marker argument is ignored, and this simply runs the private constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Routes numeric call codes to the matching member
        return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> (args[0] as Element2).getFeatures(args[1] as StringResolver, args[2] as ItemList9)
            2 -> create(args[0] as Int, args[1] as StringResolver, args[2] as ItemList9)
            else -> null
        }
    }

    /**
     * Only the five listed subtypes supply IDs. Any other Element2 throws IllegalStateException,
     * with text rebuilt by the loop below followed by the class.
     */
    fun Element2.getFeatures(siHandler: StringResolver, resourceResolver: ItemList9): List<TrendEntry> {
        val ids: Iterable<Int> = when (this) {
            is MessageType -> this.featureIds
            is ConfigMessage -> this.featureIds
            is RecordMessage -> this.featureIds
            is PageIndex -> this.featureIds
            is ShardConfig -> this.featureIds
            else -> {
                // Decodes the message text of the error
                val key1 = (CipherSeed.value() xor 0x378a).toShort().toInt()
                val key2 = (CipherSeed.value() xor 0x292b).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.of(point)
                    decoded[count] = codec.fromValue(CodeArith.combine(
                            CodeArith.combine(IndexArith.combine(key1, count), codec.toValue(point)), key2))
                    count = StepArith.combine(count, 1)
                }
                throw IllegalStateException(String(decoded, 0, count) + this::class.java)
            }
        }

        val features = ArrayList<TrendEntry>()
        // Each ID is resolved with code 99764. Null results are dropped, so the list can be
        // shorter than the IDs while keeping their order.
        for (id in ids) {
            val entry = TrendEntry.resolver.dispatch(99764, id, siHandler, resourceResolver) as TrendEntry?
            if (entry != null) {
                features.add(entry)
            }
        }
        return features
    }

    fun create(resourceId: Int, siHandler: StringResolver, resourceResolver: ItemList9): TrendEntry? {
        // An ID with no FeatureSpec yields null and not an entry.
        val feature = resourceResolver.dispatch(214873, resourceId) as FeatureSpec? ?: return null
        val compact = if (feature.dispatch(107441) as Boolean) feature.compactVersion else null
        val full = if (feature.dispatch(207204) as Boolean) feature.fullVersion else null

        // The full form packs three bytes; the compact form packs 3, 4 and 7 bits
        val version = if (full != null) {
            // The full version wins over the compact one when both are present. For example, full
            // = 197121 (0x030201) unpacks to (1, 2, 3).
            Version3(full and 255, (full shr 8) and 255, (full shr 16) and 255)
        } else if (compact != null) {
            // For example, compact = 1194 gives 1194 and 7 = 2, (1194 shr 3) and 15 = 5, and (1194
            // shr 7) and 127 = 9, so the version is (2, 5, 9).
            Version3(compact and 7, (compact shr 3) and 15, (compact shr 7) and 127)
        } else {
            Version3.DEFAULT
        }

        // A null kind throws NullPointerException at the !!. The mapping is one to one across the
        // three kinds.
        val level = when (feature.kind!!) {
            Kind.LOW -> SeverityLevel.LOW
            Kind.MEDIUM -> SeverityLevel.MEDIUM
            Kind.HIGH -> SeverityLevel.HIGH
        }

        val code = if (feature.dispatch(303126) as Boolean) feature.code else null

        // The message string is looked up only when its presence flag is set, so an unset
        // messageId is never passed to getString.
        val message = if (feature.dispatch(260920) as Boolean) {
            siHandler.getString(feature.messageId)
        } else {
            null
        }

        return TrendEntry(version, feature.type, level, code, message)
    }

    companion object {
        @JvmStatic
        fun insertRange(builder: StringBuilder, index: Int, csq: CharSequence, start: Int, end: Int): StringBuilder {
            return builder.insert(index, csq, start, end)
        }

        @JvmStatic
        fun foldIndexed(array: IntArray, initial: Any?, operation: IndexedOperation): Any? {
            var index = 0
            var accumulator = initial
            for (element in array) {
                accumulator = operation.dispatch(357354, index++, accumulator, element)
            }
            return accumulator
        }
    }
}
