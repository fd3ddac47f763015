/*
 * A status card that, after initData, posts a header and body text pair read from the host's view
 * context. On click, it passes the INVITATION_ACCEPTED event to the invitation dispatcher and asks
 * the parent view model to launch a fragment. Every entry point goes through dispatch, which
 * reduces its action code by a divisor read at runtime from DispatchKey.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
open class AcceptInvitationCard(
    @KeepMarker4 @JvmField var host: ViewHost2,
    @KeepMarker4 @JvmField var invitation: Dispatcher55 = MemoizingSupplier.handleStatic(207200) as Dispatcher55,
) : BaseStatusViewModel(R.id.card_id_accept_invitation_card) {

    companion object {
        @JvmStatic
        fun copyBytesInto(i: Int, vararg objArr: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            @Suppress("UNCHECKED_CAST")
            12 -> (objArr[0] as ByteArray).iterator().forEach { (objArr[1] as MutableCollection<Byte>).add(it) }.let { objArr[1] }
            else -> null
        }
    }

    override fun initData() {
        dispatch(168831)
    }

    override fun onClickAction() {
        dispatch(30725)
    }

    /**
     * The constants passed by initData and onClickAction choose a case only after this reduction.
     * Codes 6 to 9 read or replace host and invitation. Unmatched codes go to the superclass with
     * the reduced value, not the original one.
     */
    override fun dispatch(actionType: Int, vararg objects: Any?): Any? {
        when (val action = actionType % (0x4f9f5f50 xor DispatchKey.get())) {
            6 -> return this.invitation
            7 -> return this.host
            8 -> this.invitation = objects[0] as Dispatcher55
            9 -> this.host = objects[0] as ViewHost2
            3 -> {
                val header = host.viewContext.getString(R.string.profile_share_accept_header)
                val body = host.viewContext.getString(
                    R.string.profile_share_accept_body
                )
                // Header and body are posted together as one pair, so observers get both strings
                // in a single update.
                headerBodyArgs.postValue(StringPair4(header, body))
            }
            29 -> {
                invitation.dispatch(
                    138584, AnalyticsEvent.INVITATION_ACCEPTED
                )

                // The safe calls skip navigation when there is no parent view model or no
                // launchFragment, but the analytics dispatch above has already run by then.
                baseViewModel?.launchFragment?.postValue(
                    NavOptions(
                        HourlyWage.decode("", MixOp.apply(KeySource.nextInt(), -21951).toShort(), (KeySource.nextInt() xor 0xffffdc6d.toInt()).toShort())
                    )
                )
            }

            else -> return super.dispatch(action, *objects)
        }

        // Setter, text-posting and navigation cases end here with null; only the getters and the
        // superclass path return a value.
        return null
    }


}
