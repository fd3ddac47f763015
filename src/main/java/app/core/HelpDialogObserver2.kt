/*
 * Forwards each value this lifecycle Observer receives, cast to KeyValue, to the host fragment's
 * help dialog launcher. Dispatch reaches the same launcher after reducing the index. A companion
 * helper gets a header holder from the fragment manager and passes it to a transform. It then
 * makes exactly one holder call, chosen by the two flags.
 */
package app.core

import androidx.lifecycle.Observer

@Keep2
class HelpDialogObserver2<T>(
    @JvmField val dialogHost: CardFragment2
) : Observer<T> {

    /**
     * If the value is not a KeyValue, the cast throws ClassCastException.
     */
    override fun onChanged(value: T) {
        dialogHost.launchTirHelpDialog(value as KeyValue)
    }

    fun dispatch(index: Int, vararg args: Any?): Any? {
        when (index % (0x4f9f5f50 xor DispatchKey.value())) {
            2723 -> dialogHost.launchTirHelpDialog(args[0] as KeyValue)
        }
        return null
    }

    companion object {
        fun updateVisibility(
            header: FragmentManager2,
            isNewUser: Boolean,
            showSubscribeIcon: Boolean,
            transform: Dispatchable16<*, *>
        ) {
            val holder = header
                .dispatch(
                    230226
                ) as HeaderHolder
            transform
                .dispatch(
                    227681,
                    holder
                )

            // There are four outcomes: new user with the icon, new user without, other user with
            // the icon, other user without.
            if (isNewUser) {
                if (showSubscribeIcon) {
                    (
holder
                        .dispatch(
                            53741
                        )
                    )
                    return
                }

                (
holder
                    .dispatch(
                        214894
                    )
                )
                return
            }

            if (showSubscribeIcon) {
                (
holder
                    .dispatch(
                        245589
                    ) as Int
                )
                return
            }

            (
holder
                .dispatch(
                    157337
                ) as Int
            )
        }
    }

}
