/*
 * Wraps a ListenerRegistry so that dispatch remainders 3 and 4 start or stop it, while other
 * remainders go to BooleanDefaults. It also offers a static builder for char maps.
 */
package app.core

@KeepMarker4
open class ServiceWrapper2(@JvmField val service: ListenerRegistry) : BooleanDefaults(null) {

    companion object {
        private fun buildCharMap(
            chars: CharArray,
            result: MutableMap<Any?, Any?>,
            mapper: Dispatchable16<*, *>
        ): MutableMap<*, *> {
            // Each char is keyed by mapper.dispatch(254540, c). Chars that map to the same key
            // overwrite each other, so the last one wins. The caller's map is filled and returned,
            // not copied.
            for (c in chars) {
                result[mapper.dispatch(254540, c)] = c
            }
            return result
        }

        // Routes an encoded call index to the matching helper
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchCharMap(flag: Int, vararg args: Any?): Any? {
            return when (flag % (0x4f9f5f50 xor DispatchKey.value())) {
                6 -> buildCharMap(
                    args[0] as CharArray,
                    args[1] as MutableMap<Any?, Any?>,
                    args[2] as Dispatchable16<*, *>
                )
                else -> null
            }
        }
    }

    private fun dispatchStartStop(
        flag: Int,
        vararg args: Any?
    ): Any? {
        val index = flag % (0x4f9f5f50 xor DispatchKey.value())
        // Other remainders go to the superclass as the reduced index, not as the raw flag.
        when (index) {
            3 -> service.start()
            4 -> service.stop()
            else -> return super.dispatch(index, *args)
        }
        return null
    }

    override fun dispatch(flag: Int, vararg args: Any?): Any? {
        return dispatchStartStop(flag, *args)
    }
}
