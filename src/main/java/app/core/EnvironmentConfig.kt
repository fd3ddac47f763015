/*
 * Decodes a fixed set of strings once, when the object is first used, and keeps ten key names, six
 * preference names and a map that pairs each key name with one preference name. Callers reach
 * these values, some locale-derived arrays and the save routine either through the public members
 * or through dispatch, which picks a branch from the remainder of an integer code. saveEnvironment
 * hands two URL and label pairs plus a resolved Environment2 to a MethodDispatcher4. It then
 * stores the same four strings in SharedPreferences under keys built from a string resource. The
 * remainder-9 branch of dispatch lets a bit mask swap in default values before that save.
 */
package app.core

import android.content.SharedPreferences
import android.content.res.Resources

import androidx.annotation.VisibleForTesting

import com.fendaria.clarity.mobile.R

import java.util.Locale

/**
 * The object's single initializer computes every property below in declaration order on first
 * access. An exception in any decode would surface as ExceptionInInitializerError and leave the
 * object unusable for the rest of the process.
 */
@KeepMarker4
object EnvironmentConfig {
    @KeepMarker4
    @JvmField
    val DEFAULT_VALUE: String = KeySeed.seed().let { seed -> StringDecoder6.decodeString("", (seed xor -15568).toShort()) }

    /**
     * These are positions into PREF_NAMES, not identifiers on their own; ENVIRONMENT_MAP uses the
     * first three of them.
     */
    const val FIRST_ENV = 0
    const val SECOND_ENV = 1
    const val THIRD_ENV = 2
    const val FOURTH_ENV = 3

