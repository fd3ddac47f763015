/*
 * Builds a link string from a path and a bundle and passes it, with a long taken from the host, to
 * the host's string and long preferences. Later it logs an event: either one built from fixed
 * decoded keys and values, or one replayed from the stored link with an hour timestamp added. Both
 * process and the companion evaluate pick a case from the code modulo 0x4f9f5f50 xor
 * KeyState.key(), so a given code reaches a case only through that key at run time. Case 2
 * produces the link, and case 1 consumes it after the checks in evaluate. All state lives behind
 * host.dispatch.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair

/**
 * Holds nothing but the host, and every result from host.dispatch is cast to the expected
 * component type, so a different return type throws ClassCastException.
 */
class DeepLinkHandler(val host: MainController) {
    private fun process(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Expects os[0] as an optional path and os[1] as an optional Bundle. Every exit of
            // this case returns null.
            2 -> {
                var s = os[0] as String?
                val bundle = os[1] as Bundle?
                (host.dispatch(262520) as TaskExecutor).dispatch(19222)
                // When the host reports true here, nothing is built and neither preference
                // receives anything.
                if (host.dispatch(353009) as Boolean) {
                    return null
                }
                val string2: String?
                if (bundle != null && !bundle.isEmpty()) {
                    if (s == null || s.isEmpty()) {
                        // fallback path when none was given
                        val shift = (KeyProvider.key() xor -14920).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val mapper = CharMapper.of(c)
                            // Character n is rebuilt from its code minus (shift + n), so the
                            // subtracted amount grows by one per character.
                            codes[n] = mapper.fromCode(mapper.toCode(c) - (shift + n))
                            n += 1
                        }
                        s = String(codes, 0, n)
                    }
                    val builder = Uri.Builder()
                    builder.path(s)
                    // Every bundle key becomes a query parameter, so path "p" with {a="1"} gives
                    // "p?a=1". getString returns null for a value that is not a String.
                    for (key in bundle.keySet()) {
                        builder.appendQueryParameter(key, bundle.getString(key))
                    }
                    string2 = builder.build().toString()
                } else {
                    string2 = null
                }
                // Only a non-empty link is passed on, together with the long read from the host's
                // iterator object.
                if (!TextUtils.isEmpty(string2)) {
                    (host.dispatch(264764) as ComponentBase).stringPref.dispatch(
                        92090,
                        string2
                    )
                    (host.dispatch(80588) as ComponentBase).longPref.dispatch(
                        88253,
                        (host.dispatch(326132) as BaseIterator2).dispatch(
                            150248
                        ) as Long
                    )
                }
            }

