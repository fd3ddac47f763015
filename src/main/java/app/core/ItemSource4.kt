package app.core

@KeepMarker4
class ItemSource4(
    private val source: ViewHost2
) : Invoker13<GlucoseRangesAgpViewModel> {
    fun invoke(): GlucoseRangesAgpViewModel = GlucoseRangesAgpViewModel(source = source)

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return if (code == 948) invoke() else null
    }

    companion object {
        /** Pairs characters with array elements up to the shorter length. */
        fun <R> CharArray.zipWith(other: Array<out R>): List<Pair<Char, R>> {
            val size = minOf(this.size, other.size)
            val list = ArrayList<Pair<Char, R>>(size)
            for (i in 0 until size) {
                list.add(this[i] to other[i])
            }
            return list
        }
    }
}
