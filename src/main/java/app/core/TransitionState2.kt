/*
 * Immutable value holding two optional kinds plus visibility and dismissable flags.
 */
package app.core

class TransitionState2(
    val primary: PrimaryKind?,
    val secondary: SecondaryKind?,
    val visible: Boolean,
    val dismissable: Boolean = false
) {
    companion object {
        /**
         * Baseline state with no kinds, hidden and not dismissable.
         */
        val DEFAULT = TransitionState2(
            primary = null,
            secondary = null,
            visible = false
        )
    }
}
