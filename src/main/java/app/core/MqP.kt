/*
 * Represents an indexed item attached to an ExtendedTarget, built on AbstractLayoutNode, with
 * local access, no reassignment and no initial value. An item may point to a delegate; with none
 * it stands as its own root, and cfg follows delegates up to that root. sCheck gathers the item at
 * the same index from each of the owner's batches. createProxy picks this class or LazyItemHolder
 * depending on whether a layout supplier is given, and copy always yields an MqP with no delegate.
 */
package app.core

@KeepMarker4
open class MqP(
    host: ExtendedTarget,
    delegate: IndexedItem?,
    override val index: Int,
    mapping: ItemList7,
    value: NamedFlag,
    valueType: AbstractValue,
    private val isEnabled: Boolean,
    override val isActive: Boolean,
    override val isReady: Boolean,
    override val annotations: AbstractValue?,
    location: Dispatcher158,
) :
    AbstractLayoutNode(
        mapping = mapping,
        valueType = valueType,
        value = value,
        host = host,
        location = location,
    ),
    IndexedItem {

  /**
   * A null delegate makes the item its own delegate, which cfg uses as the point where it stops
   * following the chain.
   */
  private val resolvedDelegate: IndexedItem = delegate ?: this

  override val owner: ExtendedTarget
    get() = super.owner as ExtendedTarget

  override val cfg: IndexedItem?
    get() = if (resolvedDelegate === this) this else resolvedDelegate.cfg

  override val hasDefaultValue: Boolean
    get() = isEnabled && (owner as MemberTarget).kind.isReal

  override val sCheck: List<IndexedItem>
    get() =
        owner.batch.map { batch ->
                batch.disk[index] as IndexedItem
            }

  override val accessLevel: AccessLevel
    get() = AccessLevels.LOCAL

  override val isReassignable: Boolean
    get() = false

  override val debug: Boolean
    get() = false

  override val initialValue: InitializerValue?
    get() = null

  override fun copy(newHost: ExtendedTarget, newValue: NamedFlag, newIndex: Int): IndexedItem =
      MqP(
          newHost,
          null,
          newIndex,
          mapping,
          newValue,
          valueType,
          hasDefaultValue,
          isActive,
          isReady,
          annotations,
          Dispatcher158.EMPTY,
      )

  override fun isSufficient(substitution: Event2): IndexedItem {
    // Only an empty substitution is accepted; any other throws, so the item is never rewritten
    // here.
    if (!substitution.isEmpty) {
      throw UnsupportedOperationException()
    }
    return this
  }

  override fun watch(block: Dispatcher29<*, *>, patterns: Any?) = block.log(this, patterns)

  companion object {
    @JvmStatic
    @KeepMarker4
    fun createProxy(
        host: ExtendedTarget,
        delegate: IndexedItem?,
        index: Int,
        mapping: ItemList7,
        value: NamedFlag,
        i: AbstractValue,
        isEnabled: Boolean,
        isActive: Boolean,
        isReady: Boolean,
        annotations: AbstractValue?,
        location: Dispatcher158,
        layout: Invoker13<out List<Dispatcher93>>?,
    ): MqP {
      return if (layout == null) {
        MqP(
            host = host,
            delegate = delegate,
            index = index,
            mapping = mapping,
            value = value,
            valueType = i,
            isEnabled = isEnabled,
            isActive = isActive,
            isReady = isReady,
            annotations = annotations,
            location = location,
        )
      } else {
        LazyItemHolder(
            host = host,
            delegate = delegate,
            index = index,
            mapping = mapping,
            value = value,
            i = i,
            isEnabled = isEnabled,
            isActive = isActive,
            isReady = isReady,
            annotations = annotations,
            location = location,
            layout = layout,
        )
      }
    }
  }
}
