/*
 * Shows a success dialog after a code is shared, and takes short summaries from text. dispatch,
 * given an Android Context, builds a title, a message formatted with a string from the view model,
 * and a done label. It posts them as a ConfigEntry to the dialog arguments of the base view model.
 * The companion splits text and keeps the last piece, limited in length.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import java.util.regex.Pattern

@KeepMarker4
class ShareSuccessAction (@JvmField val viewModel: SharingCodeConfirmViewModel) : LambdaBase<UnitValue>(1), Callback {
    override fun dispatch(seed: Int, vararg callParams: Any?): Any? {
        val index = seed % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            1298 -> {
                val context = callParams[0] as Context
                val resources = context.resources
                val title: String = resources.getString(R.string.generic_success)
                val parameterizedString: String = resources.getString(R.string.share_confirm_successFormat, viewModel.dispatch(180340) as String)
                val doneLabel: String = resources.getString(R.string.buttons_done)
                val baseViewModel = viewModel.baseViewModel
                // If the base view model or its dialog arguments is null, nothing is posted, but
                // the call still returns UnitValue.
                if (baseViewModel != null) {
                    val messageDialogArgs = baseViewModel.messageDialogArgs
                    if (messageDialogArgs != null) {
                        val key = KeyState.key()
                        // The first decoder key, ((key or 0x4b7d) and (key.inv() or 19325.inv())),
                        // reduces to key xor 19325, because 0x4b7d is 19325.
                        messageDialogArgs.postValue(ConfigEntry(title, parameterizedString, doneLabel, "",
                                PairDecoder.decode("", ((key or 0x4b7d) and (key.inv() or 19325.inv())).toShort(),
                                        KeyMix.combine(KeyState.key(), 975).toShort()),
                                NameDecoder.decode("", KeyBlend.combine(SeedState.seed(), 28003).toShort())))
                    }
                }
                UnitValue.INSTANCE
            }
            else -> super<LambdaBase>.dispatch(index, *callParams)
        }

    }

    companion object {
        @JvmStatic
        fun takeSummary(posX : Int , vararg serializedFormat: Any?): Any? {
            return when (posX % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val text = serializedFormat[0] as String
                    // Keeps only the last piece after splitting on the compiled pattern; a split
                    // that gives no pieces yields an empty string.
                    val noText = Pattern.compile(TokenDecoder.decode("", KeyBlend.combine(SeedState.seed(), 26499).toShort())).split(text)
                    val last = if (noText.size > 0) noText[noText.size - 1] else ""
                    // Longer pieces are cut to their first 100 characters; a 150-character tail
                    // keeps characters 0 to 99.
                    if (last.length > 100) last.substring(0, 100) else last
                }
                else -> null
            }

        }
    }
}
