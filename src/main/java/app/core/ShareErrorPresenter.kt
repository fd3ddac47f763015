/*
 * Shows a retry/cancel error dialog when generating a share fails, and offers a static grouping
 * helper. Invoked as a three-argument function, dispatch id 513 sends an analytics event. It then
 * builds the title, body and button texts from string resources in the session's view context.
 * Finally it posts them as a ConfigEntry to the base view model's messageDialogArgs.
 */
package app.core

import com.fendaria.clarity.mobile.R

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/**
 * Presents a generic share error message dialog.
 */
@Keep2
class ShareErrorPresenter(
    val view: ConfirmCardViewModel,
) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {

    private fun showShareError(articleId: String, link: String, errorCode: Int): UnitValue {
        view.connector.dispatch(196139, AnalyticsEvent.SHARE_GENERATE_ERROR)
        val context = view.session.viewContext
        val title = context.getString(R.string.profile_share_error_title)
        val body = context.getString(R.string.profile_share_generate_error_body)
        val okText = context.getString(R.string.buttons_retry)
        val cancelText = context.getString(R.string.buttons_cancel)
        // Because of the safe calls, nothing is posted when baseViewModel or messageDialogArgs is
        // null, though the analytics event has already been sent.
        view.baseViewModel?.messageDialogArgs?.postValue(
            ConfigEntry(
                title,
                body,
                okText,
                cancelText,
                PairKeyDecoder.decode(
                    "",
                    KeyBlender.blend(SecondaryKeySource.get(), -18338).toShort(),
                    (SecondaryKeySource.get() xor -29677).toShort()
                ),
                SingleKeyDecoder.decode("", KeyFolder.fold(TertiaryKeySource.get(), 20107).toShort())
            )
        )
        return UnitValue.INSTANCE
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val reduced = id % DISPATCH_MODULUS
        return when (reduced) {
            513 -> showShareError(args[0] as String, args[1] as String, (args[2] as Number).toInt())
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
            2 -> groupByKey(
                args[0] as DoubleArray,
                args[1] as MutableMap<Any?, Any?>,
                args[2] as Dispatchable,
                args[3] as Dispatchable
            )
            else -> null
        }

        /** Adds each transformed element of [keys] to the list stored under its selected key in [destination]. */
        private fun groupByKey(
            keys: DoubleArray,
            destination: MutableMap<Any?, Any?>,
            selector: Dispatchable,
            elementTransform: Dispatchable,
        ): MutableMap<Any?, Any?> {
            // Each element's key comes from selector. getOrPut creates an empty ArrayList the
            // first time a key appears, so elements with duplicate keys append to one list. An
            // existing non-list value under a key makes the cast fail.
            for (element in keys) (destination.getOrPut(selector.dispatch(373487, element)) { ArrayList<Any?>() } as MutableList<Any?>).add(elementTransform.dispatch(35831, element))
            return destination
        }
    }
}
