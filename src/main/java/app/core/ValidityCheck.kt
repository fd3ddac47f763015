/*
 * Reports whether a component configuration passes two checks, and exposes one shared instance.
 * The config is treated as a ConfigNode and first checked with ItemLookup. Only if that passes is
 * it searched with a KeyChecker built on the same node, and other remainders fall through to
 * ViewStyle.
 */
package app.core

@Preserved
class ValidityCheck : ViewStyle(1), Invocable {

    private fun dispatch(
        qualifier: Int,
        vararg args: Any?
    ): Any? {
        val index = qualifier % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1298 -> {
                val context = args[0] as ComponentConfig
                // The cast fails if the config is not also a ConfigNode.
                val node = context as ConfigNode

                val itemLookup = ItemLookup.dispatchStatic(34594, node) as Boolean

                var valid = true
                // The config is valid only if the lookup passes and the search returns a non-null
                // config; a failed lookup skips the search entirely.
                if (itemLookup) {
                    val checker = KeyChecker(node)
                    if (ConfigSearch.dispatchStatic(95931, node, false, checker, 1, null) as ComponentConfig? == null) {
                        valid = false
                    }
                } else {
                    valid = false
                }
                return valid
            }
            else -> return super.call(index, *args)
        }
    }

    override fun call(
        qualifier: Int,
        vararg args: Any?
    ): Any? = dispatch(qualifier, *args)

    companion object {

        @JvmField
        val INSTANCE = ValidityCheck()
    }
}
