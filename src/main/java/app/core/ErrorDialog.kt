/*
 * Shows a warning AlertDialog for a Context passed through the integer dispatch protocol. The
 * incoming code is reduced modulo a runtime-keyed divisor. Reduced codes 1 and 1298 each rebuild
 * the title, message and both button labels from keyed per-character shifts before showing the
 * dialog. The two branches differ only in their key sources and in what they return. Any other
 * reduced code is passed to the base class.
 */
package app.core

import android.app.AlertDialog
import android.content.Context
import com.fendaria.clarity.mobile.R

object ErrorDialog : LambdaBase<VoidValue>(1), Dispatchable16<Context, VoidValue> {

    private fun showDialog(i: Int, vararg args: Any?): Any? {
        // Dispatch codes are reduced by a runtime key before matching
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (code) {
            1 -> {
                // args[0] must be a Context: an empty args array throws
                // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
                val context = args[0] as Context

                val dialogTitle = run {
                    val key = KeyMerge.merge(NonceSource.value(), -16892).toShort()
                    // The output buffer gets one slot per char of the source text, which bounds
                    // how many entries the loop can write.
                    val chars = IntArray("".length)
                    val text = CodePointReader("")
                    var len = 0
                    while (text.hasNext()) {
                        val ch = text.next()
                        val codec = GlyphCodec.forChar(ch)
                        // Each output code is the input code minus twice the key plus the current
                        // position; with key 3 at position 2, code 100 becomes 100 - (3 + 3 + 2) =
                        // 92.
                        chars[len] = codec.fromCode(codec.toCode(ch) - (key + key + len))
                        len = IntJoin.join(len, 1)
                    }
                    // Only the first len slots are used, and String reads them as code points,
                    // throwing IllegalArgumentException for any invalid one.
                    String(chars, 0, len)
                }

                val dialogMessage = run {
                    val key = (SaltSource.value() xor 0x3516).toShort()
                    val chars = IntArray("".length)
                    val text = CodePointReader("")
                    var len = 0
                    while (text.hasNext()) {
                        val ch = text.next()
                        val codec = GlyphCodec.forChar(ch)
                        chars[len] = codec.fromCode(codec.toCode(ch) - IntSum.sum(key.toInt(), len))
                        len++
                    }
                    String(chars, 0, len)
                }

                // The negative-button label is keyed from NonceSource, the same source used for
                // the title and the positive label in this branch.
                val neutralButtonText = StringDecoder.decode("", (NonceSource.value() xor -21460).toShort())

                val positiveButtonText = run {
                    val offset = KeyFold.fold(NonceSource.value(), -8749).toShort()
                    val key = KeyBlend.blend(NonceSource.value(), -18745).toShort()
                    val chars = IntArray("".length)
                    val text = CodePointReader("")
                    var len = 0
                    while (text.hasNext()) {
                        val ch = text.next()
                        val codec = GlyphCodec.forChar(ch)
                        // Here the shift subtracts offset plus position, then the key; with offset
                        // 4 and key 1 at position 0, code 100 becomes 95.
                        chars[len] = codec.fromCode(codec.toCode(ch) - (offset + len) - key)
                        len = IntSum.sum(len, 1)
                    }
                    String(chars, 0, len)
                }

                // Build and show the dialog
                AlertDialog.Builder(context)
                    .setTitle(dialogTitle)
                    .setMessage(dialogMessage)
                    .setIcon(R.drawable.ic_warning)
                    .setNegativeButton(neutralButtonText, NoOpDialogListener)
                    .setPositiveButton(positiveButtonText, ErrorDialogClickListener.INSTANCE)
                    .show()
                // This branch returns null to the caller, unlike the 1298 branch.
                null
            }
            1298 -> {
                val context = args[0] as Context

                val dialogTitle = run {
                    val offset = KeyMerge.merge(PepperSource.value(), 12224).toShort()
                    val key = (PepperSource.value() xor 0x7945).toShort()
                    val chars = IntArray("".length)
                    val text = CodePointReader("")
                    var len = 0
                    while (text.hasNext()) {
                        val ch = text.next()
                        val codec = GlyphCodec.forChar(ch)
                        // The code minus offset plus position is combined with key through
                        // IntSum.sum, so key sets the final shift.
                        chars[len] = codec.fromCode(IntSum.sum(codec.toCode(ch) - (offset + len), key.toInt()))
                        len += 1
                    }
                    String(chars, 0, len)
                }

                val dialogMessage = MaskedText.decode("", KeyBlend.blend(SaltSource.value(), 23735).toShort())

                val neutralKey = KeyBlend.blend(DispatchKey.value(), 6825).toShort()
                val neutralSeed = DispatchKey.value()
                val neutralButtonText = ShiftedText.decode("", neutralKey, (neutralSeed xor 0x2b37).toShort())

                val positiveButtonText = run {
                    val key = KeyFold.fold(DispatchKey.value(), 17682).toShort()
                    val chars = IntArray("".length)
                    val text = CodePointReader("")
                    var len = 0
                    while (text.hasNext()) {
                        val ch = text.next()
                        val codec = GlyphCodec.forChar(ch)
                        // Unlike the other loops, the input code is combined through IntJoin and
                        // IntMerge with three times the key and the position, not by plain
                        // subtraction.
                        chars[len] = codec.fromCode(IntMerge.merge(IntJoin.join(key + key + key, len), codec.toCode(ch)))
                        len = IntMerge.merge(len, 1)
                    }
                    String(chars, 0, len)
                }

                // Build and show the dialog
                AlertDialog.Builder(context)
                    .setTitle(dialogTitle)
                    .setMessage(dialogMessage)
                    .setIcon(R.drawable.ic_warning)
                    .setNegativeButton(neutralButtonText, NoOpDialogListener)
                    .setPositiveButton(positiveButtonText, ErrorDialogClickListener.INSTANCE)
                    .show()
                // Returns VoidValue.INSTANCE, the type given to LambdaBase, where branch 1 returns
                // null.
                VoidValue.INSTANCE
            }
            else -> super.dispatch(code, *args)
        }
    }

    /**
     * Every dispatch call goes through showDialog, which does the reduction and the fallback to
     * super.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? = showDialog(i, *args)
}
