/*
 * Maps each Kind ordinal to 1, 2 or 3 for PRIMARY, SECONDARY and TERTIARY, while every other Kind
 * stays 0.
 */
package app.core

class KindSwitchMap {
    companion object {
        @JvmField
        val switchMap = IntArray(Kind.values().size)

        init {
            switchMap[Kind.PRIMARY.ordinal] = 1
            switchMap[Kind.SECONDARY.ordinal] = 2
            switchMap[Kind.TERTIARY.ordinal] = 3
        }
    }
}
