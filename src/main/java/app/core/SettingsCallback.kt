/*
 * Handles a loaded MobileSettings for SettingsViewModel: handle passes it to getSettingsSuccess,
 * clears isRefreshing and returns UnitValue.INSTANCE, while other ids go to LambdaBase's dispatch.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@Keep
class SettingsCallback(@JvmField val viewModel: SettingsViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue> {
    private fun handle(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1298 -> {
                val settings = args[0] as MobileSettings
                viewModel.getSettingsSuccess(settings)
                // The refresh flag is cleared only after getSettingsSuccess returns, so an
                // exception there leaves it unchanged.
                viewModel.isRefreshing.postValue(false)
                UnitValue.INSTANCE
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor KeyState.key())) {
            // Wraps the given settings handler in a BlockChain2; every other remainder gives null.
            2 -> BlockChain2(args[0] as Dispatchable16<MobileSettings, UnitValue>)
            else -> null
        }
    }
}
