/*
 * Wraps an iterator over map entries and routes hasNext, next and remove through one dispatcher,
 * where each public method passes a fixed code that is reduced modulo a runtime key to pick a
 * branch. The branches that touch the shared entries field dereference it with !!, so it must be
 * non-null before iteration. Entries whose value is a DelegatingWrapper come back inside a
 * WrappedEntry, and other entries pass through unchanged. A static helper copies a byte array into
 * a boxed list.
 */
package app.core

import java.util.ArrayList

@Keep2
open class EntryIterator3<K>(entries: MutableIterator<Map.Entry<K, Any?>>?) : MutableIterator<Any?> {
  override fun hasNext(): Boolean = dispatch(67397) as Boolean

  override fun next(): Any? = dispatch(217480)

  override fun remove(): Unit { dispatch(344608) }

  @JvmField
  var entries: MutableIterator<Map.Entry<K, Any?>>? = entries

  fun invoke(methodCode: Int, vararg methodArgs: Any?): Any? = dispatch(methodCode, *methodArgs)

  // Picks the handler from the opcode modulo the runtime key.
  private fun dispatch(methodCode: Int, vararg methodArgs: Any?): Any? {
    when (methodCode % (KeyState.key() xor 0x4f9f5f50)) {
      1 -> {
        val next = this.entries!!.next()
        return if (next.value is DelegatingWrapper) {
          WrappedEntry(next, null)
        } else {
          next
        }
      }

      2168 -> {
        return this.entries!!.hasNext()
      }

      2608 -> {
        val invoke = invoke(230221)
        return invoke as Map.Entry<*, *>?
      }
      3115 -> {
        this.entries!!.remove()
      }
      else -> {
        return null
      }
    }
    // Branches without their own return, such as the one calling remove, end here with null.
    return null
  }

  companion object {
    @JvmStatic
    fun toByteList(methodCode: Int, vararg methodArgs: Any?): Any? {
      when (methodCode % (KeyState.key() xor 0x4f9f5f50)) {
        3 -> {
          val toByte: ByteArray = methodArgs[0] as ByteArray
          // The list is presized to the array length, so adding each byte never grows it.
          val arrayList = ArrayList<Byte>(toByte.size)
          for (b in toByte) {
            arrayList.add(b)
          }
          return arrayList
        }
        else -> {
          return null
        }
      }
    }
  }
}
