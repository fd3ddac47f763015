/*
 * Wraps a file that the assertion requires to be a regular file, hands it out once through
 * dispatch, and adds a static helper that groups items by key. Both dispatch methods reduce the id
 * modulo 0x4f9f5f50 xor DelayTarget.receiverOfLambda() and match the remainder. In the instance
 * dispatch a remainder of 1 reaches takeFile, and any other remainder gives null. The public
 * consumed flag is the shared state: once takeFile sets it, later requests return null unless
 * something clears it.
 */
package app.core

import java.io.File

@KeepMarker4
class CheckedFile @KeepMarker4 constructor(
   val store: FileTreeIterator,
   file: File,
) : FileBackedStore(file) {
   var consumed: Boolean = false

   init {
      // The message lambda runs only when assertions are enabled and the check fails.
      assert(file.isFile) {
         val seed = RuntimeSeed.value()
         // The expression equals seed xor 0x6640 (26176 is the same constant), cut to a Short.
         val key = ((seed or 0x6640) and (seed.inv() or 26176.inv())).toShort()
         val codes = IntArray("".length)
         val cursor = CodePointCursor("")
         var index = 0
         while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            var offset = key.toInt()
            var carry = index
            // Adds index to offset without the plus operator, so the shift for each code point is
            // key plus its position.
            while (carry != 0) {
               val sum = offset xor carry
               carry = (offset and carry) shl 1
               offset = sum
            }
            codes[index] = codec.fromCode(code - offset)
            var step = 1
            // Increments index by one with the same carry loop, so index also counts the
            // characters written.
            while (step != 0) {
               val sum = index xor step
               step = (index and step) shl 1
               index = sum
            }
         }
         String(codes, 0, index)
      }
   }

   // Hands out the file only once; later calls get null.
   private fun takeFile(): File? {
      if (consumed) {
         return null
      }
      consumed = true
      return super.file
   }

   override fun dispatch(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
         1 -> return takeFile()
      }
      return null
   }

   companion object {
      @JvmStatic
      fun list(id: Int, vararg args: Any?): Any? {
         when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
            4 -> {
               val items = args[0] as Array<*>
               val groups = args[1] as MutableMap<Any?, MutableList<Any?>>
               val keySelector = args[2] as Dispatchable16<*, *>

               // groups each item under the key the selector returns
               items.forEach { val key = keySelector.dispatch(39668, it); groups.getOrPut(key) { ArrayList() }.add(it) }

               return groups
            }
         }
         return null
      }
   }
}
