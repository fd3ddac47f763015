/*
 * Dialog fragment that builds a list-choice dialog from its arguments bundle. onCreateDialog
 * forwards to a token dispatcher whose branch reads a title, a string array of items, a selected
 * id and a listener name from the arguments. It wires them into a DialogBuilder with a
 * ChoiceDialogListener and a cancel button, then returns the built AppDialog. Tokens that match no
 * branch fall through to the base class dispatch. The companion object derives four key strings at
 * class load: three by shifting each code point of a source string by a seed plus its position,
 * and the fourth through TokenDecoder.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import com.fendaria.clarity.mobile.R

class ConfirmDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return dispatchDialog(69082, savedInstanceState) as Dialog
    }

    companion object {
        private val titleKey: String
        private val messageKey: String
        private val positiveKey: String
        private val negativeKey: String

        init {
            // The seed is truncated to 16 bits by toShort; each title code point is lowered by the
            // seed plus its position, so position 2 with seed k drops by k + 2.
            val titleSeed = (DispatchKey.value() xor 0x3fdf).toShort()
            // The buffer is sized to the source length; each code point fills one slot and the
            // length counter tracks how many are filled, so the String takes only that prefix.
            val titleCodes = IntArray("".length)
            val titleCursor = CharCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val codePoint = titleCursor.next()
                val category = CodePointCategory.of(codePoint)
                titleCodes[titleLength] = category.fromCodePoint(category.codePointAt(codePoint) - IntAdd.sum(titleSeed.toInt(), titleLength))
                titleLength = IntPlus.sum(titleLength, 1)
            }
            titleKey = String(titleCodes, 0, titleLength)

            // Unlike the title, the message adds seed plus position to each code point instead of
            // subtracting it.
            val messageSeed = (RandomKeyGen3.nextKey() xor -22208).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val category = CodePointCategory.of(codePoint)
                val value = category.codePointAt(codePoint)
                messageCodes[messageLength] = category.fromCodePoint(IntPlus.sum(IntAdd.sum(messageSeed.toInt(), messageLength), value))
                messageLength += 1
            }
            messageKey = String(messageCodes, 0, messageLength)

            val positiveSeed = (DispatchKey.value() xor 0x68ec).toShort()
            // The positive key subtracts both the position-based offset and this second 16-bit
            // shift from each code point.
            val positiveShift = (DispatchKey.value() xor 0x53e7).toShort()
            val positiveCodes = IntArray("".length)
            val positiveCursor = CharCursor("")
            var positiveLength = 0
            while (positiveCursor.hasNext()) {
                val codePoint = positiveCursor.next()
                val category = CodePointCategory.of(codePoint)
                positiveCodes[positiveLength] = category.fromCodePoint(
                    category.codePointAt(codePoint) - IntSum.sum(positiveSeed.toInt(), positiveLength) - positiveShift.toInt()
                )
                positiveLength += 1
            }
            positiveKey = String(positiveCodes, 0, positiveLength)

            // The negative key comes from a single TokenDecoder call with two 16-bit seeds instead
            // of an inline loop.
            val negativeSeed = KeyMix.mix(RandomKeyGen3.nextKey(), -29712).toShort()
            negativeKey = TokenDecoder.decode("", negativeSeed, (RandomKeyGen3.nextKey() xor -12106).toShort())
        }
    }

    /**
     * Only branch 16 is handled here; every other reduced state goes to the base class dispatch.
     */
    private fun dispatchDialog(token: Int, vararg args: Any?): Any? {
        val state = token % (0x4f9f5f50 xor DispatchKey.value())
        when (state) {
            16 -> {
                val savedInstanceState = args[0] as Bundle?
                val dialogBuilder = DialogBuilder(requireContext())
                // A missing arguments bundle or a missing title entry yields an empty title
                // instead of null.
                val title = arguments?.getString(
                    KeyDecoder.decode(
                        "",
                        KeyBlend.blend(RandomKeyGen3.nextKey(), -32438).toShort(),
                        (RandomKeyGen3.nextKey() xor 0xffffebc6.toInt()).toShort()
                    )
                ) ?: ""
                // Items stay null when the arguments or the entry are absent, and are passed
                // unchanged to both the listener and the builder params.
                val items = arguments?.getStringArray(
                    MessageDecoder.decode(
                        "",
                        (StringKey.value() xor 0x15e2).toShort(),
                        (StringKey.value() xor 0x7d5d).toShort()
                    )
                )
                val selectedId = arguments?.getString(
                    ValueDecoder.decode("", KeyBlend.blend(StringKey.value(), 6917).toShort())
                ) ?: ""
                val listener = arguments?.getString(
                    LabelDecoder.decode("", KeyMix.mix(DispatchKey.value(), 19296).toShort())
                ) ?: ""
                // The builder returned by each dispatch call is not used further; later steps keep
                // working on dialogBuilder itself.
                val titled = dialogBuilder.dispatch(226414, title) as DialogBuilder
                val choiceListener = ChoiceDialogListener(this, items, selectedId, listener)
                // Items and the click listener are set directly on the builder params, so choosing
                // a row goes through ChoiceDialogListener, which receives this fragment, the
                // items, the selected id and the listener name.
                val params = dialogBuilder.params
                params.items = items
                params.onItemClickListener = choiceListener
                // The cancel button is labelled with the app's buttons_cancel string and uses
                // DismissClickListener3.
                val withCancel = dialogBuilder.dispatch(138147, getString(R.string.buttons_cancel), DismissClickListener3) as DialogBuilder
                val dialog = dialogBuilder.dispatch(260917) as AppDialog
                return dialog
            }
        }
        return super.dispatch(state, *args)
    }

    /**
     * Every dispatch goes through dispatchDialog, so callers using the base dispatch also reach
     * branch 16.
     */
    override fun dispatch(token: Int, vararg args: Any?): Any? = dispatchDialog(token, *args)
}
