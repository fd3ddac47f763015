/*
 * Provides an int lookup with a lazily computed default, plus a resolver from command numbers to
 * entries. The companion reads a SparseIntArray and calls the default supplier only when the key
 * is missing. The instance path resolves a command number through a shared, lazily loaded map.
 * When the number has no entry, it throws IllegalArgumentException naming the number.
 */
package app.core

import android.util.SparseIntArray

@KeepMarker4
internal class SparseLookup private constructor() {
    @KeepMarker4
    companion object { @KeepMarker4 fun apply(method: Int, vararg args: Any?): Any? { when (method % (KeyState.key() xor 0x4f9f5f50)) { 4 -> { val array = args[0] as SparseIntArray; val key = args[1] as Int; val defaultValue = args[2] as Invoker13<*>
      // On a hit the default supplier is never called, so its cost or side effects happen only for
      // missing keys. Its result is narrowed through Number.toInt.
      val keyIndex = array.indexOfKey(key)
      return if (keyIndex != -1) {
        array.valueAt(keyIndex)
      } else { (defaultValue.dispatch(43155) as Number).toInt() }
      }; else -> {return null} }; }

    }
    @KeepMarker4
    fun dispatch(method: Int, vararg args: Any?): Any? = throwUnknown(method, *args)

    @KeepMarker4
    private fun throwUnknown(method: Int, vararg args: Any?): Any? { when (method % (KeyState.key() xor 0x4f9f5f50)) { 1 -> { val cmd = args[0] as Int; val source = CacheEntry3.apply(3842) as LazyValue<*>
        // The map is keyed by command number; a found entry is returned at once and no message is
        // built.
        val nullThrows = (source.value as Map<Int, *>)[cmd] as CacheEntry3?
        if (nullThrows != null) {
          return nullThrows
        }
        val sb = StringBuilder()
        // Decode the text placed before the value
        val xor = PrefixFilteredLines.xor(RandomSource3.nextInt(), -12358).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val category = CodePointCategory.of(codePoint)
            val value = category.read(codePoint)
            codes[index] = category.write(xor + xor + index + value)
            index++
        }
        // The message is the leading text, then the number itself, then the trailing text appended
        // below.
        sb.append(String(codes, 0, index)).append(cmd)
        // Decode the text placed after the value
        val key = KeyState.key()
        val sb3 = ((11630.inv() and key) or (key.inv() and 0x2d6e)).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var index2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val category = CodePointCategory.of(codePoint)
            val value = category.read(codePoint)
            codes2[index2] = category.write(value - (sb3 + sb3 + index2))
            index2++
        }
        throw java.lang.IllegalArgumentException(sb.append(String(codes2, 0, index2)).toString())
      }; else -> {return null} }; }

}
