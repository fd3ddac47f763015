/*
 * Holds an integer level and a string label that Gson can serialize under the annotated names and
 * that Android can pass through a Parcel. Every overridden member forwards to dispatch with a
 * fixed code. dispatch reduces that code modulo a value derived from RuntimeKey, runs the matching
 * branch, and returns null when no branch matches. The Parcel constructor reads the fields in the
 * order the write branch writes them: the int first, then the string. The companion's create
 * builds a new instance from given values or from fields of an existing one, chosen by a bit mask.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LabeledValue constructor(
        @JvmField
        @SerializedName("71")
        var level: Int,
        @JvmField
        @SerializedName("3:-46")
        var label: String
) : Parcelable {

    /**
     * Reads level, then label, which is the order the write branch uses; a null label from the
     * parcel is replaced by an empty string so the non-null field always gets a value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: ""
    ) {
    }

    override fun toString(): String  = dispatch(7297) as String

    override fun equals(other: Any?): Boolean  = dispatch(136044, other) as Boolean
    override fun hashCode(): Int = dispatch(90426) as Int

    override fun describeContents(): Int = dispatch(277919) as Int

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatch(272273, parcel, flags)
    }

    /**
     * The code i is taken modulo 0x4f9f5f50 xor RuntimeKey.get(), so the branch a caller's
     * constant reaches depends on that key. Results come back as Any? and callers cast them, so a
     * branch that returns the wrong type, or null, makes the caller's cast throw.
     */
    fun dispatch(i: Int, vararg objects: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
            1 -> result = level
            2 -> result = label
            3 -> result = label
            4 -> result = level
            // The setter branches cast objects[0], so a missing argument or one of the wrong type
            // throws.
            5 -> label = objects[0] as String
            6 -> level = objects[0] as Int
            1655 -> result = 0
            1749 -> {
                val other = objects[0]
                // Identity is checked first, then the type, then both fields; any object that is
                // not a LabeledValue, null included, yields false.
                result = if (this !== other) {
                    if (other is LabeledValue) {
                        level == other.level && label == other.label
                    } else {
                        false
                    }
                } else {
                    true
                }
            }
            2175 -> {
                // Both fields are used, which keeps the hash consistent with equals; for example,
                // level 3 gives 93 plus label.hashCode().
                val hash = Integer.hashCode(level) * 31
                result = hash + (label?.hashCode() ?: 0)
            }
            3460 -> {
                // The text is assembled in order as a decoded prefix, then level, then a string
                // built from the first cursor, then label, then a string built from the second
                // cursor.
                val builder = StringBuilder()
                        .append(TextDecoder2.decode("", KeyMixer.mix(RuntimeKey.get(), 18909).toShort())).append(level)
                val s = (KeyState.key() xor 0xe47).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var n = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val mapper = CharMapper.forCode(code)
                    // Each code point is turned into a value by its mapper, shifted by s plus its
                    // position n, and turned back with the same mapper.
                    codes[n] = mapper.fromValue(IntSum.of(s + n, mapper.toValue(code)))
                    n = IntSum.of(n, 1)
                }
                val builder1 = builder.append(String(codes, 0, n)).append(label)
                val s1 = (RuntimeKey.get() xor 0x10cb).toShort()
                val s2 = (RuntimeKey.get() xor 0x1be0).toShort()
                val codes1 = IntArray("".length)
                val cursor1 = StringCursor("")
                var n1 = 0
                while (cursor1.hasMore()) {
                    val code = cursor1.nextCode()
                    val mapper = CharMapper.forCode(code)
                    // This loop subtracts instead: the value minus (s1 + n1) minus s2.
                    codes1[n1] = mapper.fromValue(mapper.toValue(code) - (s1 + n1) - s2)
                    n1++
                }
                result = builder1.append(String(codes1, 0, n1)).toString()
            }
            3683 -> {
                // flags is only cast; level and label are written as an int and then a string,
                // matching the Parcel constructor.
                val parcel = objects[0] as Parcel
                objects[1] as Int
                parcel.writeInt(level)
                parcel.writeString(label)
            }
            else -> return null
        }
        return result
    }

    companion object{
        @JvmField
        val CREATOR =  ActivityInfoCreator(null)

        // Copies w, taking level and label from w where the mask bits 1 and 2 are set.
        @JvmStatic
        fun create(i: Int, vararg objects: Any?):Any?{
            // Uses the same key-derived modulus as dispatch.
            when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
                10 -> {
                    val w = objects[0] as LabeledValue
                    var level = objects[1] as Int
                    var label = objects[2] as String
                    val d = objects[3] as Int

                    // For example, d = 3 takes both fields from w, d = 1 takes only level, and d =
                    // 0 uses the passed level and label unchanged.
                    if (d and 1 != 0){
                        level = w.level
                    }
                    if (d and 2 != 0){
                        label = w.label
                    }

                    return LabeledValue(level, label)
                }
                else -> return null
            }
        }

    }


}
