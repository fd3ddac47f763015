/*
 * Wraps a Retrofit Service and an account so that numbered operations can issue Clarity requests.
 * Each request operation passes the service call, built with a token, to
 * RequestSubscriber.dispatch together with a success callback and a failure callback. Other
 * operations return the account or the service themselves. The companion offers a file path suffix
 * check and builds a successful Retrofit Response around an arbitrary body from a synthetic status
 * 200 raw response.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Service
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import java.io.File
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Issues Clarity service requests authorized with the account's token.
 */
class ClarityApiClient(
    @JvmField val service: Service = ((LazyProvider6.getSingleton(188014) as ApiManager).dispatch(230239) as Retrofit).create(Service::class.java),
    @JvmField val account: ClarityAccount
) {
    /**
     * The selector is the remainder of getOrder after dividing by 0x4f9f5f50 xor
     * RuntimeKey.value(). The argument layout depends on the case, and a wrong type or count fails
     * the cast or the index. Request cases hand off their work and fall through to return null, so
     * results reach the caller only through the callbacks.
     */
    operator fun invoke(getOrder: Int, vararg prevApplyOrder: Any): Any? {
        when (getOrder % (0x4f9f5f50 xor RuntimeKey.value())) {
            1 -> {
                // Cases 1 and 9 take their own account argument and use its token rather than the
                // client's account.
                val pushAccount = prevApplyOrder[0] as ClarityAccount
                val deviceToken = prevApplyOrder[1] as Int
                val onResult = prevApplyOrder[2] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[3] as ThreeArgFunction<*, *, *, *>
                // The value returned by RequestSubscriber.dispatch is discarded here.
                RequestSubscriber.dispatch(38372, service.deletePushNotificationDevice(pushAccount.clarityToken, deviceToken), onResult, onFailure)
            }

            2 -> return account

            3 -> {
                val onResult = prevApplyOrder[0] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[1] as ThreeArgFunction<*, *, *, *>
                // Requests without an account argument use the token of the account this client
                // was built with.
                RequestSubscriber.dispatch(38372, service.getMobileSettings(account.clarityToken), onResult, onFailure)
            }

            4 -> return service

            5 -> {
                val onResult = prevApplyOrder[0] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[1] as ThreeArgFunction<*, *, *, *>
                RequestSubscriber.dispatch(38372, service.getWalgreensBalancePoints(account.clarityToken), onResult, onFailure)
            }

            6 -> {
                val onResult = prevApplyOrder[0] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[1] as ThreeArgFunction<*, *, *, *>
                RequestSubscriber.dispatch(38372, service.getWalgreensRxRefillLandingUrl(account.clarityToken), onResult, onFailure)
            }

            7 -> {
                val query = prevApplyOrder[0] as String
                val onResult = prevApplyOrder[1] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[2] as ThreeArgFunction<*, *, *, *>
                // The query string is sent alongside the token, unchanged.
                RequestSubscriber.dispatch(38372, service.getWalgreensStoreLocations(account.clarityToken, query), onResult, onFailure)
            }

            8 -> {
                val mobileSettings = prevApplyOrder[0] as MobileSettings
                val onResult = prevApplyOrder[1] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[2] as ThreeArgFunction<*, *, *, *>
                RequestSubscriber.dispatch(38372, service.postMobileSettings(account.clarityToken, mobileSettings), onResult, onFailure)
            }

            9 -> {
                val pushAccount = prevApplyOrder[0] as ClarityAccount
                val deviceData = prevApplyOrder[1] as ItemData
                val onResult = prevApplyOrder[2] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[3] as ThreeArgFunction<*, *, *, *>
                RequestSubscriber.dispatch(38372, service.postPushNotificationDevices(pushAccount.clarityToken, deviceData), onResult, onFailure)
            }

            10 -> {
                // The Credentials2 argument is passed to the service call unchanged as the consent
                // token request.
                val consentTokenRequest = prevApplyOrder[0] as Credentials2
                val onResult = prevApplyOrder[1] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[2] as ThreeArgFunction<*, *, *, *>
                RequestSubscriber.dispatch(38372, service.postWalgreensOAuthToken(account.clarityToken, consentTokenRequest), onResult, onFailure)
            }

            11 -> {
                val onResult = prevApplyOrder[0] as Dispatchable16<*, *>
                val onFailure = prevApplyOrder[1] as ThreeArgFunction<*, *, *, *>
                RequestSubscriber.dispatch(38372, service.postWalgreensRevokeConsent(account.clarityToken), onResult, onFailure)
            }

            else -> return null
        }
        // Reached only after a request case has handed its call to RequestSubscriber.
        return null
    }

    companion object {
        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Any? {
            // Uses the same remainder selector as invoke, applied to id. Unmatched codes return
            // null.
            when (id % (0x4f9f5f50 xor RuntimeKey.value())) {
                14 -> {
                    // True when the path components of the first file end with those of the second one
                    val file = args[0] as File
                    val other = args[1] as File
                    return file.endsWith(other)
                }

                15 -> {
                    // Pairs the body with a freshly built raw response with status 200
                    val body = args[0]
                    // OkHttp's Response.Builder needs a request, a protocol and a message before
                    // build() succeeds, so all three are set below.
                    val statusBuilder = okhttp3.Response.Builder().code(200)

                    // The message text is produced by a per-character transform, with its key and
                    // offset taken from PrimarySeed.
                    val messageKey = (PrimarySeed.value() xor 0x645b).toShort().toInt()
                    val messageOffset = SeedMixer.mix(PrimarySeed.value(), 10870).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointIterator("")
                    var messageLength = 0
                    // Each code point is mapped to a value by its CharMapper, shifted by the key
                    // plus its index minus the offset, and mapped back. messageLength counts the
                    // stored code points and bounds the String built from them.
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val mapper = CharMapper.of(codePoint)
                        messageCodes[messageLength] = mapper.fromValue(IntOps.add(messageKey, messageLength) + mapper.toValue(codePoint) - messageOffset)
                        messageLength++
                    }
                    val responseBuilder = statusBuilder.message(String(messageCodes, 0, messageLength)).protocol(Protocol.HTTP_1_1)

                    // The URL text uses the same kind of transform, keyed from SecondarySeed.
                    val urlKey = SeedMixer.mix(SecondarySeed.value(), -12243).toShort().toInt()
                    val urlCodes = IntArray("".length)
                    val urlReader = CodePointIterator("")
                    var urlLength = 0
                    while (urlReader.hasNext()) {
                        val codePoint = urlReader.next()
                        val mapper = CharMapper.of(codePoint)
                        // The shift combines urlKey three times through the add helpers, then adds
                        // the character's position, so equal characters at different positions map
                        // differently.
                        val shift = IntArith.add(IntMath.add(urlKey, urlKey), urlKey) + urlLength
                        urlCodes[urlLength] = mapper.fromValue(shift + mapper.toValue(codePoint))
                        urlLength++
                    }
                    // OkHttp's Request.Builder.url rejects text that is not an HTTP or HTTPS URL,
                    // so the transformed text must form one.
                    val request = Request.Builder().url(String(urlCodes, 0, urlLength)).build()

                    // Retrofit's Response.success requires a successful raw response, which the
                    // status 200 set above satisfies.
                    return Response.success(body, responseBuilder.request(request).build())
                }

                else -> return null
            }
        }
    }
}
