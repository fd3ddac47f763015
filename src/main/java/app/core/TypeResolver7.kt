/*
 * parseSourceType maps a name to an Order constant by comparing it with each label from FIRST to
 * SIXTH. An unknown name throws an IOException. The companion's filterMembers either asks a
 * Converter4 for a named converter or collects the selectable, non-static members declared by a
 * source.
 */
package app.core

import java.io.IOException

/** Resolves [Order] entries from their labels and filters source members. */
@KeepName
class TypeResolver7 private constructor() {

  private fun parseSourceType(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor Bananas.seed())) {
      1 -> {
        val name = args[0] as String
        return when {
          // Labels are checked in order, so if two labels were equal the earlier constant would
          // win.
          name == Order.FIRST.label -> {
            Order.FIRST
          }
          name == Order.SECOND.label -> {
            Order.SECOND
          }
          name == Order.THIRD.label -> {
            Order.THIRD
          }
          name == Order.FOURTH.label -> {
            Order.FOURTH
          }
          name == Order.FIFTH.label -> {
            Order.FIFTH
          }
          name == Order.SIXTH.label -> {
            Order.SIXTH
          }
          else -> {
            // The key comes from TimeSeed.value() masked by KeyMask and cut to 16 bits. Each code
            // point below is decoded and lowered by IntMix of three times the key and its
            // position.
            val key = KeyMask.of(TimeSeed.value(), 26182).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val codec = CharCodec.of(codePoint)
              val decoded = codec.decode(codePoint)
              val shift = key + key
              codes[length] = codec.encode(decoded - IntMix.of(shift + key, length))
              length++
            }
            // The rejected name is appended after the built text, so the message ends with the
            // name that failed.
            throw IOException(
              StringBuilder().append(String(codes, 0, length))
                .append(name)
                .toString()
            )
          }
        }
      }
      else ->
          return null
    }
  }

  fun dispatch(code: Int, vararg args: Any?): Any? {
    return parseSourceType(code, *args)
  }

  companion object {

    @JvmStatic fun filterMembers(code: Int, vararg args: Any?): Any? {
      val result: Any?
      when (code % (0x4f9f5f50 xor Bananas.seed())) {
        4 -> {
          val converter = args[0] as Converter4
          val name = args[1] as String
          result = converter.dispatch(92092, name) as Converter4?
        }
        5 -> {
          val source = args[0] as OpenableSource
          // The cast assumes the OpenableSource is a SourceClass and throws otherwise.
          val members = ((source as SourceClass).membersProvider.dispatch(138135) as SourceClass.MemberData)
            .declaredNonStaticMembers
          val list = ArrayList<Any?>()
          result = list
          for (member in members) {
            val candidate = member as SourceMember?
            if (MemberChecks.evaluate(61394, candidate) as Boolean && candidate is SelectableMember) {
              list.add(member)
            }
          }
        }
        else ->
            return null
      }

      // A fresh list is returned, empty when no member passes both checks.
      return result
    }
  }
}
