/*
 * Appends Dispatchable20 items to the inherited items list through a selector-driven dispatch, and
 * sends remainders it does not handle to ListResultBase.dispatch. The companion appends a
 * collection of numbers to the end of a copy of an int array.
 */
package app.core

import java.util.Arrays
import java.util.LinkedList

@Keep2
class DmlQueue : ListResultBase<Dispatchable20, Dispatchable20>() {
   private fun addDml(i: Int, objArr: Array<out Any?>): Any? {
      val i1 = i % (0x4F9F5F50 xor KeyState.key())
      return when (i1) {
         // Re-dispatches with another selector, whose result must be a Boolean or the cast throws.
         2903 -> dispatch(268591, objArr[0] as Dispatchable20) as Boolean
         // items must be a LinkedList at runtime, otherwise the cast throws; the add branch always
         // returns true.
         1 -> {
            (items as LinkedList<Dispatchable20>).add(objArr[0] as Dispatchable20)
            return true
         }
         else -> super.dispatch(i1, *objArr)
      }
   }

   companion object {
      @JvmStatic
      fun appendToIntArray(i: Int, vararg objArr: Any?): Any? {
         when (i % (0x4F9F5F50 xor KeyState.key())) {
            3 -> {
               val intArray = objArr[0] as IntArray
               val collection = objArr[1] as Collection<*>
               var length = intArray.size
               // The copy's size comes from IntMath.combine of the two sizes, and elements are
               // written starting at the old length, so that size must be at least their sum.
               val result = Arrays.copyOf(intArray, IntMath.combine(collection.size, length))
               val iterator = collection.iterator()
               while (iterator.hasNext()) {
                  // Each element must be a Number; toInt truncates, so 2.9 is stored as 2.
                  result[length] = (iterator.next() as Number).toInt()
                  length++
               }
               return result
            }
            else -> return null
         }
      }
   }

   override fun dispatch(i: Int, vararg objArr: Any?): Any? {
      return addDml(i, objArr)
   }
}
