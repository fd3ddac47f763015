/*
 * Holds five field components and exposes them, plus equality, hashing and a string form, through
 * numbered dispatch.
 */
package app.core

data class FieldSpec(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val unit: String,
    @JvmField val index: Int,
    @JvmField val depth: Int,
) {
    // Routes numbered calls to the component accessors, equals, hashCode and toString.
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor KeySource.value())) {
            1 -> label
            2 -> value
            3 -> unit
            4 -> index
            5 -> depth
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }

    /**
     * Joins components without separators, so "a","1","m",2,0 gives "a1m20"; distinct specs can
     * collide.
     */
    override fun toString(): String = "$label$value$unit$index$depth"

    companion object {
        /**
         * Math.rint rounds halves to even: 2.5f gives 2.0f, 3.5f gives 4.0f.
         */
        @JvmStatic
        fun roundToNearest(value: Float): Float = Math.rint(value.toDouble()).toFloat()
    }
}
