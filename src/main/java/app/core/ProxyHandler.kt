/*
 * Serves as the invocation handler for a dynamic proxy of interfaceClass. Each call is routed one
 * of three ways. Methods declared on Any run reflectively on this handler, methods the platform
 * delegate accepts go to that delegate, and all others go to the dispatcher that the target
 * registry returns for the method. The companion records a block's drawing into a Picture.
 */
package app.core

import android.graphics.Picture
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Routes proxy method invocations; methods of Any run on this handler, others go to the platform delegate or the registered dispatcher. */
@Keep2
open class ProxyHandler(@JvmField val target: ServiceRegistry2, @JvmField val interfaceClass: Class<*>) : InvocationHandler {
    @JvmField val support: PlatformDelegate = PlatformDelegate.createInstance(191861) as PlatformDelegate
    /**
     * This shared empty array is used whenever a proxy call arrives with null arguments.
     */
    @JvmField val emptyArgs: Array<Any?> = arrayOf()

    private fun resolveTarget(security:Int, vararg uac: Any?): Any? {
        return when(security % (0x4f9f5f50 xor DispatchSeed.value())){
            2260 -> {
                // Methods of Any, such as equals, hashCode and toString, run on the handler itself
                // rather than being forwarded.
                val proxy = uac[0]
                val method = uac[1] as Method
                @Suppress("UNCHECKED_CAST")
                val args = uac[2] as Array<Any?>?
                return if (method.declaringClass == Any::class.java) method.invoke(this, *(args ?: emptyArgs))
                else if (support.dispatch(168835, method) as Boolean) support.dispatch(379869, method, interfaceClass, proxy, args)
                else (target.dispatch(118955, method) as AbstractDispatcher8<*>).dispatch(
                    72904, args ?: emptyArgs)
            }
            else ->null
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun dispatch(security: Int, vararg uac: Any?): Any? = resolveTarget(security, *uac)

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = resolveTarget(324568, proxy, method, args)

    companion object {
        /** Records the block's drawing into the picture and returns the picture. */
        @JvmStatic
        fun recordPicture(security: Int, vararg uac: Any?): Any? {
            return when (security % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val picture = uac[0] as Picture
                    val width = uac[1] as Int
                    val height = uac[2] as Int
                    val block = uac[3] as Dispatchable16<*, *>
                    // The block draws on the recording canvas, and endRecording runs in finally so
                    // recording is ended even if the block throws. The same picture is then
                    // returned.
                    val canvas = picture.beginRecording(width, height)
                    try {
                        block.dispatch(312095, canvas)
                    } finally {
                        picture.endRecording()
                    }
                    picture
                }
                else -> null
            }
        }
    }
}
