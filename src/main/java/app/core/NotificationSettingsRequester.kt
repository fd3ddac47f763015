/*
 * Loads and saves notification settings for an account through an API manager, and reports the
 * outcome to an optional listener. Each load or save hands the manager a callback wrapper around
 * this object and keeps the returned call in request, so the call can be cancelled later.
 * Responses come back through the response branch. A successful response logs its settings and
 * passes them back into the dispatcher; any other response passes its integer code back instead. A
 * failed call whose check returns false is reported with the fixed code 500.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Preserve
open class NotificationSettingsRequester : ServiceCallback {
    /**
     * Holds the most recent load or save call; starting another one replaces it without cancelling
     * the earlier call.
     */
    @Preserve
    @JvmField
    var request: ServiceCall<NotificationSettings>? = null

    /**
     * May be null, and each report is then skipped.
     */
    @JvmField
    var listener: NotificationSettingsRequesterListener? = null

    @Suppress("UNCHECKED_CAST")
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            // Does nothing when no call has been stored.
            1 -> request?.cancel()
            2 -> {
                val settings = os[0] as NotificationSettings
                listener?.notificationSettingsRequesterCompleted(this, settings)
            }
            3 -> {
                val errorCode = os[0] as Int
                listener?.notificationSettingsRequesterFailed(this, errorCode)
            }
            4 -> {
                val account = os[0] as ClarityAccount?
                request = (ServiceLocator.call(188014) as ApiManager)
                    .dispatch(57563, account, SettingsLoadCallback(this)) as ServiceCall<NotificationSettings>?
            }
            5 -> listener = os[0] as NotificationSettingsRequesterListener?
            6 -> {
                val account = os[0] as ClarityAccount?
                val settings = os[1] as NotificationSettings?
                request = (ServiceLocator.call(188014) as ApiManager)
                    .dispatch(95943, account, settings, SettingsSaveCallback(this)) as ServiceCall<NotificationSettings>?
            }
            3330 -> {
                val response = os[1] as ServiceResponse
                // The response's own check picks the branch: on success the settings are read from
                // the response, otherwise its integer code is forwarded.
                if (response.dispatch(207203) as Boolean) {
                    val settings = response.dispatch(372190) as NotificationSettings
                    val mask = MaskSource.value()
                    // The log message is a decoded prefix followed by the settings' string form.
                    val message = StringDecoder.decode(
                        "",
                        ((mask or 0x7882) and (mask.inv() or 30850.inv())).toShort(),
                        MixOps.mix(MaskSource.value(), 26206).toShort()
                    ) + settings.toString()
                    // Both values come from the dispatch key; each output character code is offset
                    // + its position + its input code + shift.
                    val offset = MixOps.mix(DispatchKey.value(), 7540).toShort()
                    val shift = MixOps.mix(DispatchKey.value(), 29594).toShort()
                    // Decodes the first argument for the report call, one code point at a time.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        var charCode = codec.toCode(codePoint)
                        var sum = offset.toInt()
                        var carry = index
                        // Each of these three loops adds by xor and carry: xor gives the sum
                        // without carries and the shifted and gives the carries, repeating until
                        // no carry is left. For example, 5 + 3 goes 6/2, 4/4, 0/8 and ends at 8.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        while (charCode != 0) {
                            val partial = sum xor charCode
                            charCode = (sum and charCode) shl 1
                            sum = partial
                        }
                        var extra = shift.toInt()
                        while (extra != 0) {
                            val partial = sum xor extra
                            extra = (sum and extra) shl 1
                            sum = partial
                        }
                        // The codec turns the sum back into a code point, and index counts the
                        // code points written, which bounds the String built for the report call.
                        codes[index] = codec.fromCode(sum)
                        index = AddOps.add(index, 1)
                    }
                    Reporter.call(11514, String(codes, 0, index), message)
                    dispatch(280103, settings)
                } else {
                    dispatch(264756, response.dispatch(49883) as Int)
                }
            }
            3732 -> {
                val failedRequest = os[0] as ServiceCall<*>
                // The 500 code is passed on only when the failed call's check returns false;
                // otherwise the failure is dropped.
                if (!(failedRequest.dispatch(232730) as Boolean)) {
                    dispatch(92091, 500)
                }
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        /**
         * Converts a LongArray to a List<Long>.
         *
         * @return A new List<Long> that contains each element in the LongArray as a Long.
         */
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    val values = os[0] as LongArray
                    return if (values.isEmpty()) ListFactory.emptyList() else LongArrayIterable(values)
                }
                else -> return null
            }
        }
    }
}
