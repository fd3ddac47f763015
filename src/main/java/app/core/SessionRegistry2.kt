/*
 * Keeps one shared registry key and maps TypeRefs through a Dispatcher20. Both public functions
 * route through call, so each depends on its key reducing to the matching case.
 */
package app.core

object SessionRegistry2 {
    @KeepMarker4
    @JvmField
    val registry: RegistryKey<NullableHolder<Dispatcher20>> =
        RegistryKey(MessageDecoder.decode("", KeyMixer.mix(SaltState.code(), 7317).toShort()))

    @KeepMarker4
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun currentRegistry(): RegistryKey<NullableHolder<Dispatcher20>> =
        call(23024) as RegistryKey<NullableHolder<Dispatcher20>>

    @KeepMarker4
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mapAll(
        @KeepMarker4 transformer: Dispatcher20,
        @KeepMarker4 iterable: Iterable<TypeRef>
    ): List<TypeRef> = call(345333, transformer, iterable) as List<TypeRef>

    @JvmStatic
    fun call(key: Int, vararg args: Any?): Any? {
        val result: Any?
        when (key % (0x4f9f5f50 xor KeyState.code())) {
            2 -> result = registry
            3 -> {
                val transformer = args[0] as Dispatcher20
                val types = args[1] as Iterable<*>
                // The initial capacity comes from ListUtils.sizeOrDefault, with 10 as the
                // fallback.
                val list = ArrayList<TypeRef?>(ListUtils.sizeOrDefault(types, 10))
                result = list
                val iterator = types.iterator()
                while (iterator.hasNext()) {
                    // Order is kept, and elements and results are cast to nullable TypeRef, so
                    // nulls pass through.
                    list.add(transformer.invoke(214879, iterator.next() as TypeRef?) as TypeRef?)
                }
            }
            else -> return null
        }
        return result
    }
}
