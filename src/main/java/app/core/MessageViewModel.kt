/*
 * Keeps the entered text in currentText and publishes screen state through three SingleLiveEvent
 * fields plus the inherited loadingIndicator. handleAction is the single entry: branches record or
 * return the text, report whether input is non-empty while resetting messageList, start a lookup
 * through model with a StoreLookupTask and NetworkErrorHandler, or pass dialog results on. A
 * matching dialog key re-dispatches currentText. The MessageListener callbacks send both strings
 * into handleAction, and unknown ids go to the parent's dispatch.
 */
package app.core

@KeepMarker4
class MessageViewModel : MobileSettingsViewModel(), MessageListener {

    @KeepMarker4
    @JvmField
    val messageList: SingleLiveEvent<ArrayList<StoreLocation>> = SingleLiveEvent()
    @KeepMarker4
    @JvmField
    val text: SingleLiveEvent<String> = SingleLiveEvent()
    @KeepMarker4
    @JvmField
    val hasText: SingleLiveEvent<Boolean> = SingleLiveEvent()

    @KeepMarker4
    @JvmField
    var currentText: String = ""

    @KeepMarker4 companion object Companion {
        @KeepMarker4 @JvmField val tag: String

        init {
            // the literal is stored encoded and rebuilt code point by code point
            val keyShort = XorHelper.xor(RuntimeSeed.current(), 23353).toShort()
            // The array is sized by the literal's char count, which bounds its code point count;
            // index records how many code points were actually produced.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextChar()
                val category = CodePointCategory.of(codePoint)
                codes[index] = category.toCodePoint(category.byteLength(codePoint) - (keyShort + index))
                index++
            }
            tag = String(codes, 0, index)
        }
    }

    private fun handleAction(functionId: Int, vararg opParams: Any?): Any? {
        val reducedId = functionId % (0x4f9f5f50 xor DispatchKey.current())
        return when (reducedId) {
            2534 -> { val p1 = opParams[0] as String
                      val p2 = opParams[1] as String
                      MessageDialogActions.dispatchStatic(283942, this, p1, p2)
                      null }
            2536 -> { val p1 = opParams[0] as String
                      val p2 = opParams[1] as String
                      // The hash comparison is a cheap check before the expected key is rebuilt
                      // and compared; only an exact match re-dispatches currentText.
                      if (p1.hashCode() == 1706078407) {
                          val keyShort = KeyMask.apply(SessionSeed.current(), 7328).toShort()
                          val codes = IntArray("".length)
                          val reader = CodePointReader("")
                          var index = 0
                          while (reader.hasNext()) {
                              val codePoint = reader.nextChar()
                              val category = CodePointCategory.of(codePoint)
                              // Here the key is added three times before the position, unlike the
                              // tag's rebuild.
                              codes[index] = category.toCodePoint(category.byteLength(codePoint) - (keyShort + keyShort + keyShort + index))
                              index++
                          }
                          if (p1 == String(codes, 0, index)) {
                              dispatch(61394, currentText)
                          }
                      }
                      null
                          }
            4 -> { val p1 = opParams[0] as String
                    currentText=p1
                    null }
            3 -> { val p1 = opParams[0] as CharSequence
                    // hasText is true for any non-empty input, and messageList is replaced with an
                    // empty list on every call.
                    hasText.postValue(p1.length >0);messageList.postValue(ArrayList())
                    null }
            1 -> currentText
            2 -> { val p1 = opParams[0] as String
                    // When app is null nothing changes; otherwise the text is stored and the
                    // loading indicator posted before the lookup request goes to model.
                    app?.let { currentText = p1; loadingIndicator.postValue(LiveValue.SHOW); model?.dispatch(234064, p1, StoreLookupTask(it, this, p1), NetworkErrorHandler(this, p1)) }
                    null }
            else -> { super.dispatch(reducedId, *opParams) }
        }
    }

    override fun dispatch(functionId: Int, vararg params: Any?): Any? = handleAction(functionId, *params)

    /**
     * Both dialog callbacks enter handleAction with fixed ids and pass key and text unchanged.
     */
    override fun messageListenerOnCancel(@KeepMarker4 messageKey: String, @KeepMarker4 messageText: String) { handleAction(328679, messageKey, messageText) }

    override fun messageListenerOnOk(@KeepMarker4 messageKey: String, @KeepMarker4 messageText: String) { handleAction(117646, messageKey, messageText) }
}
