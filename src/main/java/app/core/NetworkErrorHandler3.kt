/*
 * Three-argument callback that reacts to a network error for a MessagePresenter. It reports
 * NETWORK_ERROR to the analytics delegate, posts IDLE to the loading indicator and shows the
 * network error dialog with a message from MessageDecoder.
 */
package app.core

@Keep
class NetworkErrorHandler3(@JvmField val presenter: MessagePresenter) : LambdaBase<UnitValue>(3),
  TernaryFunction<String, String, Int, UnitValue> {

  private fun dispatchError(i: Int, vararg p1: Any?): Any? {
    val key = i % (0x4f9f5f50 xor ModulusSeed.value())
    return when (key) {
      513 -> {
        val text = p1[0] as String
        // Only the first argument is used. The second and third are only cast, so wrong types
        // still throw ClassCastException.
        p1[1] as String
        (p1[2] as Number).toInt()
        val seed = MaskSeed.value()
        // Passes a label from LabelDecoder and the text to TextHelpers, and the Int result is
        // discarded.
        TextHelpers.call(
          353009,
          LabelDecoder.decode("", (((-21601).inv() and seed) or (seed.inv() and 0x5460.inv())).toShort()),
          text
        ) as Int
        presenter.analyticsDelegate.dispatch(192302, AnalyticsEvent.NETWORK_ERROR)
        presenter.loadingIndicator.postValue(LiveValue.IDLE)
        presenter.showNetworkErrorDialog(
          MessageDecoder.decode(
            "", KeyBlender.blend(CipherSeed.value(), 12974).toShort(),
            KeyBlender.blend(CipherSeed.value(), 10425).toShort()
          )
        )
        UnitValue.VALUE
      }
      else -> super<LambdaBase>.dispatch(key, *p1)
    }
  }

  override fun dispatch(i: Int, vararg p1: Any?): Any? = dispatchError(i, *p1)
}