            // Returns null unless the first evaluate check is true. The second check then chooses
            // between logging a built-in event and replaying the stored link. Both sub-branches
            // end by passing 0 to the long preference.
            1 -> {
                (host.dispatch(243335) as TaskExecutor).dispatch(161191)
                if (!(evaluate(372193, this) as Boolean)) {
                    return null
                }
                val booleanValue = evaluate(122790, this) as Boolean
                // s2 is the long parameter that both sub-branches add to their bundle: 1 in the
                // first, the hour timestamp in the second.
                val s2 = NameDecoder.decode("", KeyMix.mix(KeyProvider.key(), -28223).toShort())
                // In this sub-branch the string preference first receives null, and the event is
                // made from decoded keys and values rather than from any stored link.
                if (booleanValue) {
                    (host.dispatch(318482) as ComponentBase).stringPref.dispatch(103601, null as Any?)
                    val bundle = Bundle()
                    val seed1 = KeySource.key()
                    val key1 = StringDecoder3.decode("", (seed1 xor 0xa1a).toShort())
                    val value1 = StringDecoder2.decode(
                        "",
                        KeyCombine.combine(KeySource.key(), 15992).toShort(),
                        KeyBlend.blend(KeySource.key(), 12152).toShort()
                    )
                    // value1 is stored twice, under key1 and under the key decoded in the next
                    // loop.
                    bundle.putString(key1, value1)

                    // Each loop below rebuilds a String from the first n codes in the same way,
                    // shifting every character's code by a key-derived start, sometimes a second
                    // shift, and the character index. The loops differ only in the signs used and
                    // in whether the start is tripled.
                    val seed2 = KeyProvider.key()
                    val start2 = (seed2 xor -31996).toShort().toInt()
                    val shift2 = (KeyProvider.key() xor -15582).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val cursor2 = CharCursor("")
                    var n2 = 0
                    while (cursor2.hasNext()) {
                        val c = cursor2.next()
                        val mapper = CharMapper.of(c)
                        val code = mapper.toCode(c)
                        codes2[n2] = mapper.fromCode(IntAdd.add(IntAdd.add(start2, n2) + code, shift2))
                        n2 = IntSum.add(n2, 1)
                    }
                    bundle.putString(String(codes2, 0, n2), value1)

                    val seed3 = KeySource.key()
                    val start3 = (seed3 xor 0x4bea).toShort().toInt()
                    val shift3 = KeyCombine.combine(KeySource.key(), 20693).toShort().toInt()
                    val codes3 = IntArray("".length)
                    val cursor3 = CharCursor("")
                    var n3 = 0
                    while (cursor3.hasNext()) {
                        val c = cursor3.next()
                        val mapper = CharMapper.of(c)
                        codes3[n3] = mapper.fromCode(IntAdd.add(mapper.toCode(c) - (start3 + n3), shift3))
                        n3 = IntSum.add(n3, 1)
                    }
                    val key3 = String(codes3, 0, n3)

                    val start4 = KeyCombine.combine(KeySource.key(), 3941).toShort().toInt()
                    val codes4 = IntArray("".length)
                    val cursor4 = CharCursor("")
                    var n4 = 0
                    while (cursor4.hasNext()) {
                        val c = cursor4.next()
                        val mapper = CharMapper.of(c)
                        codes4[n4] = mapper.fromCode(
                            mapper.toCode(c) - IntPlus.add(IntSum.add(IntAdd.add(start4, start4), start4), n4)
                        )
                        n4 = IntPlus.add(n4, 1)
                    }
                    bundle.putString(key3, String(codes4, 0, n4))
                    bundle.putLong(s2, 1L)

                    val logger = host.dispatch(253256) as AppMeasurementImpl
                    val start5 = KeyCombine.combine(KeySource.key(), 30119).toShort().toInt()
                    val seed5 = KeySource.key()
                    val shift5 = (seed5 xor 0x5696).toShort().toInt()
                    val codes5 = IntArray("".length)
                    val cursor5 = CharCursor("")
                    var n5 = 0
                    while (cursor5.hasNext()) {
                        val c = cursor5.next()
                        val mapper = CharMapper.of(c)
                        val code = mapper.toCode(c)
                        codes5[n5] = mapper.fromCode(IntPlus.add(start5 + n5, code) - shift5)
                        n5 = IntAdd.add(n5, 1)
                    }
                    val name = String(codes5, 0, n5)

                    val start6 = KeyMix.mix(KeyState.key(), 29956).toShort().toInt()
                    val codes6 = IntArray("".length)
                    val cursor6 = CharCursor("")
                    var n6 = 0
                    while (cursor6.hasNext()) {
                        val c = cursor6.next()
                        val mapper = CharMapper.of(c)
                        val code = mapper.toCode(c)
                        val doubled = start6 + start6
                        // The new code is 3·start6 + n6 + code: with start6 = 2, index 1 and code
                        // 100 it is 108.
                        codes6[n6] = mapper.fromCode(doubled + start6 + n6 + code)
                        n6 = IntSum.add(n6, 1)
                    }
                    // The event carries the decoded name, a second decoded string, and a bundle
                    // holding key1, the second key, key3 and s2.
                    logger.dispatch(99776, name, String(codes6, 0, n6), bundle)
                } else {
                    // Reads the stored link. When it is empty, only a decoded message goes to the
                    // host's logger output; otherwise the link is replayed as an event. Either
                    // way, null is then passed to the string preference.
                    val s3 = (host.dispatch(199535) as ComponentBase).stringPref.dispatch(195688) as String?
                    if (TextUtils.isEmpty(s3)) {
                        (host.dispatch(50240) as AppLogger).output.dispatch(
                            207199,
                            MessageDecoder.decode("", KeyCombine.combine(KeyState.key(), 21307).toShort())
                        )
                    } else {
                        // 上一个整点小时的时间戳
                        val time =
                            ((host.dispatch(379874) as ComponentBase).longPref.dispatch(260917) as Long / 3600000L - 1L) * 3600000L
                        // For the timestamp above: a stored 7,300,000 ms divided by 3,600,000 is
                        // 2, minus 1 is 1, so time is 3,600,000.
                        val uri = Uri.parse(s3)
                        val bundle = Bundle()
                        // The link's path becomes the event name and may be null. Every query
                        // parameter is copied as a string, so "p?a=1" gives name "p" and bundle
                        // {a=1}.
                        val pair = Pair<String?, Bundle>(uri.path, bundle)
                        for (key in uri.queryParameterNames) {
                            bundle.putString(key, uri.getQueryParameter(key))
                        }
                        // putLong replaces any query parameter already named s2 with the
                        // timestamp.
                        pair.second.putLong(s2, time)
                        val logger = host.dispatch(80591) as AppMeasurementImpl
                        val first = pair.first
                        val second = pair.second
                        val seed = KeySource.key()
                        logger.dispatch(
                            364529,
                            first,
                            LabelDecoder.decode("", (seed xor 0x1f33).toShort()),
                            second
                        )
                    }
                    (host.dispatch(276275) as ComponentBase).stringPref.dispatch(329984, null as Any?)
                }
                (host.dispatch(283949) as ComponentBase).longPref.dispatch(107438, 0L)
            }
        }
        return null
    }

    /**
     * Forwards the code and arguments unchanged to process.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = process(i, *os)

    companion object {
        // Static checks used by case 1. Each case reads its inputs from os, and an unmatched code
        // returns null.
        @JvmStatic
        fun evaluate(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // True only when the long read from the host's long preference is above zero.
                4 -> {
                    o = ((os[0] as DeepLinkHandler).host.dispatch(199535) as ComponentBase).longPref.dispatch(
                        299287
                    ) as Long > 0L
                }

                // Returns the Dispatchable20 unchanged unless a wrapping applies. If its check is
                // true and invert is false, a disabled value is wrapped with DisableCallback. If
                // the check is false, a flagged value is wrapped when FlagHelper agrees; otherwise
                // an enabled value is wrapped with EnableCallback, but only when invert is true.
                5 -> {
                    val it = os[0] as Dispatchable20
                    val invert = os[1] as Boolean
                    var result: Any? = it
                    if (it.dispatch(34466) as Boolean) {
                        if (!invert) {
                            val reflect: AbstractValue =
                                TypeInfoHelper.disable((it as TypeInfo).dispatch(310799) as AbstractValue?)
                            result = TypeInfo(reflect, DisableCallback(it))
                        }
                    } else {
                        val reflect = (it as TypeInfo).dispatch(314636) as AbstractValue?
                        if (FlagHelper.copyStatic(211040, reflect) as Boolean) {
                            val flagged: AbstractValue = TypeInfoHelper.withFlag(reflect, invert)
                            result = TypeInfo(flagged, ReflectTypeToken(it))
                        } else if (invert) {
                            val enabled: AbstractValue = TypeInfoHelper.enable(reflect)
                            result = TypeInfo(enabled, EnableCallback(it))
                        }
                    }
                    o = result
                }

                6 -> {
                    val handler = os[0] as DeepLinkHandler
                    // Parsed as check && ((now − stored) > interval). For example, an iterator
                    // value of 10,000, a stored 4,000 and an interval of 5,000 give 6,000 > 5,000,
                    // so the result is true.
                    o = (evaluate(372193, handler) as Boolean) &&
                            ((handler.host.dispatch(230207) as BaseIterator2).dispatch(288380) as Long) -
                            ((handler.host.dispatch(165002) as ComponentBase).longPref.dispatch(360679) as Long) >
                            (handler.host.config.dispatch(184178, null, FeatureFlags3.intervalFlag) as Long)
                }

                else -> return null
            }
            return o
        }
    }
}
