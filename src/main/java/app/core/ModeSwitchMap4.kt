package app.core

@Keep2
object ModeSwitchMap4 {

    @JvmField
    val `$SwitchMap$we$Mode` = IntArray(Mode.values().size)

    @JvmField
    val `$SwitchMap$we$Mode$`: IntArray

    init {
        `$SwitchMap$we$Mode`[Mode.PRIMARY.ordinal] = 1
        `$SwitchMap$we$Mode`[Mode.SECONDARY.ordinal] = 2
        `$SwitchMap$we$Mode`[Mode.TERTIARY.ordinal] = 3
        `$SwitchMap$we$Mode`[Mode.QUATERNARY.ordinal] = 4
        `$SwitchMap$we$Mode$` = IntArray(Mode.values().size)
        `$SwitchMap$we$Mode$`[Mode.PRIMARY.ordinal] = 1
        `$SwitchMap$we$Mode$`[Mode.SECONDARY.ordinal] = 2
        `$SwitchMap$we$Mode$`[Mode.TERTIARY.ordinal] = 3
        `$SwitchMap$we$Mode$`[Mode.QUATERNARY.ordinal] = 4
    }
}
