/*
 * Turns taps into a call to the view model's onStoreLocator by routing onClick through a
 * remainder-keyed handler. The same handler is public as invoke. The companion adds two helpers, a
 * map builder keyed by a selector and a non-empty check for a short array.
 */
package app.core

import android.view.View
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensViewModel

class StoreLocatorClickListener(@JvmField val viewModel : ProfileWalgreensViewModel) : View.OnClickListener{
    override fun onClick(view: View){
        handleClick(217603, view)
    }

    private fun handleClick(taskId: Int, vararg args: Any?): Any?{
        val mod = taskId % (0x4f9f5f50 xor DispatchSeed.value())
        return when(mod){
            2731 -> {
                viewModel.onStoreLocator()
                null
            }
            else -> {
                null
            }
        }
    }

    fun invoke(taskId: Int, vararg args: Any?): Any?{
        return handleClick(taskId, *args)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildKeyedMap(taskId: Int, vararg args: Any?): Any?{
            val mod = taskId % (0x4f9f5f50 xor DispatchSeed.value())
            return when(mod){
                2 -> {
                    val items = args[0] as ItemSequence<Any?>
                    // Fills the caller's map in place and returns that same map. An item whose key
                    // repeats an earlier one overwrites it, so the last item for each key wins.
                    val map = args[1] as MutableMap<Any?, Any?>
                    val selector = args[2] as Dispatchable16<Any?, Any?>
                    for (item in items) {
                        map[selector.dispatch(300584, item)] = item
                    }
                    map
                }
                3 -> {
                    (args[0] as ShortArray).isNotEmpty()
                }
                else -> {
                    null
                }
            }
        }
    }
}
