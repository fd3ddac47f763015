/*
 * Holds one conditional user property: a named value with its origin, trigger event and timeout,
 * time-to-live, timestamps, and event names and params for the triggered, timed-out and expired
 * outcomes, all kept in public mutable fields. An instance is built empty, copied field by field
 * from another instance, or read from a Bundle. buildBundle, reached through dispatch, writes the
 * fields back into a new Bundle. The Bundle constructor and buildBundle both compute each field's
 * key string at runtime from a literal and random or key-state seeds, then read or write the value
 * under that key. A companion helper returns the intersection of two Regions.
 */
package app.core

import android.graphics.Region
import android.os.Bundle

import androidx.annotation.Keep
import androidx.annotation.NonNull

import com.google.android.gms.common.annotation.KeepForSdk
import com.google.android.gms.common.internal.ShowFirstParty
import com.google.android.gms.common.util.VisibleForTesting

@KeepMarker4
@KeepForSdk
@ShowFirstParty
open class ConditionalUserProperty {
    /**
     * Read from and written to the Bundle as a Boolean; false when the Bundle read falls back to
     * its default.
     */
    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var active = false

    /**
     * Long fields in this class start at 0, and buildBundle writes them even when they are still
     * 0.
     */
    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var createdTime: Long = 0

    @JvmField
    @KeepMarker4
    @Keep
    var expiredEventName: String? = null

    @JvmField
    @KeepMarker4
    @Keep
    var expiredEventParams: Bundle? = null

    @JvmField
    @KeepMarker4
    @Keep
    var expiredEventNameValue: String? = null

    /**
     * Kept untyped; the copy constructor tries ColorIds4.copySerializable on it, and buildBundle
     * hands it to BundleValueWriter instead of choosing a typed put call itself.
     */
    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var value: Any? = null

    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var lastUpdateTime: Long = 0

    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var name: String? = null

    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var origin: String? = null

    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var timeToLive: Long = 0

    @JvmField
    @KeepMarker4
    @Keep
    var timedOutEventName: String? = null

    @JvmField
    @KeepMarker4
    @Keep
    var timedOutEventParams: Bundle? = null

    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var triggerEventName: String? = null

    @JvmField
    @KeepMarker4
    @Keep
    var triggerEventParams: Bundle? = null

    /**
     * Stored as a Long and, like timeToLive, buildBundle always writes it, so a zero timeout still
     * appears in the output Bundle.
     */
    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var triggerTimeout: Long = 0

    @JvmField
    @KeepMarker4
    @Keep
    @KeepForSdk
    @ShowFirstParty
    var triggerName: String? = null

    @KeepMarker4
    @KeepForSdk
    constructor() {
    }

    /**
     * Copies every field of source; the three params Bundles become new Bundle objects, so adding
     * or removing top-level entries on the copy leaves the source unchanged.
     */
    @KeepMarker4
    @KeepForSdk
    constructor(source: ConditionalUserProperty?) {
        // source goes to AttrIds12.requireNonNull before any of its fields are read, and the
        // non-null assertion on the next line depends on that order.
        AttrIds12.requireNonNull(38372, source)
        name = source!!.name
        origin = source.origin
        timeToLive = source.timeToLive
        triggerName = source.triggerName
        // value is copied through ColorIds4.copySerializable only when the source holds one; a
        // null source value skips the call.
        if (source.value != null) {
            val v: Any = source.value!!
            val value: Any? =
                ColorIds4.copySerializable(
                    207200,
                    v
                )
            this.value = value
        }
        // If the copy step gave null, or never ran, the field takes the source's own object, so
        // both instances may then share one mutable value.
        if (value == null) {
            value = source.value
        }
        active = source.active
        triggerEventName = source.triggerEventName
        createdTime = source.createdTime
        expiredEventName = source.expiredEventName
        // A null params Bundle stays null here instead of becoming an empty Bundle; the same rule
        // holds for timedOutEventParams and expiredEventParams below.
        if (source.triggerEventParams != null) {
            triggerEventParams = Bundle(source.triggerEventParams)
        }
        timedOutEventName = source.timedOutEventName
        if (source.timedOutEventParams != null) {
            timedOutEventParams = Bundle(source.timedOutEventParams)
        }
        lastUpdateTime = source.lastUpdateTime
        triggerTimeout = source.triggerTimeout
        expiredEventNameValue = source.expiredEventNameValue
        if (source.expiredEventParams != null) {
            expiredEventParams = Bundle(source.expiredEventParams)
        }
    }

