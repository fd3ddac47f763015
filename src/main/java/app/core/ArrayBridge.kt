package app.core

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The HTTP client builder that ApiManager configures step by step: each call hands its
 * setting to okhttp's [OkHttpClient.Builder] and returns this builder; the last builds the client.
 */
open class ArrayBridge {
    @JvmField
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            3 -> builder.addInterceptor(args[0] as Interceptor)
            5 -> return builder.build()
            6 -> builder.cache((args[0] as CacheStore?)?.cache)
            10 -> builder.connectTimeout(args[0] as Long, args[1] as TimeUnit)
            28 -> builder.readTimeout(args[0] as Long, args[1] as TimeUnit)
            60 -> builder.writeTimeout(args[0] as Long, args[1] as TimeUnit)
            else -> return null
        }
        return this
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
