/*
 * Runnable that, when run, hands its owner's host and two views to ItemSelectionListener to update
 * scroll indicators. Its companion resolves a path string for a Definition. It first asks the
 * target for a path and only builds one when none is given. A built path starts from the
 * definition's category string and gets a prefix: either a transformed scope name followed by '/',
 * or the parent definition's path, which is resolved the same way recursively.
 */
package app.core

import android.view.View

@Keep2 class DeferredViewUpdate(@JvmField val owner: Data?, @JvmField val anchorView: View?, @JvmField val targetView: View?): Runnable {
    override fun run() { dispatch(333155) }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        val result: Any? = null
        when(i % (0x4f9f5f50 xor KeyState.key())) {
            // owner is force-unwrapped, so running this with a null owner throws
            // NullPointerException; the two views are passed on even when null.
            3173 -> ItemSelectionListener.updateScrollIndicators(303125, owner!!.host, anchorView, targetView)
            else -> return null
        }
        return result
    }
    companion object {
        @JvmStatic fun resolveKey(i: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when(i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val definition: Definition = args[0] as Definition; val target: DispatchTarget6 = args[1] as DispatchTarget6
                    var path: String? = target.dispatch(153901, definition) as String?
                    if (path == null) {
                        val source: ConfigOne = definition.dispatch(304346) as ConfigOne
                        val category: Category = Keys3.nonNull(definition.dispatch(4750) as Category?)
                        path = category.invoke(203364) as String
                        if (source is DispatchTarget5) {
                            val scope: ScopedName = source.dispatch(66152) as ScopedName
                            // When this scope check returns true, no prefix is added and the path
                            // stays the bare category string.
                            if (!(scope.call(203364) as Boolean)) {
                                val name: String = scope.call(318472) as String
                                path = StringBuilder().append(InsulinSummaryLayout.runStatic(141971, name, '.', '/', false) as String).append('/').append(path).toString()
                            }
                        } else {
                            // A source that is neither a DispatchTarget5 nor a Definition is
                            // rejected with an IllegalArgumentException whose message includes
                            // both the source and the definition.
                            val parentDefinition: Definition = source as? Definition
                                ?: throw IllegalArgumentException(TextDecoder2.decode("", BaseBlock.nextInt().let { (it or 0x67f3) and (it.inv() or 26611.inv()) }.toShort(), ShortMath.mix(BaseBlock.nextInt(), 16032).toShort()) + source + StringOps.decode("", ShortMath.mix(KeyState.key(), 2961).toShort(), KeyState.key().let { (11574.inv() and it) or (it.inv() and 0x2d36) }.toShort()) + definition)
                            val parentPath: String? = target.dispatch(24052, parentDefinition) as String?
                            path = (parentPath ?: resolveKey(195689, parentDefinition, target) as String?) + "" + path
                        }
                    }
                    result = path
                }
                else -> return null
            }
            return result
        }
    }
}
