package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Service
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import java.io.File

/**
 * Issues Clarity service requests authorized with the account's token.
 */
class ClarityApiClient(
    @JvmField val service: Service = ((AppInjector.dispatch(188014) as AppComponent)(230239) as ServiceFactory)(268597, Service::class.java) as Service,
    @JvmField val account: ClarityAccount
) {
    operator fun invoke(getOrder: Int, vararg prevApplyOrder: Any): Any? {
        when (getOrder % (0x4f9f5f50 xor RuntimeKey.value())) {
            1 -> {
                val pushAccount = prevApplyOrder[0] as ClarityAccount
                val deviceToken = prevApplyOrder[1] as Int
                val onResult = prevApplyOrder[2] as Callback
                val onFailure = prevApplyOrder[3] as FailureCallback
                RequestSubscriber.dispatch(38372, service.deletePushNotificationDevice(pushAccount.clarityToken, deviceToken), onResult, onFailure)
            }

            2 -> return account

            3 -> {
                val onResult = prevApplyOrder[0] as Callback
                val onFailure = prevApplyOrder[1] as FailureCallback
                RequestSubscriber.dispatch(38372, service.getMobileSettings(account.clarityToken), onResult, onFailure)
            }

            4 -> return service

            5 -> {
                val onResult = prevApplyOrder[0] as Callback
                val onFailure = prevApplyOrder[1] as FailureCallback
                RequestSubscriber.dispatch(38372, service.getWalgreensBalancePoints(account.clarityToken), onResult, onFailure)
            }

            6 -> {
                val onResult = prevApplyOrder[0] as Callback
                val onFailure = prevApplyOrder[1] as FailureCallback
                RequestSubscriber.dispatch(38372, service.getWalgreensRxRefillLandingUrl(account.clarityToken), onResult, onFailure)
            }

            7 -> {
                val query = prevApplyOrder[0] as String
                val onResult = prevApplyOrder[1] as Callback
                val onFailure = prevApplyOrder[2] as FailureCallback
                RequestSubscriber.dispatch(38372, service.getWalgreensStoreLocations(account.clarityToken, query), onResult, onFailure)
            }

            8 -> {
                val mobileSettings = prevApplyOrder[0] as MobileSettings
                val onResult = prevApplyOrder[1] as Callback
                val onFailure = prevApplyOrder[2] as FailureCallback
                RequestSubscriber.dispatch(38372, service.postMobileSettings(account.clarityToken, mobileSettings), onResult, onFailure)
            }

            9 -> {
                val pushAccount = prevApplyOrder[0] as ClarityAccount
                val deviceData = prevApplyOrder[1] as ItemData
                val onResult = prevApplyOrder[2] as Callback
                val onFailure = prevApplyOrder[3] as FailureCallback
                RequestSubscriber.dispatch(38372, service.postPushNotificationDevices(pushAccount.clarityToken, deviceData), onResult, onFailure)
            }

            10 -> {
                val consentTokenRequest = prevApplyOrder[0] as ConsentTokenRequest
                val onResult = prevApplyOrder[1] as Callback
                val onFailure = prevApplyOrder[2] as FailureCallback
                RequestSubscriber.dispatch(38372, service.postWalgreensOAuthToken(account.clarityToken, consentTokenRequest), onResult, onFailure)
            }

            11 -> {
                val onResult = prevApplyOrder[0] as Callback
                val onFailure = prevApplyOrder[1] as FailureCallback
                RequestSubscriber.dispatch(38372, service.postWalgreensRevokeConsent(account.clarityToken), onResult, onFailure)
            }

            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeKey.value())) {
                14 -> {
                    // True when the path components of the first file end with those of the second one
                    val file = args[0] as File
                    val other = args[1] as File
                    val components = FilePaths.dispatch(30699, file) as PathComponents
                    val otherComponents = FilePaths.dispatch(30699, other) as PathComponents
                    val rootPath: CharSequence = otherComponents.root.path
                    return if (rootPath.length > 0) {
                        file == other
                    } else {
                        val shift = (components(134299) as Int) - (otherComponents(230224) as Int)
                        if (shift < 0) false
                        else components.segments.subList(shift, components(30700) as Int) == otherComponents.segments
                    }
                }

                15 -> {
                    // Pairs the body with a freshly built raw response with status 200
                    val body = args[0]
                    val statusBuilder = RawResponseBuilder()(234062, 200) as RawResponseBuilder

                    val messageKey = (PrimarySeed.value() xor 0x645b).toShort().toInt()
                    val messageOffset = SeedMixer.mix(PrimarySeed.value(), 10870).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointIterator("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val mapper = CharMapper.of(codePoint)
                        messageCodes[messageLength] = mapper.fromValue(IntOps.add(messageKey, messageLength) + mapper.toValue(codePoint) - messageOffset)
                        messageLength++
                    }
                    val responseBuilder = (statusBuilder(168847, String(messageCodes, 0, messageLength)) as RawResponseBuilder)(103620, TransportProtocol.DEFAULT) as RawResponseBuilder

                    val urlKey = SeedMixer.mix(SecondarySeed.value(), -12243).toShort().toInt()
                    val urlCodes = IntArray("".length)
                    val urlReader = CodePointIterator("")
                    var urlLength = 0
                    while (urlReader.hasNext()) {
                        val codePoint = urlReader.next()
                        val mapper = CharMapper.of(codePoint)
                        val shift = IntArith.add(IntMath.add(urlKey, urlKey), urlKey) + urlLength
                        urlCodes[urlLength] = mapper.fromValue(shift + mapper.toValue(codePoint))
                        urlLength++
                    }
                    val request = (RawRequestBuilder()(7700, String(urlCodes, 0, urlLength)) as RawRequestBuilder)(345332)

                    return ResponseFactory.dispatch(276267, body, (responseBuilder(92111, request) as RawResponseBuilder)(368355))
                }

                else -> return null
            }
        }
    }
}
