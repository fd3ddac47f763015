/*
 * Builds a TimeInRangeCardVm on request, and offers a static helper that folds a float array from
 * its end back to its start; both are reached through integer-keyed dispatch. An instance keeps
 * its router and config for the build case: the glucose unit comes from config, and the account
 * comes from the router's account source wrapped in a new API client. Keys that match no case fall
 * through to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

class AccountUnitsProvider(
    val router: ViewModelRouter,
    val config: ViewHost2,
) : LambdaBase<TimeInRangeCardVm>(0), Invoker13<TimeInRangeCardVm> {

    override fun dispatch(key: Int, vararg extras: Any?): Any? = route(key, *extras)

    // The operation is picked by the key modulo a runtime seed.
    private fun route(key: Int, vararg extras: Any?): Any? {
        // The else branch hands LambdaBase this reduced index, not the original key.
        val index = key % (0x4f9f5f50 xor DispatchKey.seed())
        return when (index) {
            948 -> {
                val unit = config.appGlucoseUnit
                // The account is fetched again on every build, and the cast throws
                // ClassCastException if the source returns another type.
                TimeInRangeCardVm(
                    config,
                    unit,
                    ClarityApiClient(account = router.accountSource.dispatch(55563) as ClarityAccount),
                )
            }
            else -> super<LambdaBase>.dispatch(index, *extras)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg extras: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.seed())) {
            2 -> {
                val values = extras[0] as FloatArray
                val folder = extras[1] as FloatFolder
                val lastIndex = ArrayIndices.call(84416, values) as Int
                // A negative last index means the array is empty, so there is nothing to seed the
                // accumulator with.
                if (lastIndex < 0) {
                    val seed = CipherKey.seed()
                    throw UnsupportedOperationException(
                        MessageCipher.decode("", ((-28053).inv() and seed or (seed.inv() and 0x6d94.inv())).toShort()),
                    )
                }
                // Folds from the last element back to the first, passing each index along.
                var index = lastIndex - 1
                var acc = values[lastIndex]
                while (index >= 0) {
                    // For values [1, 2, 3], acc starts at 3 and the folder is called with (1, 2,
                    // 3), then with (0, 1, previous result). Each result is read back as a Number.
                    acc = (folder.dispatch(138645, index, values[index], acc) as Number).toFloat()
                    index = IndexMath.offset(index, -1)
                }
                acc
            }
            else -> null
        }
    }
}
