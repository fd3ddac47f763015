/*
 * Appends each string passed with selector 1298 to the caller-supplied items list and returns
 * Unit. Any other selector goes to the superclass in its reduced form.
 */
package app.core

import java.util.ArrayList

/**
 * Adds every string it receives to [items].
 */
@DebugMetadata2
class StringListCollector(
    @JvmField val items: ArrayList<String>,
) : CollectionSpliterators__UnmodifiableListAdapter<Unit>(1), Operator7<String, Unit> {
    override fun dispatch(action: Int, vararg args: Any?): Any? {
        val selector = action % (0x4F9F5F50 xor KeyState.key())
        when (selector) {
            1298 -> {
                val value = args[0] as String
                items.add(value)
                return Unit
            }
        }
        return super.dispatch(selector, *args)
    }
}
