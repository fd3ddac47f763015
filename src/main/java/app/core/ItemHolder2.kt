/*
 * Holds an owner and an item and answers one code itself, passing the owner's current provider
 * value through the item; every other code goes to LambdaBase.
 */
package app.core

import android.util.SparseArray

@Keep2
class ItemHolder2(val owner: ScopedFlow2, val item: Dispatcher20) : LambdaBase<AbstractValue>(0), Invoker13<AbstractValue> {

    private fun getItem(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        // The parent receives the reduced remainder, not the original code i.
        return when (index) {
            948 -> {
                val current = this.owner.provider.dispatch(139080) as AbstractValue?
                this.item.invoke(72910, current) as AbstractValue?
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return getItem(i, *args)
    }

    companion object {
        @JvmStatic
        fun hasEntries(i: Int, vararg args: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.key()) != 2) {
                return null
            }
            val sparseArray = args[0] as SparseArray<*>
            // True when the array has at least one entry.
            return sparseArray.size() != 0
        }
    }
}
