package app.core

/**
 * Holds a string decoded when the class is initialized.
 */
object ReportConstants {
    @JvmField
    val CONSTANT_TEXT: String = PairKeyDecoder.decode(
        "",
        KeyBlend.blend(BuildKey.value(), -28393).toShort(),
        KeyBlend.blend(BuildKey.value(), -217).toShort()
    )
}
