package app.core

@KeepMarker4
object WrapperFactory2 {

    // Wraps the source, dropping it when bit 1 of the mask is set
    @JvmStatic
    fun handleFactoryCall(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val source = os[0] as Cancellable?
                val mask = os[1] as Int
                val wrapped = if (IntMasker.mask(mask, 1) != 0) null else source
                return ChannelAdapter(wrapped)
            }
        }
        return null
    }
}
