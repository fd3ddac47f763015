package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * Invokes [method] on [target] reflectively
 */
@Keep
open class ReflectiveCallback2(
    @Keep private val method: Method,
    @Keep private val target: Any?
) : ReflectFactory() {

    /**
     * reports [controller], then returns the result of invoking [method] on [target] with it
     */
    @Keep
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    private fun invocation(controller: Class<*>): Any? {
        Collector5.provideDefaultImpl(19193, controller)
        return method.invoke(target, controller)
    }

    /**
     * create view model
     */
    @Keep
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun createViewModel(controller: Class<*>): Any? {
        return invocation(controller)
    }

    @Keep
    companion object {

        /**
         * returns the element of [bytes] at an index chosen by [Random2]
         */
        @JvmStatic
        fun readByte(bytes: ByteArray): Byte {
            val random = Random2.Companion
            if (TextViewObserver6.isEmptyBytes(118949, bytes) as Boolean) {
                throw NoSuchElementException(StringDecoder3.decode("", ViewStyle.mix(RandomSource3.nextInt(), -30321).toShort()))
            }
            return BundleEntry.formatByte(111280, bytes, random.invoke(303135, bytes.size) as Int) as Byte
        }
    }
}
