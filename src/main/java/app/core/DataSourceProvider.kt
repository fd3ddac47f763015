/*
 * Builds a TypeInfo from memberInfo's data source and offers a list reduction. dispatch hands
 * every call to createDataSource, where the remainder of i picks the branch: 1 builds the
 * TypeInfo, 948 re-enters dispatch with another code, and other codes go to LambdaBase. The
 * companion's reduce folds an iterable from the left.
 */
package app.core

@KeepMarker4
class DataSourceProvider(
    val memberInfo: MemberInfo
) : LambdaBase<TypeInfo>(0), Invoker13<TypeInfo> {

    private fun createDataSource(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            1 -> {
                TypeInfo.Companion
                val observable = memberInfo.dispatch(7687) as Holder3
                val source = observable.dispatch(219517) as AbstractValue?
                if (source == null) {
                    throw NullPointerException()
                }
                // The new TypeInfo pairs the source with a DataSourceCallback constructed from
                // this provider.
                TypeInfo(source, DataSourceCallback(this))
            }
            948 -> dispatch(7675) as TypeInfo
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = createDataSource(i, *os)

    companion object {
        @JvmStatic
        fun reduce(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val list = os[0] as Iterable<*>
                    val op = os[1] as BinaryOp<Any?, Any?, Any?>
                    val iterator = list.iterator()
                    // An empty iterable yields null, and a single element is returned without
                    // calling op. For [1, 2, 3] with addition, acc goes 1, 3, 6.
                    if (!iterator.hasNext()) null
                    else {
                        var acc = iterator.next()
                        while (iterator.hasNext()) {
                            acc = op.invoke(acc, iterator.next())
                        }
                        acc
                    }
                }
                else -> null
            }
        }
    }
}
