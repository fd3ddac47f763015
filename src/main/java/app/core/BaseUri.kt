/*
 * Models a closed set of URI definitions, each with a name, a path and a base URL, and builds the
 * android Uri for each variant on request. All access goes through dispatch, whose integer
 * selector is reduced modulo a key-derived divisor. Small remainders return the stored fields, and
 * one remainder builds the Uri by matching the concrete subclass. Several variants join baseUrl
 * with a segment fetched from the shared PATHS object. Others parse a whole address that is
 * computed at call time by per-character loops keyed from CipherSeed, CipherSalt, CipherMask or
 * DispatchKey.
 */
package app.core

import android.net.Uri

sealed class BaseUri(
  @JvmField val name: String,
  @JvmField val path: String,
  @JvmField val baseUrl: String = run {
    /**
     * Runs only when a subclass passes no baseUrl. Each masked form (a or c) and (a.inv() or
     * c.inv()) equals a xor c: for a=1 and c=3 it gives 3 and ~1 = 2 = 1 xor 3. So both seeds are
     * xored with a constant and narrowed to Short before PairKeyDecoder combines them.
     */
    val firstSeed = CipherSeed.value()
    val secondSeed = CipherSeed.value()
    PairKeyDecoder.decode("",
      ((firstSeed or 0x4b6e) and (firstSeed.inv() or 19310.inv())).toShort(),
      ((secondSeed or 0x453a) and (secondSeed.inv() or 17722.inv())).toShort())
  }
) {
  companion object {
    /**
     * This single instance is shared by every subclass; the URI-building branches ask it for a
     * path segment by passing name and path with their own selector.
     */
    @JvmField val PATHS = UriPaths(null)
  }

  private fun dispatchInternal(transform: Int, vararg results: Any?): Any? {
    // Kotlin's % keeps the sign of transform, so a negative selector gives a negative remainder
    // and falls to the null branch, like any remainder outside 1 to 4.
    when (transform % (0x4f9f5f50 xor DispatchKey.value())) {
      3 -> return name
      2 -> return path
      1 -> return baseUrl
      // Used as an expression over a sealed class, this when must list every subclass, so adding a
      // subclass without a branch here fails to compile.
      4 -> return (when (this) {
        is PathLookupUri -> {
          // Only the lowered copy is compared, so any casing of path takes the same branch.
          val lowered = path.toLowerCase()
          // decodes the value the lowered path is compared with
          val reservedPath = run {
            val offset = (CipherSeed.value() xor 0xd3b).toShort()
            val shift = KeyMix.apply(CipherSeed.value(), 7962).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
              val point = cursor.next()
              val codec = CharCodec.of(point)
              val code = codec.codeOf(point)
              val step = IntAdd.apply(offset.toInt(), count)
              // The identity (a and b) + (a or b) = a + b makes each output code equal to code +
              // offset + count - shift.
              codes[count] = codec.charOf((step and code) + (step or code) - shift.toInt())
              // Same identity, so this is count + 1: for count 2 it gives (2 and 1) + (2 or 1) = 0
              // + 3 = 3.
              count = (count and 1) + (count or 1)
            }
            String(codes, 0, count)
          }
          // A matching path yields an address built from computed text alone; any other path
          // yields a computed prefix followed by the segment that PATHS resolves.
          val target = if (lowered == reservedPath) {
            val key = KeyMix.apply(CipherSalt.value(), -14843).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
              val point = cursor.next()
              val codec = CharCodec.of(point)
              val code = codec.codeOf(point)
              // carry-propagating addition of the key to itself
              var doubled = key.toInt()
              var carry = key.toInt()
              while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
              }
              val step = IntSum.apply(doubled, key.toInt())
              codes[count] = codec.charOf((step and count) + (step or count) + code)
              var increment = 1
              // Carry loop that adds 1 to count: 3 goes 011 to 010 to 000 to 100, ending at 4.
              while (increment != 0) {
                val sum = count xor increment
                increment = (count and increment) shl 1
                count = sum
              }
            }
            String(codes, 0, count)
          } else {
            val prefix = run {
              val key = KeyBlend.apply(CipherSeed.value(), 595).toShort()
              val codes = IntArray("".length)
              val cursor = CharCursor("")
              var count = 0
              while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.of(point)
                var code = codec.codeOf(point)
                var doubled = key.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                  val sum = doubled xor carry
                  carry = (doubled and carry) shl 1
                  doubled = sum
                }
                // total starts as 2 * key + count, and the loop below adds code to it through
                // carries.
                var total = doubled + count
                while (code != 0) {
                  val sum = total xor code
                  code = (total and code) shl 1
                  total = sum
                }
                codes[count] = codec.charOf(total)
                var increment = 1
                while (increment != 0) {
                  val sum = count xor increment
                  increment = (count and increment) shl 1
                  count = sum
                }
              }
              String(codes, 0, count)
            }
            // A null from PATHS falls back to the text computed in the block below.
            val resolved = (PATHS.dispatch(322309, name, path) as String?) ?: run {
              val key = (CipherSalt.value() xor 0xffffbafa.toInt()).toShort()
              val codes = IntArray("".length)
              val cursor = CharCursor("")
              var count = 0
              while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.of(point)
                codes[count] = codec.charOf(codec.codeOf(point) - IntAdd.apply(IntPlus.apply(key.toInt(), key.toInt()), count))
                var increment = 1
                while (increment != 0) {
                  val sum = count xor increment
                  increment = (count and increment) shl 1
                  count = sum
                }
              }
              String(codes, 0, count)
            }
            prefix + resolved
          }
          // Uri.parse does not validate its input, so a malformed target only shows up when parts
          // of the Uri are read.
          Uri.parse(target)
        }
        is EncodedSegmentUri -> {
          // The first computed segment goes through appendEncodedPath and is not escaped again,
          // while the second one goes through appendPath, which escapes it.
          val encodedSegment = DualKeyDecoder.decode("", (DispatchKey.value() xor 0x1cfa).toShort(),
            (DispatchKey.value() xor 0x2da8).toShort())
          // When PATHS returns null, the segment is empty and the string ends in a bare slash
          // after baseUrl.
          Uri.parse("${(baseUrl)}/${((PATHS.dispatch(69067, name, path) as String?) ?: "")}").buildUpon()
            .appendEncodedPath(encodedSegment)
            .appendPath(run {
              val offset = KeyFold.apply(DispatchKey.value(), 25933).toShort()
              val seed = DispatchKey.value()
              // Same xor identity in another form: (c.inv() and seed) or (seed.inv() and c) is
              // seed xor c.
              val shift = ((11974.inv() and seed) or (seed.inv() and 0x2ec6)).toShort()
              val codes = IntArray("".length)
              val cursor = CharCursor("")
              var count = 0
              while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.of(point)
                // Subtracts offset + count through the and/or identity before IntPlus combines the
                // result with shift.
                codes[count] = codec.charOf(IntPlus.apply(codec.codeOf(point) - ((offset.toInt() and count) + (offset.toInt() or count)), shift.toInt()))
                count++
              }
              String(codes, 0, count)
            })
            .build()
        }
        is ExtendedSegmentUri -> {
          val encodedSegment = DualKeyDecoder.decode("", (DispatchKey.value() xor 0x1cfa).toShort(),
            (DispatchKey.value() xor 0x2da8).toShort())
          // Same shape as the branch above, but PATHS is asked with its own selector.
          Uri.parse("${(baseUrl)}/${((PATHS.dispatch(218710, name, path) as String?) ?: "")}").buildUpon()
            .appendEncodedPath(encodedSegment)
            .appendPath(run {
              val seed = CipherMask.value()
              val key = ((2300.inv() and seed) or (seed.inv() and 0x8fc)).toShort()
              val codes = IntArray("".length)
              val cursor = CharCursor("")
              var count = 0
              while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.of(point)
                val code = codec.codeOf(point)
                val step = IntPlus.apply(IntAdd.apply(key.toInt(), key.toInt()), key.toInt())
                // Each code is reduced by step + count, so the amount subtracted grows with
                // position.
                codes[count] = codec.charOf(code - ((step and count) + (step or count)))
                count = IntAdd.apply(count, 1)
              }
              String(codes, 0, count)
            })
            .build()
        }
        is FixedAddressUri -> Uri.parse(run {
          val offset = (CipherSeed.value() xor 0x5823).toShort()
          val seed = CipherSeed.value()
          val shift = ((seed or 0x7845) and (seed.inv() or 30789.inv())).toShort()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            val code = codec.codeOf(point)
            // The carry loop adds count to offset, so each character shifts by offset + index -
            // shift.
            var total = offset.toInt()
            var carry = count
            while (carry != 0) {
              val sum = total xor carry
              carry = (total and carry) shl 1
              total = sum
            }
            codes[count] = codec.charOf(total + code - shift.toInt())
            count = IntSum.apply(count, 1)
          }
          String(codes, 0, count)
        })
        is SuffixedBaseUri -> {
          val seed = CipherSeed.value()
          // The suffix key is seed xor 1455, by the same identity, and the suffix goes directly
          // after baseUrl with no separator added.
          Uri.parse((baseUrl) + (SingleKeyDecoder.decode("", ((1455.inv() and seed) or (seed.inv() and 0x5af)).toShort())))
        }
        is PresetAddressUri -> Uri.parse(run {
          val key = (CipherMask.value() xor 0x56b4).toShort()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            // Each code is lowered by IntSum of the key and the character's position.
            codes[count] = codec.charOf(codec.codeOf(point) - IntSum.apply(key.toInt(), count))
            count++
          }
          String(codes, 0, count)
        })
        is DecodedAddressUri -> Uri.parse(TwinKeyDecoder.decode("", (CipherSeed.value() xor 0x5221).toShort(),
          (CipherSeed.value() xor 0x520).toShort()))
      })
      else -> return null
    }
  }

  // Open so that subclasses can override it; the base version passes the varargs on spread, so it
  // never nests them in a new array.
  open fun dispatch(transform: Int, vararg results: Any?): Any? = dispatchInternal(transform, *results)
}
