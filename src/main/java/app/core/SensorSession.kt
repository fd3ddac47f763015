/*
 * Binds an API client and a session configuration onto the shared background execution context,
 * and exposes a map read through a property delegate. Each instance gets its own delegate from the
 * configuration during construction. The property metadata the delegate needs is built once in the
 * companion initializer and shared by all instances.
 */
package app.core

class SensorSession(
    @KeepMarker4 apiService: ApiClient<Any?>,
    @KeepMarker4 sessionConfig: ServiceAccessor
) : BindingBase(sessionConfig, apiService, ExecutionContexts.shared.background) {

    /**
     * Created after the superclass constructor, from a ProviderMap wrapping this instance. The
     * configuration must return a DelegateFactory, and the factory must return a PropertyDelegate,
     * or construction throws.
     */
    @JvmField
    @KeepMarker4
    val api: PropertyDelegate<*, *> =
        (sessionConfig.round(145811) as DelegateFactory).round(130757, ProviderMap(this)) as PropertyDelegate<*, *>

    // Code 1773 reads the map held by the delegate.
    private fun dispatchInternal(v: Int, vararg args: Any?): Any? {
        val code = v % (0x4f9f5f50 xor DispatchKey.key())
        return when (code) {
            // Passes the first shared property entry along with the delegate and this instance, so
            // the read depends on properties having been filled.
            1773 -> DelegateAccess.call(157319, api, this, properties[0]) as Map<*, *>
            else -> super.round(code, *args)
        }
    }

    override fun round(v: Int, vararg args: Any?): Any? {
        return dispatchInternal(v, *args)
    }

    companion object {
        // Property metadata passed to the delegate on each read.
        @JvmField
        val properties: Array<PropertyInfo>

        init {
            val owner = ReflectionSupport.call(19191, SensorSession::class.java) as OwnerType
            val name = StringDecoder.decode("", MaskOps.apply(DecodeKey.value(), 21671).toShort())
            val shift = (DispatchKey.key() xor 0x2550).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = Glyph.of(codePoint)
                codes[count] = glyph.encode(glyph.decode(codePoint) - IntAdd.of(shift.toInt(), count))
                // (count and 1) + (count or 1) equals count + 1 for any non-negative count; for
                // example, 2 gives 0 + 3 = 3, so count rises by one per code point.
                count = (count and 1) + (count or 1)
            }
            // Only the first count entries of codes go into the signature.
            val signature = String(codes, 0, count)
            properties = arrayOf<PropertyInfo>(
                ReflectionSupport.call(69084, PropertyReference(owner, name, signature)) as ReadOnlyPropertyInfo
            )
        }
    }
}
