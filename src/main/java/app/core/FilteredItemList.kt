/*
 * Builds a list for a NamedFlag on behalf of a ResolverImpl owner. The 1298 branch fills a fresh
 * list from the owner's helper and lets the owner add to it. A Category check then decides whether
 * GestureHelper gets that list directly or the output of the owner's registry lookup. Other
 * reduced selectors go to LambdaBase's dispatcher, and the companion boxes, sorts and lists a
 * float array.
 */
package app.core

@Keep
class FilteredItemList(
    @JvmField val owner: ResolverImpl
) : LambdaBase<List<ReflectiveInvoker3>>(1), Dispatchable16<NamedFlag, List<ReflectiveInvoker3>> {

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1298 -> {
                val name = args[0] as NamedFlag
                val result = ArrayList<Any>()
                SpannedTexts.dispatchStatic(207200, result, owner.helper.dispatch(112571, name))
                owner.dispatch(84421, name, result)
                // The Category result is cast to Boolean. When it is false, GestureHelper receives
                // whatever the lookup returns rather than result itself.
                if (Category.dispatch(138152, owner.dispatch(76750) as ExtendedDispatcher2) as Boolean) {
                    GestureHelper.dispatch(329989, result)
                } else {
                    GestureHelper.dispatch(
                        329989,
                        owner.config.registry.lookup.dispatch(260917, owner.config, result) as Collection<*>
                    )
                }
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val input = args[0] as FloatArray
                    val comparator = args[1] as Comparator<in Float>
                    // Boxing comes first because the comparator takes Float objects, not primitive
                    // floats.
                    val values = LockedStateDelegate.toFloatObjects(372192, *arrayOf<Any>(input)) as Array<Float>
                    ToggleDrawable.sortArray(364517, values, comparator)
                    ArrayOps3.toList(values)
                }
                else -> null
            }
        }
    }
}
