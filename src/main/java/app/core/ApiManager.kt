/*
 * Builds one Retrofit instance on top of an OkHttpClient and sends every API request through a
 * single integer-coded handler. The OkHttpClient comes from a chain of ArrayBridge dispatch calls.
 * The constructor stores the Retrofit in the companion field retrofit and then runs one more
 * handler case. Each request case dereferences the companion field service with !!, so the case
 * that creates service from retrofit must run before any request. Because the companion fields are
 * shared, constructing another ApiManager replaces retrofit for every caller.
 */
package app.core

import android.content.Context
import android.content.res.AssetManager
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import java.io.File
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the HTTP client and the API service and wraps each Clarity API call,
 * enqueuing it with the given callback.
 */
open class ApiManager {
    /**
     * The context comes from MainApplication.staticDispatch. If it is null,
     * throwUninitializedPropertyAccessException throws, so the context!! below is only reached
     * with a real context.
     */
    init {
        val builder = ArrayBridge()
        val shared: MainApplication = MainApplication.shared
        val context = MainApplication.staticDispatch(26876) as Context?
        if (context == null) {
            val seed = SeedProvider.seed()
            Intrinsics.throwUninitializedPropertyAccessException(
                StringDecoder.decode("", ((seed or 0xd59) and (seed.inv() or 3417.inv())).toShort())
            )
        }
        // The cache is kept in the app's cache directory, and CacheStore receives 1024 * 1024 =
        // 1,048,576 as its second argument. Each dispatch result is cast back to ArrayBridge so
        // the next setting can be chained onto it.
        val cacheDir: File = context!!.cacheDir
        val withCache = builder.dispatch(42213, CacheStore(cacheDir, 1024 * 1024)) as ArrayBridge
        // The connect, read and write timeouts are read from the companion fields (10 by default,
        // in seconds) only here. Changing those fields later affects only ApiManager objects built
        // afterward.
        val withConnectTimeout = withCache.dispatch(
            34543,
            connectTimeoutSeconds.toLong(),
            TimeUnit.SECONDS
        ) as ArrayBridge
        val withReadTimeout = withConnectTimeout.dispatch(
            203389,
            readTimeoutSeconds.toLong(),
            TimeUnit.SECONDS
        ) as ArrayBridge
        // The write-timeout result feeds straight into the DeviceInfo dispatch. The ArrayBridge
        // that comes out of that is turned into the OkHttpClient in the Retrofit step.
        val withInterceptor = (withReadTimeout.dispatch(
            268650,
            writeTimeoutSeconds.toLong(),
            TimeUnit.SECONDS
        ) as ArrayBridge).dispatch(122787, DeviceInfo()) as ArrayBridge
        // baseUrl is read once, at construction, so it must already hold a valid URL. The Gson
        // converter maps JSON bodies to and from the model classes used below.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(withInterceptor.dispatch(157322) as OkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Runs a further handler case, now that retrofit has been assigned.
        handle(237916)
    }

