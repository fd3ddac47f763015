/*
 * Maps SelectionKind ordinals to case numbers: PRIMARY to 1, SECONDARY to 2, and every other
 * constant stays 0.
 */
package app.core

@Keep2
class SelectionKindSwitchMap {

    companion object {
        @JvmField
        val switchMapSelectionKind = IntArray(SelectionKind.values().size)

        init {
            switchMapSelectionKind[SelectionKind.PRIMARY.ordinal] = 1
            switchMapSelectionKind[SelectionKind.SECONDARY.ordinal] = 2
        }
    }
}
