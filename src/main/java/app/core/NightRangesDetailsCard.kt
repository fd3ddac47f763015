/*
 * A target-ranges view model tied to the night ranges details card id, with the third constructor
 * flag set to false; its dispatch handles one reduced opcode itself and passes every other code to
 * the parent.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Retain
class NightRangesDetailsCard(
    config: ViewHost2,
    apiClient: ClarityApiClient,
    router: ScreenRouter = ScreenRouter()
) : TargetRangesViewModel(config, R.id.card_id_night_ranges_details_card, false, apiClient, router) {

    private fun handleCardOp(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4f9f5f50 xor OpcodeKey.value())
        return when (reduced) {
            3 -> {
                // Both short arguments to the decoder are derived from the runtime salt, so the
                // returned text depends on that salt value.
                val first = BitFolder.fold(SaltSource.value(), 11472).toShort()
                val salt = SaltSource.value()
                ShiftDecoder.decode(
                    "",
                    first,
                    ((17862.inv() and salt) or (salt.inv() and 0x45c6)).toShort()
                )
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = handleCardOp(op, *args)

}
