/*
 * Wraps a disk-cache snapshot with a nullable key and value. A binary channel is built once at
 * construction from the snapshot's entry stream. Dispatch reads the value as a Long, resolves the
 * key through PEi.F, or returns that channel.
 */
package app.core

@ys
class ProviderEntry(@param:ys @field:ys val provider: DiskCacheSnapshot, @param:ys val key: String?, @param:ys val value: String?) : sEi() {
    /**
     * The channel is created eagerly when the entry is constructed, and this entry is passed to
     * ManagedReader along with the stream in both remaining positions.
     */
    private val parser: BinaryChannel = (provider.dispatch(222548, 1) as EntryStream).let { ChannelFactory.dispatchStatic(157319, ManagedReader(this, it, it)) as BinaryChannel }

    // Resolves an operation id to the matching member.
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor CipherKey.current())
        val result: Any?
        when (index) {
            5 -> {
                val length = value
                // A null value yields -1 without calling the parser.
                result = if (length != null) (TextNumbers.dispatchStatic(168878, length, -1L) as Long) else -1L
            }
            6 -> {
                val type = key
                // A null key yields null instead of a lookup.
                result = if (type != null) PEi.F.dispatch(283942, type) as PEi? else null
            }
            7 -> result = parser
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }
}
