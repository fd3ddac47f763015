package app.core

import com.fendaria.clarity.mobile.R

/**
 * Card that offers generating a share code.
 */
class ShareCodeViewModel(
    var view: ViewHost2,
    val navigator: Dispatcher55 = ServiceLocator.lookup(207200) as Dispatcher55
) : BaseStatusViewModel(R.id.card_id_generate_code_card) {

    /**
     * Posts the card's header and body text.
     */
    override fun initData() {
        val header = view.viewContext.getString(R.string.profile_share_generate_button)
        val body = view.viewContext.getString(R.string.profile_share_generate_body)

        headerBodyArgs.postValue(StringPair4(header, body))
    }

    /**
     * Behavior when the button is pressed.
     */
    override fun onClickAction() {
        navigator.dispatch(58007, CardEvent.GENERATE_CODE)

        baseViewModel?.launchFragment?.postValue(
            NavOptions(
                StringCodec.decode(
                    "",
                    KeyMath.mix(KeySeed.value(), 15552).toShort(),
                    KeyBlend.combine(KeySeed.value(), 18576).toShort()
                )
            )
        )
    }
}
