package app.core

import java.lang.reflect.Method

/**
 * The platform's method that attaches a suppressed exception to a throwable: Throwable's public
 * method taking one Throwable and returning nothing, or null where the platform has none.
 */
object ThrowableMethods {
    @JvmField
    val suppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.returnType == Void.TYPE && it.parameterTypes.contentEquals(arrayOf<Class<*>>(Throwable::class.java))
    }
}
