package app.core

/**
 * Generic four-component vector.
 */
@Keep2
open class Vector4(
    x: Float = 0.0f,
    y: Float = 0.0f,
    z: Float = 0.0f,
    w: Float = 0.0f,
) {

    open fun set(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> x = p[0] as Float
            3 -> y = p[0] as Float
            1 -> z = p[0] as Float
            4 -> w = p[0] as Float
        }
        return null
    }

    /**
     * The x-component of this vector.
     */
    @JvmField var x: Float = 0.0f

    /**
     * The y-component of this vector.
     */
    @JvmField var y: Float = 0.0f

    /**
     * The z-component of this vector.
     */
    @JvmField var z: Float = 0.0f

    /**
     * The w-component of this vector.
     */
    @JvmField var w: Float = 0.0f

    /**
     * Creates a new vector with the given component values.
     */
    init {
        this.x = x
        this.y = y
        this.z = z
        this.w = w
    }

    companion object {
        // Selector 8: adds every element the predicate rejects to the destination.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun filterNotTo(i: Int, vararg p: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val source = p[0] as Iterable<*>
                    val destination = p[1] as MutableCollection<Any?>
                    val predicate = p[2] as Dispatchable16<*, *>
                    for (element in source) if (!(predicate.dispatch(81875, element) as Boolean)) destination.add(
                        element,
                    )

                    destination
                }
                else -> null
            }
    }
}