    /**
     * Reads sixteen fields in a fixed order, each under a key computed just before its read; a
     * String or Bundle field falls back to null, and a Long or Boolean field falls back to 0L or
     * false.
     */
    @KeepMarker4
    @VisibleForTesting
    constructor(@KeepMarker4 @NonNull bundle: Bundle?) {
        // bundle is checked through AttrIds12.requireNonNull before any key is computed or any
        // read is made.
        AttrIds12.requireNonNull(38372, bundle)
        // Every key below is decoded at runtime before it is looked up.
        val nameSeed = RandomSeeds.nextSeed()
        // The expression is seed xor 6358 truncated to 16 bits and sign-extended; a seed of 6358
        // gives nameKey 0.
        val nameKey = ((6358.inv() and nameSeed) or (nameSeed.inv() and 0x18d6)).toShort().toInt()
        // The array is sized by the literal's char count, and there are never more code points
        // than chars, so the index cannot run past its end.
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var nameLength = 0
        // Each code point is lowered by an amount built from nameKey and the current index through
        // Combiner.combine and Adder.add, so the same character maps differently at each position.
        while (nameCursor.hasNext()) {
            val point = nameCursor.next()
            val codec = CharCodec.of(point)
            nameCodes[nameLength] = codec.fromValue(
                codec.toValue(point) - Adder.add(Adder.add(Combiner.combine(nameKey, nameKey), nameKey), nameLength)
            )
            // Adds 1 to nameLength with xor and carry; from 3 (011), sum 2 with carry 2, then sum
            // 0 with carry 4, then sum 4 with carry 0, ending at 4.
            var carry = 1
            while (carry != 0) {
                val sum = nameLength xor carry
                carry = (nameLength and carry) shl 1
                nameLength = sum
            }
        }
        name = BundleValues.read(
            260919, bundle, String(nameCodes, 0, nameLength), String::class.java, null
        ) as String?

        val originKey = KeyMask.mask(RandomSource.nextInt(), 6283).toShort().toInt()
        // A second seed-based value, subtracted from every character after the key and index are
        // added.
        val originOffset = (RandomSource.nextInt() xor 0xf07).toShort().toInt()
        val originCodes = IntArray("".length)
        val originCursor = CodePointCursor("")
        var originLength = 0
        while (originCursor.hasNext()) {
            val point = originCursor.next()
            val codec = CharCodec.of(point)
            var shifted = codec.toValue(point)
            // The carry loop adds the code value to originKey plus the index; with total 5 and
            // shifted 3 it passes through 6, then 4, and ends at 8.
            var total = originKey + originLength
            while (shifted != 0) {
                val sum = total xor shifted
                shifted = (total and shifted) shl 1
                total = sum
            }
            originCodes[originLength] = codec.fromValue(total - originOffset)
            // (x and 1) + (x or 1) equals x + 1, because (a and b) + (a or b) always equals a + b;
            // for example 2 gives 0 + 3 = 3.
            originLength = (originLength and 1) + (originLength or 1)
        }
        origin = BundleValues.read(
            260919, bundle, String(originCodes, 0, originLength), String::class.java, null
        ) as String?

        triggerName = BundleValues.read(
            260919, bundle,
            StringDecoder.decode("", KeyMask.mask(RandomSource.nextInt(), 17976).toShort()),
            String::class.java, null
        ) as String?

        value = BundleValues.read(
            260919, bundle,
            NameDecoder.decode("", (RandomSource3.nextInt() xor 0xfffffa98.toInt()).toShort()),
            Any::class.java, null
        )

        // Seed for the triggerEventName key, truncated to 16 bits like the other keys.
        val eventKey = ShortMath2.xor(RandomSource.nextInt(), 17404).toShort().toInt()
        val eventCodes = IntArray("".length)
        val eventCursor = CodePointCursor("")
        var eventLength = 0
        while (eventCursor.hasNext()) {
            val point = eventCursor.next()
            val codec = CharCodec.of(point)
            eventCodes[eventLength] = codec.fromValue(
                codec.toValue(point) - Accumulator.sum(eventKey + eventKey, eventLength)
            )
            eventLength++
        }
        triggerEventName = BundleValues.read(
            260919, bundle, String(eventCodes, 0, eventLength), String::class.java, null
        ) as String?

        val defaultLong: Long = 0L
        // From here on the Long reads pass defaultLong as the fallback, and each result is cast to
        // non-null Long, so a null result would throw instead of becoming 0.
        val createdKey = ShortMath2.xor(RandomSeeds.nextSeed(), 23521).toShort().toInt()
        val createdCodes = IntArray("".length)
        val createdCursor = CodePointCursor("")
        var createdLength = 0
        while (createdCursor.hasNext()) {
            val point = createdCursor.next()
            val codec = CharCodec.of(point)
            // Lowers each code value by createdKey plus the index, then moves the index on through
            // Combiner.combine.
            createdCodes[createdLength] = codec.fromValue(codec.toValue(point) - (createdKey + createdLength))
            createdLength = Combiner.combine(createdLength, 1)
        }
        // Long::class.javaObjectType asks for the boxed Long, so the read can return a nullable
        // object that the cast then unboxes.
        createdTime = BundleValues.read(
            260919, bundle, String(createdCodes, 0, createdLength), Long::class.javaObjectType, defaultLong
        ) as Long

        // The field's key comes from LabelDecoder.decode with a 16-bit seed-based argument instead
        // of an inline loop.
        expiredEventName = BundleValues.read(
            260919, bundle,
            LabelDecoder.decode("", ShortMath2.xor(RandomSource.nextInt(), 3858).toShort()),
            String::class.java, null
        ) as String?

        val paramsKey = ViewStyle.mix(RandomSource3.nextInt(), -17290).toShort().toInt()
        // The subtraction below takes paramsKey plus the index, then paramsOffset; with key 10 and
        // index 3, (10 and 3) + (10 or 3) = 2 + 11 = 13.
        val paramsOffset = KeyMask.mask(RandomSource3.nextInt(), -5520).toShort().toInt()
        val paramsCodes = IntArray("".length)
        val paramsCursor = CodePointCursor("")
        var paramsLength = 0
        while (paramsCursor.hasNext()) {
            val point = paramsCursor.next()
            val codec = CharCodec.of(point)
            paramsCodes[paramsLength] = codec.fromValue(
                codec.toValue(point) - ((paramsKey and paramsLength) + (paramsKey or paramsLength)) - paramsOffset
            )
            paramsLength = Accumulator.sum(paramsLength, 1)
        }
        // Read as a Bundle type; a missing entry leaves triggerEventParams null.
        triggerEventParams = BundleValues.read(
            260919, bundle, String(paramsCodes, 0, paramsLength), Bundle::class.java, null
        ) as Bundle?

        val timedOutKey = ShortMath2.xor(RandomSource3.nextInt(), -1806).toShort().toInt()
        val timedOutSeed = RandomSource3.nextInt()
        // Because 0x1e8.inv() equals -489, the expression equals seed xor -489, truncated to 16
        // bits.
        val timedOutOffset =
            (((-489).inv() and timedOutSeed) or (timedOutSeed.inv() and 0x1e8.inv())).toShort().toInt()
        val timedOutCodes = IntArray("".length)
        val timedOutCursor = CodePointCursor("")
        var timedOutLength = 0
        while (timedOutCursor.hasNext()) {
            val point = timedOutCursor.next()
            val codec = CharCodec.of(point)
            val shifted = codec.toValue(point)
            // Unlike the subtracting loops, each code value here is fed through three nested
            // Combiner.combine calls together with timedOutKey, the index and timedOutOffset.
            timedOutCodes[timedOutLength] = codec.fromValue(
                Combiner.combine(Combiner.combine(Combiner.combine(timedOutKey, timedOutLength), shifted), timedOutOffset)
            )
            timedOutLength = Accumulator.sum(timedOutLength, 1)
        }
        timedOutEventName = BundleValues.read(
            260919, bundle, String(timedOutCodes, 0, timedOutLength), String::class.java, null
        ) as String?

        timedOutEventParams = BundleValues.read(
            260919, bundle,
            PairDecoder.decode(
                "",
                KeyMask.mask(RandomSource.nextInt(), 30844).toShort(),
                ShortMath2.xor(RandomSource.nextInt(), 20989).toShort()
            ),
            Bundle::class.java, null
        ) as Bundle?

        triggerTimeout = BundleValues.read(
            260919, bundle,
            TagDecoder.decode("", (RandomSource.nextInt() xor 0xe0).toShort()),
            Long::class.javaObjectType, defaultLong
        ) as Long

        // This key is built by FieldDecoder.decode from two separate 16-bit seed-based arguments.
        expiredEventNameValue = BundleValues.read(
            260919, bundle,
            FieldDecoder.decode(
                "",
                ViewStyle.mix(RandomSource3.nextInt(), -1628).toShort(),
                KeyMask.mask(RandomSource3.nextInt(), -17578).toShort()
            ),
            String::class.java, null
        ) as String?

        val expiredKey = (RandomSource3.nextInt() xor 0xffffa4e7.toInt()).toShort().toInt()
        val expiredCodes = IntArray("".length)
        val expiredCursor = CodePointCursor("")
        var expiredLength = 0
        while (expiredCursor.hasNext()) {
            val point = expiredCursor.next()
            val codec = CharCodec.of(point)
            val shifted = codec.toValue(point)
            // This carry loop doubles expiredKey; with key 6 it passes through 4 and then 8,
            // ending at 12.
            var total = expiredKey
            var carry = expiredKey
            while (carry != 0) {
                val sum = total xor carry
                carry = (total and carry) shl 1
                total = sum
            }
            // Joins the doubled key with expiredKey once more before the index is added.
            val tripled = Combiner.combine(total, expiredKey)
            // This loop adds, rather than subtracts, the code value: the sum of the combined key
            // and the index goes through Adder.add with the code value.
            expiredCodes[expiredLength] = codec.fromValue(
                Adder.add((tripled and expiredLength) + (tripled or expiredLength), shifted)
            )
            expiredLength = Adder.add(expiredLength, 1)
        }
        expiredEventParams = BundleValues.read(
            260919, bundle, String(expiredCodes, 0, expiredLength), Bundle::class.java, null
        ) as Bundle?

        val defaultBoolean = false
        // Asks for the boxed Boolean type with false as the fallback, then casts the result to
        // non-null Boolean.
        active = BundleValues.read(
            260919, bundle,
            NameDecoder.decode("", (RandomSource3.nextInt() xor 0xffffe787.toInt()).toShort()),
            Boolean::class.javaObjectType, defaultBoolean
        ) as Boolean

        // timeToLive uses the same Long fallback and cast as createdTime.
        timeToLive = BundleValues.read(
            260919, bundle,
            TokenDecoder.decode("", ShortMath2.xor(RandomSeeds.nextSeed(), 7089).toShort()),
            Long::class.javaObjectType, defaultLong
        ) as Long

        // Seeded from KeyState.key() rather than one of the random sources used above.
        val updateKey = ViewStyle.mix(KeyState.key(), 18024).toShort().toInt()
        val updateCodes = IntArray("".length)
        val updateCursor = CodePointCursor("")
        var updateLength = 0
        while (updateCursor.hasNext()) {
            val point = updateCursor.next()
            val codec = CharCodec.of(point)
            // Subtracts updateKey plus the index from each code value, with the same (a and b) +
            // (a or b) addition trick.
            updateCodes[updateLength] = codec.fromValue(
                codec.toValue(point) - ((updateKey and updateLength) + (updateKey or updateLength))
            )
            updateLength = Adder.add(updateLength, 1)
        }
        // lastUpdateTime is the last read, so every field above has been set by the time the
        // constructor returns.
        lastUpdateTime = BundleValues.read(
            260919, bundle, String(updateCodes, 0, updateLength), Long::class.javaObjectType, defaultLong
        ) as Long
    }

