/*
 * Holds query parameters in a string-keyed map that starts empty or is built from a Uri or a
 * serialized string. From a Uri, Q is parsed to an Int and other keys stay strings. A selector
 * dispatcher returns the b entry, the Q entry, or any entry by key, stores a P entry, or
 * serializes the map.
 */
package app.core

import android.net.Uri

@KeepMarker4
class QueryParams {
    @KeepMarker4
    @JvmField
    var params: HashMap<String, Any?> = HashMap()

    constructor()

    constructor(@KeepMarker4 uri: Uri) {
        for (key in uri.queryParameterNames) {
            if (key == Keys2.Q.name) {
                // query
                try {
                    // A missing value falls back to a fixed string. A non-numeric value makes
                    // toInt throw and lands in the catch, so Q=abc stores 0.
                    params[Keys2.Q.toString()] = (uri.getQueryParameter(key)
                            ?: PairCipher.decode("", (KeySeed.value() xor 0x1487).toShort(),
                                    KeyBlender.blend(KeySeed.value(), 32249).toShort())).toInt()
                } catch (ig: Exception) {
                    params[Keys2.Q.toString()] = 0
                }
            } else {
                // others
                params[key] = uri.getQueryParameter(key)
            }
        }
    }

    constructor(@KeepMarker4 s: String) {
        try {
            val temp = MapSerializer().dispatch(42215, s, MapTypeToken().type)

            // Any result that is not a HashMap, including null, becomes an exception so that the
            // catch path runs.
            if (temp is HashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                params = temp as HashMap<String, Any?>
            } else {
                throw Exception()
            }

            // A non-empty parsed map is kept as is, and only an empty map reaches the fallback
            // below.
            if (params.size > 0) {
                return
            }

            // nothing parsed: store a fixed value under Keys2.P
            val shift = KeyMixer.mix(DispatchSeed.value(), 31873).toShort()
            val offset = KeyBlender.blend(DispatchSeed.value(), 18920).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.encode(Adder.add(shift + index, codec.decode(code)) - offset)
                index++
            }
            dispatch(268594, String(codes, 0, index))
        } catch (ignored: Exception) {
            dispatch(326149, SingleCipher.decode("", (CipherSeed.value() xor 0x5e7a).toShort()))
        }
    }

    private fun routeQuery(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                return query()
            }
            2 -> {
                return queryInt()
            }
            3 -> {
                return queryLong(
                    p[0] as Keys2
                )
            }
            4 -> {
                // Stores the given string under P and returns this, so calls can be chained.
                params[
                    Keys2.P
                        .name
                ] = p[0] as String
                return this
            }
            5 -> {
                return MapSerializer().dispatch(
                    368369, params
                ) as String
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return routeQuery(i, *os)
    }

    private fun query(): String? {
        // A key present with a null value gives the string "null", not Kotlin null.
        return if (params.containsKey(Keys2.b.toString())) {
            params[Keys2.b.toString()].toString()
        } else null
    }

    private fun queryInt(): Int {
        // Q is read as a Number and truncated with toInt, and an absent Q gives 0.
        return if (params.containsKey(Keys2.Q.toString())) {
            (params[Keys2.Q.toString()] as Number).toInt()
        } else 0
    }

    private fun queryLong(key: Keys2): String? {
        return if (params.containsKey(key.toString())) {
            params[key.toString()].toString()
        } else null
    }
}
