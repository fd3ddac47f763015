/*
 * Supplies an analytics app-instance identifier as a Callable. It reads a value through
 * FirebaseAnalytics.Aps first. Only when that value is null does it run a ValueFilter task on the
 * analytics service's executor and ask a BundleFuture for the result. call() and dispatch() both
 * lead into one private method, which picks a branch from the remainder of the given code.
 * decodeText is a separate static helper that works on byte arrays and character ranges.
 */
package app.core

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Callable
import java.util.concurrent.TimeoutException

@Keep2
class AppInstanceIdCallable(@JvmField val analytics: FirebaseAnalytics) : Callable<Any?> {

    /**
     * Any code whose remainder is not the handled branch returns null. In the handled branch, the
     * future is queried with 120000L, and a null answer is thrown as TimeoutException rather than
     * returned.
     */
    @Throws(TimeoutException::class)
    private fun fetchAppInstanceId(a: Int, vararg os: Any?): Any? {
        return when (a % (0x4f9f5f50 xor Constants3.key())) {
            1503 -> {
                var appInstanceId = FirebaseAnalytics.Aps(176515, analytics) as String?
                if (appInstanceId == null) {
                    val service = analytics.Q
                    val future = BundleFuture()
                    val task = ValueFilter(service, future)
                    service.executor.execute(task)
                    appInstanceId = future.dispatch(191851, 120000L) as String?
                    if (appInstanceId == null) {
                        throw TimeoutException()
                    }
                    // The fetched id is passed back to analytics through Aps, with a different
                    // code from the read above.
                    FirebaseAnalytics.Aps(306970, analytics, appInstanceId)
                }
                appInstanceId
            }
            else -> null
        }
    }

    @Throws(TimeoutException::class)
    fun dispatch(a: Int, vararg os: Any?): Any? {
        return fetchAppInstanceId(a, *os)
    }

    companion object {

        /**
         * Branch 3 returns null when ArrayChecks answers true for the array; otherwise it returns
         * the byte at index 0, boxed. Branch 2 appends chars from index os[2] up to os[3],
         * exclusive: os[2]=1 and os[3]=4 append three chars.
         */
        @JvmStatic
        fun decodeText(a: Int, vararg os: Any?): Any? {
            return when (a % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val bytes = os[0] as ByteArray
                    if (ArrayChecks.dispatch(118949, bytes) as Boolean) {
                        null
                    } else {
                        ByteBoxes.valueOf(ArrayAccess.dispatch(111280, bytes, 0) as Byte)
                    }
                }
                2 -> {
                    val builder = os[0] as StringBuilder
                    val chars = os[1] as CharArray
                    val start = os[2] as Int
                    builder.append(chars, start, (os[3] as Int) - start)
                    builder
                }
                else -> null
            }
        }

    }

    /**
     * Enters the lookup with a fixed code, so an executor running this Callable gets the id or a
     * TimeoutException.
     */
    @Throws(TimeoutException::class)
    override fun call(): Any? {
        return fetchAppInstanceId(342996)
    }
}