    // Selector 1 writes every property into a new Bundle.
    private fun buildBundle(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
        // Case 1 puts each nullable field only when it is non-null, so null fields leave no key
        // behind; createdTime, triggerTimeout, timeToLive, active and lastUpdateTime are written
        // every time, and the Bundle comes back typed as Any?.
        1 -> {
            val bundle = Bundle()
            val name = this.name
            if (name != null) {
                val keySeed = RandomSource3.nextInt()
                // The form (s or c) and (s.inv() or c.inv()) equals s xor c, and 0xffffefcb equals
                // -4149, so key is seed xor -4149 truncated to 16 bits.
                val key = ((keySeed or 0xffffefcb.toInt()) and (keySeed.inv() or (-4149).inv())).toShort().toInt()
                val offsetSeed = RandomSource3.nextInt()
                val offset =
                    ((offsetSeed or 0xfffff74c.toInt()) and (offsetSeed.inv() or (-2228).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val codec = CharCodec.of(point)
                    val shifted = codec.toValue(point)
                    // In this key every term is added: the key, the index, the code value and the
                    // offset are summed through Accumulator.sum and Adder.add.
                    codes[length] = codec.fromValue(
                        Accumulator.sum(Adder.add(Accumulator.sum(key, length), shifted), offset)
                    )
                    length = (length and 1) + (length or 1)
                }
                bundle.putString(String(codes, 0, length), name)
            }
            val origin = this.origin
            if (origin != null) {
                val keySeed = KeyState.key()
                val key = ((12977.inv() and keySeed) or (keySeed.inv() and 0x32b1)).toShort().toInt()
                val offset = ShortMath2.xor(KeyState.key(), 16420).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val codec = CharCodec.of(point)
                    // Lowers each code value by Adder.add of key and the index, then raises it by
                    // offset.
                    codes[length] = codec.fromValue(codec.toValue(point) - Adder.add(key, length) + offset)
                    length++
                }
                bundle.putString(String(codes, 0, length), origin)
            }
            val triggerName = this.triggerName
            if (triggerName != null) {
                val keySeed = KeyState.key()
                // By the same xor identity, key is seed xor 20472, since 0x4ff8 equals 20472.
                val key = ((keySeed or 0x4ff8) and (keySeed.inv() or 20472.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val codec = CharCodec.of(point)
                    codes[length] = codec.fromValue(
                        codec.toValue(point) - Accumulator.sum(Adder.add(Accumulator.sum(key, key), key), length)
                    )
                    length++
                }
                bundle.putString(String(codes, 0, length), triggerName)
            }
            val value = this.value
            if (value != null) {
                // The put method and the key for value are chosen inside
                // BundleValueWriter.putBundleValue, which receives the whole Bundle.
                BundleValueWriter.putBundleValue(69069, bundle, value)
            }
            val triggerEventName = this.triggerEventName
            if (triggerEventName != null) {
                val firstSeed = KeyState.key()
                val secondSeed = KeyState.key()
                bundle.putString(
                    FieldDecoder.decode(
                        "",
                        ((13193.inv() and firstSeed) or (firstSeed.inv() and 0x3389)).toShort(),
                        ((secondSeed or 0x586d) and (secondSeed.inv() or 22637.inv())).toShort()
                    ), triggerEventName
                )
            }
            // createdTime is put even when it is 0; its key comes from StringDecoder.decode.
            val createdTime = this.createdTime
            bundle.putLong(StringDecoder.decode("", ViewStyle.mix(RandomSource3.nextInt(), -32381).toShort()), createdTime)
            val expiredEventName = this.expiredEventName
            if (expiredEventName != null) {
                bundle.putString(
                    NameDecoder.decode("", ViewStyle.mix(RandomSource3.nextInt(), -16028).toShort()),
                    expiredEventName
                )
            }
            val triggerEventParams = this.triggerEventParams
            if (triggerEventParams != null) {
                val key = ViewStyle.mix(KeyState.key(), 31061).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val codec = CharCodec.of(point)
                    val shifted = codec.toValue(point)
                    // total becomes twice key, and the second loop then adds the index; with key 4
                    // and index 1, total is 9, which is subtracted from the code value.
                    var total = key
                    var carry = key
                    while (carry != 0) {
                        val sum = total xor carry
                        carry = (total and carry) shl 1
                        total = sum
                    }
                    var addend = length
                    while (addend != 0) {
                        val sum = total xor addend
                        addend = (total and addend) shl 1
                        total = sum
                    }
                    codes[length] = codec.fromValue(shifted - total)
                    length = Accumulator.sum(length, 1)
                }
                bundle.putBundle(String(codes, 0, length), triggerEventParams)
            }
            val timedOutEventName = this.timedOutEventName
            if (timedOutEventName != null) {
                val keySeed = RandomSource.nextInt()
                val key = ((keySeed or 0x73f8) and (keySeed.inv() or 29688.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val codec = CharCodec.of(point)
                    // Subtracts Combiner.combine of key and the index from each code value.
                    codes[length] = codec.fromValue(codec.toValue(point) - Combiner.combine(key, length))
                    length = Accumulator.sum(length, 1)
                }
                bundle.putString(String(codes, 0, length), timedOutEventName)
            }
            val timedOutEventParams = this.timedOutEventParams
            if (timedOutEventParams != null) {
                // A non-null timedOutEventParams is stored as the same Bundle object, not a copy.
                bundle.putBundle(
                    LabelDecoder.decode("", ShortMath2.xor(KeyState.key(), 7534).toShort()),
                    timedOutEventParams
                )
            }
            // triggerTimeout is written every time; its key lowers each code value by timeoutKey
            // plus the index, then by timeoutOffset.
            val triggerTimeout = this.triggerTimeout
            val timeoutSeed = KeyState.key()
            val timeoutKey = ((timeoutSeed or 0x6724) and (timeoutSeed.inv() or 26404.inv())).toShort().toInt()
            val timeoutOffset = ViewStyle.mix(KeyState.key(), 10357).toShort().toInt()
            val timeoutCodes = IntArray("".length)
            val timeoutCursor = CodePointCursor("")
            var timeoutLength = 0
            while (timeoutCursor.hasNext()) {
                val point = timeoutCursor.next()
                val codec = CharCodec.of(point)
                timeoutCodes[timeoutLength] = codec.fromValue(
                    codec.toValue(point) - ((timeoutKey and timeoutLength) + (timeoutKey or timeoutLength)) - timeoutOffset
                )
                // Carry-loop increment of timeoutLength, the same as the one in the Bundle
                // constructor.
                var carry = 1
                while (carry != 0) {
                    val sum = timeoutLength xor carry
                    carry = (timeoutLength and carry) shl 1
                    timeoutLength = sum
                }
            }
            bundle.putLong(String(timeoutCodes, 0, timeoutLength), triggerTimeout)
            val expiredEventNameValue = this.expiredEventNameValue
            if (expiredEventNameValue != null) {
                bundle.putString(
                    EntryDecoder.decode(
                        "",
                        (RandomSource.nextInt() xor 0x4ab8).toShort(),
                        ShortMath2.xor(RandomSource.nextInt(), 10841).toShort()
                    ), expiredEventNameValue
                )
            }
            val expiredEventParams = this.expiredEventParams
            if (expiredEventParams != null) {
                val firstSeed = RandomSource3.nextInt()
                val secondSeed = RandomSource3.nextInt()
                bundle.putBundle(
                    PairDecoder.decode(
                        "",
                        ((firstSeed or 0xfffffa7d.toInt()) and (firstSeed.inv() or (-1411).inv())).toShort(),
                        (((-18848).inv() and secondSeed) or (secondSeed.inv() and 0x499f.inv())).toShort()
                    ), expiredEventParams
                )
            }
            // timeToLive is always written; its key lowers each code value by
            // Combiner.combine(ttlKey, ttlKey) plus ttlKey plus the index.
            val timeToLive = this.timeToLive
            val ttlKey = ViewStyle.mix(KeyState.key(), 5397).toShort().toInt()
            val ttlCodes = IntArray("".length)
            val ttlCursor = CodePointCursor("")
            var ttlLength = 0
            while (ttlCursor.hasNext()) {
                val point = ttlCursor.next()
                val codec = CharCodec.of(point)
                val shifted = codec.toValue(point)
                var total = Combiner.combine(ttlKey, ttlKey)
                var carry = ttlKey
                while (carry != 0) {
                    val sum = total xor carry
                    carry = (total and carry) shl 1
                    total = sum
                }
                ttlCodes[ttlLength] = codec.fromValue(shifted - ((total and ttlLength) + (total or ttlLength)))
                ttlLength++
            }
            bundle.putLong(String(ttlCodes, 0, ttlLength), timeToLive)
            val active = this.active
            // active is written every time, false included, under a key from FieldDecoder.decode.
            val activeKey = ShortMath2.xor(RandomSource3.nextInt(), -5290).toShort()
            val activeSeed = RandomSource3.nextInt()
            bundle.putBoolean(
                FieldDecoder.decode(
                    "",
                    activeKey,
                    (((-6089).inv() and activeSeed) or (activeSeed.inv() and 0x17c8.inv())).toShort()
                ), active
            )
            val lastUpdateTime = this.lastUpdateTime
            val updateSeed = RandomSource3.nextInt()
            val updateKey = (((-2787).inv() and updateSeed) or (updateSeed.inv() and 0xae2.inv())).toShort().toInt()
            val updateCodes = IntArray("".length)
            val updateCursor = CodePointCursor("")
            var updateLength = 0
            while (updateCursor.hasNext()) {
                val point = updateCursor.next()
                val codec = CharCodec.of(point)
                val shifted = codec.toValue(point)
                // The three carry loops add updateKey twice and then the index to total; with
                // updateKey 2 and index 1, total is 2 + 2 + 1 = 5.
                var total = updateKey
                var carry = updateKey
                while (carry != 0) {
                    val sum = total xor carry
                    carry = (total and carry) shl 1
                    total = sum
                }
                // Adds updateKey a second time.
                var second = updateKey
                while (second != 0) {
                    val sum = total xor second
                    second = (total and second) shl 1
                    total = sum
                }
                // Adds the current index.
                var third = updateLength
                while (third != 0) {
                    val sum = total xor third
                    third = (total and third) shl 1
                    total = sum
                }
                // Adds the code value to total; with total 5 and code value 100 the stored code is
                // 105.
                updateCodes[updateLength] = codec.fromValue((total and shifted) + (total or shifted))
                var step = 1
                while (step != 0) {
                    val sum = updateLength xor step
                    step = (updateLength and step) shl 1
                    updateLength = sum
                }
            }
            bundle.putLong(String(updateCodes, 0, updateLength), lastUpdateTime)
            // The finished Bundle is the case's result.
            bundle
        }
        else -> null
    }

    /**
     * Passes code and args unchanged to buildBundle, so only the selector that reduces to 1 gives
     * a Bundle, and every other code gives null.
     */
    open fun dispatch(code: Int, vararg args: Any?): Any? = buildBundle(code, *args)

    companion object {

        // Selector 5 returns the intersection of two regions.
        @JvmStatic
        fun intersectRegions(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
            // Needs at least two arguments, with args[0] and args[1] both Regions; the copy
            // constructor leaves a untouched, op keeps only the area shared with b, and disjoint
            // regions give an empty Region.
            5 -> {
                val a = args[0] as Region
                val b = args[1] as Region
                Region(a).apply { op(b, Region.Op.INTERSECT) }
            }
            else -> null
        }
    }
}
