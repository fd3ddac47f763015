/*
 * Builds a DayRangesDetailsCard on request and offers a left fold over a DoubleArray. Both entry
 * points pick a branch from the remainder of the marker after dividing by a key-derived value.
 * Markers that match no branch go to the base class or yield null.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountStateFactory(
    @JvmField val repository: ViewModelRouter,
    @JvmField val scope: ViewHost2
) : LambdaBase<DayRangesDetailsCard>(0), ValueFactory {

    private fun createAccountState(marker: Int, vararg args: Any?): Any? {
        val index = marker % (0x4f9f5f50 xor LoggingKt.getKey())
        // Only index 948 is built here. Any other index goes to the base class, and it passes the
        // reduced index rather than the original marker.
        return when (index) {
            948 -> {
                DayRangesDetailsCard(
                    scope,
                    ClarityApiClient(account = repository.accountSource.dispatch(151488) as ClarityAccount)
                )
            }

            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(marker: Int, vararg args: Any?): Any? {
        return createAccountState(marker, *args)
    }

    companion object {
        @JvmStatic
        fun foldDoubles(marker: Int, vararg args: Any?): Any? {
            return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    var accumulator = args[1]
                    val operation = args[2] as PairCallback
                    for (element in values) {
                        accumulator = operation.invoke(accumulator, element)
                    }
                    // An empty array returns the starting accumulator unchanged. With values 1.0
                    // and 2.0, a start of 0.0 and an adding operation, the result is 3.0.
                    accumulator
                }

                else -> null
            }
        }
    }
}
