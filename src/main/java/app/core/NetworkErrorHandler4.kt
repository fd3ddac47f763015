/*
 * Three-argument callback that shows a network error dialog through the base view's view model
 * when one exists. It then always signals the sink with true.
 */
package app.core

@Keep2
class NetworkErrorHandler4(val baseView: CardState, val sink: CardListView) : LambdaBase<Unit>(3), ThreeArgFunction<String, String, Int, Unit> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            513 -> handleError(os[0] as String, os[1] as String, (os[2] as Number).toInt())
            else -> super.dispatch(index, *os)
        }
    }

    private fun handleError(title: String, message: String, errorNumber: Int): Unit {
        val baseViewModel = this.baseView.baseViewModel
        // With no view model attached, the dialog is skipped but the sink below is still notified.
        if (baseViewModel != null) {
            // The dialog text comes from the base view's dispatch, not from the message argument.
            val dialogMessage = this.baseView.dispatch(245574) as String
            baseViewModel.showNetworkErrorDialog(
                StringDecoder.decode("", KeyMath.mix(RandomSource.nextInt(), 472).toShort(), KeyMath.mix(RandomSource.nextInt(), 4033).toShort()),
                dialogMessage
            )
        }
        this.sink.dispatch(276265, true)
        return Unit
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Returns the number of set bits in the given Int, for example 3 for 11.
                2 -> return Integer.bitCount(os[0] as Int)
            }
            return null
        }
    }
}
