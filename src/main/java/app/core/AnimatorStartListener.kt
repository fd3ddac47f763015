/*
 * Drives a shared Animator3 from transition callbacks that arrive through dispatch. Each op is
 * reduced modulo a key-derived value, and handleEvent picks a branch from the result. One branch
 * starts the animator once and marks it started. The other counts down mCurrentListeners, ends the
 * animator when the count reaches zero, and detaches this listener from the transition. Codes that
 * match neither branch go to the ArrayOps parent, and the companion separately folds a CharArray
 * with a binary operation.
 */
package app.core

@Preserved
open class AnimatorStartListener(animator: Animator3?) : ArrayOps() {
    @JvmField
    var animator: Animator3?

    init {
        this.animator = animator
    }

    private fun handleEvent(op: Int, vararg args: Any?): Any? {
        val code = op % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            675 -> {
                val transition = (args[0] as Animator2?)
                val target = animator!!
                // Each finishing transition removes one count. With mCurrentListeners at 2, the
                // first call leaves 1 and does nothing more; the second reaches 0, clears mStarted
                // and ends the animator.
                if (--target.mCurrentListeners == 0) {
                    target.mStarted = false
                    target.end()
                }
                transition!!.removeListener(this)
            }

            239 -> {
                val transition = (args[0] as Animator2?)
                val target = animator!!
                // The mStarted flag makes repeated start events start the animator only once,
                // until the count-down branch clears the flag.
                if (!target.mStarted) {
                    target.start()
                    animator!!.mStarted = true
                }
            }
            else -> return super.dispatch(code, *args)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun foldChars(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val chars = (args[0] as CharArray)
                    val operation = (args[1] as BinaryOp<Any?, Any?, Any?>)
                    val length = chars.size
                    var i = 1
                    // An empty array has no seed value for the fold, so it is rejected before
                    // chars[0] is read.
                    if (length == 0) throw UnsupportedOperationException(
                        MessageDecoder.decode(
                            "",
                            BitBlender.blend(ProcessSeed.value(), 16147).toShort()
                        )
                    )
                    var acc = chars[0]
                    val lastIndex = ArrayTools.dispatchStatic(107447, chars) as Int
                    // Folds the remaining characters from left to right.
                    if (1 <= lastIndex) {
                        // The loop visits indices 1 through lastIndex inclusive and checks the
                        // bound after each step. For ['a','b','c'] with lastIndex 2, it applies
                        // operation to ('a','b') and then to that result and 'c'.
                        while (true) {
                            acc = operation.invoke(acc, chars[i]) as Char
                            if (i == lastIndex) break
                            i = IntMath2.add(i, 1)
                        }
                    }
                    return acc
                }

                else -> return null
            }
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return handleEvent(op, *args)
    }
}
