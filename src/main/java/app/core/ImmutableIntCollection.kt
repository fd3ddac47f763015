/*
 * Wraps an IntArray as a read-only Collection whose members each forward to execute with an
 * integer selector. execute reduces that selector modulo a key from SwitchKey and runs the
 * matching branch. Branches compute size, membership, containment, equality, hash, emptiness,
 * iteration, array copies and text from the wrapped values, several by handing the array to
 * helpers such as IntArrayOps or ArrayEquality. Several other branches build a message and throw
 * UnsupportedOperationException. Because the constructor is private, instances come only from the
 * companion's executeStatic, which of calls.
 */
package app.core

@ExperimentalUnsignedTypes
class ImmutableIntCollection private constructor(@JvmField val values: IntArray) : Collection<Any?> {
  override val size: Int
    get() = execute(291093) as Int

  override fun contains(element: Any?): Boolean = execute(24603, element) as Boolean

  override fun containsAll(elements: Collection<Any?>): Boolean = execute(243313, elements) as Boolean

  private fun execute(i: Int, vararg xr: Any?): Any? {
    var r: Any?
    when(i % (0x4f9f5f50 xor SwitchKey.value())) {
      1 -> {
        xr[0] as Int
        val seed = BitMix.combine(OffsetSource.value(), 7201).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val glyphs = GlyphMap.of(codePoint)
          val index = glyphs.toIndex(codePoint)
          var shift = IntSum.add(IntSum.add(seed, seed), seed)
          var carry = count
          // adds carry to shift bit by bit
          while (carry != 0) {
            // Each pass keeps the carry-free sum and moves the shared bits one place left as the
            // new carry. For example, shift 5 and carry 3 pass through 6/2, 4/4 and 0/8, then end
            // at 8/0, so shift becomes 8.
            val sum = shift xor carry
            carry = (shift and carry) shl 1
            shift = sum
          }
          codes[count] = glyphs.fromIndex(index - shift)
          // This computes count + 1, because (a and b) + (a or b) equals a + b. For example, count
          // 4 gives 0 + 5 = 5, and count 5 gives 1 + 5 = 6.
          count = (count and 1) + (count or 1)
        }
        // The assembled text becomes the exception message, so this branch never yields a value.
        throw UnsupportedOperationException(String(codes, 0, count))
      }
      1360 -> {
        val seed = BitFold.combine(MaskSource.value(), -13716).toShort().toInt()
        val mask = MaskSource.value()
        val step = (((-21494).inv() and mask) or (mask.inv() and 0x53f5.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val glyphs = GlyphMap.of(codePoint)
          var value = glyphs.toIndex(codePoint) - IntPlus.add(seed, count)
          var carry = step
          // This uses the same xor/carry addition as above, here adding step to value before it is
          // mapped back through glyphs.
          while (carry != 0) {
            val sum = value xor carry
            carry = (value and carry) shl 1
            value = sum
          }
          codes[count] = glyphs.fromIndex(value)
          count = IntPlus.add(count, 1)
        }
        throw UnsupportedOperationException(String(codes, 0, count))
      }
      1362 -> {
        val elements = xr[0] as Collection<*>
        val key = SwitchKey.value()
        throw UnsupportedOperationException(StringDecoder.decode("",
            ((3725.inv() and key) or (key.inv() and 0xe8d)).toShort(),
            BitMix.combine(SwitchKey.value(), 15535).toShort()))
      }
      1540 -> {
        val seed = (OffsetSource.value() xor 0xc80).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val glyphs = GlyphMap.of(codePoint)
          var index = glyphs.toIndex(codePoint)
          var value = IntAdd.add(seed, seed)
          var carry = seed
          // The three loops below add seed, then count, then index to value one after another, so
          // each output code depends on position as well as on the input code point.
          while (carry != 0) {
            val sum = value xor carry
            carry = (value and carry) shl 1
            value = sum
          }
          var extra = count
          while (extra != 0) {
            val sum = value xor extra
            extra = (value and extra) shl 1
            value = sum
          }
          while (index != 0) {
            val sum = value xor index
            index = (value and index) shl 1
            value = sum
          }
          codes[count] = glyphs.fromIndex(value)
          count = IntSum.add(count, 1)
        }
        throw UnsupportedOperationException(String(codes, 0, count))
      }
      1581 -> r = xr[0].let {
        // Only IntBox arguments can match. Their data is checked against values by IntArrayOps,
        // and anything else is false.
        if(it is IntBox) IntArrayOps.dispatch(260924, this.values, it.data) as Boolean else false
      }

      1582 -> {
        val elements = xr[0] as Collection<*>
        val values = this.values
        // An empty argument counts as contained. Otherwise every element must be an IntBox found
        // in values, and the loop stops at the first miss.
        r = if (elements.isEmpty()) true else {
          // This local r shadows the outer one. The outer r receives it as the value of the else
          // block.
          var
              r = false
          for(element in elements){
            if(element is IntBox && IntArrayOps.dispatch(260924, values, element.data) as Boolean){
              r = true
            } else {
              r = false
              break
            }
          }

          r
        }
      }

      1749 -> r = xr[0].let {
        ArrayEquality.dispatch(368354, this.values, it) as Boolean
      }

      // The hash depends on the array contents, not on the array's identity.
      2175 -> r = values.contentHashCode()
      2292 -> r = IntArrayChecks.dispatch(184181, values) as Boolean
      2334 -> r = IteratorFactory.dispatch(99764, values)

      3116 -> {
        val mask = MaskSource.value()
        val seed = (((-7517).inv() and mask) or (mask.inv() and 0x1d5c.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val glyphs = GlyphMap.of(codePoint)
          val index = glyphs.toIndex(codePoint)
          var shift = IntSum.add(seed, seed)
          var carry = count
          while (carry != 0) {
            val sum = shift xor carry
            carry = (shift and carry) shl 1
            shift = sum
          }
          codes[count] = glyphs.fromIndex(index - shift)
          count++
        }
        throw UnsupportedOperationException(String(codes, 0, count))
      }
      3118 -> {
        val elements = xr[0] as Collection<*>
        val seed = BitBlend.combine(OffsetSource.value(), 18256).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val glyphs = GlyphMap.of(codePoint)
          codes[count] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (seed + count))
          count = IntAdd.add(count, 1)
        }
        throw UnsupportedOperationException(String(codes, 0, count))
      }
      3155 -> {
        val elements = xr[0] as Collection<*>
        val key = SwitchKey.value()
        val seed = ((10777.inv() and key) or (key.inv() and 0x2a19)).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val glyphs = GlyphMap.of(codePoint)
          val index = glyphs.toIndex(codePoint)
          codes[count] = glyphs.fromIndex(IntAdd.add(IntSum.add(seed, count), index))
          count = (count and 1) + (count or 1)
        }
        throw UnsupportedOperationException(String(codes, 0, count))
      }
      // The size is the wrapped array's length.
      3318 -> r = values.size
      // Both array-copy branches hand this collection to helper dispatchers; the second also
      // passes the caller's destination array.
      3447 -> r = CollectionArrays.dispatch(38376, this) as Array<*>
      3448 -> r = TypedCollectionArrays.dispatch(226387, this, xr[0] as Array<*>) as Array<*>
      // The result is a prefix, the contents in contentToString form such as [1, 2, 3], and a
      // suffix decoded by LabelDecoder.
      3460 -> {
        val values = this.values
        val builder = StringBuilder()
        val mask = MaskSource.value()
        val seed = ((mask or 0xffff989b.toInt()) and (mask.inv() or (-26469).inv())).toShort().toInt()
        val offset = BitMix.combine(MaskSource.value(), -17447).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val glyphs = GlyphMap.of(codePoint)
          // The amount subtracted from each code point changes with its position through count, on
          // top of the fixed offset.
          codes[count] = glyphs.fromIndex(glyphs.toIndex(codePoint) - IntPlus.add(seed, count) - offset)
          count = IntPlus.add(count, 1)
        }
        r = builder.append(String(codes, 0, count)).append(values.contentToString())
            .append(LabelDecoder.decode("", (SwitchKey.value() xor 0x636e).toShort(),
                BitMix.combine(SwitchKey.value(), 20515).toShort())).toString()
      }
      else -> 
        return  null
    }
    return r
  }

  fun dispatch(i: Int, vararg xr: Any?): Any? = execute(i, *xr)

  /**
   * Kotlin's Collection declares no mutators, so these members are not overrides; they forward to
   * execute like the rest.
   */
  fun add(element: Any?): Boolean = execute(43567, element) as Boolean

  fun addAll(elements: Collection<Any?>): Boolean = execute(193212, elements) as Boolean

  fun clear(): Unit {
    execute(335359)
  }

  override fun isEmpty(): Boolean = execute(290067) as Boolean

  override fun iterator(): Iterator<Any?> = execute(136629) as Iterator<Any?>

  fun remove(element: Any?): Boolean = execute(264032, element) as Boolean

  fun removeAll(elements: Collection<Any?>): Boolean = execute(68347, elements) as Boolean

  fun retainAll(elements: Collection<Any?>): Boolean = execute(229538, elements) as Boolean

  fun toArray(): Array<Any?> = execute(364125) as Array<Any?>

  fun toArray(destination: Array<Any?>): Array<Any?> = execute(367963, destination) as Array<Any?>

  override fun toString(): String = execute(45667) as String

  override fun equals(other: Any?): Boolean = execute(20934, other) as Boolean

  override fun hashCode(): Int = execute(52056) as Int

  companion object {
    @JvmStatic
    fun of(localValues: IntArray): ImmutableIntCollection = executeStatic(42210, localValues) as ImmutableIntCollection

    @JvmStatic
    fun executeStatic(i: Int, vararg xr: Any?): Any? {
      val r:Any?
      when(i % (0x4f9f5f50 xor SwitchKey.value())) {
        // The array reference is stored as given, not copied, so later writes to the caller's
        // array show through this collection.
        3 -> r = xr[0].let {
          ImmutableIntCollection(it as IntArray) }
        4 -> r = null
        else -> return null
      }
      return r
    }

    @JvmStatic
    fun init(): Unit {
      executeStatic(345334)
    }
  }
}
