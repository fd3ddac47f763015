/*
 * Orders MemberOwnerInfo records by countB and then by countA, and offers a helper that removes
 * duplicates from a boolean array by a computed key. compare and dispatch both go through
 * compareItems, which reduces the id modulo a mask derived from KeyState.key().
 */
package app.core

@KeepMarker4
internal class ItemComparator : Comparator<Any?> {
    companion object {
        fun distinctFlags(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val obj = objArr[0] as BooleanArray
                    val obj2 = objArr[1] as Dispatchable16<*, *>
                    val hashSet = HashSet<Any?>()
                    val arrayList = ArrayList<Any?>()
                    for (element in obj) {
                        // Keeps only the first element for each distinct key, in input order; an
                        // empty array gives an empty list.
                        if (hashSet.add(obj2.dispatch(116408, element))) {
                            arrayList.add(element)
                        }
                    }
                    return arrayList
                }
                else -> return null
            }
        }
    }

    
    private fun compareItems(i: Int, vararg objArr: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1563 -> {
                val aii1 = objArr[0] as MemberOwnerInfo
                val aii2 = objArr[1] as MemberOwnerInfo
                // countB decides the order and countA breaks ties: (2,5) against (3,5) compares
                // countA, giving -1.
                val countB = aii1.countB - aii2.countB
                if (countB == 0) aii1.countA - aii2.countA else countB
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return compareItems(i, *objArr)
    }

    override fun compare(obj: Any?, obj2: Any?): Int = compareItems(13074,obj, obj2) as Int

}
