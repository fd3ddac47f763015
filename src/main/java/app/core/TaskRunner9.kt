/*
 * Runs a ConnectionManager2 task as a Runnable: run sends a fixed code to runTask, whose case 3173
 * hands holder.handle to ManagerTasks.run. The static process helper either folds a ShortArray
 * through a CharMapper, passing each element's index, or deletes one character from a
 * StringBuilder.
 */
package app.core

class TaskRunner9(val holder: ConnectionManager2) : Runnable {

    private fun runTask(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                val state = holder.state
                ManagerTasks.run(holder.handle)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return runTask(i, *os)
    }

    override fun run() {
        runTask(210371)
    }

    companion object {

        @JvmStatic
        fun process(i: Int, vararg os: Any?): Any? {
            var o: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = os[0] as ShortArray
                    o = os[1]
                    val mapper = os[2] as CharMapper?
                    var index = 0
                    // o starts as os[1], and each step passes the index, the current o and the
                    // boxed element; for [7, 9] the mapper sees (0, start, 7) and then (1,
                    // previous result, 9), while an empty array returns os[1] unchanged.
                    for (s in values) {
                        val integer = index
                        index = IntMath2.add(index, 1)
                        // mapper is asserted non-null, so a null mapper throws only once there is
                        // an element to map.
                        o = mapper!!.dispatch(104112, integer, o, ShortBoxer.box(s))
                    }
                }
                3 -> {
                    val sb = os[0] as StringBuilder
                    // Returns the same builder after the removal; an index outside 0 until length
                    // throws StringIndexOutOfBoundsException.
                    o = sb.deleteCharAt(os[1] as Int)
                }
                else -> return null
            }
            return o
        }
    }

}
