/*
 * Holds a result made of a name, raw bytes with their bit length, point segments, a format and a
 * timestamp, plus metadata keyed by Hints that is created on demand. The invoke selectors read the
 * name, append segments, merge a metadata map or set one entry, and the mutating ones change state
 * in place. The companion adds a Long-based collector check and a helper that turns a source into
 * a map and closes the source afterwards.
 */
package app.core

import java.util.EnumMap

class ResultRecord(
    @JvmField val name: String?,
    @JvmField val data: ByteArray?,
    @JvmField val bitLength: Int,
    @JvmField var segments: Array<Point2?>?,
    @JvmField val options: ResultFormat?,
    @JvmField val timestamp: Long,
) {
    @Keep2
    @JvmField
    var metadata: MutableMap<Hints, Any?>? = null

    /**
     * Uses System.currentTimeMillis() as the timestamp.
     */
    constructor(
        text: String?,
        rawBytes: ByteArray?,
        resultPoints: Array<Point2?>?,
        format: ResultFormat?
    ) : this(text, rawBytes, resultPoints, format, System.currentTimeMillis())

    /**
     * The bit length is eight per byte, so 3 bytes give 24 and null bytes give 0.
     */
    constructor(
        text: String?,
        rawBytes: ByteArray?,
        resultPoints: Array<Point2?>?,
        format: ResultFormat?,
        timestamp: Long
    ) : this(text, rawBytes, if (rawBytes == null) 0 else rawBytes.size * 8, resultPoints, format, timestamp)

    operator fun invoke(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            3460 -> return name
            1 -> {
                val newSegments = p[0] as Array<Point2?>?
                if (segments == null) {
                    segments = newSegments
                } else if (newSegments != null && newSegments.isNotEmpty()) {
                    val allSegments = arrayOfNulls<Point2>(segments!!.size + newSegments.size)
                    System.arraycopy(segments, 0, allSegments, 0, segments!!.size)
                    System.arraycopy(newSegments, 0, allSegments, segments!!.size, newSegments.size)
                    segments = allSegments
                }
            }
            2 -> {
                val metadata = p[0] as MutableMap<Hints, Any?>?
                if (metadata != null) {
                    // The first map is kept by reference and later maps are merged into it with
                    // putAll, so the caller's first map is changed and later duplicate keys win.
                    if (this.metadata == null) {
                        this.metadata = metadata
                    } else {
                        this.metadata!!.putAll(metadata)
                    }
                }
            }
            3 -> {
                val key = p[0] as Hints
                val value = p[1]
                if (metadata == null) {
                    // The EnumMap is created only on the first single-entry write.
                    metadata = EnumMap(Hints::class.java)
                }
                metadata!![key] = value
            }
            else -> return null
        }
        return null
    }

    override fun toString(): String {
        return invoke(14971) as String
    }

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                7 -> {
                    val collector = p[0] as Collector4
                    val value = p[1] as Int
                    return collector(197865, value.toLong()) as Boolean
                }
                8 -> {
                    val source = p[0] as Rootball9
                    val keySelector = p[1] as Dispatchable16<*, *>
                    val valueTransform = p[2] as Dispatchable16<*, *>
                    val continuation = p[3] as ConnectionContinuation7
                    val result = mutableMapOf<Any?, Any?>()
                    try {
                        // Loops while the iterator's check, given the continuation, returns true;
                        // a repeated key overwrites the earlier value.
                        val iterator = source(243518) as Filter2
                        while (iterator(254103, continuation) as Boolean) {
                            val element = iterator.next()
                            val key = keySelector(243029, element)
                            val value = valueTransform(315932, element)
                            result[key] = value
                        }
                        val done = UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Closer2.closeFinally(source, e)
                        }
                    }
                    Closer2.closeFinally(source, null)
                    return result
                }
                else -> return null
            }
        }
    }
}
