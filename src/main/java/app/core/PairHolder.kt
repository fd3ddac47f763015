package app.core

class PairHolder: PackageSource() {
    /** Routes keyed calls to the builder's operations. */
    override fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? = dispatchField(routeKey, *routeArgs)

    /** Sets the parent or the delegate and returns this builder, or builds the pair. */
    private fun dispatchField(fieldKey: Int, vararg fieldArgs: Any?): Any? = when (fieldKey % (0x4f9f5f50 xor KeyState.key())) {
        2 -> { val renderBlock = fieldArgs[0] as DispatchableValue?
            delegateRef = renderBlock; this }
        3 -> { val delegate = fieldArgs[0] as ParentRef?
            parent = delegate; this }
        1 -> HeldPair(parent, delegateRef, 0.toByte())
        else -> null
    }

    @JvmField var parent: ParentRef? = null
    @JvmField var delegateRef: DispatchableValue? = null

    companion object {
        /** Sorts a copy of a long array, or maps each char of a sequence into a collection. */
        @JvmStatic
        fun mapOrSortedCopy(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            6 -> { val values = args[0] as LongArray
                val copy = values.copyOf()
                ArraySorter.sort(199526, copy) as LongArray? }
            7 -> { val a = args[0] as CharSequence
                val collection = args[1] as MutableCollection<Any?>
                val b = args[2] as Dispatchable16<*, *>
                for (i in 0 until a.length) collection.add(b.dispatch(24320, a[i]))
                collection }
            else -> null
        }
    }
}
