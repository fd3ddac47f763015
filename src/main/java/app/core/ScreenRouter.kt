/*
 * Turns an integer operation code into one of several small results: HTML converted to Spanned, a
 * parameter Bundle plus a screen fragment chosen by name, text density, a random ID, URIs, a
 * private file path, a guarded property lookup, and an Intent. Both the instance dispatch and the
 * static dispatchStatic take the remainder of the code against KeyState.key() xor a constant, so
 * the branch depends on that runtime value as well as on the code. Callers reach the instance
 * branches through invoke. Static branch 11 calls back into invoke on a router it is given, to get
 * a RoutedFragment. Arguments travel as an untyped vararg array whose positions and casts each
 * branch fixes, so a wrong type or too few arguments fails with a cast or index exception.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Spanned
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensFragment
import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.SupportPageFragment
import java.io.File
import java.util.ArrayList
import java.util.UUID

/**
 * The class holds no state of its own. Everything a call depends on comes from its arguments and
 * from the KeyState, MaskState, SeedState and SaltState readers.
 */
@KeepMarker4
class ScreenRouter {

    // Operation codes are reduced by a runtime key before selecting the branch.
    private fun dispatch(op: Int, vararg args: Any?): Any? {
        // The remainder keeps the sign of op, so a negative op yields zero or less and falls to
        // else. A divisor of zero makes % throw ArithmeticException. With a divisor of 1000, for
        // example, op 1003 reaches branch 3.
        return when (op % (KeyState.key() xor 0x4F9F5F50)) {

            // A null argument becomes an empty string, so ActivityTask.fromHtml never receives
            // null. Its result is cast to Spanned, and anything else throws ClassCastException.
            1 -> run {
                val str: String? = args[0] as String?
                ActivityTask.fromHtml(99764, str ?: "", 0) as Spanned
            }

            2 -> run {
                // args[0] must be a non-null screen name and args[1] an optional parameter map. A
                // null name fails the cast at once.
                val screenName: String = args[0] as String
                val params: Map<String, Any?>? = args[1] as Map<String, Any?>?
                val finalArgs = Bundle().apply {
                    // A null map leaves the Bundle empty. Each entry is stored by its runtime
                    // type. Other types go back through dispatch with op 149653, and a non-null
                    // result is stored as a string while a null result drops the entry.
                    params?.forEach { (key, value) ->
                        when (value) {
                            is String -> putString(key, value)
                            is Int -> putInt(key, value)
                            is Boolean -> putBoolean(key, value)
                            is ArrayList<*> -> {
                                // The list is kept only when BoolOp.apply, given the emptiness
                                // flag and true, returns true. Otherwise return@forEach skips just
                                // this entry, not the rest of the map.
                                if (!BoolOp.apply(value.isEmpty(), true)) return@forEach
                                // The first element alone decides how the whole list is stored:
                                // String gives a string list and Int an integer list. Anything
                                // else, including a null first element, goes through dispatch op
                                // 149653.
                                when (value[0]) {
                                    is String -> putStringArrayList(
                                        key,
                                        value as ArrayList<String>?
                                    )

                                    is Int -> putIntegerArrayList(key, value as ArrayList<Int>?)
                                    else -> (dispatch(149653, value) as String?)?.let { putString(key, it) }
                                }
                            }

                            else -> (dispatch(149653, value) as String?)?.let { putString(key, it) }
                        }
                    }
                }
                // Only some screens receive the collected parameters as arguments.
                when (screenName.hashCode()) {
                    -1729539159 -> {
                        // Each case matches on hashCode and then compares the whole name, so a
                        // different name with the same hash still gives null. (~8818 and k) or (~k
                        // and 0x2272) equals k xor 0x2272 because 8818 is 0x2272. Likewise (k or
                        // 0x662) and (~k or ~1634) equals k xor 0x662. toShort keeps the low 16
                        // bits.
                        val first = KeyState.key()
                        val second = KeyState.key()
                        if (screenName == PairKeyDecoder.decode(
                                "",
                                ((8818.inv() and first) or (first.inv() and 0x2272)).toShort(),
                                ((second or 0x662) and (second.inv() or 1634.inv())).toShort()
                            )
                        ) ProfileWalgreensFragment()
                        else null
                    }

                    -1513246646 -> {
                        if (screenName == StringDecoder3.decode("", (KeyState.key() xor 0x5ada).toShort()))
                            SummaryFragment2().also { it.arguments = finalArgs }
                        else null
                    }

                    -1344490758 -> {
                        // Because 1769 is 0x6e9, this key is mask xor 0x6e9, narrowed to a short.
                        val mask = MaskState.mask()
                        if (screenName == ShortKeyDecoder.decode(
                                "",
                                ((mask or 0x6e9) and (mask.inv() or 1769.inv())).toShort()
                            )
                        ) GoalsSummaryFragment().also { it.arguments = finalArgs }
                        else null
                    }

                    -1315269981 -> {
                        // A match returns NavFragment2 with no arguments, so the Bundle built
                        // above is discarded for this screen.
                        if (screenName == LabelDecoder.decode("", (MaskState.mask() xor 0x4ebf).toShort())) NavFragment2()
                        else null
                    }

                    -1307484537 -> {
                        // The key is KeyFold.apply of SaltState.salt() and -23933, cut to 16 bits
                        // before TagDecoder uses it.
                        if (screenName == TagDecoder.decode("", KeyFold.apply(SaltState.salt(), -23933).toShort())) SupportPageFragment()
                        else null
                    }

                    -1041962032 -> {
                        // toShort().toInt() keeps the low 16 bits and sign-extends them. A
                        // KeyBlend result of 0x18000 becomes -32768, while 0x07FF stays 2047.
                        val key = KeyBlend.apply(KeyState.key(), 3813).toShort().toInt()
                        // The array has one slot per character of the source string. count tracks
                        // the filled slots and bounds the String built afterwards.
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            // The shift combines AddOp.apply(key, key), a third key and the
                            // position count through PlusOp, so it is recomputed for every
                            // character.
                            val shift = PlusOp.apply(AddOp.apply(key, key) + key, count)
                            // (shift and code) + (shift or code) equals shift + code, because and
                            // counts the shared bits once more. For shift 5 and code 3 this gives
                            // 1 + 7 = 8.
                            codes[count] = codec.fromCode((shift and code) + (shift or code))
                            count = AddOp.apply(count, 1)
                        }
                        if (screenName == String(codes, 0, count)) ProfileShareFragment2()
                        else null
                    }

                    -965333703 -> {
                        val seed = SeedState.seed()
                        // 2575 is 0xa0f, so key is seed xor 0xa0f cut to 16 bits. offset comes
                        // from a second SeedState.seed() call passed through KeyMix.
                        val key = ((seed or 0xa0f) and (seed.inv() or 2575.inv())).toShort().toInt()
                        val offset = KeyMix.apply(SeedState.seed(), 11660).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            // SumOp combines key plus position with the character's code, offset
                            // is subtracted, and the result goes to codec.fromCode.
                            codes[count] = codec.fromCode(SumOp.apply(key + count, codec.toCode(ch)) - offset)
                            count = AddOp.apply(count, 1)
                        }
                        if (screenName == String(codes, 0, count)) WalgreensRxRefillFragment()
                        else null
                    }

                    -578642645 -> {
                        if (screenName == NameDecoder.decode("", (MaskState.mask() xor 0xff2).toShort())) ExpireTokenFragment()
                        else null
                    }

                    -440293866 -> {
                        // The two short keys come from separate KeyState.key() reads, each blended
                        // with a different constant.
                        if (screenName == DualKeyDecoder.decode(
                                "",
                                KeyBlend.apply(KeyState.key(), 14230).toShort(),
                                KeyBlend.apply(KeyState.key(), 3902).toShort()
                            )
                        ) CardListFragment2()
                        else null
                    }

                    -423720412 -> {
                        // The keys are first and seed xor 0x2fee, since 12270 is 0x2fee. A
                        // matching PatternCardFragment receives finalArgs.
                        val first = KeyFold.apply(SeedState.seed(), 1066).toShort()
                        val seed = SeedState.seed()
                        if (screenName == StringDecoder.decode(
                                "",
                                first,
                                ((12270.inv() and seed) or (seed.inv() and 0x2fee)).toShort()
                            )
                        ) PatternCardFragment().also { it.arguments = finalArgs }
                        else null
                    }

                    -215264938 -> {
                        // 0xffffc248.toInt() is a negative Int, but toShort keeps only the low 16
                        // bits. In effect, salt's low half is xored with 0xc248.
                        if (screenName == PairKeyDecoder.decode(
                                "",
                                (SaltState.salt() xor 0xffffc248.toInt()).toShort(),
                                KeyBlend.apply(SaltState.salt(), -17183).toShort()
                            )
                        ) SummaryFragment().also { it.arguments = finalArgs }
                        else null
                    }

                    -137747513 -> {
                        if (screenName == StringDecoder3.decode("", (SaltState.salt() xor 0xfffff97c.toInt()).toShort()))
                            ReportsFragment().also { it.arguments = finalArgs }
                        else null
                    }

                    24793185 -> {
                        // ~(-18608) is 18607, which is 0x48af. The expression therefore sets a bit
                        // wherever salt and 0x48af agree, giving the complement of salt xor
                        // 0x48af.
                        val salt = SaltState.salt()
                        if (screenName == ShortKeyDecoder.decode(
                                "",
                                (((-18608).inv() and salt) or (salt.inv() and 0x48af.inv())).toShort()
                            )
                        ) GlucoseRangesFragment4()
                        else null
                    }

                    170782309 -> {
                        val salt = SaltState.salt()
                        // The same xor identity gives salt xor 0xffff854b, because ~(-31413) is
                        // 0x7ab4, the complement of 0xffff854b.
                        val key = ((salt or 0xffff854b.toInt()) and (salt.inv() or (-31413).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            var sum = key
                            var carry = key
                            // This carry loop adds without +. xor sums the bits without carries,
                            // and the shifted and carries them onward until none remain. Starting
                            // both at key gives 2 * key, so key 3 gives 6 after two passes.
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            // PlusOp of the doubled key and the position is subtracted from each
                            // code.
                            codes[count] = codec.fromCode(code - PlusOp.apply(sum, count))
                            count = PlusOp.apply(count, 1)
                        }
                        if (screenName == String(codes, 0, count)) ProfileFragment()
                        else null
                    }

                    444292840 -> {
                        // A match here returns ProfileAboutFragment without the collected
                        // arguments.
                        if (screenName == TagDecoder.decode("", KeyMix.apply(KeyState.key(), 16714).toShort())) {
                            ProfileAboutFragment()
                        } else null
                    }

                    458352258 -> {
                        val key = KeyBlend.apply(SaltState.salt(), -17602).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            val doubled = key + key
                            // doubled is 2 * key, and the and/or sum adds key once more for 3 *
                            // key. The next line adds count, so key 4 at position 2 gives shift
                            // 14.
                            val tripled = (doubled and key) + (doubled or key)
                            val shift = (tripled and count) + (tripled or count)
                            // By the same identity the stored code is shift + code.
                            codes[count] = codec.fromCode((shift and code) + (shift or code))
                            count = SumOp.apply(count, 1)
                        }
                        if (screenName == String(codes, 0, count)) GlucoseRangesFragment3()
                        else null
                    }

                    515266660 -> {
                        val first = SeedState.seed()
                        val second = SeedState.seed()
                        // 16032 is 0x3ea0 and 17779 is 0x4573, so the keys are first xor 0x3ea0
                        // and second xor 0x4573, each from its own SeedState.seed() call.
                        if (screenName == TwinKeyDecoder.decode(
                                "",
                                ((16032.inv() and first) or (first.inv() and 0x3ea0)).toShort(),
                                ((17779.inv() and second) or (second.inv() and 0x4573)).toShort()
                            )
                        ) GlucoseRangesFragment()
                        else null
                    }

                    526481587 -> {
                        val key = KeyBlend.apply(MaskState.mask(), 19131).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            var sum = key
                            var carry = key
                            // As in the earlier carry loop, sum ends as 2 * key. The subtraction
                            // then removes SumOp of that value and key, plus the position.
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            codes[count] = codec.fromCode(code - (SumOp.apply(sum, key) + count))
                            var step = 1
                            // This adds 1 to count with the same carry technique. count 3 (011)
                            // becomes 4 (100) after three passes.
                            while (step != 0) {
                                val next = count xor step
                                step = (count and step) shl 1
                                count = next
                            }
                        }
                        if (screenName == String(codes, 0, count)) ProfileShareFragment()
                        else null
                    }

                    839439074 -> {
                        // first is mask xor 0x7fc4 from one MaskState.mask() call. The second key
                        // is a later call xor 0x7db8, which is 32184.
                        val first = (MaskState.mask() xor 0x7fc4).toShort()
                        val mask = MaskState.mask()
                        if (screenName == DualKeyDecoder.decode(
                                "",
                                first,
                                ((32184.inv() and mask) or (mask.inv() and 0x7db8)).toShort()
                            )
                        ) WalgreensManageConnectionFragment()
                        else null
                    }

                    850934881 -> {
                        val key = KeyMix.apply(SaltState.salt(), -15419).toShort().toInt()
                        val salt = SaltState.salt()
                        // ~(-20995) is 20994, which is 0x5202, so offset is the complement of salt
                        // xor 0x5202, narrowed to a short.
                        val offset = (((-20995).inv() and salt) or (salt.inv() and 0x5202.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            codes[count] = codec.fromCode(SumOp.apply(SumOp.apply(key, count) + code, offset))
                            // (count and 1) + (count or 1) equals count + 1. Count 2 gives 0 + 3 =
                            // 3, and count 3 gives 1 + 3 = 4.
                            count = (count and 1) + (count or 1)
                        }
                        if (screenName == String(codes, 0, count)) RouteTargetFragment()
                        else null
                    }

                    1253391537 -> {
                        if (screenName == PairKeyDecoder.decode(
                                "",
                                KeyBlend.apply(SaltState.salt(), -742).toShort(),
                                KeyMix.apply(SaltState.salt(), -20045).toShort()
                            )
                        ) PostNotificationFragment()
                        else null
                    }

                    1609511070 -> {
                        val key = KeyFold.apply(SaltState.salt(), -13421).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            // The result is code plus key plus position, added rather than
                            // subtracted.
                            codes[count] = codec.fromCode(key + count + codec.toCode(ch))
                            count = (count and 1) + (count or 1)
                        }
                        if (screenName == String(codes, 0, count)) GlucoseRangesFragment2()
                        else null
                    }

                    1654311138 -> {
                        val seed = SeedState.seed()
                        // 8571 is 0x217b, so key is seed xor 0x217b; each code then has key +
                        // count subtracted through the and/or sum.
                        val key = ((8571.inv() and seed) or (seed.inv() and 0x217b)).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            codes[count] = codec.fromCode(codec.toCode(ch) - ((key and count) + (key or count)))
                            var step = 1
                            while (step != 0) {
                                val next = count xor step
                                step = (count and step) shl 1
                                count = next
                            }
                        }
                        if (screenName == String(codes, 0, count)) StoreLocatorFragment()
                        else null
                    }

