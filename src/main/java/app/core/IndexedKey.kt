/*
 * IndexedKey pairs a member key and a raw index with an item that is loaded lazily through a
 * SoftLoader. Equality, hashing, name and index all pass through one dispatcher, which reads that
 * item and, for some requests, looks inside it when it is an IndexedItem. The companion holds the
 * two property handles that the loaders are queried with.
 */
package app.core

class IndexedKey constructor(
  @JvmField val key: MemberInfo<*>,
  @JvmField val rawIndex: Int,
  @JvmField val info: ModifierKind,
  itemProvider: ValueProvider<out Item>
) : IndexedNamed {
  @JvmField val source: SoftLoader<*>
  @JvmField val items: SoftLoader<*>
  init {
    // Both loaders are wrapped with the same request. The items loader receives this instance
    // while the constructor is still running.
    this.source = AccountLoader2.wrapState(272429, itemProvider) as SoftLoader<*>
    this.items = AccountLoader2.wrapState(272429, ItemsLoader(this)) as SoftLoader<*>
  }

  // Routes an operation code to the member it selects.
  private fun dispatch(code: Int, vararg args: Any?): Any? {
    return when (code % (0x4f9f5f50 xor KeyState.key())) {
      // The item is read through source together with DESCRIPTORS[0]. Other branches reach this
      // read through dispatch(164995).
      4 -> source.recall(172667, this, DESCRIPTORS[0]) as Item?
      1121 -> info
      1191 -> run {
        @Suppress("UNUSED_VARIABLE")
        val shared = TypeInfo.shared
        // This branch casts the item as non-null, so a missing item makes it throw.
        val wrappedKey = (dispatch(164995) as Item).recall(119223) as AbstractValue
        val borrowInfo = KeyTypeSource(this)
        TypeInfo(wrappedKey, borrowInfo)
      }
      1498 -> run {
        val rawState = dispatch(164995) as Item?
        rawState is IndexedItem && rawState.recall(318686) as AbstractValue? != null
      }
      1749 -> run {
        val other = args[0]
        if (other is IndexedKey) {
          // Two keys are equal only when their key fields match and their loaded items compare
          // equal, with both items possibly null.
          if ((key == other.key) && (dispatch(164995) as Item? == other.dispatch(164995) as Item?)) {
            true
          } else false
        } else false
      }
      1990 -> rawIndex
      2023 -> run {
        val rawState = dispatch(164995) as Item?
        val wrapper = if (rawState is IndexedItem) rawState else null
        // The result is null when the item is not an IndexedItem, when its flags report true, or
        // when its NamedFlag reports true; otherwise it is the flag's string.
        if (wrapper == null || ((wrapper.recall(280889) as ItemFlags).recall(227201) as Boolean)) {
          null
        } else {
          val keyWrapper = wrapper.recall(342406) as NamedFlag
          if (keyWrapper.recall(314638) as Boolean) {
            null
          } else {
            keyWrapper.recall(53719) as String?
          }
        }
      }
      // For example, a key hash of 2 and an item hash of 5 give 2 × 31 + 5 = 67. A null item makes
      // the cast throw.
      2175 -> key.hashCode() * 31 + (dispatch(164995) as Item).hashCode()
      2404 -> run {
        val rawState = dispatch(164995) as Item?
        val wrapper = if (rawState is IndexedItem) rawState else null
        wrapper?.let { wrapperWrapper ->
          ItemLookup.query(318474, wrapperWrapper) as Boolean
        } ?: false
      }
      3460 -> ResourceStrings.NAME_TAG.recall(195690, this) as String?
      3741 -> items.recall(303125, this, DESCRIPTORS[1]) as List<*>
      else -> null
    }
  }

  override fun recall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

  /**
   * Each override forwards its own code to dispatch, so its result depends on the branch that code
   * reduces to.
   */
  override val index: Int
    get() = dispatch(316624) as Int

  override val name: String?
    get() = dispatch(5860) as String?

  override fun equals(other: Any?): Boolean = dispatch(208947, other) as Boolean

  override fun hashCode(): Int = dispatch(378201) as Int

  override fun toString(): String = dispatch(237517) as String

  companion object {
    /**
     * Entry 0 is used for source and entry 1 for items, and both are built for the IndexedKey
     * class.
     */
    @JvmField
    val DESCRIPTORS: Array<PropertyHandle> = arrayOf<PropertyHandle>(
      ClassFactory.dispatchStatic(69084, PropertyRef(ClassFactory.dispatchStatic(19191, IndexedKey::class.java) as ClassHandle, "", "")) as MemberPropertyHandle,
      ClassFactory.dispatchStatic(69084, PropertyRef(ClassFactory.dispatchStatic(19191, IndexedKey::class.java) as ClassHandle, "", "")) as MemberPropertyHandle
    )

    @JvmStatic
    fun staticRecall(code: Int, vararg args: Any?): Any? {
      return when (code % (0x4f9f5f50 xor KeyState.key())) {
        // args[0] must be an IndexedKey; the result is that key's loaded item.
        3 -> (args[0] as IndexedKey).dispatch(164995) as Item?
        else -> null
      }
    }
  }
}
