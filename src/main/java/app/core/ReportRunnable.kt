/*
 * Runnable that reports a session event for its Cache3 owner. reportSession reads the owner's
 * screen info and its two times, then writes a built message to the logger's channel and may set a
 * wifi-only state. Unless a flag says sending is done, it records the timestamp and either
 * broadcasts a session value inside a Bundle or clears sendFlag. It finishes by sending a built
 * event name, the event time and the Bundle to the event sink. The companion removes one element
 * from a mutable collection.
 */
package app.core

import android.os.Bundle

class ReportRunnable(@JvmField val owner: Cache3) : Runnable {

    private fun reportSession(method1: Int, vararg args1: Any?): Any? {
        when (method1 % (0x4f9f5f50 xor Constants3.key())) {
            3173 -> {
                val tracker: Cache3 = owner
                val sessionId: ScreenInfo = tracker.info
                val eventTime: Long = tracker.eventTime
                val timestamp: Long = tracker.timestamp
                sessionId.core.dispatch(138169)
                val channel = (sessionId.core.dispatch(268949) as AppLogger).channel
                val s = (Constants3.key() xor 0x2d25).toShort()
                val codes = IntArray("".length)
                // Builds the log text one code point at a time. Each code is lowered by an offset
                // derived from s plus its position and then mapped back through its Glyph. The
                // codes array is sized by the source text, so count never exceeds it.
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextCode()
                    val glyph = Glyph.of(c)
                    codes[count] = glyph.charOf(glyph.codeOf(c) - (PlusOps.add(s + s, s.toInt()) + count))
                    count++
                }
                channel.dispatch(72904, String(codes, 0, count))
                val enableWifiOnly = (sessionId.core.dispatch(126663) as FeatureFlags)
                    .dispatch(364518, ConstantsHolder.wifiOnly) as Boolean
                // sendFlag stays true unless the retry flag is off, and is then passed to the core
                // call that follows.
                var sendFlag = true
                if (enableWifiOnly) {
                    (sessionId.core.dispatch(92129) as Cache).state.dispatch(356842, true)
                }
                val jsonObject = Bundle()
                val doneSend = (sessionId.core.dispatch(95967) as FeatureFlags).dispatch(226401) as Boolean
                // The timestamp is recorded and the retry path runs only while sending is not yet
                // done.
                if (!doneSend) {
                    sessionId.core.recorder.dispatch(364519, timestamp)
                    val enableRetry = (sessionId.core.dispatch(46086) as FeatureFlags)
                        .dispatch(184179, ConstantsHolder.enableRetry) as Boolean
                    if (enableRetry) {
                        val session = sessionId.core.dispatch(191851, timestamp) as Long
                        val s1 = (Constants4.key() xor 0x5bc1).toShort()
                        val seed = Constants4.key()
                        // The expression (seed or m) and (seed.inv() or m.inv()) equals seed xor
                        // m, so s2 is seed xor 738.
                        val s2 = ((seed or 0x2e2) and (seed.inv() or 738.inv())).toShort()
                        val keyCodes = IntArray("".length)
                        val keyCursor = CharCursor("")
                        var keyLength = 0
                        while (keyCursor.hasMore()) {
                            val c = keyCursor.nextCode()
                            val glyph = Glyph.of(c)
                            val code = glyph.codeOf(c)
                            // Each key code is raised by s1 plus its position and lowered by s2
                            // before mapping back through its Glyph.
                            keyCodes[keyLength] = glyph.charOf(AddOps.add(s1.toInt(), keyLength) + code - s2)
                            keyLength = PlusOps.add(keyLength, 1)
                        }
                        jsonObject.putLong(
                            String(keyCodes, 0, keyLength),
                            session
                        )
                        // Broadcasts the Bundle holding the session value to the screen-view
                        // tracker, passing true as the final argument.
                        Broadcaster.broadcast(
                            203363, (sessionId.core
                                .dispatch(353015) as TrackerSource).dispatch(295450, true) as ScreenViewTracker,
                            jsonObject, true,
                        )
                    } else {
                        sendFlag = false
                    }
                    sessionId.core.dispatch(38372, false, sendFlag, timestamp) as Boolean
                }
                val dispatcher = sessionId.core.dispatch(53726) as EventSink
                val nameSeed = Constants1.key()
                // This expression reduces to nameSeed xor 0x7ca4, in the same way as s2 above.
                val s3 = ((nameSeed or 0x7ca4) and (nameSeed.inv() or 31908.inv())).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                while (nameCursor.hasMore()) {
                    val c = nameCursor.nextCode()
                    val glyph = Glyph.of(c)
                    val code = glyph.codeOf(c)
                    val sum = SumOps.add(s3.toInt(), s3.toInt())
                    nameCodes[nameLength] =
                        glyph.charOf(SumOps.add((sum and s3.toInt()) + (sum or s3.toInt()), nameLength) + code)
                    nameLength = PlusOps.add(nameLength, 1)
                }
                // Runs whether or not the send branch ran, so each report ends with this event
                // carrying the Bundle, which may be empty.
                dispatcher.dispatch(103604, String(nameCodes, 0, nameLength),
                    NameDecoder.decode("", (Constants4.key() xor 0x370e).toShort()), eventTime, jsonObject)
                return null
            }
            else -> return null
        }
    }

    override fun run() {
        // run takes no arguments, so the method code it passes is fixed.
        reportSession(313970)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun removeFromCollection(method2: Int, vararg args2: Any?): Any? {
            return when (method2 % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    (args2[0] as MutableCollection<Any?>).remove(args2[1])
                    null
                }
                else -> null
            }
        }
    }
}
