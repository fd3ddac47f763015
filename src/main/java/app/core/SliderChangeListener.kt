/*
 * Bridges SeekBar callbacks to a SliderPreference. The three listener methods pass their arguments
 * to handleSeekBar, and its branches share the controller's trackingTouch flag. Starting a touch
 * sets the flag, and stopping clears it and commits a changed value. Progress updates either
 * commit at once or only pass the value on, depending on that flag and updatesContinuously. Raw
 * progress is offset by the controller's min before it is compared or reported. The companion adds
 * a minimum-of-two comparison and a helper that resumes a continuation with a failure in one of
 * several modes.
 */
package app.core

import android.widget.SeekBar

@Retained
open class SliderChangeListener(@JvmField val controller: SliderPreference) : SeekBar.OnSeekBarChangeListener {

    private fun handleSeekBar(i: Int, vararg p: Any?): Any? {
        val code = i % (KeyState.key() xor 0x4f9f5f50)
        when (code) {
            2855 -> {
                val seekBar: SeekBar = p[0] as SeekBar
                this.controller.trackingTouch = false
                var progress = seekBar.getProgress()
                val controller = this.controller
                var carry = controller.min
                // The carry loop adds min to progress. With progress 30 and min 10 it yields 20
                // with carry 20, then 0 with carry 40, then 40.
                while (carry != 0) {
                    val sum = progress xor carry
                    carry = (progress and carry) shl 1
                    progress = sum
                }
                // Only a value that differs from seekBarValue is committed, so releasing the thumb
                // without moving it does nothing.
                if (progress != controller.seekBarValue) {
                    controller.dispatch(3849, seekBar)
                }
            }
            2852 -> {
                val seekBar: SeekBar = p[0] as SeekBar
                this.controller.trackingTouch = true
            }
            2825 -> {
                val seekBar: SeekBar = p[0] as SeekBar
                var progress: Int = p[1] as Int
                val fromUser: Boolean = p[2] as Boolean
                // A user change commits at once when updates are continuous or no drag is in
                // progress. Otherwise, as with programmatic changes, only the min-offset value is
                // passed on.
                if (fromUser) {
                    if (this.controller.updatesContinuously
                            || !this.controller.trackingTouch) {
                        this.controller.dispatch(84426, seekBar)
                        return null
                    }
                }
                val controller = this.controller
                var carry = controller.min
                while (carry != 0) {
                    val sum = progress xor carry
                    carry = (progress and carry) shl 1
                    progress = sum
                }
                controller.dispatch(134308, progress)
            }
            else -> return null
        }
        return null
    }

    fun dispatch(i: Int, vararg p: Any?): Any? = handleSeekBar(i, *p)

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        handleSeekBar(102587, seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        handleSeekBar(83429, seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        handleSeekBar(125639, seekBar)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg p: Any?): Any? {
            var comparable: Comparable<Any?>? = null
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    comparable = p[0] as Comparable<Any?>
                    @Suppress("UNCHECKED_CAST")
                    val other = p[1] as Comparable<Any?>
                    // Keeps the first argument when the two compare equal, so a tie returns p[0].
                    if (comparable.compareTo(other) > 0) {
                        comparable = other
                    }
                }
                3 -> {
                    var continuation = p[0] as TaskContinuation
                    val cause = p[1] as Throwable
                    val mode = p[2] as Int
                    // Mode 0 intercepts before resuming, 1 resumes cancellably through the
                    // interceptor, 2 resumes directly, 3 resumes within the continuation's
                    // context, 4 does nothing, and any other mode throws.
                    if (mode != 0) {
                        if (mode == 1) {
                            ResumeUtils.resumeCancellable(Interception.intercepted(continuation), cause)
                            return null
                        }
                        if (mode != 2) {
                            if (mode != 3) {
                                if (mode == 4) {
                                    return null
                                }
                                val builder = StringBuilder()
                                // decode the message
                                val key = (KeyCode.code() xor 0x6d3b).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.of(codePoint)
                                    codes[index] = codec.fromValue(codec.toValue(codePoint) - Summer.sum(Summer.sum(key, key), index))
                                    index = Adder.add(index, 1)
                                }
                                val message = builder.append(String(codes, 0, index)).append(mode).toString()
                                throw IllegalStateException(message)
                            }
                            // resume inside the continuation's own context
                            val context = continuation.dispatch(185268) as TaskContext
                            // The saved value is restored in the finally block even when
                            // resumption throws.
                            val saved = ThreadContextUtils.update(context, null)
                            try {
                                continuation.dispatch(279656, FailureFactory.dispatchStatic(49886, cause))
                            } finally {
                                ThreadContextUtils.dispatchStatic(322310, context, saved)
                            }
                            return null
                        }
                    } else {
                        continuation = Interception.intercepted(continuation)
                    }
                    // Modes 0 and 2 reach this resume. This branch leaves comparable null, so the
                    // method returns null.
                    continuation.dispatch(80132, FailureFactory.dispatchStatic(49886, cause))
                }
                else -> return null
            }
            return comparable
        }
    }
}
