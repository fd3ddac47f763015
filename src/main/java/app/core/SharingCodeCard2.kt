/*
 * Shows a header-body-chevron card whose registerObservers adds two observers on a
 * ManageConsentCard model. The overridden registerObservers and cardId both go back through
 * dispatch by numeric id. The branch with remainder 5 calls the base registerObservers directly
 * and then observes tokenData and usernameData. Unknown ids go to the base card's invokeById.
 */
package app.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class SharingCodeCard2(context: Context) : HeaderBodyChevronCard<ScreenViewModel>(context) {

    // Routes member ids to their bodies; unknown ids go to the base card.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // Remainders other than 5, 1903 and 3109 go to the base card, which receives the reduced
        // id.
        val id = i % (0x4f9f5f50 xor KeyState.key())
        when (id) {
            5 -> {
                val model = os[0] as ScreenViewModel
                val owner = os[1] as LifecycleOwner
                // The explicit super call goes straight to the base registerObservers, so it does
                // not re-enter the override below, which would dispatch again.
                super<HeaderBodyChevronCard>.registerObservers(model, owner)
                // A model that is not a ManageConsentCard throws ClassCastException here, after
                // the base observers are already registered.
                val consentModel = model as ManageConsentCard
                consentModel.tokenData.observe(owner, ChangeObserver2(consentModel))
                consentModel.usernameData.observe(owner, LiveDataObserver2(consentModel))
                return null
            }
            1903 -> return cardIdValue
            3109 -> {
                val baseView = os[0] as BaseView
                val owner = os[1] as LifecycleOwner
                registerObservers(baseView as ScreenViewModel, owner)
                return null
            }
            else -> return super<HeaderBodyChevronCard>.invokeById(id, *os)
        }
    }

    override fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    override fun registerObservers(model: ScreenViewModel, owner: LifecycleOwner) {
        // Observer setup is not done in this method. It is routed through dispatch with id 360683.
        dispatch(360683, model, owner)
    }

    override val cardId: String get() = dispatch(17251) as String

    @JvmField
    val cardIdValue: String = run {
        val encoded = ""
        // toShort().toInt() sign-extends the low 16 bits of the XOR result.
        val key = (SeedState.seed() xor 0x343e).toShort().toInt()
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // key does not change inside the loop, so shift is the same for every code point. Each
            // code point is lowered by shift plus its index.
            val shift = Sums.add(key, key) + key
            codes[n] = codec.fromCode(codec.toCode(c) - (shift + n))
            n++
        }
        String(codes, 0, n)
    }

    companion object {
        @JvmField
        val CARD_ID: String = DualKeyDecoder.decode(
            "",
            KeyMixer.mix(KeyState.key(), 15152).toShort(),
            (KeyState.key() xor 0x502a).toShort()
        )
    }
}