                    1775446279 -> {
                        val mask = MaskState.mask()
                        // key is mask xor 0x3e5e, since 15966 is 0x3e5e.
                        val key = ((15966.inv() and mask) or (mask.inv() and 0x3e5e)).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            // (key and key) + (key or key) is key + key, so twice the key and the
                            // position go into AddOp before subtraction.
                            codes[count] = codec.fromCode(codec.toCode(ch) - AddOp.apply((key and key) + (key or key), count))
                            count = (count and 1) + (count or 1)
                        }
                        if (screenName == String(codes, 0, count)) ScreenFragment()
                        else null
                    }

                    1820464057 -> {
                        if (screenName == TagDecoder.decode("", KeyBlend.apply(MaskState.mask(), 10497).toShort())) ClarityProfileFragment()
                        else null
                    }

                    1934022298 -> {
                        // 11748 is 0x2de4, so the key is key xor 0x2de4. Only a matching name gets
                        // ShareConfirmFragment with finalArgs.
                        val key = KeyState.key()
                        if (screenName == RouteDecoder.decode(
                                "",
                                ((key or 0x2de4) and (key.inv() or 11748.inv())).toShort()
                            )
                        ) ShareConfirmFragment().also { it.arguments = finalArgs }
                        else null
                    }

                    else -> null
                }
            }

            3 -> run {
                // scaledDensity is the scale factor for scalable pixels, and it includes the
                // user's font size setting.
                val res: Resources = args[0] as Resources
                res.displayMetrics.scaledDensity
            }

            4 -> run {
                // A new random UUID is made on every call and returned in its 36-character
                // hyphenated form.
                UUID.randomUUID().toString()
            }

            5 -> run {
                // A Uri.Builder preloaded with every part of the parsed URL is returned, so
                // callers can add segments or query parameters before build().
                val urlString: String = args[0] as String
                android.net.Uri.parse(urlString)
                    .buildUpon()
            }

            6 -> run {
                // Only a File object is made, naming an entry directly under the app's private
                // files directory; nothing is created on disk.
                val context: Context = args[0] as Context
                File(
                    context.filesDir?.absolutePath
                            + File.separator
                            + run {
                        val key = KeyBlend.apply(SaltState.salt(), -3295).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            // PlusOp combines twice the key with the position, and the character's
                            // code is added to that.
                            codes[count] = codec.fromCode(PlusOp.apply(key + key, count) + code)
                            count++
                        }
                        String(codes, 0, count)
                    },
                )
            }

            7 -> run {
                // Uri.parse does not validate its input, so a malformed string still yields a Uri.
                val raw: String = args[0] as String
                android.net.Uri.parse(raw)
            }

            10 -> run {
                val key: Any? = args[0]
                // A DataException from Property2.call is logged and becomes null, so callers get a
                // String or null. Other exception types propagate.
                try {
                    Property2()
                        .call(280118, key) as String?
                } catch (error: DataException) {
                    val message = error.message
                    // The tag comes from StringDecoder3 with a KeyFold key, and the message passed
                    // along may be null.
                    Log.log(69078,
                        StringDecoder3.decode(
                            "",
                            KeyFold.apply(KeyState.key(), 15813).toShort()
                        ),
                        message
                    ) as Int
                    null
                }
            }

            else -> null
        }
    }

    /**
     * This is the public entry to the instance branches. The spread operator passes args through
     * as separate elements, so dispatch sees the same positions.
     */
    fun invoke(op: Int, vararg args: Any?): Any? {
        return dispatch(op, *args)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(op: Int, vararg args: Any?): Any? {
            // The same remainder as dispatch is used, but only 9, 11 and 12 do anything here;
            // every other remainder returns null.
            return when (op % (KeyState.key() xor 0x4F9F5F50)) {

                9 -> run {
                    // The result is true for a null or zero-length array, and the elements are
                    // never inspected.
                    val arg: Array<*>? = args[0] as Array<*>?
                    arg == null || arg.isEmpty()
                }

                // Calls the screen factory, falling back to default parameters when flagged.
                11 -> run {
                    val router: ScreenRouter = args[0] as ScreenRouter
                    val route: String? = args[1] as String?
                    val params: Map<*, *>? = args[2] as Map<*, *>?
                    val groupId: Int = args[3] as Int
                    // The fragment comes from the router's instance dispatch with op 203363. A
                    // null result passes through, while a non-RoutedFragment result throws on the
                    // cast.
                    router.invoke(
                        203363,
                        route,
                        if (FlagTest.apply(groupId, 2) != 0) DefaultParams.empty() else params
                    ) as RoutedFragment?
                }

                // Builds an intent, dropping the optional parts whose flag bits are set.
                12 -> run {
                    // args[1] through args[5] hold the action, data URI, package, data override
                    // and flag mask.
                    val action: String = args[1] as String
                    var dataUri: android.net.Uri? = args[2] as android.net.Uri?
                    var pkg: String? = args[3] as String?
                    var dataOverride: android.net.Uri? = args[4] as android.net.Uri?
                    val mask7: Int = args[5] as Int
                    // mask7 + 2 - (2 or mask7) equals mask7 and 2. With that bit set, or adds
                    // nothing and the difference is 2; with it clear, the difference is 0. So mask
                    // 6 drops dataUri and mask 5 keeps it.
                    if (mask7 + 2 - (2 or mask7) != 0) {
                        dataUri = null
                    }
                    // -1 - x is ~x, so this is ~(~mask7 or ~4), which equals mask7 and 4. Setting
                    // bit 4 drops the package.
                    if (-1 - ((-1 - mask7) or (-1 - 4)) != 0) {
                        pkg = null
                    }
                    // Whether dataOverride is dropped depends on FlagMask.apply with 8.
                    if (FlagMask.apply(mask7, 8) != 0) {
                        dataOverride = null
                    }
                    val intent = if (dataUri != null) Intent(action, dataUri) else Intent(action)
                    // An empty package string is treated like null, so no package restriction is
                    // set.
                    if (pkg != null && pkg.isNotEmpty()) intent.setPackage(pkg)
                    // setData runs after the constructor, so a surviving override replaces
                    // dataUri. Android's setData also clears any MIME type on the intent.
                    if (dataOverride != null) intent.setData(dataOverride)
                    intent
                }

                else -> null
            }
        }
    }
}
