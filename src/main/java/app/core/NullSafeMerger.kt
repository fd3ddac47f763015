/*
 * Merges two values: a null side yields the other, and two equal values yield that value. Two
 * different non-null values yield null. The binary invoke and one dispatch code share this rule,
 * and other codes go to the base class.
 */
package app.core

@KeepMarker4
class NullSafeMerger : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    private fun mergeValues(`object`: Any?, `object2`: Any?): Any? {
        val `object3`: Any?
        `object3` = if (`object` != null && `object2` != null && `object` != `object2`) {
            null
        } else if (`object` == null) {
            `object2`
        } else {
            `object`
        }
        return `object3`
    }

    companion object {
        val INSTANCE = NullSafeMerger()
    }

    override fun dispatch(p1: Int, vararg args: Any?): Any? {
        val index = p1 % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            2259 -> return mergeValues(args[0], args[1])
            else -> return super.dispatch(index, *args)
        }
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        return mergeValues(o, o2)
    }
}
