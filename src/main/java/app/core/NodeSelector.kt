/*
 * Picks a node for a message: the message's own linked node if the first check holds, otherwise
 * one from the PageList at an index the message supplies, else null.
 */
package app.core

object NodeSelector {
    @JvmStatic
    fun selectNode(get_position: Int, vararg args: Any?): Any? {
        when (get_position % (0x4f9f5f50 xor DispatchKey.value())) {
            0x2 -> return when {
                (args[0x0] as ExtendableMessage).dispatch(314652) as Boolean -> (args[0x0] as ExtendableMessage).dispatch(226393) as ExtendableMessage?
                (args[0x0] as ExtendableMessage).dispatch(115129) as Boolean -> (args[0x1] as PageList).dispatch(264754, (args[0x0] as ExtendableMessage).dispatch(134306) as Int) as ExtendableMessage?
                else -> null
            }
            else -> return null
        }
    }
}
