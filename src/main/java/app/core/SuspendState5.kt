/*
 * Holds a suspending call's saved locals between resumptions in its fields, with flags and value
 * recording how it resumed. Case 3 stores the resume result, combines flags with Int.MIN_VALUE
 * through IntOr, and re-enters Lookup4.execute with this as the continuation. Every other code
 * goes to the superclass with the already-reduced code.
 */
package app.core

class SuspendState5(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    var first: Any? = null
    var other: Any? = null
    var pending: Any? = null
    var current: Any? = null
    var temp: Any? = null
    var buffer: Any? = null
    var index: Any? = null
    var completion: Any? = null
    var flags = 0
    var value: Any? = null

    private fun process(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            3 -> {
                value = os[0]
                flags = IntOr.of(flags, Int.MIN_VALUE)
                Lookup4.execute(null, null, null, this)
            }

            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = process(i, *os)

    override fun invokeSuspend(result: Any?): Any? = process(218712, result)

    companion object {
        @JvmStatic
        fun findSingle(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Returns the only element that km accepts, or null when none or several match. A
            // matching null element also comes back as null.
            8 -> {
                val items = os[0] as Array<Any?>
                val km = os[1] as Dispatchable16<*, *>
                var currentItem: Any? = null
                var hasItem = false
                for (element in items) {
                    if (km.dispatch(70364, element) as Boolean) {
                        // a second match means there is no single one
                        if (hasItem) {
                            currentItem = null
                            break
                        }

                        hasItem = true
                        currentItem = element
                    }
                }

                if (!hasItem) null else currentItem
            }

            else -> null
        }
    }
}
