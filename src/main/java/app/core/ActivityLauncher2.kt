package app.core

import android.content.Intent

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ActivityLauncher2(
    @JvmField val intent: Intent?,
    @JvmField val activityHost: ActivityHost,
    @JvmField val requestCode: Int
) : BaseAction() {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            1 -> {
                invokeHelper()
                null
            }

            else -> super.dispatch(key, *args)
        }
    }

    private fun invokeHelper() {
        val intent = this.intent
        if (intent != null) {
            val host = activityHost
            val code = requestCode
            val type = Class.forName(StringDecoder.decode("", Zeroes.combine(KeySeed.current(), 25102).toShort()))
            val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            val parameters = arrayOf<Any?>(30)
            val first = (RandomSource.nextInt() xor 0x3835).toShort()
            val seed = RandomSource.nextInt()
            val declaredMethod: Method = type.getDeclaredMethod(
                StringDecoderB.decode("", first, ((seed or 0x30da) and (seed.inv() or 12506.inv())).toShort()),
                *parameterTypes
            )
            try {
                declaredMethod.isAccessible = true
                declaredMethod.invoke(null, *parameters)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            RemoteModuleHelper.loadPayload()
            LaunchState.reset()
            host.startActivityForResult(intent, code)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val source = args[0] as ElementSource
                    val continuation = args[1] as Dispatchable124<*>
                    FlowResult(
                        FlowFactory.wrap(FlowFactory.create(source, continuation)),
                        SuspendMarker.SUSPENDED
                    )
                }

                else -> null
            }
        }
    }
}