    /**
     * The case is chosen by the remainder of id modulo (0x4f9f5f50 xor KeyProvider.key()), not by
     * id itself. Request cases read elements by position with unchecked casts, so a wrong order or
     * type fails with ClassCastException before any call is made. Each request case enqueues the
     * Call with the caller's callback and returns that Call, which the caller can cancel.
     * Unmatched remainders return null.
     */
    private fun handle(id: Int, vararg elements: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor KeyProvider.key())) {
            1 -> {
                val account = elements[0] as ClarityAccount
                val first = elements[1] as String
                val second = elements[2] as String
                val third = elements[3] as String
                val callback = elements[4] as Callback<InviteAcceptance>
                // The three strings go into the Wrapper3 body in the order the caller gave them.
                val request = Wrapper3(first, second, third)
                val call = service!!.acceptClinicInvite(account.clarityToken, request)
                result = call
                call.enqueue(callback)
            }
            2 -> {
                val account = elements[0] as ClarityAccount
                val deviceId = elements[1] as Int
                val callback = elements[2] as Callback<ItemData>
                val call = service!!.deletePushNotificationDevice(account.clarityToken, deviceId)
                result = call
                call.enqueue(callback)
            }
            3 -> {
                // This case and the pollPdfReport case send no account token; only the caller's
                // ids go to the service.
                val reportId = elements[0] as String
                val callback = elements[1] as Callback<ResponseBody>
                val call = service!!.downloadPdfReport(reportId)
                result = call
                call.enqueue(callback)
            }
            4 -> {
                val account = elements[0] as ClarityAccount
                val reportRequest = elements[1] as String
                val callback = elements[2] as Callback<ItemRecord>
                // The body holds baseUrl, the caller's string and the device's default time zone
                // ID, for example "Europe/Berlin".
                val clientInfo = ClientInfo(baseUrl, reportRequest, TimeZone.getDefault().id)
                val call = service!!.generatePdfReport(account.clarityToken, clientInfo)
                result = call
                call.enqueue(callback)
            }
            5 -> {
                val account = elements[0] as ClarityAccount
                val number = elements[1] as Int
                val first = elements[2] as String
                val second = elements[3] as String
                val callback = elements[4] as Callback<TextValue3>
                // The int and the two strings are packed into ServerInfo in argument order.
                val serverInfo = ServerInfo(number, first, second)
                val call = service!!.generateShareCode(account.clarityToken, serverInfo)
                result = call
                call.enqueue(callback)
            }
            6 -> {
                val account = elements[0] as ClarityAccount
                val callback = elements[1] as Callback<DateRange2>
                // The argument order here is subjectId first, then token. getTargetRanges and
                // postTargetRanges take the token first.
                val call = service!!.getAnalysisSession(account.subjectId, account.clarityToken)
                result = call
                call.enqueue(callback)
            }
            7 -> {
                val account = elements[0] as ClarityAccount
                val callback = elements[1] as Callback<MobileSettings>
                val call = service!!.getMobileSettings(account.clarityToken)
                result = call
                call.enqueue(callback)
            }
            8 -> {
                val account = elements[0] as ClarityAccount
                val callback = elements[1] as Callback<UserSettings>
                val call = service!!.getNotificationSettings(account.clarityToken)
                result = call
                call.enqueue(callback)
            }
            9 -> {
                val account = elements[0] as ClarityAccount
                val callback = elements[1] as Callback<Array<ItemData>>
                val call = service!!.getPushNotificationDevices(account.clarityToken)
                result = call
                call.enqueue(callback)
            }
            10 -> {
                val account = elements[0] as ClarityAccount
                val callback = elements[1] as Callback<TargetRanges>
                val call = service!!.getTargetRanges(account.clarityToken, account.subjectId)
                result = call
                call.enqueue(callback)
            }
            11 -> {
                val token = elements[0] as String
                val callback = elements[1] as Callback<ClarityAccount>
                // Login sends a one-entry map. Its value is the token, and its key is the string
                // built by the loop below.
                val scope = HashMap<String, String>()
                // Decode the map key for the token
                val key = ForwardingCollection.xor(SeedProvider.seed(), 17078).toShort()
                // Each slot of codes holds one converted code point. The final index is the number
                // of slots written and becomes the string length at the String call below.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // The added offset is (k and k) + (k or k), which equals 2·k, plus index. For
                    // example, with k = 3 and index 2, the offset is 8.
                    codes[index] = codec.fromValue(
                        IntMix.combine(
                            IntMath.add((key.toInt() and key.toInt()) + (key.toInt() or key.toInt()), index),
                            value
                        )
                    )
                    index = IntMath.add(index, 1)
                }
                scope[String(codes, 0, index)] = token
                // This call sends no account token, because no account exists yet. The callback
                // receives the resulting account.
                val call = service!!.loginWithUAMToken(scope)
                result = call
                call.enqueue(callback)
            }
            12 -> {
                val first = elements[0] as String
                val second = elements[1] as String
                val callback = elements[2] as Callback<ItemRecord>
                val call = service!!.pollPdfReport(first, second)
                result = call
                call.enqueue(callback)
            }
            13 -> {
                val account = elements[0] as ClarityAccount
                val settings = elements[1] as MobileSettings
                val callback = elements[2] as Callback<MobileSettings>
                val call = service!!.postMobileSettings(account.clarityToken, settings)
                result = call
                call.enqueue(callback)
            }
            14 -> {
                val account = elements[0] as ClarityAccount
                val device = elements[1] as ItemData
                val callback = elements[2] as Callback<ItemData>
                val call = service!!.postPushNotificationDevices(account.clarityToken, device)
                result = call
                call.enqueue(callback)
            }
            15 -> {
                val account = elements[0] as ClarityAccount
                val ranges = elements[1] as TargetRanges
                val callback = elements[2] as Callback<TargetRanges>
                val call = service!!.postTargetRanges(account.clarityToken, account.subjectId, ranges)
                result = call
                call.enqueue(callback)
            }
            16 -> {
                val account = elements[0] as ClarityAccount
                val callback = elements[1] as Callback<ValueHolder12>
                // The account's uamToken is sent wrapped in ParcelableText, alongside its token.
                val call = service!!.putUserInfo(account.clarityToken, ParcelableText(account.uamToken))
                result = call
                call.enqueue(callback)
            }
            17 -> {
                val account = elements[0] as ClarityAccount
                val first = elements[1] as String
                val second = elements[2] as String
                val callback = elements[3] as Callback<InviteSubmission>
                val shareCode = ShareCode(first, second)
                val call = service!!.submitClinicInvite(account.clarityToken, shareCode)
                result = call
                call.enqueue(callback)
            }
            18 -> {
                val account = elements[0] as ClarityAccount
                val settings = elements[1] as UserSettings
                val callback = elements[2] as Callback<UserSettings>
                val call = service!!.updateNotificationSettings(account.clarityToken, settings)
                result = call
                call.enqueue(callback)
            }
            // This case returns the current Retrofit instance. The next case builds service from
            // retrofit and leaves result null.
            19 -> result = retrofit
            22 -> service = retrofit!!.create(MobileServiceApi::class.java)
            else -> return null
        }
        return result
    }

    fun dispatch(id: Int, vararg elements: Any?): Any? {
        return handle(id, *elements)
    }

    /**
     * These fields are shared by all ApiManager instances and are read when the constructor runs.
     */
    companion object {
        @JvmField
        var retrofit: Retrofit? = null
        @JvmField
        var instance: ApiManager? = null
        @JvmField
        var baseUrl: String = ""
        @JvmField
        var assetManager: AssetManager? = null
        @JvmField
        var service: MobileServiceApi? = null
        /**
         * The three timeout values are in seconds, because init passes them with TimeUnit.SECONDS.
         */
        @JvmField
        var writeTimeoutSeconds: Int = 10
        @JvmField
        var readTimeoutSeconds: Int = 10
        @JvmField
        var connectTimeoutSeconds: Int = 10
    }
}
