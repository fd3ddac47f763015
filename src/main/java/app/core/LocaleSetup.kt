/*
 * Sets up a store client for a locale: remainder 1 takes a Locale, a ContextHolder4 and a
 * ContentRepository, sets the holder's hint and listener, and requires a context and a listener.
 * It then builds StoreClientImpl and dispatches a ConnectionCallback to it. Exceptions raised
 * inside the try, including its own IllegalArgumentExceptions, are logged rather than rethrown,
 * and every path returns null.
 */
package app.core

import java.util.Locale

object LocaleSetup {

    fun dispatch(
            i: Int,
            vararg os: Any?
    ): Any? = dispatchSetup(i, *os)

    private fun dispatchSetup(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // These casts run before the try, so a missing argument or one of the wrong type
                // throws to the caller instead of being logged.
                val locale = os[0] as Locale
                val tw1 = os[1] as ContextHolder4
                val zcon = os[2] as ContentRepository

                try {
                    tw1.hint = true
                    tw1.listener = DefaultUpdateListener
                    val context = tw1.context
                    // A null context always ends in an IllegalArgumentException whose message is
                    // built by the loop below, which shifts each code point's CharMapper index by
                    // s plus its position and by s1; the catch logs it.
                    if (context == null) {
                        val s = KeyBlender.blend(VersionKey.key(), -26749).toShort().toInt()
                        val s1 = KeyFolder.fold(VersionKey.key(), -9080).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val mapper = CharMapper.of(c)
                            codes[n] = mapper.fromIndex(mapper.toIndex(c) - Addition.add(s, n) + s1)
                            n = Plus.add(n, 1)
                        }
                        throw IllegalArgumentException(String(codes, 0, n))
                    }
                    // A null listener also throws, and the catch logs it.
                    val callback = tw1.listener ?: throw IllegalArgumentException(
                            StringDecoder.decode(
                                    "",
                                    KeyMixer.mix(RuntimeKey.key(), 6353).toShort(),
                                    KeyBlender.blend(RuntimeKey.key(), 1554).toShort()
                            )
                    )
                    if (!tw1.hint) {
                        val s = (BuildKey.key() xor 0x2494).toShort().toInt()
                        val s1 = (BuildKey.key() xor 0x7ffb).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val mapper = CharMapper.of(c)
                            codes[n] = mapper.fromIndex(mapper.toIndex(c) - (s + n) - s1)
                            n += 1
                        }
                        throw IllegalArgumentException(String(codes, 0, n))
                    }
                    val client: StoreClient = StoreClientImpl(null, tw1.hint, context, callback)
                    // The ConnectionCallback carries the client itself along with the repository
                    // and the locale.
                    client.dispatch(
                            222557,
                            ConnectionCallback(client, zcon, locale)
                    )
                } catch (e: Exception) {
                    // Logs the exception's message, which may be null, under the text ClassFactory
                    // returns for LocaleSetup.
                    Log.log(
                            353009,
                            (ClassFactory.dispatchStatic(19191, LocaleSetup::class.java) as ClassHandle).dispatch(250170) as String,
                            e.message
                    )
                }
                return null
            }
            else -> return null
        }
    }
}
