/*
 * Implements a MutableMap skeleton in which every public member forwards a numeric code and its
 * arguments to one private handle method, which picks a branch from the code taken modulo a
 * runtime key. Read operations work over the entries set: lookups, value search, equality, hashing
 * and size all walk or query it. The key and value views are created lazily and cached in two
 * volatile fields. Mutating operations reach branches that build a message and throw
 * UnsupportedOperationException, so a subclass that supports them has to intercept those codes
 * through the open dispatch method.
 */
package app.core

@Keep2
abstract class AbstractMapBase<K, V> protected constructor() : MutableMap<K, V>, Tag2 {

  /**
   * Cached key view, created on first request and then reused. Volatile publishes the reference to
   * other threads, but two threads racing past the null check may each build a view.
   */
  @Keep2
  @Volatile
  @JvmField
  var keySet: Set<K>? = null

  /**
   * Cached values view, filled lazily the same way as keySet.
   */
  @Keep2
  @Volatile
  @JvmField
  var valueCollection: Collection<V>? = null

  companion object {
    @JvmField
    val COMPANION: MapBaseCompanion = MapBaseCompanion(null)

    // Converts a value to text; the map itself gets a fixed text instead.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor SwitchKey.value())) {
        8 -> {
          val map = os[0] as AbstractMapBase<*, *>?
          val o = os[1]
          val s: String
          // The identity check keeps a map that contains itself from recursing into its own
          // toString.
          if (o === map) {
            val key = (MaskKey.value() xor 0x585b).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
              val cp = reader.next()
              val codec = CharCodec.of(cp)
              codes[n] = codec.encode(key + n + codec.decode(cp))
              n = IntSum.add(n, 1)
            }
            s = String(codes, 0, n)
          } else {
            // A null value yields "null" through Kotlin's nullable toString.
            s = o.toString()
          }
          return s
        }
        else -> return null
      }
    }
  }

  /**
   * Each branch either sets o or throws. Codes that match no branch return null, so casts made by
   * the callers on that null result would fail for non-nullable types.
   */
  private fun handle(i: Int, vararg os: Any?): Any? {
    val o: Any?
    when (i % (0x4f9f5f50 xor SwitchKey.value())) {
      1 -> {
        val entry = os[0] as Map.Entry<*, *>?
        var result = false
        // Anything that is not a Map.Entry, including null, gives false.
        if (entry is Map.Entry<*, *>) {
          val key = entry.key
          val value = entry.value
          val current = get(key as K)
          // containsKey is needed because get returns null both for a missing key and for a key
          // mapped to null. For example, given an entry (k, null) where k is absent, get returns
          // null and the values match, but containsKey(k) is false, so the result stays false.
          if (value == current && (current != null || containsKey(key))) {
            result = true
          }
        }
        o = result
      }
      3 -> {
        // The view wraps this map instead of copying it, so it reflects later changes.
        if (keySet == null) {
          keySet = KeySetView(this)
        }
        o = keySet!!
      }
      4 -> {
        if (valueCollection == null) {
          valueCollection = MapValuesView(this)
        }
        o = valueCollection!!
      }
      // Linear scan over entries that stops at the first key equal to the argument. Keys are
      // compared with equals, so a null key matches an entry whose key is null. If no entry
      // matches, the result is null.
      7 -> {
        val key = os[0]
        val iterator = entries.iterator()
        var found: Any? = null
        do {
          if (!iterator.hasNext()) {
            found = null
            break
          }
          found = iterator.next()
        } while ((found as Map.Entry<*, *>).key != key)
        o = found as Map.Entry<*, *>?
      }
      1540 -> {
        val key = BitMixer.mix(CipherKey.value(), 31282).toShort()
        val seed = CipherKey.value()
        val message = StringDecoder.decode("",
                key, ((seed or 0x103c) and (seed.inv() or 4156.inv())).toShort())
        throw UnsupportedOperationException(message)
      }
      // An entry lookup is used instead of get, so a key mapped to null still counts as present.
      1583 -> o = getEntry(os[0] as K) != null
      1584 -> {
        val value = os[0]
        // Linear search comparing values with equals. It returns false on an empty map.
        o = entries.any { it.value == value }
      }
      // This goes through dispatch rather than straight to handle, so a subclass override of that
      // code also applies here.
      1746 -> o = dispatch(172667) as Set<*>?
      1749 -> {
        val other = os[0]
        // The checks run from cheapest to costliest: identity, then type, then size, then every
        // entry of the other map tested against this one through dispatch. Equal sizes plus all of
        // the other map's entries being present means the two maps hold the same entries.
        o = if (other === this) {
          true
        } else if (other !is Map<*, *>) {
          false
        } else if (size != other.size) {
          false
        } else {
          other.entries.all { dispatch(314635, it) as Boolean }
        }
      }
      // This gives null both for an absent key and for a key mapped to null.
      1873 -> o = getEntry(os[0] as K)?.value
      // The hash comes from the entry set, so maps that hold equal entries hash alike.
      2175 -> o = entries.hashCode()
      2292 -> o = size == 0
      2414 -> {
        if (keySet == null) {
          keySet = KeySetView(this)
        }
        o = keySet!!
      }
      // This operation is not supported here and always throws UnsupportedOperationException with
      // a built message.
      2989 -> {
        val key = os[0]
        val value = os[1]
        val seed = ShiftKey.value()
        val k1 = (((-25351).inv() and seed) or (seed.inv() and 0x6306.inv())).toShort()
        val k2 = BitBlender.blend(ShiftKey.value(), -4099).toShort()
        val codes = IntArray(""
                .length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
          val cp = reader.next()
          val codec = CharCodec.of(cp)
          val decoded = codec.decode(cp)
          var sum = k1.toInt()
          var carry = n
          while (carry != 0) {
            val x = sum xor carry
            carry = (sum and carry) shl 1
            sum = x
          }
          codes[n] = codec.encode((sum and decoded) + (sum or decoded) + k2)
          n = IntSum.add(n, 1)
        }
        val message = String(codes, 0, n)
        throw UnsupportedOperationException(message)
      }
      // The bulk insert is likewise unsupported and throws without reading the argument map.
      2991 -> {
        val map = os[0] as Map<*, *>?
        val seed = SwitchKey.value()
        val k1 = ((31804.inv() and seed) or (seed.inv() and 0x7c3c)).toShort()
        val k2 = BitMixer.mix(SwitchKey.value(), 2725).toShort()
        val codes = IntArray(""
                .length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
          val cp = reader.next()
          val codec = CharCodec.of(cp)
          val shifted = codec.decode(cp) - IntAddition.add(k1.toInt(), n)
          codes[n] = codec.encode((shifted and k2.toInt()) + (shifted or k2.toInt()))
          n = IntSum.add(n, 1)
        }
        val message = String(codes, 0, n)
        throw UnsupportedOperationException(message)
      }
      // The removal branch also throws UnsupportedOperationException.
      3114 -> {
        val key = os[0]
        val message = TextUnmasker.unmask("",
                BitMixer.mix(CipherKey.value(), 2399).toShort())
        throw UnsupportedOperationException(message)
      }
      // Size is the number of entries, so it depends entirely on the entry set supplied for this
      // map.
      3318 -> o = entries.size
      // The text form hands the entry set and an EntryFormatter bound to this map to ListUtils,
      // together with three built text pieces and numeric options, and returns the String it gives
      // back.
      3460 -> {
        val set = entries
        val transform = EntryFormatter(this)
        val seed = ShiftKey.value()
        val k1 = ((seed or 0xffffaeed.toInt()) and (seed.inv() or (-20755).inv())).toShort()
        val k2 = BitCombiner.combine(ShiftKey.value(), -7458).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
          val cp = reader.next()
          val codec = CharCodec.of(cp)
          var decoded = codec.decode(cp)
          var sum = IntAddition.add(k1.toInt(), n)
          while (decoded != 0) {
            val x = sum xor decoded
            decoded = (sum and decoded) shl 1
            sum = x
          }
          codes[n] = codec.encode(sum - k2)
          n = IntPlus.add(n, 1)
        }
        val firstText = String(codes, 0, n)
        val seed2 = CipherKey.value()
        val k3 = ((seed2 or 0x7de4) and (seed2.inv() or 32228.inv())).toShort()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var n1 = 0
        while (reader1.hasNext()) {
          val cp = reader1.next()
          val codec = CharCodec.of(cp)
          val decoded = codec.decode(cp)
          val mask = IntAddition.add(IntSum.add(IntAddition.add(k3.toInt(), k3.toInt()), k3.toInt()), n1)
          codes1[n1] = codec.encode((mask and decoded) + (mask or decoded))
          n1 = (n1 and 1) + (n1 or 1)
        }
        val secondText = String(codes1, 0, n1)
        val k5 = BitCombiner.combine(CipherKey.value(), 31834).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var n2 = 0
        while (reader2.hasNext()) {
          val cp = reader2.next()
          val codec = CharCodec.of(cp)
          val decoded = codec.decode(cp)
          val doubled = IntPlus.add(k5.toInt(), k5.toInt())
          codes2[n2] = codec.encode((doubled and n2) + (doubled or n2) + decoded)
          n2 = IntAddition.add(n2, 1)
        }
        o = ListUtils.dispatch(237914, set, firstText, secondText, String(codes2, 0, n2), 0, null, transform, 24, null) as String
      }
      3579 -> {
        if (valueCollection == null) {
          valueCollection = MapValuesView(this)
        }
        o = valueCollection!!
      }
      else -> return null
    }
    return o
  }

  /**
   * The looked-up entry keeps a stored null value apart from a missing key, which containsKey
   * relies on.
   */
  @Keep2
  private fun getEntry(key: K): Map.Entry<K, V>? = handle(149650, key) as Map.Entry<K, V>?

  // Every member below routes through this numeric key.
  open fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

  override fun clear() {
    handle(343033)
  }

  override fun containsKey(key: K): Boolean = handle(224129, key) as Boolean

  override fun containsValue(value: V): Boolean = handle(162738, value) as Boolean

  /**
   * Because entries is final, a subclass supplies its entries by handling the matching code in
   * dispatch.
   */
  @get:Keep2
  final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = handle(350913) as MutableSet<MutableMap.MutableEntry<K, V>>

  override fun equals(@Keep2 other: Any?): Boolean = handle(224295, other) as Boolean

  @Keep2
  override fun get(key: K): V? = handle(159190, key) as V?

  override fun hashCode(): Int = handle(128796) as Int

  override fun isEmpty(): Boolean = handle(351459) as Boolean

  @get:Keep2
  final override val keys: MutableSet<K>
    get() = handle(271004) as MutableSet<K>

  @Keep2
  override fun put(key: K, value: V): V? = handle(49033, key, value) as V?

  @Keep2
  override fun putAll(from: Map<out K, V>) {
    handle(355995, from)
  }

  @Keep2
  override fun remove(key: K): V? = handle(244845, key) as V?

  final override val size: Int
    get() = handle(317952) as Int

  @Keep2
  override fun toString(): String = handle(41830) as String

  @get:Keep2
  final override val values: MutableCollection<V>
    get() = handle(229962) as MutableCollection<V>
}
