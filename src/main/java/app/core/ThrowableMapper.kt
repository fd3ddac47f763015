/*
 * Wraps another Throwable mapper. For its id, it runs the given throwable through that mapper, and
 * any exception the mapper raises goes to ExceptionUnwrapper instead of propagating. A
 * ThrowableHolder result is turned into null. Other ids go to LambdaBase with the already reduced
 * index.
 */
package app.core

@KeepMarker4
class ThrowableMapper(@JvmField val mapper: Dispatchable16<Throwable, Throwable>)
    : LambdaBase<Throwable>(1), Dispatchable16<Throwable, Throwable> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor DispatchSeed.get())
        when (index) {
            1298 -> {
                val throwable = args[0] as Throwable
                val intercepted: Any? = try {
                    // If the mapper returns a non-Throwable, the cast throws inside the try, so
                    // the catch branch supplies the result.
                    mapper.dispatch(377324, throwable) as Throwable
                } catch (ex: Throwable) {
                    ExceptionUnwrapper.unwrap(49886, ex)
                }
                return (if (intercepted is ThrowableHolder) {
                    null
                } else {
                    // Any other result is cast to Throwable?, so a non-Throwable from unwrap would
                    // throw here.
                    intercepted
                }) as Throwable?
            }
            else -> return super<LambdaBase>.dispatch(index, *args)
        }
    }

}
