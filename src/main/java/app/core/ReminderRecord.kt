/*
 * Stores a reminder's count, date, label, weight and optional note. Getters, setters, equality,
 * hashing and the text form are all served by one numbered dispatcher. The public equals, hashCode
 * and toString pass fixed numbers to it, and the branch taken is that number modulo a value
 * derived from DispatchSeed. A companion dispatcher builds altered copies from a bit mask and
 * boxes float arrays into lists.
 */
package app.core

import java.util.Date

@KeepMarker4 data class ReminderRecord(
    var count: Int,
    var date: Date,
    var label: String,
    var weight: Float,
    var note: Float?
) {
    /**
     * Read branches return the field as it is; write branches cast the first argument to the
     * field's type and return null, so an argument of the wrong type throws ClassCastException.
     */
    private fun dispatchRecord(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> count
            2 -> date
            3 -> label
            4 -> weight
            5 -> note
            6 -> date
            7 -> count
            8 -> {
                date = os[0] as Date
                null
            }
            9 -> {
                count = os[0] as Int
                null
            }
            10 -> {
                label = os[0] as String
                null
            }
            11 -> {
                note = os[0] as Float?
                null
            }
            12 -> {
                weight = os[0] as Float
                null
            }
            1749 -> {
                val other = os[0]
                var same = true
                // A record equals itself at once; otherwise the other must be a ReminderRecord
                // whose fields all match. The weight goes through Float.compare, so two NaN
                // weights count as equal and 0.0 differs from -0.0.
                if (this !== other) {
                    if (other is ReminderRecord) {
                        // The note is compared as a boxed object, not by IEEE value.
                        if (count != other.count || date != other.date || label != other.label
                            || java.lang.Float.compare(weight, other.weight) != 0
                            || (note as Any?) != (other.note as Any?)
                        ) {
                            same = false
                        }
                    } else {
                        same = false
                    }
                }
                same
            }
            2175 -> {
                // Folds the fields in order, multiplying by 31 between steps. The weight enters as
                // its floatToIntBits value, which matches the Float.compare test, and a null note
                // adds 0.
                var hash = PlusOps.plus(count * 31, date.hashCode()) * 31
                hash = SumOps.sum(hash, label.hashCode()) * 31
                hash = (hash + java.lang.Float.floatToIntBits(weight)) * 31
                hash + (note?.hashCode() ?: 0)
            }
            3460 -> {
                // Builds the text by appending a decoded caption before each field value in turn:
                // count, date, label, weight, then note and a closing piece.
                val builder = StringBuilder()
                    .append(StringCodec.decode("", (CipherSeed.value() xor 0xda9).toShort())).append(count)
                    .append(StringDecoder.decode("", (DispatchSeed.value() xor 0x6771).toShort())).append(date)

                // Decode the text placed before the label.
                val labelKey = (DispatchSeed.value() xor 0x3194).toShort()
                val labelShift = (DispatchSeed.value() xor 0x4cbf).toShort()
                val labelCodes = IntArray("".length)
                val labelReader = CodePointReader("")
                var labelLength = 0
                while (labelReader.hasMore()) {
                    val point = labelReader.nextCodePoint()
                    val shifter = CharShifter.of(point)
                    // Each code point is shifted down by the key plus its position and by the
                    // shift, then converted back through CharShifter.
                    labelCodes[labelLength] =
                        shifter.fromValue(shifter.toValue(point) - (labelKey + labelLength) - labelShift)
                    labelLength = AddOps.add(labelLength, 1)
                }
                val builder1 = builder.append(String(labelCodes, 0, labelLength)).append(label)

                // Decode the text placed before the weight.
                val weightKey = MergeOps.merge(MaskSeed.value(), 16901).toShort()
                val weightShift = (MaskSeed.value() xor 0x3777).toShort()
                val weightCodes = IntArray("".length)
                val weightReader = CodePointReader("")
                var weightLength = 0
                while (weightReader.hasMore()) {
                    val point = weightReader.nextCodePoint()
                    val shifter = CharShifter.of(point)
                    val code = shifter.toValue(point)
                    val offset = weightKey + weightLength
                    // Here the shift runs upward: offset plus the code point value plus the shift.
                    weightCodes[weightLength] = shifter.fromValue(SumOps.sum(offset + code, weightShift.toInt()))
                    weightLength = PlusOps.plus(weightLength, 1)
                }
                val builder2 = builder1.append(String(weightCodes, 0, weightLength)).append(weight)

                val noteKey = BlendOps.blend(CipherSeed.value(), 302).toShort()
                val noteMask = (CipherSeed.value() xor 0x2a1).toShort()
                // A null note is appended by StringBuilder as the text null.
                builder2.append(PairCodec.decode("", noteKey, noteMask))
                    .append(note)
                    .append(LabelCodec.decode("", BlendOps.blend(CipherSeed.value(), 19408).toShort()))
                    .toString()
            }
            else -> null
        }
    }

    fun handle(i: Int, vararg os: Any?): Any? = dispatchRecord(i, *os)

    override fun equals(@KeepMarker4 other: Any?): Boolean = dispatchRecord(51630, other) as Boolean

    override fun hashCode(): Int = dispatchRecord(205536) as Int

    @KeepMarker4
    override fun toString(): String = dispatchRecord(168451) as String

    companion object {
        @JvmStatic
        fun copyWith(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                14 -> {
                    // Arguments come in field order, followed by a mask. Each test checks one bit
                    // (1 count, 2 date, 4 label, 8 weight, 16 note), and a nonzero result takes
                    // that field from that instead of the argument. For example, a mask with bit 2
                    // set copies the date from that.
                    val that = os[0] as ReminderRecord
                    var count = os[1] as Int
                    var date = os[2] as Date
                    var label = os[3] as String
                    var weight = os[4] as Float
                    var note = os[5] as Float?
                    val mask = os[6] as Int
                    if (FlagBits.select(mask, 1) != 0) count = that.count
                    if (mask and 2 != 0) date = that.date
                    if (MaskOps.and(mask, 4) != 0) label = that.label
                    if (MaskOps.and(mask, 8) != 0) weight = that.weight
                    if (FlagBits.select(mask, 16) != 0) note = that.note
                    ReminderRecord(count, date, label, weight, note)
                }
                15 -> {
                    val values = os[0] as FloatArray
                    // Sizes the list to the array length and boxes each float in order; an empty
                    // array gives an empty list.
                    val list = ArrayList<Float>(values.size)
                    for (value in values) {
                        list.add(value)
                    }
                    list
                }
                else -> null
            }
        }
    }
}
