/*
 * A card view that inflates the plain-text card layout through HeaderCardView. It answers reduced
 * code 1903 with cardId and passes every other code to HeaderCardView.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R

@KeepMarker4
class PlainTextCard(@KeepMarker4 context: Context) : HeaderCardView(context, R.layout.card_plain_text) {

    @KeepMarker4
    override val cardId: String = ""

    // The member selector is reduced by the runtime dispatch key before matching.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            1903 -> cardId
            else -> super.dispatch(code, *os)
        }
    }

    companion object {
        @KeepMarker4 @JvmField val DEFAULT_KEY: String = ""
    }
}
