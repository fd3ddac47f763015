/*
 * Posts the arguments for an information dialog with retry and cancel labels to the card's base
 * view model. The invoke call reads the title, body and button labels from resources. Only when
 * both the base view model and its messageDialogArgs are present does it build two extra strings
 * and post a FragmentArgs with all six values.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R

@KeepMarker4
class ShareAcceptDialogFunction(val viewModelProvider: SharingCodeAndDobCard) : LambdaBase<MT>(1), Dispatchable16<Context, MT> {

    override fun invoke(context: Context): MT {
        val resources = context.resources

        val infoTitle = resources.getString(R.string.share_accept_infoModalTitle)
        val infoBody = resources.getString(R.string.profile_share_accept_error_body)
        val retryButton = resources.getString(R.string.buttons_retry)
        val cancelButton = resources.getString(R.string.buttons_cancel)

        val baseViewModel = viewModelProvider.baseViewModel
        if (baseViewModel != null) {
            val messageDialogArgs = baseViewModel.messageDialogArgs
            if (messageDialogArgs != null) {
                // encoded literal
                val firstKey = (MixSeed.value() xor 0x5c68).toShort().toInt()
                val secondKey = (MixSeed.value() xor 0x6a96).toShort().toInt()
                val firstCodes = IntArray("".length)
                val firstCursor = CodePointCursor("")
                var firstCount = 0
                while (firstCursor.hasNext()) {
                    val codePoint = firstCursor.next()
                    val glyph = GlyphMap.of(codePoint)
                    // Each code point moves down by firstKey plus its position, then up by
                    // secondKey; with firstKey 4 and secondKey 6 at position 2, the net change is
                    // 0.
                    val shifted = glyph.codeOf(codePoint) - (firstKey + firstCount)
                    firstCodes[firstCount] = glyph.charOf(shifted + secondKey)
                    firstCount = PlusOps.plus(firstCount, 1)
                }
                val firstExtra = String(firstCodes, 0, firstCount)

                // encoded literal
                val thirdKey = (KeySeed.value() xor 0x7113).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondCursor = CodePointCursor("")
                var secondCount = 0
                while (secondCursor.hasNext()) {
                    val codePoint = secondCursor.next()
                    val glyph = GlyphMap.of(codePoint)
                    secondCodes[secondCount] = glyph.charOf(glyph.codeOf(codePoint) - (thirdKey + thirdKey + thirdKey + secondCount))
                    secondCount++
                }
                val secondExtra = String(secondCodes, 0, secondCount)

                messageDialogArgs.postValue(
                    FragmentArgs(infoTitle, infoBody, retryButton, cancelButton, firstExtra, secondExtra)
                )
            }
        }
        // The same result is returned when either value is absent, so callers cannot tell whether
        // dialog arguments were posted.
        return MT.l
    }
}
