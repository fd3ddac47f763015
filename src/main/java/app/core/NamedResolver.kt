/*
 * Resolves a `Dispatchable21` by name. It fetches a `BaseOperations` from the owner and queries it
 * with the stored name and the owner's signature. The companion offers two helpers: a fallback for
 * null or empty text, and an append to an IntArray.
 */
package app.core

@KeepMarker4
class NamedResolver(
    @JvmField val owner: ReflectiveCallable,
    @JvmField val name: String,
) : LambdaBase<Dispatchable21>(0), Invoker13<Dispatchable21> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i.rem(0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            948 -> {
                // Re-enters this same switch with another selector and casts its result.
                dispatch(92089) as Dispatchable21
            }
            1 -> {
                val s = owner.call(92099) as BaseOperations
                // The lookup uses both `name` and `owner.signature`.
                s.call(172670, name, owner.signature) as Dispatchable21
            }
            else -> super.dispatch(i1, *os)
        }
    }

    companion object {
        @JvmStatic
        fun appendArray(i: Int, vararg os: Any?): Any? {
            return when (i.rem(0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val s = os[0] as CharSequence?
                    val default = os[1] as Invoker13<*>
                    // Returns the default's produced value only when `MarkerBase` reports the text
                    // as null or empty. Otherwise it returns the text itself.
                    if (MarkerBase.isNullOrEmpty(57636, s) as Boolean) default.dispatch(258027) else s
                }
                3 -> {
                    val arr = os[0] as IntArray
                    val x = os[1] as Int
                    // Copies into an array one slot longer and writes `x` in the last slot. For
                    // example, [1,2] with 5 gives [1,2,5]. The copy then passes through
                    // `IntArrayOps`. The input array is left untouched.
                    IntArrayOps.dispatch(42271, arr.copyOf(arr.size + 1).also { it[arr.size] = x }) as IntArray
                }
                else -> null
            }
        }
    }
}
