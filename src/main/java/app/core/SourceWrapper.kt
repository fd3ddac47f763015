package app.core

/* SourceWrapper.kt - Holder for a QueryParams value */
@KeepMarker4
class SourceWrapper(@KeepMarker4 @JvmField val wrapped: QueryParams) : BaseHolder6(null) {
    companion object {
        /** Invokes the action with each index and flag of a boolean array. */
        @JvmStatic
        fun forEachIndexed(i: Int, vararg objArr: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val flags = objArr[0] as BooleanArray
                    val action = objArr[1] as BinaryOp<Any?, Any?, Any?>
                    var index = 0
                    for (flag in flags) {
                        val integer: Int = index
                        index++
                        action.invoke(integer, flag)
                    }
                }
            }
            return null
        }
    }
}
