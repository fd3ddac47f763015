/*
 * Builds a one-entry map for a profile record: the record's category name is looked up in
 * NameLookup.byName, the matching feature set becomes a CompositeKey3, and the pair goes under
 * ValueDispatch.valueKey. Codes are reduced modulo a value derived from KeyState.key(), and
 * unmatched codes go to LambdaBase. A companion helper maps each element of a double array through
 * a transform.
 */
package app.core

@Keep2
class ArgumentMapProvider(val source: ProfileRecordSource) : LambdaBase<Map<Category, ArgumentValue<*>>>(0),
    Invoker13<Map<Category, ArgumentValue<*>>> {
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            948 -> {
                val mealInvokable = source.dispatch(349168) as Invokable16?
                val key = (mealInvokable as? Dispatcher144)
                    ?.let { NameLookup.byName[(it.dispatch(134595) as Category?)?.dispatch(61393) as String?] }
                    ?.let { compositeKeyFromFeatureSet(it) }
                // key is null when the record is not a Dispatcher144, its category or name is
                // null, or NameLookup.byName has no entry for the name; the empty map value is
                // returned then.
                val map = if (key != null) mapOf(ValueHolder7.createPair(333821, ValueDispatch.valueKey, key) as Pair<*, *>)
                else null
                map ?: emptyMapValue()
            }
            else -> super.dispatch(index, *os)
        }
    }

    companion object {
        @JvmStatic
        fun mapDoubles(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val ds = os[0] as DoubleArray
                val transform = os[1] as Dispatchable16<*, *>
                ds.map { transform.dispatch(78038, it) }
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)
}

private fun compositeKeyFromFeatureSet(fs: FeatureSets): CompositeKey3 =
    CompositeKey3(
        ServiceLookup.create(276266, BooleanBoxer.instance.key) as ClassId,
        Registry4.lookup(107438, fs.name) as Category
    )
