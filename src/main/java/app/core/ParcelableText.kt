/*
 * Wraps one non-null string as a Parcelable that writes and reads exactly that string. toString,
 * describeContents, equals, hashCode and writeToParcel each pass a fixed code to dispatchImpl. The
 * reduced selector picks the branch, and the result is cast to the type each method expects. The
 * Parcel constructor mirrors the write branch by reading one string back. The companion supplies
 * CREATOR and a copy helper that can reuse an existing value.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@KeepMarker4
class ParcelableText(
    @SerializedName(value = "", alternate = [])
    @field:KeepMarker4
    @field:NotNull("")
    @KeepMarker4
    @NotNull("")
    @JvmField
    val value: String
) :
    Parcelable {

    init {
        // Runs for both constructors, so a null value arriving from Java fails here.
        Intrinsics.checkParameterIsNotNull(value, StringDecoder4.decode("", XorHelper.xor(SeedSource.nextInt(), 210).toShort()))
    }

    // the parcel is checked before its string is read; a missing string becomes ""
    constructor(@KeepMarker4 @NotNull("") parcel: Parcel) : this(
        parcel.also {
            val seed = RandomSource.nextInt()
            // (seed or 0x258) and (seed.inv() or 600.inv()) equals seed xor 600.
            val shift = ((seed or 0x258) and (seed.inv() or 600.inv())).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                // Each value drops by shift + index.
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - AddOps.add(shift.toInt(), count))
                count = AddHelper.add(count, 1)
            }
            Intrinsics.checkParameterIsNotNull(it, String(codePoints, 0, count))
        }.readString() ?: ""
    )

    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val selector = i % (0x4F9F5F50 xor KeyState.key())
        // Selectors 1 and 2 return the string, 1655 returns 0, 1749 compares, 2175 hashes, 3460
        // formats text and 3683 writes to a parcel; any other selector gives null.
        if (selector == 1) {
            return this.value
        } else if (selector == 2) {
            return this.value
        } else if (selector != 1655) {
            if (selector != 1749) {
                if (selector != 2175) {
                    if (selector != 3460) {
                        return if (selector != 3683) {
                            null
                        } else {
                            // The flags argument is cast but not used; only the value is written,
                            // matching the single readString in the Parcel constructor.
                            val parcel = args[0] as Parcel
                            (args[1] as Int)
                            val seed = SeedSource.nextInt()
                            Intrinsics.checkParameterIsNotNull(
                                parcel,
                                StringDecoder3.decodeString("", ((seed or 0x6e3f) and (seed.inv() or 28223.inv())).toShort())
                            )
                            parcel.writeString(this.value)
                            return null
                        }
                    }
                    // The text is a built prefix, then the value, then a built suffix.
                    val builder = StringBuilder()
                    val shift = XorOps.xor(RandomSource3.nextInt(), -19200).toShort()
                    val seed = RandomSource3.nextInt()
                    val sb = builder.append(
                        ClearFieldTask.decodeString(
                            "",
                            shift,
                            (((-13172).inv() and seed) or (seed.inv() and 0x3373.inv())).toShort()
                        )
                    ).append(this.value)
                    val base = XorOps.xor(KeyState.key(), 20329).toShort()
                    val offset = (KeyState.key() xor 0x69f).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = CodePointMapper.of(codePoint)
                        // Each value drops by base + index and then rises by offset.
                        codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - AddHelper.add(base.toInt(), count) + offset)
                        count = AddHelper.add(count, 1)
                    }
                    return sb.append(String(codePoints, 0, count)).toString()
                }
                // The hash follows String.hashCode of the value, so equal values give equal
                // hashes, in step with the equality branch.
                return Integer.valueOf(this.value?.hashCode() ?: 0)
            }
            val obj = args[0]
            // The same instance is equal at once; otherwise only another ParcelableText with an
            // equal string is equal, and null or any other type is not.
            return if (this !== obj) {
                if (obj is ParcelableText) {
                    this.value == obj.value
                } else false
            } else true
        } else
            return 0
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    @KeepMarker4
    @NotNull("")
    override fun toString(): String {
        // The cast requires this code to reach the text branch.
        return dispatchImpl(0 + 137755) as String
    }

    override fun describeContents(): Int {
        return dispatchImpl(0 + 189668) as Int
    }

    override fun equals(@KeepMarker4 @Nullable("") other: Any?): Boolean {
        return dispatchImpl(0 + 20934, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchImpl(0 + 21360) as Int
    }

    override fun writeToParcel(@KeepMarker4 @NotNull("") dest: Parcel, flags: Int) {
        // The result is ignored; the write happens as a side effect on dest.
        dispatchImpl(299132, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: ParcelableTextCreator = ParcelableTextCreator(null)

        // Copies a text; bit 1 of the mask keeps the original value.
        @JvmStatic
        fun copyDefault(i: Int, vararg args: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                6 -> {
                    val original = args[0] as ParcelableText?
                    var newValue = args[1] as String?
                    val mask = args[2] as Int
                    val marker = args[3]
                    // E.g. mask 1 replaces newValue with the original's value, so original must
                    // then be non-null; mask 0 keeps newValue.
                    if ((mask and 1) != 0) {
                        newValue = original!!.value
                    }
                    val seed = SeedSource.nextInt()
                    val base = ((seed or 0x6505) and (seed.inv() or 25861.inv())).toShort()
                    val offset = XorHelper.xor(SeedSource.nextInt(), 21785).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = CodePointMapper.of(codePoint)
                        codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - AddHelper.add(base.toInt(), count) - offset)
                        count = AddOps.add(count, 1)
                    }
                    // Fails when newValue is still null.
                    Intrinsics.checkParameterIsNotNull(newValue, String(codePoints, 0, count))
                    return ParcelableText(newValue!!)
                }
            }
            return null
        }
    }
}
