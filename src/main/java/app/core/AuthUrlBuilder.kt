/*
 * Builds the query string of an OAuth authorize request from an OAuthConnectionSettings and also
 * acts as a selector-driven dispatcher for a few unrelated helpers. Both the static and instance
 * entry points pick a case by taking the selector's remainder against a value mixed with
 * KeyState.key(), and any unmatched remainder yields null. Static case 8 fills in a random UUID as
 * the state value when asked and then calls back into the instance's call with the argument shape
 * that instance case 3 reads. Instance case 3 appends parameters to a Uri.Builder in a fixed
 * order, builds it, and URL-decodes the result.
 */
package app.core

import android.net.Uri
import android.os.IBinder
import android.os.IInterface
import com.fendaria.dxoauthlibrary.OAuthConnectionSettings
import com.google.android.gms.common.internal.IAccountAccessor
import java.net.URLDecoder
import java.util.UUID

/**
 * The constructor is private, so instances come from elsewhere; static case 8 receives one as its
 * first argument and calls its public call method.
 */
internal class AuthUrlBuilder private constructor() {

    companion object {
        /**
         * Casts args by position with no arity check, so a missing or wrongly typed argument
         * throws rather than returning null; a negative selector gives a negative remainder under
         * Kotlin's % and falls to the null branch.
         */
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val gi = args[0] as ContextCarrier
                    val x = args[1] as Dispatchable134
                    // Asks the carrier's coroutine context to resolve x via query and wraps the
                    // result, which must be a Dispatchable134, in a ContextWrapper2.
                    ContextWrapper2(gi.coroutineContext.query(211536, x) as Dispatchable134)
                }

                7 -> {
                    // A null binder returns null at once, before any descriptor string is decoded.
                    val binder = args[0] as IBinder? ?: return null
                    val i1 = RandomSeeds.nextSeed()
                    val ii: IInterface? = binder.queryLocalInterface(StringDecoder6.decodeString("", (9712.inv() and i1 or (i1.inv() and 0x25f0)).toShort()))
                    // This follows the usual Binder pattern: a same-process service returns its
                    // own IAccountAccessor from queryLocalInterface, and any other binder is
                    // wrapped in AccountAccessorProxy for cross-process calls.
                    return if (ii is IAccountAccessor) ii else AccountAccessorProxy(binder)
                }

                8 -> {
                    val ec1 = args[0] as AuthUrlBuilder
                    val settings = args[1] as OAuthConnectionSettings
                    val s = args[2] as String?
                    val booleanValue = args[3] as Boolean
                    val s1 = args[4] as String?
                    val s2 = args[5] as String?
                    var s3 = args[6] as String?
                    val intValue = args[7] as Int
                    // Bit 32 of the mask means no state value was passed in
                    if (BitOps.mask(intValue, 32) != 0) {
                        s3 = UUID.randomUUID().toString()
                    }
                    // The seven values keep the same order as case 3 of dispatch (settings, s,
                    // flag, s1, s2, s3, with s3 coming from the caller or the new UUID).
                    ec1.call(161157, settings, s, booleanValue, s1, s2, s3) as String?
                }

