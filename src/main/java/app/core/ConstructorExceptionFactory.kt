/*
 * Wraps a reflective constructor as a one-argument function from Throwable to Throwable. Call 1298
 * passes the incoming throwable to that constructor and returns the new instance. Other call
 * numbers go to LambdaBase with the remainder r, not the original i. The companion builds
 * OperationWrapper instances from loose arguments.
 */
package app.core

import java.lang.reflect.Constructor

@Keep2
class ConstructorExceptionFactory(val constructor: Constructor<*>) :
    LambdaBase<Throwable>(1), Dispatchable16<Throwable, Throwable> {

    /** Creates a throwable through [constructor] from the given one; null when that fails. */
    private fun dispatchInstantiate(i: Int, vararg os: Any?): Any? {
        val k = 0x4f9f5f50 xor KeyState.key()
        val r = i % k
        return when (r) {
            1298 -> {
                val error = os[0] as Throwable
                (try {
                    constructor.newInstance(error) as Throwable
                } catch (e: Throwable) {
                    FailureFactory.wrap(49886, e)
                }).let { if (it is ThrowableHolder) null else it }
            }
            else -> super.dispatch(r, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInstantiate(i, *os)

    companion object {
        /** Case 2 builds an [OperationWrapper], passing the int argument twice. */
        @JvmStatic
        fun createWrapper(i: Int, vararg os: Any?): Any? {
            val k = 0x4f9f5f50 xor KeyState.key()
            val r = i % k
            return when (r) {
                // os[0] must be an Int and fills both of the last two parameters, while os[1] to
                // os[3] fill the first three in order.
                2 -> OperationWrapper(
                    os[1] as BinaryOp<Any?, Any?, Any?>,
                    os[2] as Dispatchable16<*, *>,
                    os[3] as ResultFunction<*, *, *, *, *>,
                    os[0] as Int,
                    os[0] as Int
                )
                else -> null
            }
        }
    }
}
