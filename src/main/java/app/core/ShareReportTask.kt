/*
 * Runnable that logs a message ending in routeId, then forwards entry and anchor to hook. run
 * builds the message by reading code points from a string. It shifts each glyph index back by
 * twice a derived key plus the running index, then appends routeId. Dispatch id 3173 calls run.
 */
package app.core

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** Logs a message with [routeId] and passes [entry] and [anchor] to [hook]. */
class ShareReportTask(
    xk: AppCoordinator,
    val routeId: Int,
    val hook: ReportHook,
    val entry: NamedCount,
    val anchor: String,
) : Runnable {

    override fun run() {
        val builder = StringBuilder(63)
        val key = (SecondaryKeySource.get() xor -27771).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = GlyphMapper.of(code)
            val doubled = key + key
            codes[index] = mapper.fromIndex(mapper.toIndex(code) - (doubled + index))
            index = IntOps.combine(index, 1)
        }
        // String(codes, 0, index) takes only the first index entries of codes.
        val msg = builder.append(String(codes, 0, index)).append(routeId).toString()
        Log.log(230231, TagDecoder.decode("", KeyMixer.mix(PrimaryKeySource.get(), 14320).toShort()), msg) // log tag and message
        hook.dispatch(250817, entry, anchor) // forward to hook
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
        3173 -> {
            run()
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
            2 -> indexOfShort(args[0] as ShortArray, args[1] as Short)
            else -> null
        }

        /** Finds index of [v] or -1. */
        private fun indexOfShort(array: ShortArray, v: Short): Int {
            // The linear scan returns the first match, so with duplicates the lowest index wins,
            // and an empty array gives -1.
            for (i in array.indices) if (v == array[i]) return i
            return -1
        }
    }
}
