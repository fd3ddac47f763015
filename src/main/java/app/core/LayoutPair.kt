/*
 * An immutable pair of a nullable NodeRef2 and a nullable Dispatchable20 with value semantics.
 * equals, hashCode and toString each pass a fixed code to one private dispatcher, whose branches
 * compare both fields, combine their hashes or assemble text around them; other codes return a
 * single field or null. The companion holds a shared all-null pair and a copy helper that merges a
 * source pair with replacement values under a bit mask.
 */
package app.core

@KeepMarker4
class LayoutPair(@KeepMarker4 @JvmField val nodeRef: NodeRef2?, @KeepMarker4 @JvmField val dispatchable: Dispatchable20?) {
  private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
    when (i % (0x4f9f5f50 xor GpsAlignSizing.key())) {
      3 -> return nodeRef
      2 -> return dispatchable
      1 -> return nodeRef
      // Combines the hashes with a multiplier of 31 and counts a null field as 0: a nodeRef hash
      // of 2 and a dispatchable hash of 5 give 2 * 31 + 5 = 67.
      2175 -> return (nodeRef?.hashCode() ?: 0) * 31 + (dispatchable?.hashCode() ?: 0)
      1749 -> {
        val o: Any? = os[0]
        // Identity is checked first; otherwise both fields must match under their own equals, so
        // two pairs with both fields null are equal.
        return if (this === o) true
        else if (o is LayoutPair && nodeRef == o.nodeRef && dispatchable == o.dispatchable) true
        else false
      }
      3460 -> {
        val builder = StringBuilder()
        val prefixShift = PrefixFilteredLines.xor(RandomSource3.nextInt(), -28355).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
          val codePoint = prefixReader.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          // Each prefix character is shifted back by twice prefixShift plus its own index.
          prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (IntMath2.add(prefixShift.toInt(), prefixShift.toInt()) + prefixLength))
          prefixLength++
        }
        // The fields are appended through their toString, and a null field is appended as the text
        // null.
        val withFields = builder.append(String(prefixChars, 0, prefixLength)).append(nodeRef)
          .append(TextDecoder2.decode("", ViewStyle.mix(RandomSeeds.nextSeed(), 14831).toShort())).append(dispatchable)
        val seed = RandomSource.nextInt()
        // This expression equals seed xor 24647 (24647 is 0x6047), truncated to a Short.
        val suffixShift = ((24647.inv() and seed) or (seed.inv() and 0x6047)).toShort()
        val suffixChars = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
          val codePoint = suffixReader.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          val value = codec.decode(codePoint)
          val shifted = IntMath4.add(suffixShift.toInt(), suffixLength)
          // Suffix characters are shifted forward by suffixShift plus their index, the opposite
          // direction to the prefix loop.
          suffixChars[suffixLength] = codec.encode(shifted + value)
          suffixLength = IntMath4.add(suffixLength, 1)
        }
        return withFields.append(String(suffixChars, 0, suffixLength)).toString()
      }
    }
    return null
  }

  fun dispatch(i: Int, vararg os: Any?): Any? {
    return dispatchImpl(i, *os)
  }

  override fun equals(@KeepMarker4 other: Any?): Boolean {
    return dispatchImpl(82326, other) as Boolean
  }

  override fun hashCode(): Int {
    return dispatchImpl(255417) as Int
  }

  @KeepMarker4
  override fun toString(): String {
    return dispatchImpl(141592) as String
  }

  companion object {
    @KeepMarker4
    @JvmField
    val EMPTY: LayoutPair = LayoutPair(null, null)

    @JvmStatic
    fun copyWith(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor GpsAlignSizing.key())) {
        7 -> {
          val source: LayoutPair = os[0] as LayoutPair
          val nodeRef: NodeRef2? = os[1] as NodeRef2?
          val dispatchable: Dispatchable20? = os[2] as Dispatchable20?
          val mask: Int = os[3] as Int
          val marker: Any? = os[4]
          // Bits of the mask select which values are taken from the source
          val newNodeRef: NodeRef2? = if ((mask and 1) != 0) source.nodeRef else nodeRef
          val newDispatchable: Dispatchable20? = if (ErrorMessage.bitwiseAnd(mask, 2) != 0) source.dispatchable else dispatchable
          return LayoutPair(newNodeRef, newDispatchable)
        }
        6 -> return EMPTY
      }
      return null
    }
  }
}
