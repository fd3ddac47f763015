/*
 * Rebuilds a throwable as a new instance of a stored exception type, passing the original's
 * message and the original itself as the cause. Dispatch takes this path only when the reduced
 * code is 1298. A reflective failure, or a null instance, is wrapped by ResultFactory.failure. The
 * method returns null if the outcome is an ErrorHolder, and the new throwable otherwise. On
 * remainder 2, the companion's static dispatch hands a map to MapDispatcher.firstEntryAsMap.
 */
package app.core

import java.lang.reflect.Constructor

class CauseExceptionFactory(val exceptionConstructor: Constructor<*>) : LambdaBase<Throwable>(1), Dispatchable16<Throwable, Throwable> {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 1298) {
            return super.dispatch(mod, *args)
        }
        // Builds a copy of the throwable through the (message, cause) constructor.
        val error = args[0] as Throwable
        var outcome: Any? = null
        var failure: Throwable? = null
        try {
            val newInstance: Any? = this.exceptionConstructor.newInstance(error.message, error)
            if (newInstance != null) {
                outcome = newInstance as Throwable
            }
        } catch (e: Throwable) {
            // An exception from newInstance, including one raised inside the target constructor,
            // is recorded here instead of propagating from this call.
            failure = e
        }
        if (outcome == null) {
            // A null instance with no exception gets a CastFailureException. It is thrown and
            // caught at once, so it is recorded in failure like any other error.
            if (failure == null) {
                val key: Short = BitMix.mix(BuildKey.value(), -29248).toShort()
                val buildKey: Int = BuildKey.value()
                val offset: Short = ((buildKey or -26376) and (buildKey.inv() or (-26376).inv())).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasMore()) {
                    val code: Int = reader.nextCode()
                    val mapper: GlyphMapper = GlyphMapper.forCode(code)
                    codes[index] = mapper.fromIndex(mapper.toIndex(code) - (key + index) + offset)
                    index++
                }
                val message = String(codes, 0, index)
                failure = try {
                    throw CastFailureException(message)
                } catch (e: Throwable) {
                    e
                }
            }
            outcome = ResultFactory.failure(49886, failure)
        }
        return (if (outcome is ErrorHolder) null else outcome) as Throwable?
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            return if (i % (KeyState.key() xor 0x4F9F5F50) != 2) {
                null
            } else {
                MapDispatcher.firstEntryAsMap(372191, args[0] as Map<*, *>?) as Map<*, *>?
            }
        }
    }
}
