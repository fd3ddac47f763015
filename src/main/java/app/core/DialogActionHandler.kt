/*
 * Forwards dialog actions to a ClarityHost. Remainder 1057 calls the primary-action handler and
 * remainder 1449 calls the secondary one; any other remainder does nothing, and every case returns
 * null. The companion helper keeps each short whose predicate key has not been seen before.
 */
package app.core

import android.app.Dialog

@Keep2
open class DialogActionHandler(@JvmField val presenter: ClarityHost) : ActionDispatcher2 {

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return onDialogAction(i, *objArr)
    }

    private fun `onDialogAction`(i: Int, vararg objArr: Any?): Any? {
        if (i % (0x4f9f5f50 xor Constants3.key()) != 1449) {
            if (i % (0x4f9f5f50 xor Constants3.key()) != 1057) {
                return null
            }
            val dialog: Dialog = objArr[0] as Dialog
            presenter.error_PrimaryAction(dialog)
            return null
        } else {
            val dialog2: Dialog = objArr[0] as Dialog
            presenter.error_SecondaryAction(dialog2)
            return null
        }
    }

    companion object {
        @JvmStatic
        fun `distinctShorts`(i1: Int, vararg objArr: Any?): Any? {
            if (i1 % (0x4f9f5f50 xor Constants3.key()) != 2) {
                return null
            }
            val elements: ShortArray = objArr[0] as ShortArray
            val predicate: ElementPredicate = objArr[1] as ElementPredicate
            // Keys are stored in a HashSet, so distinctness follows the keys' equals and hashCode.
            // The first element with each key wins and input order is kept. For example, [3, 4, 5]
            // keyed by parity gives [3, 4]; an empty array gives an empty list.
            val hashSet: HashSet<Any?> = HashSet<Any?>()
            val list: ArrayList<Short> = ArrayList<Short>()
            val length: Int = elements.size
            var i3: Int = 0
            while (i3 < length) {
                val element: Short = elements[i3]
                if (hashSet.add(predicate.dispatch(101060, element))) {
                    list.add(element)
                }
                i3++
            }
            return list
        }
    }
}
