/*
 * Checks and builds flat name/value string arrays for KeyValueList, and also has a helper for
 * rectangle regions. The instance build path takes either a map or an alternating array. It trims
 * every entry, runs each name and value through the companion's character checks, and wraps the
 * result. Failures are thrown as IllegalArgumentException. In this layout an even index holds a
 * name and the next index holds its value.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region

@KeepMarker4
internal class Companion2 private constructor() {
    @KeepMarker4
    companion object { @KeepMarker4 fun apply(method: Int, vararg args: Any?): Any? { when (method % (KeyState.key() xor 0x4f9f5f50)) { 7 -> { val owner = args[0] as Companion2; val method = args[1] as String; val fieldName = args[2] as String
      var index = -1
      for (ch in method) {
        index = IntMath2.iInc(index, 1)
        if ((ch == '\t')) continue
        if ((' ' <= ch) && (ch <= '~')) continue
        val packageId = ForwardingCollection.xor(RandomSource3.nextInt(), -23992).toShort()
        val eventType = TextDecoder2.decode("", packageId)
        throw java.lang.IllegalArgumentException(concatThrow(eventType, arrayOf<Any?>(ch.code, index, fieldName, method)).toString())
      }; return null }; 8 -> { val imeVisible = args[0] as Rect; val orientation = args[1] as Rect; val userFillSide = Region(imeVisible)
      // XOR keeps only the area covered by exactly one rectangle, so two identical rectangles give
      // an empty region.
      userFillSide.op(orientation, Region.Op.XOR)
      // A name must be non-empty and every character must lie in '!'..'~', so spaces and tabs,
      // which values allow, are rejected here.
      return userFillSide }; 9 -> { val owner = args[0] as Companion2; val method = args[1] as String; if (method.isEmpty()) { val version = RandomSource.nextInt()
        val log = (5585.inv() and version) or (version.inv() and 0x15d1)
        val message = log.toShort()
        val cause = ViewStyle.mix(RandomSource.nextInt(), 7188).toShort()
        throw java.lang.IllegalArgumentException(TextCodecKt.decodeString("", message, cause).toString())
    }
      var index = -1
      for (ch in method) {
        index = IntMath2.iInc(index, 1)
        if (('!' <= ch) && (ch <= '~')) continue
        val v2 = RandomSeeds.nextSeed()
        val mouseY = (22417.inv() and v2) or (v2.inv() and 0x5791)
        val orientation = mouseY.toShort()
        val userFillSide = ViewStyle.mix(RandomSeeds.nextSeed(), 9059).toShort()
        val arg = ClearFieldTask.decodeString("", orientation, userFillSide)
        throw java.lang.IllegalArgumentException(concatThrow(arg, arrayOf<Any?>(ch.code, index, method)).toString())
      }; return null }; 10 -> { val owner = args[0] as Companion2; val phoneClass = args[1] as Array<String>; val mapCallback = args[2] as String; val indices = phoneClass.size - 2 downTo 0
      // Pairs are scanned from the last one to the first
      for (index in (indices step 2)) {
        // Matching ignores case, and walking backward means the last matching pair wins. For
        // ["a","1","A","2"] and "a", index 2 matches first and "2" is returned; if no name
        // matches, the result is null.
        if (mapCallback.equals(phoneClass[index], ignoreCase = true)) {
          return phoneClass[index + 1]
        }
      }

      return null }; else -> {return null} }; }

    }

    @KeepMarker4
    fun dispatch(method: Int, vararg args: Any?): Any? = build(method, *args)

    private fun build(method: Int, vararg args: Any?): Any? { when (method % (KeyState.key() xor 0x4f9f5f50)) { 1 -> { val map = args[0] as Map<String, String>
      return dispatch(92091, map) as KeyValueList }; 2 -> { val namesAndValues = args[0] as Array<String>
      // The array is copied before it is forwarded, so the callee works on its own copy of the
      // caller's array.
      return dispatch(314638, namesAndValues.copyOf()) as KeyValueList }; 3 -> { val map = args[0] as Map<String, String>
      val namesAndValues = arrayOfNulls<String>(map.size * 2)
      var index = 0
      for ((key, value) in map) {
        // Both name and value are trimmed first, so surrounding whitespace never reaches the
        // checks or the stored array.
        val name = key.trim()
        val trimmedValue = value.trim()
        // The name is checked before the value, so an entry that is bad in both reports the name.
        Companion2.apply(46053, this, name)
        Companion2.apply(203368, this, trimmedValue, name)
        namesAndValues[index] = name
        namesAndValues[index + 1] = trimmedValue
        index += 2
      }
      return KeyValueList(namesAndValues as Array<String>) }; 4 -> { val input = args[0] as Array<String?>
      // Only an even count forms complete pairs; any other count falls through to the throw below.
      if (input.size % 2 == 0) {
        // Cloning lets the trimmed strings be written back without changing the caller's array.
        val namesAndValues = input.clone()
        for (i in namesAndValues.indices) {
          // A null anywhere rejects the whole input before any name or value is checked.
          if (namesAndValues[i] == null) {
            val seed = RandomSeeds.nextSeed()
            throw java.lang.IllegalArgumentException(MessageDecoder.decode("", ((seed or 0x77a1) and (seed.inv() or 30625.inv())).toShort()).toString())
          }
          namesAndValues[i] = namesAndValues[i]!!.trim()
        }
        for (i in 0 until namesAndValues.size step 2) {
          val name = namesAndValues[i]
          val value = namesAndValues[i + 1]
          Companion2.apply(46053, this, name)
          Companion2.apply(203368, this, value, name)
        }
        return KeyValueList(namesAndValues as Array<String>)
      }
      // Odd element count: decode the error message
      val first = ForwardingCollection.xor(RandomSource3.nextInt(), -13752).toShort()
      val second = ForwardingCollection.xor(RandomSource3.nextInt(), -6952).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val category = CodePointCategory.of(codePoint)
        val value = category.read(codePoint)
        codes[index] = category.write(first + index + value + second)
        index++
      }
      throw java.lang.IllegalArgumentException(String(codes, 0, index)) }; else -> {return null} }; }
  }
