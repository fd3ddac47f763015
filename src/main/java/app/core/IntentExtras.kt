/*
 * Reads a location event out of an Android Intent and links a parent handle to a job, both reached
 * through lookup, a static entry point whose numbered ids are reduced by a key. For the intent
 * case, each extra name is rebuilt from a string by per-code-point key arithmetic. It then reads a
 * node id, a type mask limited to 1, 2 or 4, a list of serialized circles and a Location, and
 * packs them into a LocationEvent. The constructors do nothing, and the test-visible hooks only
 * fire lookup with fixed ids and drop the result.
 */
package app.core

import android.content.Intent
import android.location.Location
import androidx.annotation.VisibleForTesting
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class IntentExtras private constructor() {

    /**
     * Only forwards to the private constructor; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        @KeepMarker4
        @VisibleForTesting
        fun noOpHook() {
            // The result is discarded, so this hook matters only for whatever the matched case
            // does.
            lookup(268596)
        }

        @JvmStatic
        @KeepMarker4
        @VisibleForTesting
        fun idleHook() {
            lookup(168835)
        }

        @JvmStatic
        @KeepMarker4
        @VisibleForTesting
        fun emptyHook() {
            lookup(92093)
        }

        // Numbered operations; ids are reduced by the key before being matched
        @JvmStatic
        fun lookup(id: Int, vararg args: Any?): Any? {
            var result: Any? = null
            // Reduced ids 3 to 7 do nothing and return null, and so does any id that matches no
            // case.
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3, 4, 5, 6, 7 -> {}
                8 -> {
                    val parent = args[0] as ParentHandle
                    val job = args[1] as Job
                    // Whatever JobLinks.link returns is cast to Job, so any other type throws
                    // ClassCastException.
                    result = JobLinks.link(226384, parent, job) as Job
                }
                9 -> {
                    val intent = args[0] as Intent?
                    var classes: ArrayList<GeoCircle>? = null
                    result = null
                    if (intent == null) {
                        // A null intent yields null, not an empty event.
                        return result
                    }

                    val nodeIdKey = ExtraCipher.decipher("", (BaseKey.value() xor 0x6c69).toShort(),
                        KeyBlend.blend(BaseKey.value(), 19537).toShort())
                    var typeMask = -1
                    // An absent extra reads as -1.
                    val nodeId = intent.getIntExtra(nodeIdKey, -1)

                    val maskKey = KeyMerge.merge(BaseKey.value(), 2177).toShort()
                    val maskBase = BaseKey.value()
                    // (c.inv() and b) or (b.inv() and c) equals b xor c, and 3165 is 0xc5d, so
                    // this is the base key xor 0xc5d.
                    val maskShift = ((3165.inv() and maskBase) or (maskBase.inv() and 0xc5d)).toShort()
                    val maskCodes = IntArray("".length)
                    val maskReader = CodePointReader("")
                    var maskLength = 0
                    while (maskReader.hasMore()) {
                        val codePoint = maskReader.nextCodePoint()
                        val glyph = GlyphMap.forCodePoint(codePoint)
                        // Each code point loses a key step for its index, then gains maskShift
                        // through the carry loop below.
                        var value = glyph.toValue(codePoint) - KeyStep.step(maskKey.toInt(), maskLength)
                        var carry = maskShift.toInt()
                        // Carry addition: for value 5 and carry 3, the pairs go (6, 2), (4, 4),
                        // (0, 8), (8, 0), giving 8.
                        while (carry != 0) {
                            val sum = value xor carry
                            carry = (value and carry) shl 1
                            value = sum
                        }
                        maskCodes[maskLength] = glyph.fromValue(value)
                        var step = 1
                        // Adds one to maskLength by the same carry technique.
                        while (step != 0) {
                            val sum = maskLength xor step
                            step = (maskLength and step) shl 1
                            maskLength = sum
                        }
                    }
                    val typeMaskRaw = intent.getIntExtra(String(maskCodes, 0, maskLength), -1)
                    // Only the values 1, 2 and 4 are accepted
                    if (typeMaskRaw != -1 && (typeMaskRaw == 1 || typeMaskRaw == 2 || typeMaskRaw == 4)) {
                        typeMask = typeMaskRaw
                    }

                    val inner = InnerKey.value()
                    // (a or b) and (a.inv() or b.inv()) equals a xor b, and 5508 is 0x1584, so
                    // listKey is the inner key xor 0x1584.
                    val listKey = ((inner or 0x1584) and (inner.inv() or 5508.inv())).toShort()
                    val listCodes = IntArray("".length)
                    val listReader = CodePointReader("")
                    var listLength = 0
                    while (listReader.hasMore()) {
                        val codePoint = listReader.nextCodePoint()
                        val glyph = GlyphMap.forCodePoint(codePoint)
                        // (k and k) + (k or k) is 2k, so each code point is lowered by IntMath.sum
                        // of 2k and k, plus its index.
                        listCodes[listLength] = glyph.fromValue(glyph.toValue(codePoint) -
                            (IntMath.sum((listKey.toInt() and listKey.toInt()) + (listKey.toInt() or listKey.toInt()), listKey.toInt()) + listLength))
                        var step = 1
                        while (step != 0) {
                            val sum = listLength xor step
                            step = (listLength and step) shl 1
                            listLength = sum
                        }
                    }
                    // When this extra is absent, classes stays null and LocationEvent receives
                    // null rather than an empty list.
                    val classesList = intent.getSerializableExtra(String(listCodes, 0, listLength)) as ArrayList<*>?
                    if (classesList != null) {
                        val list = ArrayList<GeoCircle>(classesList.size)
                        classes = list
                        result = list
                        val size = classesList.size
                        var index = 0
                        while (index < size) {
                            val bytes = classesList[index]
                            // (index and 1) + (index or 1) equals index + 1, so the loop visits
                            // every element once.
                            index = (index and 1) + (index or 1)
                            // Every element must be a ByteArray; any other type throws
                            // ClassCastException and no event is returned.
                            list.add(GeoCircleRecord.fromBytes(276267, bytes as ByteArray) as GeoCircleRecord)
                        }
                    }

                    val locationSalt = KeyFold.fold(BaseKey.value(), 24314).toShort()
                    val locationBase = BaseKey.value()
                    val locationShift = ((locationBase or 0x5a8d) and (locationBase.inv() or 23181.inv())).toShort()
                    val locationCodes = IntArray("".length)
                    val locationReader = CodePointReader("")
                    var locationLength = 0
                    while (locationReader.hasMore()) {
                        val codePoint = locationReader.nextCodePoint()
                        val glyph = GlyphMap.forCodePoint(codePoint)
                        val value = glyph.toValue(codePoint)
                        var shifted = locationSalt.toInt()
                        var carry = locationLength
                        // Adds the index to the salt by carry addition; for example, salt 10 at
                        // index 2 gives 12.
                        while (carry != 0) {
                            val sum = shifted xor carry
                            carry = (shifted and carry) shl 1
                            shifted = sum
                        }
                        locationCodes[locationLength] = glyph.fromValue(Adder.add(shifted, value) - locationShift)
                        locationLength = Adder.add(locationLength, 1)
                    }
                    // Yields null when the extra is absent, and that null is passed on as is.
                    val location = intent.getParcelableExtra<Location>(String(locationCodes, 0, locationLength))

                    // The event is built even when every extra is missing, as (-1, -1, null,
                    // null); result replaces the list assigned earlier.
                    result = LocationEvent(nodeId, typeMask, classes, location)
                }
                else -> return null
            }
            return result
        }

        @JvmStatic
        @KeepMarker4
        @VisibleForTesting
        fun blankHook() {
            lookup(353008)
        }

        @JvmStatic
        @KeepMarker4
        @VisibleForTesting
        fun voidHook() {
            lookup(272430)
        }
    }
}
