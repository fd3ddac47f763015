/*
 * Holds the resumable state of a suspending call that CoroutineRunner2.runCoroutine drives.
 * invokeSuspend passes the resumed value to handle; the case 3 branch stores it in result, flags
 * label and re-enters runCoroutine with this object. The companion turns a char array into a list,
 * sharing one empty list and building a singleton for single chars.
 */
package app.core

class CharListCoroutine(`$completion`: Dispatchable124<Any?>) : SuspendContinuation7(`$completion`) {
    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var label: Int = 0

    // The id is reduced to a case number before a branch is chosen.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val slot = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (slot) {
            3 -> {
                this.result = args[0]
                // Only the sign bit is set, so the lower bits of label are kept.
                this.label = this.label or Int.MIN_VALUE
                CoroutineRunner2.runCoroutine(2, null, this)
            }
            else -> super.dispatch(slot, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun invokeSuspend(`$result`: Any?): Any? {
        return handle(111276, `$result`)
    }

    companion object {
        fun toCharList(toCharList: CharArray): List<Char> {
            // For example, charArrayOf('x') has size 1 and gives a singleton list of 'x'; arrays
            // of two or more chars take the delegated path.
            return when (toCharList.size) {
                0 -> EmptyListHolder.instance
                1 -> ListUtils.singleton(toCharList[0])
                else -> DeprecatedTimeSources.toCharList(103600, arrayOf<Any?>(toCharList)) as List<Char>
            }
        }
    }
}
