/*
 * Maps ConfigVariant ordinals to case numbers: PRIMARY to 1, SECONDARY to 2 and TERTIARY to 3,
 * with any other variant left at 0.
 */
package app.core

@Keep
object ConfigVariantSwitchMap {
    @JvmField
    val SWITCH_MAP = IntArray(ConfigVariant.values().size)

    init {
        SWITCH_MAP[ConfigVariant.PRIMARY.ordinal] = 1
        SWITCH_MAP[ConfigVariant.SECONDARY.ordinal] = 2
        SWITCH_MAP[ConfigVariant.TERTIARY.ordinal] = 3
    }
}
