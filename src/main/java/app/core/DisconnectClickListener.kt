/*
 * Turns a disconnect-button click into a confirmation-dialog request on the fragment's view model,
 * and offers a string-joining helper. onClick forwards the view to dispatch. On case 2731,
 * dispatch reads four string resources through the model's app. It then builds a tag from a masked
 * literal and posts all five values as one MessageDialogArgs to messageDialogArgs. joinNonEmpty is
 * independent of the click path and shares only the runtime seed objects with it.
 */
package app.core

import android.view.View
import android.text.TextUtils
import com.fendaria.clarity.mobile.R

@Keep2
class DisconnectClickListener(@JvmField val viewModel: PharmacyConnectionFragment) : View.OnClickListener {
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
            2731 -> {
                val view = args[0] as View?
                val model = viewModel.viewModel
                val app = model.app
                // With no app, no resource can be resolved, so the click is ignored and nothing is
                // posted.
                if (app != null) {
                    val title: String = app.getString(R.string.profile_walgreens_manage_disconnectConfirmation_title)
                    val message: String = app.getString(R.string.profile_walgreens_manage_disconnectConfirmation_message)
                    val messageDialogArgs = model.messageDialogArgs
                    val positive = app.getString(R.string.buttons_disconnect)
                    val negative = app.getString(R.string.buttons_cancel)
                    // dialog tag, decoded from a masked literal with runtime keys
                    val tagKey = KeyBlender.blend(DispatchKey.value(), 18585).toShort()
                    // Both tag keys derive from DispatchKey at call time. The character at
                    // position 2 becomes byteLength(cp) minus (tagKey + 2) minus tagShift.
                    val tagShift = (DispatchKey.value() xor 0x2c26).toShort()
                    val tagCodes = IntArray("".length)
                    val tagCursor = CharCursor("")
                    // tagLength counts the filled slots, and the String built below reads only
                    // those.
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val cp = tagCursor.nextChar()
                        val category = CodePointCategory.of(cp)
                        tagCodes[tagLength] =
                            category.toCodePoint(category.byteLength(cp) - (tagKey + tagLength) - tagShift)
                        tagLength = IntAdder.add(tagLength, 1)
                    }
                    val tag = String(tagCodes, 0, tagLength)
                    // The disconnect and cancel labels go in as the positive and negative buttons,
                    // and the tag travels in the same args object.
                    messageDialogArgs.postValue(MessageDialogArgs(title, message, positive, negative, tag))
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(v: View?) {
        dispatch(313528, v)
    }

    companion object {
        @JvmStatic
        fun joinNonEmpty(a: String?, b: String?): String? {
            // The result starts as b, so a null or empty a returns b unchanged, even when b is
            // itself null or empty.
            var result = b
            if (!TextUtils.isEmpty(a)) {
                // If b is empty, a is returned bare. For example, a = "x" and b = "" gives "x".
                // Only when both are non-empty is the wrapped form built.
                result = if (TextUtils.isEmpty(b)) a else {
                    // The prefix keys come from MaskSeed, the separator key from OffsetSeed and
                    // the suffix key from DispatchKey, so each piece depends on a different
                    // runtime seed.
                    val prefixKey = (MaskSeed.value() xor 0x2c28).toShort()
                    val prefixShift = (MaskSeed.value() xor 0x2e3f).toShort()
                    val prefix = StringDecoderB.decode("", prefixKey, prefixShift)

                    // separator, decoded from a masked literal with a runtime key
                    val separatorKey = KeyMixer.mix(OffsetSeed.value(), 26462).toShort()
                    val separatorCodes = IntArray("".length)
                    val separatorCursor = CharCursor("")
                    var separatorLength = 0
                    while (separatorCursor.hasNext()) {
                        val cp = separatorCursor.nextChar()
                        val category = CodePointCategory.of(cp)
                        // separatorKey is fed three times through IntAdder.add and IntSum.of. The
                        // position is then added, and the total is added to byteLength(cp), so
                        // position 1 uses that combination plus 1.
                        var shift = IntSum.of(
                            IntAdder.add(separatorKey.toInt(), separatorKey.toInt()),
                            separatorKey.toInt()
                        )
                        shift += separatorLength
                        separatorCodes[separatorLength] = category.toCodePoint(shift + category.byteLength(cp))
                        separatorLength++
                    }
                    val separator = String(separatorCodes, 0, separatorLength)

                    val suffix = TextUnmasker.decode("", (DispatchKey.value() xor 0xe2b).toShort())
                    // The pieces are joined in a fixed order: prefix, a, separator, b, suffix.
                    prefix + a + separator + b + suffix
                }
            }
            return result
        }
    }
}
