package app.core

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** Holds optional scale, count and limit values and an enabled flag. */
@Keep2
data class ShareOptions(
    val scale: Float? = null,
    val count: Int? = null,
    val limit: Int? = null,
    val enabled: Boolean = false
) {
    /** Returns a component, or the result of equals, hashCode or toString, selected by [id]. */
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
        1 -> scale
        2 -> count
        3 -> limit
        4 -> enabled
        1749 -> equals(args[0])
        2175 -> hashCode()
        3460 -> toString()
        else -> null
    }

    companion object {
        /** Copies the options in args[0]; a set bit in the mask args[5] keeps that field, a clear bit takes args[1..4]. */
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
            8 -> {
                val options = args[0] as ShareOptions
                val scale = args[1] as Float?
                val count = args[2] as Int?
                val limit = args[3] as Int?
                val enabled = args[4] as Boolean
                val mask = args[5] as Int
                ShareOptions(
                    if ((mask and 1) != 0) options.scale else scale,
                    if ((mask and 2) != 0) options.count else count,
                    if ((mask and 4) != 0) options.limit else limit,
                    if ((mask and 8) != 0) options.enabled else enabled
                )
            }
            else -> null
        }
    }
}