    private val KEY_PREFIX = KeyState.key().let { key -> ContinuationState2.decodeString("", (key xor 8282).toShort()) }
    /**
     * Every inline decode below has this shape: walk the input one code point at a time, shift
     * each value by a key that grows with the position, and build a String from only the filled
     * slots. The array is sized by char count, and surrogate pairs yield fewer code points than
     * chars, so String(codes, 0, index) is used instead of the whole array.
     */
    private val KEY_SUFFIX = run {
        // toShort keeps the low 16 bits and toInt sign-extends them, so a combined value of 70000
        // becomes 4464 and one of 40000 becomes -25536.
        val key = (KeyBase.base() xor 5508).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The shift subtracts key plus position: with key 10, the code value 100 at index 2
            // becomes 88.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
            index = AddOps.add(index, 1)
        }
        String(codes, 0, index)
    }

    // Obfuscated strings are decoded once, when the object is initialized.
    @JvmField
    val KEY_NAMES: Array<String> = arrayOf(
        run {
            // This is index 0 of ten entries. ENVIRONMENT_MAP reads them by position, so
            // reordering or removing one changes which preference name each key maps to.
            val key = (KeySeed.seed() xor -31907).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // Here the shift is added instead, so key 10 turns value 100 at index 2 into 112.
                codes[index] = codec.fromValue(key + index + value)
                index = SumOps.sum(index, 1)
            }
            String(codes, 0, index)
        },
        run {
            val key = (KeyMask.mask() xor 1502).toShort().toInt()
            // A second constant-derived offset is subtracted after the position-dependent key, so
            // both values must match the ones the input was built with.
            val offset = ForwardingCollection.xor(KeyMask.mask(), 7923).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                codes[index] = codec.fromValue(value - (key + index) - offset)
                index = SumOps.sum(index, 1)
            }
            String(codes, 0, index)
        },
        run {
            val key = BitMix.mix(KeyMask.mask(), 21538).toShort().toInt()
            val offset = (KeyMask.mask() xor 20644).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                codes[index] = codec.fromValue(PlusOps.plus(SumOps.sum(key, index) + value, offset))
                index = PlusOps.plus(index, 1)
            }
            String(codes, 0, index)
        },
        run {
            val key = (KeySeed.seed() xor -16321).toShort().toInt()
            val offset = (KeySeed.seed() xor 0xffffc282.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // This subtracts the running key and then adds the offset, the reverse direction
                // of the entry above it.
                codes[index] = codec.fromValue(AddOps.add(codec.toValue(codePoint) - SumOps.sum(key, index), offset))
                index++
            }
            String(codes, 0, index)
        },
        StringDecoder3.decode("", ForwardingCollection.xor(KeyState.key(), 26097).toShort()),
        run {
            val key = (KeyState.key() xor 9630).toShort().toInt()
            val offset = BitFlip.flip(KeyState.key(), 6891).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                codes[index] = codec.fromValue(key + index + value - offset)
                index = SumOps.sum(index, 1)
            }
            String(codes, 0, index)
        },
        run {
            val key = (KeyState.key() xor 0x6605).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // The key enters the shift three times, twice through doubled and once directly,
                // plus the position.
                val doubled = PlusOps.plus(key, key)
                codes[index] = codec.fromValue(SumOps.sum(SumOps.sum(doubled + key, index), value))
                index = AddOps.add(index, 1)
            }
            String(codes, 0, index)
        },
        run {
            val key = (KeyBase.base() xor 0x50e3).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                codes[index] = codec.fromValue(SumOps.sum(SumOps.sum(key + key, index), value))
                index++
            }
            String(codes, 0, index)
        },
        run {
            val key = (KeyBase.base() xor 9907).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // This mirrors the previous entry: the doubled key and the position are subtracted
                // rather than added.
                codes[index] = codec.fromValue(value - (key + key + index))
                index = SumOps.sum(index, 1)
            }
            String(codes, 0, index)
        },
        TextDecoder2.decode("", (KeyState.key() xor 9136).toShort())
    )

    /**
     * The six preference names must be declared after KEY_NAMES and before ENVIRONMENT_MAP,
     * because the initializer runs in order and the map reads both arrays by index.
     */
    private val PREF_NAMES: Array<String> = arrayOf(
        ShiftDecoder.decode("", (KeyBase.base() xor 0x45c4).toShort()),
        run {
            val key = (KeyBase.base() xor 0x4500).toShort().toInt()
            val offset = BitMix.mix(KeyBase.base(), 30726).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        },
        run {
            val key = BitMix.mix(KeyMask.mask(), 12339).toShort().toInt()
            val offset = (KeyMask.mask() xor 18609).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                codes[index] = codec.fromValue(PlusOps.plus(key + index + value, offset))
                index = SumOps.sum(index, 1)
            }
            String(codes, 0, index)
        },
        DualShiftDecoder.decode("", (KeyBase.base() xor 0x1136).toShort(), (KeyBase.base() xor 26298).toShort()),
        run {
            val key = (KeyMask.mask() xor 0x18a).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - SumOps.sum(SumOps.sum(key + key, key), index))
                index++
            }
            String(codes, 0, index)
        },
        run {
            val key = (KeyBase.base() xor 30683).toShort().toInt()
            val offset = (KeyBase.base() xor 24582).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                codes[index] = codec.fromValue(PlusOps.plus(key, index) + value - offset)
                index = SumOps.sum(index, 1)
            }
            String(codes, 0, index)
        }
    )

    /**
     * Key names are paired with preference names by position. Entries 0, 1, 6 and 7 share
     * PREF_NAMES[0], 2 and 3 share [1], 4 and 5 share [2], and 8 and 9 share [4], which is written
     * as a literal rather than one of the constants.
     */
    @KeepMarker4
    @JvmField
    val ENVIRONMENT_MAP: Map<String, String> = MapFactory.of(
        ValueHolder7.createPair(333821, KEY_NAMES[0], PREF_NAMES[FIRST_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[1], PREF_NAMES[FIRST_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[2], PREF_NAMES[SECOND_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[3], PREF_NAMES[SECOND_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[4], PREF_NAMES[THIRD_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[5], PREF_NAMES[THIRD_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[6], PREF_NAMES[FIRST_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[7], PREF_NAMES[FIRST_ENV]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[8], PREF_NAMES[4]) as KeyValuePair,
        ValueHolder7.createPair(333821, KEY_NAMES[9], PREF_NAMES[4]) as KeyValuePair
    )

    /**
     * Returns whatever the dispatch branch for this code yields, cast to a String array. If the
     * code falls to the null branch, or to a branch that returns another type, the cast throws.
     */
    @KeepMarker4
    @JvmStatic
    fun getEnvironmentKeys(): Array<String> = dispatch(326151) as Array<String>

    /**
     * Same pattern as getEnvironmentKeys with a different code, so its content depends entirely on
     * where that code lands in dispatch.
     */
    @KeepMarker4
    @JvmStatic
    fun getEnvironmentNames(): Array<String> = dispatch(149647) as Array<String>

    /**
     * Collects four values from the given dispatcher in a fixed order, with the Environment2's
     * name in second place. It repeats the remainder-5 branch of dispatch, so the two must change
     * together.
     */
    @KeepMarker4
    @JvmStatic
    fun getEnvironmentInfo(@KeepMarker4 f: MethodDispatcher4) : Array<String> = arrayOf(
        f.dispatch(353678) as String,
        (f.dispatch(99304) as Environment2).name,
        f.dispatch(334984) as String,
        f.dispatch(329871) as String
    )

    /**
     * Pushes url1, the resolved environment, url2 and label2 into the dispatcher in that order,
     * then writes url1, label1, url2 and label2 to preferences. The environment is the one passed
     * in, or else the first registry entry whose name equals label1, or else a locale-based
     * fallback. label1 is only stored, never pushed to the dispatcher. When preferences is null
     * the dispatcher calls still happen but nothing is stored.
     */
    @VisibleForTesting
    @KeepMarker4
    @JvmStatic
    fun saveEnvironment(@KeepMarker4 preferences: SharedPreferences?, @KeepMarker4 resources: Resources, @KeepMarker4 f: MethodDispatcher4, @KeepMarker4 url1: String,
                        @KeepMarker4 label1: String, @KeepMarker4 url2: String, @KeepMarker4 label2: String, @KeepMarker4 environmentDnk: Environment2?) {

        f.dispatch(226985, url1)
        val extractedEnvDnk = if(environmentDnk != null){
            environmentDnk
        } else {
            // The registry is queried only when no environment is supplied; an empty array or no
            // name match leaves the result null.
            val items = Environment2.registry.dispatch(364518) as Array<Environment2>

            var environmentDnk: Environment2? = null

            // break keeps the first match, so when two entries share a name the earlier one wins.
            for(i in items.indices){
                if (items[i].name == label1) {
                    environmentDnk = items[i]
                    break
                }
            }
            environmentDnk
        }
        // A null from the lookup is replaced by the default locale's calendar type, so the
        // dispatcher is not handed null here.
        f.dispatch(65709, extractedEnvDnk ?: LocaleClassifier.getCalendarType(Locale.getDefault()))
        f.dispatch(126116, url2)
        f.dispatch(313988, label2)

        // All four preference keys derive from this one resource string combined with positions 0
        // to 3, so changing the resource renames all four stored entries.
        val envProdLabel = resources.getString(R.string.pref_env_vals_key)
        // Inside this block, apply() resolves to Editor.apply, which updates the in-memory values
        // at once and writes to disk in the background. Without that call the puts would be
        // discarded.
        preferences?.edit()?.apply {
            putString(dispatch(26866, envProdLabel, 0) as String, url1)
            putString(dispatch(26866, envProdLabel, 1) as String, label1)
            putString(dispatch(26866, envProdLabel, 2) as String, url2)
            putString(dispatch(26866, envProdLabel, 3) as String, label2)
            apply()
        }
    }

    // Routes an operation code to its implementation.
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is a constant combined with KeyState.key(), so which branch a code reaches
        // is decided at run time. Any remainder not listed returns null.
        return when(code % (0x4f9f5f50 xor KeyState.key()))
        {
            2 -> ENVIRONMENT_MAP
            3 -> KEY_NAMES
            // Returns the default locale's language code and the name of its calendar type.
            4 -> arrayOf(LocaleClassifier.getLanguageCode(Locale.getDefault()), LocaleClassifier.getCalendarType(Locale.getDefault()).name)
            5 -> {
                // args[0] must be a MethodDispatcher4; a missing or different argument throws
                // before any value is collected.
                val f = args[0] as MethodDispatcher4
                arrayOf(f.dispatch(353678) as String,
                    (f.dispatch(99304) as Environment2).name,
                    f.dispatch(334984) as String,
                    f.dispatch(329871) as String
                )
            }

            6 -> {
                // Returns four strings: the default locale's tag and date style name, both with
                // false passed, followed by two decoded constants.
                arrayOf(LocaleClassifier.getLocaleTag(Locale.getDefault(),false), LocaleClassifier.getDateStyle(Locale.getDefault(),false).name,ForwardingCollection.xor(KeyState.key(), 10738).toShort().let{TextDecoder2.decode("", it)}, run {
                    val key = (KeyBase.base() xor 18562).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[index] = codec.fromValue(SumOps.sum(AddOps.add(key, index), value))
                        index = AddOps.add(index, 1)
                    }
                    String(codes, 0, index)
                })
            }

            7 -> {
                // Joins a String and an Int with nothing between them, so "a" and 2 give "a2". Any
                // other argument types make the casts throw.
                args[0] as String + "" + args[1] as Int
            }

            8 -> {
                // Expects eight arguments in saveEnvironment's parameter order and always returns
                // null.
                saveEnvironment(args[0] as SharedPreferences?, args[1] as Resources, args[2] as MethodDispatcher4,
                    args[3] as String, args[4] as String, args[5] as String, args[6] as String, args[7] as Environment2?)
                null
            }

            9 -> {
                // Needs nine arguments. args[5] and args[6] are read only when their mask bits are
                // clear, but args[7] is always read, even when bit 128 discards it.
                val preferences = args[0] as SharedPreferences?
                val resources = args[1] as Resources
                val f = args[2] as MethodDispatcher4
                val url1 = args[3] as String
                val label1 = args[4] as String
                val dnk = args[7] as Environment2?
                val mask = args[8] as Int
                // Bits 32, 64 and 128 of the mask select the defaults for url2, label2 and the environment.
                val url2 = if(mask + 32 - (0x20 or mask) != 0) ShiftDecoder.decode("", (KeyMask.mask() xor 7343).toShort()) else args[5] as String
                // A nonzero result from the call with 64 replaces args[6] with a decoded default.
                val label2 = if(ErrorMessage.bitwiseAnd(mask, 64) != 0) {
                    val key = ForwardingCollection.xor(KeySeed.seed(), -26351).toShort().toInt()
                    val offset = (KeySeed.seed() xor -5645).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - AddOps.add(key, index) - offset)
                        index = AddOps.add(index, 1)
                    }
                    String(codes, 0, index)
                } else args[6] as String
                // Passing null when the 128 check is nonzero forces saveEnvironment into its
                // registry lookup by label1 instead of using args[7].
                saveEnvironment(preferences, resources, f, url1, label1, url2, label2, if(LazyFactory.and(mask, 128) != 0) null else dnk)
                null
            }

            else -> null
        }
    }
}
