package app.core

// Case labels for switches over Mode, indexed by ordinal.
@Kept
object EnumOrdinalMap {
    @JvmField
    val modeSwitchMap = IntArray(Mode.values().size)

    init {
        modeSwitchMap[Mode.PRIMARY.ordinal] = 1
        modeSwitchMap[Mode.SECONDARY.ordinal] = 2
    }
}
