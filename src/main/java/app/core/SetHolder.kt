package app.core

class SetHolder(@JvmField val scope: ReflectiveFieldProperty) : LambdaBase<Any?>(0), ValueFactory {

    /**
     * Case 948 creates a [BinaryAdapter] for the held property.
     */
    private fun createNode(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSalt.current())
        return when (i1) {
            948 -> BinaryAdapter<*, *, *>(scope)
            else -> super<LambdaBase>.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return createNode(i, *os)
    }

    companion object {
        /**
         * Copies a set into a new linked set and applies the given action to the copy.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWithAction(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSalt.current())) {
                2 -> {
                    val set = os[0] as Set<Any?>
                    val bi = os[1] as ItemSequence<*>
                    val set1 = LinkedHashSet<Any?>(MapCapacity.initialCapacity(set.size * 2))
                    set1.addAll(set)
                    ListUtils.removeMatching(set1, bi)
                    return set1
                }
            }
            return null
        }
    }
}
