/*
 * Examines a URL and reports sign-in results to the session's SignInListener. If a check against a
 * first decoded marker passes, the URL's query parameters are reported as a success. Otherwise, if
 * a check against a second marker passes, a failure with a decoded message is reported. The main
 * branch returns true whether or not a listener was notified.
 */
package app.core

import android.net.Uri

@KeepMarker4
class UriSignInHandler(@JvmField val session: OAuthLoginClient) : LambdaBase<Boolean>(1),
        ValueMapper<String, Boolean> {

    override fun dispatch(arg1: Int, vararg args: Any?): Any? {
        return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // args[0] must be a non-null String; a null URL fails this cast.
                val url = args[0] as String
                if (StringChecks.contains(211108, url,
                                NameResolver.decodeString("", IntXor.of(KeyMask.key(), 12085).toShort()),
                                false, 2, null) as Boolean) {
                    val jc = QueryParams(Uri.parse(url))
                    (session.handleCall(45225) as SignInListener?)?.signInSuccess(session, jc)
                } else {
                    val seed = KeySource.key()
                    val key = ((12688.inv() and seed) or (seed.inv() and 0x3190)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forChar(point)
                        // (key and key) + (key or key) equals 2 * key. Each code point is lowered
                        // by an offset built from that and its position.
                        codes[length] = codec.fromCode(codec.toCode(point) - IntSum.of((key and key) + (key or key), length))
                        length = IntPlus.of(length, 1)
                    }
                    if (StringChecks.contains(211108, url, String(codes, 0, length), false, 2, null) as Boolean) {
                        MaskedString.decode("", MaskXor.of(KeySeed.key(), -21336).toShort())
                        val listener = session.handleCall(3018) as SignInListener?
                        if (listener != null) {
                            SignInCallbacks.signInFailed(222547, listener, session,
                                    StringDecoder.decode("", MaskXor.of(KeySeed.key(), -2801).toShort()),
                                    null, 4, null)
                        }
                    }
                }
                true
            }
            1298 -> {
                // Alternate entry point for a nullable String. It dispatches again and returns the
                // resulting Boolean.
                dispatch(291613, args[0] as String?) as Boolean
            }
            else -> super.dispatch(arg1 % (0x4f9f5f50 xor KeyState.key()), *args)
        }
    }
    companion object {
        /**
         * Turns the array into a set and adds every element of the iterable to it.
         */
        @JvmStatic
        fun toDoubleSet(arg1: Int, vararg args: Any?): Any? {
            // args[0] must be a DoubleArray and args[1] an Iterable. The returned set is the same
            // object that ListUtils fills with the iterable's elements.
            return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = args[0] as DoubleArray
                    val iterable = args[1] as Iterable<*>
                    val set = ArraySets.toSet(237896, values) as Set<*>
                    ListUtils.dispatch(57559, set, iterable) as Boolean
                    set
                }
                else -> null
            }
        }
    }
}
