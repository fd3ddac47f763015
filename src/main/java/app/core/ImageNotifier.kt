/*
 * Posts an image notification when a boolean setting read from prefs is false and a
 * self-dispatched check does not return true, attaching a bitmap obtained from a stream that is
 * handed the supplied executor. The instance dispatch reads the setting, looks up and starts the
 * stream, builds a NotificationSpec, calls back into dispatch with the builder and stream, and
 * then posts through NotificationManager. Another branch reports whether the screen is unlocked
 * and the process has foreground importance. A third branch waits up to five seconds for the
 * bitmap and sets it as the large icon and as a picture style, closing the stream on interruption
 * or timeout. Companion helpers parse a string into a byte and find the first LongArray index that
 * matches a predicate.
 */
package app.core

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Intrinsics

/**
 * context supplies system services and the factory input, prefs supplies settings, and executor is
 * passed only to the bitmap stream.
 */
open class ImageNotifier(
    val context: Context,
    val prefs: AppSettings,
    val executor: Executor
) {
    /**
     * Branches 1 and 4 return a Boolean, while branch 6 and any other remainder return null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val mask = CodeMask.value()
                // A true setting skips all work and the method still returns true; only a true
                // result from the self-dispatch below returns false.
                val disabled = prefs.dispatch(
                    7675,
                    NameResolver.resolve("", (((-15367).inv() and mask) or (mask.inv() and 0x3c06.inv())).toShort())
                ) as Boolean
                var handled = true
                if (!disabled) {
                    // This check runs before any stream or notification is created, so a true
                    // result leaves nothing to start or close.
                    if (dispatch(188017) as Boolean) {
                        handled = false
                    } else {
                        val keyMask = KeyState.key()
                        val s = ((32585.inv() and keyMask) or (keyMask.inv() and 0x7f49)).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val code = cursor.nextCode()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            val doubled = s + s
                            val shifted = (doubled and count) + (doubled or count)
                            // shifted is 2s + count by the a&b + a|b identity, and the result is
                            // value + shifted; for example, with s = 5, the code point at position
                            // 1 rises by 11.
                            codes[count] = codec.fromValue((shifted and value) + (shifted or value))
                            var carry = 1
                            while (carry != 0) {
                                val partial = count xor carry
                                carry = (count and carry) shl 1
                                count = partial
                            }
                        }
                        // The stream lookup may return null; then nothing is started, and the null
                        // is passed on with the builder.
                        val stream = StreamLoader.lookupStream(
                            84418,
                            prefs.dispatch(99776, String(codes, 0, count)) as String?
                        ) as BitmapStream?
                        stream?.dispatch(218710, executor)
                        // The spec is built only after the stream has been handed the executor;
                        // dispatch 379869 then receives the builder and the possibly null stream.
                        val spec = NotificationFactory.create(103605, context, prefs) as NotificationSpec
                        dispatch(379869, spec.builder, stream)
                        LogDecoder.decode("", (KeyState.key() xor 0x2bd6).toShort())
                        if (0 != 0) {
                            val mask2 = CodeMask.value()
                            val s2 = (((-9130).inv() and mask2) or (mask2.inv() and 0x23a9.inv())).toShort().toInt()
                            val deadCodes = IntArray("".length)
                            val deadCursor = CharCursor("")
                            var deadCount = 0
                            while (deadCursor.hasMore()) {
                                val code = deadCursor.nextCode()
                                val codec = CharCodec.forCode(code)
                                deadCodes[deadCount] =
                                    codec.fromValue(codec.toValue(code) - ((s2 and deadCount) + (s2 or deadCount)))
                                deadCount++
                            }
                            String(deadCodes, 0, deadCount)
                        }
                        val keyMask2 = KeyState.key()
                        val s2 = ((19483.inv() and keyMask2) or (keyMask2.inv() and 0x4c1b)).toShort().toInt()
                        val serviceCodes = IntArray("".length)
                        val serviceCursor = CharCursor("")
                        var serviceCount = 0
                        while (serviceCursor.hasMore()) {
                            val code = serviceCursor.nextCode()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            val shifted = IntSum.add(s2, serviceCount)
                            // Each code point is raised by s2 plus its position, again adding
                            // through the a&b + a|b identity.
                            serviceCodes[serviceCount] = codec.fromValue((shifted and value) + (shifted or value))
                            serviceCount = IntSum.add(serviceCount, 1)
                        }
                        val notificationManager =
                            context.getSystemService(String(serviceCodes, 0, serviceCount)) as NotificationManager
                        // Tag and id come from the spec, so a later notify with the same pair
                        // replaces this notification instead of adding another.
                        notificationManager.notify(spec.tag, spec.id, spec.builder.dispatch(230225) as Notification)
                    }
                }
                // The result is true both when the setting skipped posting and when a notification
                // was posted.
                return handled
            }

            4 -> {
                val offset = CodeOffset.value()
                val keyguardManager = context.getSystemService(
                    ServiceNameDecoder.decode("", ((offset or 0x673a) and (offset.inv() or 26426.inv())).toShort())
                ) as KeyguardManager
                // An unlocked screen is required; restricted input mode on the keyguard gives
                // false straight away.
                if (keyguardManager.inKeyguardRestrictedInputMode()) return false

                if (!(RuntimeFlags.read(92099) as Boolean)) SystemClock.sleep(10L)
                val pid = android.os.Process.myPid()
                val s = (CodeSeed.value() xor 0x74f2).toShort().toInt()
                val s1 = IntMerge.apply(CodeSeed.value(), 32390).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val codec = CharCodec.forCode(code)
                    codes[count] = codec.fromValue(codec.toValue(code) - IntSum.add(s, count) - s1)
                    count = (count and 1) + (count or 1)
                }
                val activityManager = context.getSystemService(String(codes, 0, count)) as ActivityManager
                // runningAppProcesses may be null; a null list and a list with no entry for this
                // pid both give false.
                val info = activityManager.runningAppProcesses?.find { it.pid == pid } ?: return false
                // Only IMPORTANCE_FOREGROUND counts as true; visible or lower importance gives
                // false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }

            6 -> {
                val builder = os[0] as NotifyBuilder
                val future = os[1] as BitmapStream?
                val offset = CodeOffset.value()
                TagDecoder.decode(
                    "",
                    ((1627.inv() and offset) or (offset.inv() and 0x65b)).toShort(),
                    IntBlend.apply(CodeOffset.value(), 32135).toShort()
                )
                // Without a stream, the builder is left untouched and nothing is awaited.
                if (future == null) return null

                // Only execution, interruption and timeout failures are caught here; any other
                // exception reaches the caller.
                try {
                    val task = AttrIds12.requireNonNull(38372, future.task) as BaseTask2<*>
                    val unit = TimeUnit.SECONDS
                    // Waits at most 5 seconds; the same bitmap becomes the large icon, after
                    // prepareIcon, and the picture of the expanded style.
                    val bitmap = TaskAwait.await(341495, task, 5L, unit) as Bitmap
                    builder.largeIcon = NotifyBuilder.prepareIcon(76787, builder, bitmap) as Bitmap
                    val style = PictureStyle()
                    style.picture = bitmap
                    style.icon = null
                    style.iconSet = true
                    builder.dispatch(211072, style)
                } catch (e: ExecutionException) {
                    // On a failed load, the builder keeps no picture and the stream stays open;
                    // the carry loop adds 26 to the cause length to size the text.
                    val cause = e.cause.toString()
                    var length = cause.length
                    var carry = 26
                    while (carry != 0) {
                        val partial = length xor carry
                        carry = (length and carry) shl 1
                        length = partial
                    }
                    StringBuilder(length)
                        .append(
                            FormatDecoder.decode(
                                "",
                                (CodeMask.value() xor -0x53d).toShort(),
                                IntBlend.apply(CodeMask.value(), -16783).toShort()
                            )
                        ).append(cause).toString()
                } catch (e: InterruptedException) {
                    val s1 = IntMerge.apply(CodeMask.value(), -2361).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        var sum = IntSum.add(s1, s1)
                        var carry = s1
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        var carry2 = count
                        while (carry2 != 0) {
                            val partial = sum xor carry2
                            carry2 = (sum and carry2) shl 1
                            sum = partial
                        }
                        codes[count] = codec.fromValue(value - sum)
                        count = (count and 1) + (count or 1)
                    }
                    String(codes, 0, count)
                    // Closes the stream and restores the thread's interrupt flag, so code further
                    // up can still see that the wait was interrupted.
                    future.close()
                    Thread.currentThread().interrupt()
                } catch (e: TimeoutException) {
                    val seed = CodeSeed.value()
                    val s1 = ((seed or 0xe0b) and (seed.inv() or 3595.inv())).toShort().toInt()
                    val seed2 = CodeSeed.value()
                    val s2 = ((seed2 or 0x56e5) and (seed2.inv() or 22245.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        var sum = s1
                        var carry = count
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val difference = value - sum
                        codes[count] = codec.fromValue((difference and s2) + (difference or s2))
                        count = (count and 1) + (count or 1)
                    }
                    String(codes, 0, count)
                    // On timeout, the stream is closed and the builder is left without a picture.
                    future.close()
                }
                return null
            }

            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun convertValue(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Returns null when parsing yields null or a value outside -128..127; for example,
                // a parse result of 200 gives null and -5 gives the byte -5.
                3 -> {
                    val string = os[0] as String?
                    val radix = os[1] as Int
                    Intrinsics.checkParameterIsNotNull(
                        string,
                        LabelDecoder.decode("", IntBlend.apply(CodeSeed.value(), 22508).toShort())
                    )
                    return (NumberParsing.parseInt(7676, string, radix) as Int?)
                        ?.takeIf { it in Byte.MIN_VALUE..Byte.MAX_VALUE }?.toByte()
                }

                5 -> {
                    // Returns the first position whose boxed value satisfies the predicate; for 3,
                    // 7, 9 with a test matching only 7, the result is 1.
                    val buf = os[0] as LongArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    var count = 0
                    for (value in buf) {
                        val item = LongBox.box(LongBox.create(value))
                        if ((predicate.dispatch(177800, item) as Boolean)) {
                            break
                        }
                        count = IntAdder.add(count, 1)
                    }
                    // Only a full scan without a match leaves count equal to size, so a match at
                    // the last position still returns size - 1, and an empty array gives -1.
                    if (count == buf.size) count = -1
                    return count
                }

                else -> return null
            }
        }
    }
}
