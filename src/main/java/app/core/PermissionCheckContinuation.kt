/*
 * Routes a resumed coroutine through a selector-based dispatcher, and offers a static entry that
 * asks the AppOpsManager service for the mode of an operation for a uid and package. When
 * invokeSuspend runs, runSuspend stores the result in input, sets the top bit of suspendFlags and
 * hands this continuation to Closer2.execute, whose return value becomes the resume result.
 * checkOpAllowed reads a Context, an op name, a uid and a package name from its arguments in that
 * order, and returns the mode that noteOp gives back.
 */
package app.core

import android.app.AppOpsManager
import android.content.Context
import android.os.Build

@ys
class PermissionCheckContinuation(completion: Dispatchable124<Any?>) : SuspendContinuation7(completion) {

    var secondSlot: Any? = null
    var firstSlot: Any? = null
    /**
     * Holds the value handed to the continuation when it resumes, written by runSuspend just
     * before Closer2.execute receives this object.
     */
    var input: Any? = null
    var suspendFlags: Int = 0
    var sixthSlot: Any? = null
    var thirdSlot: Any? = null
    var eighthSlot: Any? = null
    var fourthSlot: Any? = null
    var seventhSlot: Any? = null
    var ninthSlot: Any? = null
    var fifthSlot: Any? = null

    private fun runSuspend(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a key-derived divisor. Only remainder 3 is handled here,
        // and every other remainder is passed on to the superclass dispatcher with the same
        // arguments.
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            3 -> {
                this.input = args[0]
                // OR with Integer.MIN_VALUE sets only the sign bit and keeps every other flag bit,
                // so flags set before this resumption are not lost.
                this.suspendFlags = this.suspendFlags or Integer.MIN_VALUE
                Closer2.execute(null, null, this)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    @ys
    override fun invokeSuspend(result: Any?): Any? = runSuspend(203364, result)
    override fun dispatch(selector: Int, vararg args: Any?): Any? = runSuspend(selector, *args)


    companion object {

        @JvmStatic
        fun checkOpAllowed(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
            // Arguments must be a Context, a String, an Int and a String in this order; any other
            // type or a shorter array throws from the cast or the index.
            8 -> {
                val context = args[0] as Context
                val str = args[1] as String
                val int = args[2] as Int
                val packageName = args[3] as String
                // Below API 19 there is no AppOpsManager; the op then counts as mode 1
                if (Build.VERSION.SDK_INT >= 19) {
                    // Both keys are cut to 16 bits and sign-extended. blendKey plus the
                    // character's position shifts each glyph index before masking, so the same
                    // input character maps differently at different positions.
                    val blendKey = KeyBlend.blend(KeyState.key(), 21735).toShort().toInt()
                    val maskKey = KeyMix.combine(KeyState.key(), 15723).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val glyph = GlyphMapper.forCodePoint(codePoint)
                        val index = glyph.toIndex(codePoint)
                        codes[count] = glyph.fromIndex(CodeMask.apply(index - (blendKey + count), maskKey))
                        count++
                    }
                    (context.getSystemService(String(codes, 0, count)) as AppOpsManager).noteOp(str, int, packageName)
                } else {
                    1
                }
            }
            else -> null
        }
    }
}
