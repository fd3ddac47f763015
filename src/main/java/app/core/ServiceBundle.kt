/*
 * Bundles twenty-one constructor-injected collaborators and offers one static helper that turns
 * key/value pairs into Android ContentValues. The helper stores each supported value under its
 * typed put overload. Any other value type aborts the conversion with IllegalArgumentException,
 * whose message is assembled from two runtime-decoded text parts, the value's class name and the
 * offending key.
 */
package app.core

import android.content.ContentValues
import app.core.CodePointReader
import app.core.Oak
import app.core.WNk
import app.core.CharCodec
import app.core.cdl
import app.core.wqk
import app.core.zg

class ServiceBundle(
    @KeepMarker4 val connection: Dispatchable98,
    @KeepMarker4 val session: Dispatcher27,
    @KeepMarker4 val query: KeyedBindingFactory,
    @KeepMarker4 val transport: TypeResolver4,
    @KeepMarker4 val protocol: Dispatcher32,
    @KeepMarker4 val buffer: ActionHandler,
    @KeepMarker4 val store: Dispatcher149,
    @KeepMarker4 val cache: Dispatchable109,
    @KeepMarker4 val resolver: MarkerInterface2,
    @KeepMarker4 val listener: Dispatchable100,
    @KeepMarker4 val factory: Dispatchable55,
    @KeepMarker4 val logger: Dispatchable2,
    @KeepMarker4 val writer: Listener3,
    @KeepMarker4 val reader: Dispatcher89,
    @KeepMarker4 val parser: ExtendedDispatchable2,
    @KeepMarker4 val codec: RequestRouter,
    @KeepMarker4 val handler: EntityResolver,
    @KeepMarker4 val router: RouteTable,
    @KeepMarker4 val scheduler: DispatchTarget14,
    @KeepMarker4 val tracker: Dispatchable127,
    @KeepMarker4 val metrics: DispatchContract3,
) {
    companion object {
        /**
         * Exposed as a static method on ServiceBundle so Java callers need no Companion reference.
         */
        @JvmStatic
        fun toContentValues(pairs: Array<Pair<String, Any?>>): android.content.ContentValues {
            // Presized to the pair count, since each pair adds at most one key.
            val values = android.content.ContentValues(pairs.size)
            // Pairs are applied in array order, so a repeated key ends up holding its last value.
            for ((key, value) in pairs) {
                when (value) {
                    // A null value still records the key, as an explicit SQL NULL, rather than
                    // skipping it.
                    null -> values.putNull(key)
                    is String -> values.put(key, value)
                    is Int -> values.put(key, value)
                    is Long -> values.put(key, value)
                    is Boolean -> values.put(key, value)
                    is Float -> values.put(key, value)
                    is Double -> values.put(key, value)
                    is ByteArray -> values.put(key, value)
                    is Byte -> values.put(key, value)
                    is Short -> values.put(key, value)
                    else -> {
                        // canonicalName is null for anonymous or local classes, and string
                        // concatenation then inserts the text "null".
                        val canonicalName = value::class.java.canonicalName
                        // The message parts are stored encoded and decoded here.
                        val prefixSeed = wqk.i()
                        // The mixed bitwise result is cut to 16 bits and sign-extended back to Int
                        // before use.
                        val prefixShift = ((prefixSeed or 0xffffe8bd.toInt()) and (prefixSeed.inv() or (-5955).inv())).toShort().toInt()
                        // Sized by the source length because each code point fills at most one
                        // slot.
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.gbk()) {
                            val codePoint = prefixReader.Cbk()
                            val charCodec = CharCodec.of(codePoint)
                            val decoded = charCodec.plP(codePoint)
                            // (a and a) + (a or a) equals 2a, so WNk.P receives twice the shift
                            // together with the current position.
                            prefixCodes[prefixLength] = charCodec.DlP(
                                zg.Q(WNk.P((prefixShift and prefixShift) + (prefixShift or prefixShift), prefixLength), decoded)
                            )
                            prefixLength++
                        }
                        // Same 16-bit truncation as the prefix shift, but seeded from cdl.i() and
                        // Oak.Q.
                        val middleShift = Oak.Q(cdl.i(), 7701).toShort().toInt()
                        val middleCodes = IntArray("".length)
                        val middleReader = CodePointReader("")
                        var middleLength = 0
                        while (middleReader.gbk()) {
                            val codePoint = middleReader.Cbk()
                            val charCodec = CharCodec.of(codePoint)
                            // Unlike the prefix loop, the position-based offset is subtracted
                            // directly from the decoded code point.
                            middleCodes[middleLength] = charCodec.DlP(
                                charCodec.plP(codePoint) - WNk.P((middleShift and middleShift) + (middleShift or middleShift), middleLength)
                            )
                            // (x and 1) + (x or 1) equals x + 1, so this simply advances the
                            // index.
                            middleLength = (middleLength and 1) + (middleLength or 1)
                        }
                        // The message reads prefix, class name, middle part, key, then a closing
                        // double quote.
                        throw IllegalArgumentException(
                            String(prefixCodes, 0, prefixLength) + canonicalName + String(middleCodes, 0, middleLength) + key + '"'
                        )
                    }
                }
            }
            return values
        }
    }
}
