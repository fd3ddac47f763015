/*
 * NodeConfig holds a node kind, its items and an optional parent config, so configs can be linked
 * up to one whose parent is null. Its static dispatcher builds a DbOpener from a Context, a name
 * and a version when the code reduces to 2, and returns null otherwise.
 */
package app.core

import android.content.Context

class NodeConfig(
    @Keep2
    @JvmField
    val kind: Node,
    @Keep2
    @JvmField
    val items: List<ExtendedArgDispatcher>,
    @Keep2
    @JvmField
    val parent: NodeConfig?
) {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg vals: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val context = vals[0] as Context
                    val name = vals[1] as String
                    val version = vals[2] as Int
                    DbOpener(
                        context,
                        name,
                        version
                    )
                }
                else -> null
            }
        }
    }

}
