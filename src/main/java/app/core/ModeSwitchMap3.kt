package app.core

// Maps each Mode ordinal to its branch number.
@KeepMarker4
object ModeSwitchMap {
    @JvmField
    val switchMapMode = IntArray(Mode.values().size)

    init {
        switchMapMode[Mode.ALPHA.ordinal] = 1
        switchMapMode[Mode.BETA.ordinal] = 2
        switchMapMode[Mode.GAMMA.ordinal] = 3
        switchMapMode[Mode.DELTA.ordinal] = 4
        switchMapMode[Mode.EPSILON.ordinal] = 5
    }
}
