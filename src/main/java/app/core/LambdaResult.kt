package app.core

import android.util.Base64

@Keep2
public class LambdaResult(
    @JvmField
    val source: ViewHost2
) : LambdaBase<BestDayCard3>(0), Invoker13<BestDayCard3> {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor SwitchKey.get())
        return when (reduced) {
            948 -> BestDayCard3(source)
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    public companion object {
        /**
         * Routes an operation code to the matching static member.
         */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor SwitchKey.get())) {
                2 -> collectValue(args[0] as CollectSource, args[1], args[2] as Selector, args[3] as Dispatchable124<Any?>)
                3 -> encodeBase64(args[0] as ByteArray?)
                else -> null
            }

        /**
         * Lets [source] write into a holder that starts at [initial] and returns what the holder ends with.
         */
        @JvmStatic
        fun collectValue(source: CollectSource, initial: Any?, selector: Selector, continuation: Dispatchable124<Any?>): Any? {
            val ref = ValueRef<Any?>()
            ref.value = initial
            source.dispatch(322923, RefCollector(ref, selector), continuation)
            return ref.value
        }

        /**
         * Encodes [bytes] as Base64, or returns `null` when given `null`.
         */
        @JvmStatic
        fun encodeBase64(bytes: ByteArray?): String? {
            return if (bytes == null) null else Base64.encodeToString(bytes, 0)
        }
    }
}
