/*
 * A Runnable that copies a FileLineReader's listeners into its executor and then notifies a
 * RangeSolver. This happens only while the executor's version still equals the reader's maxCount.
 * run() calls updateList with a fixed code, and any other remainder does nothing. The companion
 * helper resolves a Dispatchable against a Callback3 in one of three ways.
 */
package app.core

import java.util.Collections

@Keep2
open class CallbackRunner3(@JvmField val state: FileLineReader, @JvmField val listener: RangeSolver) : Runnable {

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return updateList(i, *objArr)
    }

    override fun run() {
        updateList(87587)
    }

    private fun `updateList`(i: Int, vararg objArr: Any?): Any? {
        if ((i % (0x4f9f5f50 xor Constants3.key()) != 3173)) {
            return null
        } else {
            val state = this.state
            val executor = state.executor
            // Publish the pending listeners only if nothing changed the executor meanwhile
            if (executor.version == state.maxCount) {
                val listeners = state.listeners
                val listener = this.listener
                // Both fields end up pointing at the same list. Later changes to listeners
                // therefore show through readOnlyList as well.
                executor.list = listeners
                executor.readOnlyList = Collections.unmodifiableList(listeners)
                // The listener is told only after both fields are set, so it sees the new lists.
                listener.dispatch(211038, executor.callback)
            }
            return null
        }
    }

    companion object {
        @JvmStatic
        fun `resolveValue`(i1: Int, vararg objArr: Any?): Any? {
            if (i1 % (0x4f9f5f50 xor Constants3.key()) != 2) {
                return null
            }
            var current: Dispatchable? = objArr[0] as Dispatchable19?
            val xe: Callback3 = objArr[1] as Callback3
            var result: Dispatchable? = null
            // For a WrappedSource, the result is what the source resolves from current. It is kept
            // only if the source accepts current's value and the resolved object is a
            // Dispatchable; otherwise the result is null. current must be non-null here, or the !!
            // throws.
            if (xe is WrappedSource) {
                if (xe.dispatch(7675, current!!.dispatch(361645) as Callback3?) as Boolean) {
                    val resolved = xe.dispatch(88253, current) as Dispatchable?
                    if (resolved is Dispatchable) {
                        result = resolved
                    }
                }
            } else {
                // For the DEFAULT callback, current is returned as is, and a null current throws
                // CastFailureException. For any other callback, the result is null.
                if (Dispatchable19.DEFAULT === xe) {
                    if (current == null) {
                        val seed = Clock3.nextSeed()
                        throw CastFailureException(NameDecoder.decodeString("", ((11407.inv() and seed) or (seed.inv() and 0x2c8f)).toShort()))
                    }
                } else {
                    current = null
                }
                result = current
            }
            return result
        }
    }
}
