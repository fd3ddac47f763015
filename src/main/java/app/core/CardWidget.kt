package app.core

import android.content.Context

/**
 * A concrete card view. [HeaderBodyCard] leaves [cardId] open for subclasses to supply; here the
 * id is an encoded constant decoded when the view is created.
 */
@Keep2
class CardWidget(context: Context) : HeaderBodyCard(context) {

    @Keep2
    override val cardId: String = StringDecoder.decode("", KeyMixer.mix(PrimarySeed.get(), 10517).toShort())

    companion object {
        @Keep2
        @JvmField
        val TAG: String = LabelDecoder.decode("", KeyMixer.mix(PrimarySeed.get(), 18575).toShort())
    }
}
