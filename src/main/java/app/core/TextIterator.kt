/*
 * Read-only iterator over the strings of a WrappedList's source. It takes the source's iterator at
 * construction and forwards hasNext and next to it, while removal always fails. Every override
 * goes through dispatchIterator with a selector. The companion returns the only element of a
 * one-element short array.
 */
package app.core

@Keep2
class TextIterator(list: WrappedList) : MutableIterator<String> {
     private val source: WrappedList = list

     @Keep2
     var iterator: Iterator<String> = source.source.iterator()

     // Routes iterator calls by operation code
     private fun dispatchIterator(i: Int, vararg os: Any?): Any? {
          val o: Any
          when (i % (KeyState.key() xor 0x4f9f5f50)) {
               2168 -> {
                    o = iterator.hasNext()
               }
               2608 -> {
                    o = iterator.next()
               }
               3115 -> {
                    // This branch always fails, and the wrapped iterator is never asked to remove
                    // anything.
                    throw UnsupportedOperationException()
               }
               else -> {
                    return null
               }
          }
          return o
     }

     fun dispatch(i: Int, vararg os: Any?): Any? {
          return dispatchIterator(i, *os)
     }

     override fun hasNext(): Boolean {
          return dispatchIterator(366683) as Boolean
     }

     override fun next(): String {
          return dispatchIterator(347938) as String
     }

     override fun remove() {
          dispatchIterator(252520)
     }

     companion object {

          @JvmStatic
          fun decodeShort(i: Int, vararg os: Any?): Any? {
               when (i % (KeyState.key() xor 0x4f9f5f50)) {
                    2 -> {
                         val ss = os[0] as ShortArray
                         // Only a one-element array yields a value; empty or longer arrays give
                         // null. For example, [7] gives 7 and [7, 8] gives null.
                         return if (ss.size == 1) ss[0] else null
                    }
                    else -> {
                         return null
                    }
               }
          }
     }
}
