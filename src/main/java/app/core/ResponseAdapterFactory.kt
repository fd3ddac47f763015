/*
 * Chooses converters for request and response types. A request type whose raw class is a
 * RequestBody gets RequestBodyAdapter, and ResponseBody, Void and UnitValue responses get
 * dedicated instances. For codes it does not handle, dispatch passes the already reduced code, not
 * the original one, to the base factory. A null result means this factory offers no converter for
 * that type.
 */
package app.core

import java.lang.reflect.Type
import retrofit2.http.Streaming

/**
 * Factory that provides request and response adapters
 */
class ResponseAdapterFactory : AbstractFactory() {

    @JvmField
    var optionalTypesEnabled = true

    // Routes an operation code to the member it stands for; other codes go to the base factory.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1 -> createRequestAdapter(
                args[0] as Type?,
                args[1] as Array<Annotation>?,
                args[2] as Array<Annotation>?,
                args[3] as ApiClient<*>?
            )
            2 -> createAdapter(
                args[0] as Type?,
                args[1] as Array<Annotation>?,
                args[2] as ApiClient<*>?
            )
            else -> super.dispatch(reduced, *args)
        }
    }

    private fun createRequestAdapter(
        type: Type?,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?,
        client: ApiClient<*>?
    ): Any? {
        // Handle RequestBody types
        return if (RequestBody::class.java.isAssignableFrom(TypeRawResolver.getRawType2(245573, type) as Class<*>)) {
            RequestBodyAdapter.INSTANCE
        } else {
            null
        }
    }

    private fun createAdapter(type: Type?, annotations: Array<Annotation>?, client: ApiClient<*>?): Any? {
        when {
            type == ResponseBody::class.java -> {
                // When the annotations include Streaming, the result is
                // IdentityConverter.INSTANCE; otherwise it is ClosingMapper.INSTANCE.
                return if (AnnotationChecker.check(80583, annotations, Streaming::class.java) as Boolean) {
                    IdentityConverter.INSTANCE
                } else {
                    ClosingMapper.INSTANCE
                }
            }
            type == Void::class.java -> return CloseConsumer.INSTANCE
        }
        // Comparing against UnitValue::class.java can raise NoClassDefFoundError when that class
        // cannot be loaded. The flag is then cleared, so later calls skip this check and return
        // null.
        if (optionalTypesEnabled) {
            try {
                if (type == UnitValue::class.java) {
                    return Closer.INSTANCE
                }
            } catch (ignored: NoClassDefFoundError) {
                optionalTypesEnabled = false
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun wrapIterator(iterator: Iterator<*>): Iterator<*> {
            return IndexedIterator2(iterator)
        }
    }
}
