/*
 * Handles a request failure for a MessageViewModel as a three-argument function. It hides the
 * loading indicator, clears the content, and asks the view model to show a network error dialog
 * whose text comes from MessageDecoder.
 */
package app.core

/** Called when a request fails: resets the loading state and content and shows a network error dialog. */
class NetworkErrorHandler(
    @JvmField val viewModel: MessageViewModel,
    @JvmField val title: String,
) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {

    private fun route(id: Int, vararg args: Any?): Any? {
        val selector = id % (0x4f9f5f50 xor DispatchSeed.value())
        return when (selector) {
            513 -> onError(args[0], args[1], args[2])
            else -> super.dispatch(selector, *args)
        }
    }

    private fun onError(
        let: Any?,
        cancellable: Any?,
        fn: Any?,
    ): UnitValue {
        // The casts check the argument types, a String, a String and a Number, and throw
        // ClassCastException on mismatch; their values are not used.
        let as String
        cancellable as String
        (fn as Number).toInt()
        viewModel.apply {
            // The indicator is hidden and the content emptied before the dialog is requested.
            loadingIndicator.postValue(IndicatorState.HIDDEN)
            content.postValue("")
            showNetworkErrorDialog(MessageDecoder.decode("", KeyBlender.blend(CipherSeed.value(), 20879).toShort()))
        }
        return UnitValue.VALUE
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)
}
