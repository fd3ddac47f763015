/*
 * A Callable whose call runs one dispatch case. That case asks the context for a Boolean through
 * dispatch 295463 and, only when it is false, forwards the stored id and text to the context's
 * handler. Either way it returns null. The companion holds two static helpers: a string operation
 * on its first argument, and a ValueSet dispatch that receives a short widened to its unsigned
 * value.
 */
package app.core

import java.util.concurrent.Callable

/**
 * Task that passes its id and text to the context's handler unless the context's check is true.
 */
open class DeferredTask2(
        @JvmField val context: RequestContext,
        @JvmField val id: Long,
        @JvmField val text: String
) : Callable<Any?> {

    /**
     * Any remainder other than 1503 returns null without touching the context or the handler.
     */
    private fun dispatchImpl(methodId: Int, vararg args: Any?): Any? =
            when (methodId % (0x4f9f5f50 xor DispatchSeed.get())) {
                1503 -> {
                    if (!(context.dispatch(295463) as Boolean)) {
                        val handler = context.handler
                        val id = this.id
                        val text = this.text
                        handler.dispatch(153484, id, text)
                    }
                    null
                }
                else -> null
            }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = dispatchImpl(methodId, *args)

    override fun call(): Any? = dispatchImpl(78243)

    companion object {
        @JvmStatic
        fun invokeStatic(methodId: Int, vararg args: Any?): Any? =
                when (methodId % (0x4f9f5f50 xor DispatchSeed.get())) {
                    2 -> StringOps.invokeStatic(184184, args[0] as String, "") as String
                    3 -> {
                        val set = args[0] as ValueSet
                        // For example, a short of -1 is boxed as 65535 and 0x7fff stays 32767.
                        val value = args[1] as Short
                        // Passes the short's unsigned 16-bit value
                        set.dispatch(360680, ShortValue.box(value.toInt() and 0xffff)) as Boolean
                    }
                    else -> null
                }
    }
}
