/*
 * Continuation for a suspend call on a LongArraySource: each resumption stores its result, marks
 * label and calls the source again with itself as the continuation. Both dispatch and
 * invokeSuspend go through the same private router, and invokeSuspend passes a fixed code. The
 * companion checks whether an installed package has one ApplicationInfo flag set.
 */
package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class PackageCheckCoroutine(
    val source: LongArraySource,
    completion: Dispatchable124<Any?>?,
) : SuspendContinuation7(completion) {
    var n: Long = 0
    var cacheFileName: Any? = null
    var lastPosition: Any? = null
    var offset: Long = 0
    var limit: Int = 0
    var currentOffset: Int = 0
    var writeChannel: Any? = null
    var authToken: Any? = null
    var writeJob: Any? = null
    var progressChannel: Any? = null
    var progressJob: Any? = null
    var label: Int = 0

    private fun invokeCoroutine4(kind: Int, vararg args: Any?): Any? = when (val code = kind % (0x4f9f5f50 xor DispatchSeed.value())) {
        3 -> run {
            cacheFileName = args[0]

            // Sets the sign bit through BitFlags.or with Int.MIN_VALUE before the source is called
            // again with null and this coroutine; whatever that call returns is returned as is.
            label = BitFlags.or(label, Int.MIN_VALUE)

            source.dispatch(77355, null, this)
        }
        else -> super.dispatch(code, *args)
    }

    override fun dispatch(kind: Int, vararg args: Any?): Any? = invokeCoroutine4(kind, *args)

    companion object {
        @JvmStatic
        fun isSystemPackage(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Reads the package's flags through ClientHolder3 and tests the bit noted below; a
            // package that cannot be found yields false rather than an exception.
            8 -> run {
                val context = args[0] as Context
                val packageName = args[1] as String

                TextPair.decode(
                    "",
                    (KeySeed.value() xor 0xd8f).toShort(),
                    KeyBlender.mix(KeySeed.value(), 8197).toShort()
                ).equals(packageName)

                val flags = try {
                    (ClientHolder3.get(context).route(134296, packageName, 0) as ApplicationInfo).flags
                } catch (e: PackageManager.NameNotFoundException) {
                    return@run false
                }
                // ApplicationInfo.FLAG_STOPPED
                BitMask.and(flags, 2097152) != 0
            }
            else -> null
        }
    }

    override fun invokeSuspend(result: Any?): Any? = invokeCoroutine4(253245, result)
}
