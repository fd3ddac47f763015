/*
 * Reacts to loaded balance points on a profile view model, and also holds static helpers for
 * grouping bytes and parsing numbers in a given radix. When points arrive, the handler clears the
 * loading indicator and converts the points into a pair through the view model's companion
 * dispatcher. It then shows that pair and posts a value to the VIP get-started state. Instance ids
 * that match no case go to the base class, and the static helpers can only be reached through
 * dispatchStatic.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.WalgreensBalancePoints
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensViewModel

class BalancePointsObserver(@JvmField val viewModel: ProfileWalgreensViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<WalgreensBalancePoints, UnitValue> {

    private fun onPointsLoaded(points: WalgreensBalancePoints): UnitValue {

        // Idle is posted before the points are shown, so the indicator is already cleared even if
        // the conversion or showPoints throws.
        viewModel.loadingIndicator.postValue(LiveValue.IDLE)

        viewModel.showPoints(ProfileWalgreensViewModel.Companion.dispatch(57556, points) as Pair<*, *>)
        viewModel.showVipGetStarted.postValue(IntPoint(8, 0))
        return UnitValue.INSTANCE
    }

    // Routes an operation id to its implementation, falling back to the base class
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a divisor derived from a key, and the remainder selects the
        // case; the remainder, not the raw id, is what goes to the base class.
        val index = id % (0x4f9f5f50 xor CipherKey.get())
        return when (index) {
            1298 -> onPointsLoaded(args[0] as WalgreensBalancePoints)
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

    companion object
    {
        @JvmStatic
        private fun groupByKey(bytes: ByteArray?, keySelector: Dispatchable16<Any?,Any?>?, valueSelector: Dispatchable16<Any?,Any?>?): Any? {

            // LinkedHashMap keeps keys in first-seen order, and a repeated key appends to its
            // existing list, so each byte adds exactly one value.
            val result = LinkedHashMap<Any?, MutableList<Any?>>()
            for (b in bytes!!) {
                val key = keySelector!!.dispatch(74201, Boxer.box(b))
                val valueList = result.getOrPut(key) { ArrayList() }
                val value = valueSelector!!.dispatch(158615, Boxer.box(b))
                valueList.add(value)
            }
            return result
        }

        // parseInt throws NumberFormatException if the text is null or is not a number in the
        // given radix.
        @JvmStatic
        private fun parseWithRadix(text: String?, radix: Int): Int =
            Integer.parseInt(text, RadixChecker.check(radix))

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor CipherKey.get())) {
                2 -> groupByKey(args[0] as ByteArray?, args[1] as Dispatchable16<Any?, Any?>?, args[2] as Dispatchable16<Any?, Any?>?)
                3 -> parseWithRadix(args[0] as String?, args[1] as Int)
                else -> null
            }

    }

}
