/*
 * Resolves a LayoutItem to a listener in three steps: it looks the item up in the source, maps the
 * found record through the resolver, and looks the mapped record up again. The companion collects
 * bytes into an ordered set.
 */
package app.core

@Keep2
class RecordResolver(
    @JvmField val source: Tag4,
    @JvmField val resolver: Scope2
) : EmptyAdapterBase() {

    companion object {
        @JvmStatic
        fun toByteSet(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            6 -> {
                val data = args[0] as ByteArray
                // The set is sized from the byte count. Duplicate bytes are dropped, and first
                // occurrences keep their order.
                val set = LinkedHashSet<Byte>(MapCapacity.of(data.size))
                for (item in data) {
                    set.add(item)
                }
                set
            }
            else -> null
        }
    }

    private fun resolve(owner: Int, vararg args: Any?): Any? = when (owner % (0x4f9f5f50 xor DispatchKey.get())) {
        1 -> {
            val key = args[1] as LayoutItem
            // If the first lookup finds nothing, AppException is raised before the resolver is
            // called.
            val record = source.dispatch(360051, key) as Listener?
                ?: throw AppException(
                    DualKeyDecoder.decode(
                        "",
                        KeyFolder.fold(StringKey.get(), 12553).toShort(),
                        (StringKey.get() xor 0x168).toShort()
                    )
                )
            val mapped = resolver.dispatch(38373, record as RecordView, Context5.DEFAULT) as RecordView

            (source.dispatch(107716, mapped) as Listener?)!!
        }
        else -> null
    }

    override fun dispatch(owner: Int, vararg args: Any?): Any? = resolve(owner, *args)
}