                else -> null
            }
        }
    }

    /**
     * Public entry that forwards the selector and spread arguments to the private dispatch
     * unchanged.
     */
    fun call(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Uses the same remainder scheme as dispatchStatic; anything other than 1, 2 or 3 returns
        // null.
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val settings = args[0] as OAuthConnectionSettings
                val s = args[1] as String
                val zbk = args[2] as AuthListener?
                val session = AuthSession(settings, zbk)
                // The session is handed s through handle before it is returned, so callers get a
                // session that has already taken the string; case 2 does the same with a different
                // handle selector.
                session.handle(168830, s)
                session
            }

            2 -> {
                val settings = args[0] as OAuthConnectionSettings
                val s = args[1] as String
                val zbk = args[2] as AuthListener?
                val session = AuthSession(settings, zbk)
                session.handle(172668, s)
                session
            }

            // Returns the finished authorize URL as a decoded String, or null if building or
            // decoding throws.
            3 -> {
                val settings = args[0] as OAuthConnectionSettings
                val s = args[1] as String?
                val booleanValue = args[2] as Boolean
                val s1 = args[3] as String?
                val s2 = args[4] as String?
                val s3 = args[5] as String

                // Name of the parameter that carries s3
                var sb = StringBuilder()
                val i2 = RandomSource.nextInt()
                val s5 = (15128.inv() and i2 or (i2.inv() and 0x3b18)).toShort()
                // Each loop walks a CharCursor, maps every char through its CodePointCategory,
                // shifts the value by a key-derived short plus the running index, and appends the
                // resulting code point; the built string is then used as a query parameter name.
                build@ run {
                    var index = 0
                    val iterator = CharCursor("")
                    while (iterator.hasNext()) {
                        val nextChar = iterator.nextChar()
                        val cpHandler = CodePointCategory.of(nextChar)
                        val v = cpHandler.byteLength(nextChar)
                        val codePoint = cpHandler.toCodePoint(v - Adder.add(Accumulator.sum(s5 + s5, s5.toInt()), index))
                        sb.appendCodePoint(codePoint)
                        index++
                    }

                }
                val s6 = sb.toString()

                val builder = Uri.Builder()
                // encodedPath stores authorizeUrl verbatim without parsing or re-encoding it, so
                // the whole URL string becomes the path, and the appended parameters follow it
                // after a question mark.
                builder.encodedPath(settings.authorizeUrl)

                val p1 = settings.uamClientId
                val i4 = RandomSource3.nextInt()
                // Parameters come out in the order they are appended, so the client id is always
                // first in the query string.
                builder.appendQueryParameter(
                    StringDecoder7.decodeString(
                        "",
                        ((i4 or -20225) and (i4.inv() or (-20225).inv())).toShort(),
                        KeyCombiner.combine(RandomSource3.nextInt(), -23467).toShort()
                    ),
                    p1
                )

                val j1 = settings.redirectUri
                sb = StringBuilder()
                val s7 = KeyMixer.mix(KeyState.key(), 4454).toShort()
                build@ run {
                    var index = 0
                    val iterator = CharCursor("")
                    while (iterator.hasNext()) {
                        val nextChar = iterator.nextChar()
                        val cpHandler = CodePointCategory.of(nextChar)
                        val v = cpHandler.byteLength(nextChar)
                        val i7 = IntMerge.merge(s7.toInt(), s7.toInt()) + s7 + index
                        val codePoint = cpHandler.toCodePoint(Adder.add(i7, v))
                        sb.appendCodePoint(codePoint)
                        index = Accumulator.sum(index, 1)
                    }

                }
                // The redirect URI goes out under the name the preceding loop built.
                builder.appendQueryParameter(sb.toString(), j1)

                val k1 = settings.responseType
                val i6 = RandomSource3.nextInt()
                builder.appendQueryParameter(
                    StringDecoder6.decodeString("", ((-22803).inv() and i6 or (i6.inv() and 0x5912.inv())).toShort()),
                    k1
                )

                val p2 = settings.scope
                val i7 = KeyState.key()
                builder.appendQueryParameter(
                    LabelDecoder.decode("", (30473.inv() and i7 or (i7.inv() and 0x7709)).toShort()),
                    p2
                )
                // The caller's state value s3 is placed between scope and the fixed pair below; s6
                // was built at the start of this case.
                builder.appendQueryParameter(s6, s3)

                val i8 = RandomSource3.nextInt()
                val s8 = ((i8 or -15730) and (i8.inv() or (-15730).inv())).toShort()
                sb = StringBuilder()
                build@ run {
                    var index = 0
                    val iterator = CharCursor("")
                    while (iterator.hasNext()) {
                        val nextChar = iterator.nextChar()
                        val cpHandler = CodePointCategory.of(nextChar)
                        val v = cpHandler.byteLength(nextChar)
                        val codePoint = cpHandler.toCodePoint(v - (s8 + index))
                        sb.appendCodePoint(codePoint)
                        index = Accumulator.sum(index, 1)
                    }

                }
                val l = sb.toString()
                // Both the name and the value of this parameter are produced by decoding, so
                // nothing from settings or the arguments reaches it.
                builder.appendQueryParameter(l, StringDecoder.decode("", KeyBlend.blend(KeyState.key(), 11170).toShort()))

                val p3 = settings.secret
                val s9 = KeyBlend.blend(KeyState.key(), 29026).toShort()
                val i10 = KeyState.key()
                // The settings secret is sent as a plain query parameter alongside the client id.
                builder.appendQueryParameter(
                    PairKeyDecoder.decode("", s9, ((i10 or 0x4403) and (i10.inv() or 17411.inv())).toShort()),
                    p3
                )

                // s is optional: when it is null, no name is decoded and no parameter is added.
                if (s != null) {
                    val i11 = RandomSource3.nextInt()
                    val s10 = ((-2572).inv() and i11 or (i11.inv() and 0xa0b.inv())).toShort()
                    val s11 = KeyBlend.blend(RandomSource3.nextInt(), -4915).toShort()
                    sb = StringBuilder()
                    build@ run {
                        var index = 0
                        val iterator = CharCursor("")
                        while (iterator.hasNext()) {
                            val nextChar = iterator.nextChar()
                            val cpHandler = CodePointCategory.of(nextChar)
                            val v = cpHandler.byteLength(nextChar)
                            val codePoint = cpHandler.toCodePoint(IntMerge.merge(IntMerge.merge(s10 + index, v), s11.toInt()))
                            sb.appendCodePoint(codePoint)
                            index++
                        }

                    }
                    builder.appendQueryParameter(sb.toString(), s)
                }

                // When the flag is false, this whole block is skipped, and s1 is dropped along
                // with it.
                if (booleanValue) {
                    val i11 = RandomSource3.nextInt()
                    val s10 = ((i11 or -16265) and (i11.inv() or (-16265).inv())).toShort()
                    val s11 = KeyCombiner.combine(RandomSource3.nextInt(), -3524).toShort()
                    sb = StringBuilder()
                    build@ run {
                        var index = 0
                        val iterator = CharCursor("")
                        while (iterator.hasNext()) {
                            val nextChar = iterator.nextChar()
                            val cpHandler = CodePointCategory.of(nextChar)
                            val v = cpHandler.byteLength(nextChar)
                            val codePoint = cpHandler.toCodePoint(v - IntMerge.merge(s10.toInt(), index) + s11)
                            sb.appendCodePoint(codePoint)
                            index++
                        }

                    }
                    val s12 = sb.toString()

                    val s13 = KeyMixer.mix(KeyState.key(), 2647).toShort()
                    sb = StringBuilder()
                    build@ run {
                        var index = 0
                        val iterator = CharCursor("")
                        while (iterator.hasNext()) {
                            val nextChar = iterator.nextChar()
                            val cpHandler = CodePointCategory.of(nextChar)
                            val v = cpHandler.byteLength(nextChar)
                            val i15 = Accumulator.sum(s13.toInt(), s13.toInt()) + s13
                            val codePoint = cpHandler.toCodePoint(v - (i15 + index))
                            sb.appendCodePoint(codePoint)
                            index = Adder.add(index, 1)
                        }

                    }
                    // Here both the name and the value come from the two loops above, so the flag
                    // adds a fixed pair rather than a caller value.
                    builder.appendQueryParameter(s12, sb.toString())
                    // s1 is only sent when the flag is true and s1 is non-null.
                    if (s1 != null) {
                        builder.appendQueryParameter(
                            StringDecoder7.decodeString(
                                "",
                                KeyBlend.blend(RandomSeeds.nextSeed(), 30289).toShort(),
                                KeyCombiner.combine(RandomSeeds.nextSeed(), 3681).toShort()
                            ),
                            s1
                        )
                    }
                }

                // s2 is added last and only when non-null; its name is decoded fresh from a
                // RandomSource3 value on each call.
                if (s2 != null) {
                    val i11 = RandomSource3.nextInt()
                    builder.appendQueryParameter(
                        NameDecoder.decode("", ((i11 or -23924) and (i11.inv() or (-23924).inv())).toShort()),
                        s2
                    )
                }

                // appendQueryParameter percent-encodes names and values, so the built string is
                // encoded; a failure here becomes null and skips decoding.
                try {
                    builder.build().toString()
                } catch (e: Exception) {
                    null
                }?.let { uri ->
                    val charset = StringDecoder6.decodeString("", KeyCombiner.combine(RandomSource3.nextInt(), -19862).toShort())
                    try {
                        // URLDecoder reverses that encoding, so a scope of "a b" that became
                        // "a%20b" is returned as "a b", and any literal "+" also turns into a
                        // space; an unsupported charset name or a malformed escape yields null.
                        URLDecoder.decode(uri, charset)
                    } catch (e: Exception) {
                        null
                    }
                }
            }

            else -> null
        }
    }
}
