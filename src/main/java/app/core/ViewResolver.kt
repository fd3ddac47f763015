/*
 * Turns node trees into content, descriptions, components and item lists for a page state. Each
 * private method is reached through dispatchInternal, which takes an integer code modulo a value
 * mixed with a runtime key and picks a branch by the remainder. Calls between methods therefore go
 * through dispatch or dispatchInternal with positional arguments that must match the casts in the
 * chosen branch. resolveView can run a primary pass and then a secondary pass that receives the
 * first result as its previous description. resolveWithPrevious finds a component and either
 * reuses that previous description or builds a new one from items made by collectItems.
 */
package app.core

/** Resolves nodes into view descriptions, components and item lists. */
class ViewResolver(
  @Retained @JvmField val context: Parent,
  @Retained @JvmField val lookup: ComponentLookup,
) {
  // Operation codes are reduced by a runtime key before they are matched.
  private fun dispatchInternal(code: Int, vararg args: Any?): Any? =
    when (code % (0x4f9f5f50 xor KeySource.value())) {
      // Each branch casts its arguments by position, so a wrong count or type fails with an index
      // or ClassCastException, and a remainder that matches no branch yields null.
      1 -> resolveReference(args[0] as ReferenceNode, args[1] as PageState, args[2] as Boolean)
      2 -> resolveNode(args[0] as Node?, args[1] as PageState)
      4 -> hasNonStartLeadingSlot(args[0] as ViewNode, args[1] as Definition?)
      5 -> collectItems(args[0] as ViewNode, args[1] as PageState, args[2] as Component)
      6 -> resolveWithPrevious(args[0] as ViewNode, args[1] as PageState, args[2] as Description?)
      7 -> resolveComponent(args[0] as ViewNode, args[1] as PageState)
      8 -> resolveDefaultComponent(args[0] as ViewNode)
      10 -> isEdgeMismatch(args[0] as Edge?, args[1] as Slot)
      11 -> canReuse(args[0] as PageState)
      12 -> resolveDefinition(args[0] as ViewNode, args[1] as PageState, args[2] as ComponentName?)
      13 -> resolveView(args[0] as ViewNode, args[1] as PageState)
      else -> null
    }

  /**
   * A keyed inner node with a key is turned straight into a description by key. Any other inner
   * node is resolved as content first and then wrapped in an edge description.
   */
  private fun resolveReference(node: ReferenceNode, state: PageState, startEdge: Boolean): Content? {
    val inner = node.dispatch(194606) as Node?
    val keyed = inner as? KeyedNode
    // A non-keyed inner node leaves the key null, which sends control to the content path below.
    val key = if (keyed != null) keyed.dispatch(328487) as ContentKey? else null
    if (key != null) {
      val cached = ((context.dispatch(26863) as Environment).dispatch(277969) as DescriptionFactory)
        .dispatch(280127, key) as Description
      if (state.enabled) {
        return cached
      }
      // When the state is disabled, the keyed description is combined with a variant of itself
      // made with a true flag, instead of being returned alone.
      return BuildHelper.combine(cached, cached.dispatch(207208, true) as Description)
    }
    // The inner node is resolved with a new state built from Title.DEFAULT and state.enabled
    // rather than with the caller's state.
    val content = dispatch(
      329984,
      inner,
      ResolverSupport.dispatchStatic(38376, Title.DEFAULT, state.enabled, null, 2, null) as PageState,
    ) as Content?
    if (state.enabled) {
      // With startEdge false the enabled path wraps the content with Edge.NONE. The disabled path
      // below ignores startEdge and always pairs a NONE-edge description with a START-edge one.
      val edge = if (startEdge) Edge.START else Edge.NONE
      return ((context.dispatch(264757) as Environment).dispatch(193555) as DescriptionFactory)
        .dispatch(376035, edge, content) as Description
    }
    val first = ((context.dispatch(341497) as Environment).dispatch(55423) as DescriptionFactory)
      .dispatch(368361, Edge.NONE, content) as Description
    return BuildHelper.combine(
      first,
      (((context.dispatch(111277) as Environment).dispatch(63097) as DescriptionFactory)
        .dispatch(149652, Edge.START, content) as Description).dispatch(176512, true) as Description,
    )
  }

  /**
   * Chooses by runtime type: keyed, view, reference and wrapper nodes each have a path, and any
   * other non-null node throws. A null node, or a wrapper with no inner node or no content, ends
   * at the default description.
   */
  private fun resolveNode(node: Node?, state: PageState): Content? {
    if (node is KeyedNode) {
      val key = node.dispatch(382205) as ContentKey?
      return if (key != null) {
        ((context.dispatch(222550) as Environment).dispatch(224251) as DescriptionFactory)
          .dispatch(165018, key) as Description
      } else {
        ((context.dispatch(130462) as Environment).dispatch(350872) as DescriptionFactory)
          .dispatch(7708) as Description
      }
    }
    if (node is ViewNode) {
      return dispatchInternal(72916, node, state) as Content?
    }
    if (node is ReferenceNode) {
      // References reached from here never ask for a start edge.
      return dispatch(222547, node, state, false) as Content?
    }
    if (node is WrapperNode) {
      val inner = node.dispatch(165229) as Node?
      if (inner != null) {
        val content = dispatch(30698, inner, state) as Content?
        if (content != null) {
          return content
        }
      }
    } else if (node != null) {
      val firstKey = KeyMixer.mix(SeedSource.value(), 10986).toShort()
      val seed = SeedSource.value()
      // The exception message ends with the string form of the unsupported node.
      throw UnsupportedOperationException(
        StringCipher.decode("", firstKey, ((30573.inv() and seed) or (seed.inv() and 0x776d)).toShort()) + node,
      )
    }
    return ((context.dispatch(141973) as Environment).dispatch(128326) as DescriptionFactory)
      .dispatch(314651) as Description
  }

  /**
   * True only when the inspector accepts the node's first child and the component's first slot has
   * a non-null edge other than Edge.START. No slots, or a null edge, gives false.
   */
  private fun hasNonStartLeadingSlot(node: ViewNode, definition: Definition?): Boolean {
    val firstChildMatches = NodeInspector.instance.dispatch(
      322309,
      CollectionUtils.firstOrNull(node.dispatch(712) as List<*>) as Node?,
    ) as Boolean
    var result = false
    if (firstChildMatches) {
      val component = (DefinitionRegistry.instance.dispatch(283939, definition) as Definition)
        .dispatch(113775) as Component
      val slots = component.dispatch(161084) as List<*>
      val first = CollectionUtils.firstOrNull(slots) as Slot?
      if (first != null) {
        val edge = first.dispatch(285596) as Edge?
        if (edge != null) {
          if (edge != Edge.START) {
            result = true
          }
        }
      }
    }
    return result
  }

  /**
   * Builds items in one of three ways. A deferred item is made per slot when the node is inline,
   * or when its list is empty and the component declares slots. A placeholder is made per slot
   * when the counts differ. Otherwise each child is matched to the slot at its index.
   */
  @Suppress("UNCHECKED_CAST")
  private fun collectItems(node: ViewNode, state: PageState, component: Component): List<Item> {
    val inline = node.dispatch(329716) as Boolean
    val buildAll: Boolean
    if (!inline) {
      if ((node.dispatch(307672) as List<*>).isEmpty()) {
        val declaredSlots = component.dispatch(42137) as Collection<*>
        // Example: not inline, empty node list and no declared slots gives buildAll false, so the
        // count check below decides.
        buildAll = !declaredSlots.isEmpty()
      } else {
        buildAll = false
      }
    } else {
      buildAll = true
    }
    val slots = component.dispatch(30626) as List<*>
    if (buildAll) {
      val items = ArrayList<Item?>(ListUtils.collectionSizeOrDefault(slots, 10))
      for (element in slots) {
        val slot = element as Slot
        val runner = context.dispatch(145811) as TaskRunner
        // The loader keeps this resolver and the state, so slot content is resolved later through
        // the task runner rather than during this call.
        val loader = SlotContentLoader(slot, this, state, component, inline)
        val deferred = DeferredContent(runner, loader)
        val factory = ItemFactory.instance
        // Inline items keep the caller's state; other items get a copy switched to PageMode.CHILD.
        items.add(
          factory.dispatch(
            280109,
            slot,
            if (inline) state else state.dispatch(226384, PageMode.CHILD) as PageState,
            deferred,
          ) as Item?,
        )
      }
      return ListFactory.call(329989, items) as List<Item>
    }
    // Example: three slots against two listed children gives three placeholders, one named after
    // each slot's identifier.
    if (slots.size != (node.dispatch(65941) as List<*>).size) {
      // Child count does not match the component's slots: fill every slot with a placeholder.
      val items = ArrayList<Item?>(ListUtils.collectionSizeOrDefault(slots, 10))
      val iterator = slots.iterator()
      while (iterator.hasNext()) {
        val slot = iterator.next() as Slot
        val placeholder = Placeholders.forName((slot.dispatch(211948) as Identifier).dispatch(353005) as String)
        items.add(ContentItem(placeholder))
      }
      return ListFactory.call(329989, items) as List<Item>
    }
    val entries = CollectionUtils.withIndex(node.dispatch(119659) as List<*>) as Iterable<IndexedEntry<*>>
    val items = ArrayList<Item?>(ListUtils.collectionSizeOrDefault(entries, 10))
    for (entry in entries) {
      val index = entry.index
      val child = entry.value as Node?
      val inRange = index < slots.size
      // The check runs only when AssertionFlags.enabled is set. Otherwise an index past the slots
      // fails at slots[index] below.
      if (AssertionFlags.enabled && !inRange) {
        val message = StringBuilder().append("").append(index)
          .append(TextCipher.decode("", (SeedSource.value() xor 0x4217).toShort())).append(slots.size).toString()
        throw AssertionError(message)
      }
      val slot = slots[index] as Slot
      // Each child is resolved with a fresh disabled state built from Title.DEFAULT, not with the
      // caller's state.
      val childState = ResolverSupport.dispatchStatic(38376, Title.DEFAULT, false, null, 3, null) as PageState
      val item: Item?
      if (child is WrapperNode) {
        val inner = child.dispatch(161392) as Node?
        val edge = if (child.dispatch(218972) as Boolean) Edge.START else Edge.END
        // The wrapper's inner node is resolved only when it exists and the edge-and-slot check
        // returns false. Otherwise the item comes from the slot and the child state alone.
        item = if (inner != null && !(dispatchInternal(253252, edge, slot) as Boolean)) {
          SlotItems.dispatchStatic(
            42215,
            dispatch(
              145808,
              inner,
              ResolverSupport.dispatchStatic(38376, Title.DEFAULT, false, null, 3, null) as PageState,
            ) as Content?,
            edge,
            slot,
          ) as Item?
        } else {
          ResolverSupport.itemFor(slot, childState)
        }
      } else {
        val edge = Edge.NONE
        // Non-wrapper children are resolved directly and always carry Edge.NONE.
        val content = dispatch(199526, child, childState) as Content?
        item = ContentItem(edge, content)
      }
      items.add(item)
    }
    return ListFactory.call(329989, items) as List<Item>
  }

  /**
   * Returns null when no component can be found. It reuses the previous description when that is
   * allowed, and otherwise builds a new one from fresh items and an item source.
   */
  private fun resolveWithPrevious(node: ViewNode, state: PageState, previous: Description?): Description? {
    // The item source is taken from the previous description when one is given and returns a
    // source. Otherwise one is made from the context and node.
    val source = previous?.dispatch(299144) as ItemSource? ?: NodeItemSource(context, node)
    val component = dispatchInternal(226390, node, state) as Component? ?: return null
    val reusable = dispatchInternal(103610, state) as Boolean
    val previousComponent = if (previous != null) previous.dispatch(7676) as Component? else null
    // Example: same component, node flag false and a reusable state returns the previous
    // description re-flagged with true, skipping item building.
    if (previousComponent == component && !(node.dispatch(291346) as Boolean) && reusable) {
      return previous!!.dispatch(241741, true) as Description?
    }
    return BuildHelper.dispatchStatic(
      107445,
      source,
      component,
      buildItems(node, state, component),
      reusable,
      null,
      16,
      null,
    ) as Description?
  }

  /**
   * A node without a reference, or a named reference whose definitions give no component, falls
   * back to the default component found by the node's name.
   */
  private fun resolveComponent(node: ViewNode, state: PageState): Component? {
    val ref = node.dispatch(185566) as ComponentRef?
    if (ref != null) {
      if (ref is NamedComponentRef) {
        val name = ref.dispatch(16271) as ComponentName?
          ?: throw AssertionError(MessageCipher.decode("", KeyBlender.mix(SaltSource.value(), -17527).toShort()) + ref)
        var definition = dispatchInternal(245580, node, state, name) as Definition?
        if (definition == null) {
          // The config lookup runs only when the resolver's own lookup returns null.
          definition = context.config.tertiaryLock.dispatch(235769, ref) as Definition?
        }
        if (definition != null) {
          val component = definition.dispatch(63894) as Component?
          if (component != null) {
            return component
          }
        }
        return dispatchInternal(30704, node) as Component?
      }
      if (ref !is SlotComponentRef) {
        val firstKey = (SaltSource.value() xor 0xffffa8c3.toInt()).toShort()
        val salt = SaltSource.value()
        throw IllegalStateException(
          LabelCipher.decode("", firstKey, (((-32062).inv() and salt) or (salt.inv() and 0x7d3d.inv())).toShort()) + ref,
        )
      }
      val slot = lookup.dispatch(108640, ref) as Slot?
      if (slot != null) {
        return slot.dispatch(148308) as Component?
      }
      // A slot reference that the lookup cannot find gives null, with no default fallback.
      return null
    }
    return dispatchInternal(30704, node) as Component?
  }

  /**
   * Builds a path from the node's string name and loads its definition from the registry store.
   * The non-null casts mean a missing definition throws.
   */
  private fun resolveDefaultComponent(node: ViewNode): Component {
    val path = ComponentPaths.dispatchStatic(276266, ComponentName(node.dispatch(229415) as String)) as ComponentPath
    return ((context.config.registryProvider.dispatch(306962) as Registry).store
      .dispatch(268591, path, CollectionUtils.listOf(0)) as Definition).dispatch(244233) as Component
  }

  /**
   * Example: a slot edge of START compared against END gives true; a slot whose first edge is NONE
   * always gives false.
   */
  private fun isEdgeMismatch(edge: Edge?, slot: Slot): Boolean =
    (slot.dispatch(201182) as Edge?) != Edge.NONE && edge != (slot.dispatch(354662) as Edge?)

  /**
   * A state can be reused only outside PageMode.PRIMARY, when not enabled, and when its title is
   * not HIDDEN.
   */
  private fun canReuse(state: PageState): Boolean =
    state.mode != PageMode.PRIMARY && !state.enabled && state.title != Title.HIDDEN

  /**
   * An enabled state asking for the support's default name gets the definition from config
   * defaults. Otherwise the registry lookup result is returned, or swapped for the registry's
   * alternative when the registry flags it and the mode, title or node check calls for that.
   */
  private fun resolveDefinition(node: ViewNode, state: PageState, name: ComponentName?): Definition? {
    if (state.enabled && name == ResolverSupport.dispatchStatic(306962) as ComponentName?) {
      val defaults = context.config.defaults
      return defaults.delegate.dispatch(38371, defaults, Defaults.properties[0]) as Definition?
    }
    val registry = DefinitionRegistry.instance
    val definition = registry.dispatch(
      95929,
      name,
      (context.dispatch(264757) as Environment).dispatch(266458) as DescriptionFactory,
      null,
    ) as Definition?
    if (definition != null) {
      if ((registry.dispatch(149646, definition) as Boolean) &&
        (state.mode == PageMode.PRIMARY || state.title == Title.HIDDEN ||
          (dispatchInternal(157321, node, definition) as Boolean))
      ) {
        return registry.dispatch(95926, definition) as Definition?
      }
      return definition
    }
    return null
  }

  private fun resolveView(node: ViewNode, state: PageState): Content? {
    val fallbacks = FailureDescriptions(node)
    // Example: a disabled state with Title.DEFAULT gives split true, so two passes run even for an
    // unpaired node.
    val split = !state.enabled && state.title != Title.HIDDEN
    val paired = node.dispatch(137866) as Boolean
    if (!paired && !split) {
      val result = dispatchInternal(69072, node, state, null) as Description?
      if (result != null) {
        return result
      }
      // Each failure point returns its own fallback: single pass, missing first pass or missing
      // second pass.
      return fallbacks.dispatch(234058) as Description?
    }
    // Resolve the primary pass first, then the secondary pass on top of it.
    val first = dispatchInternal(69072, node, state.dispatch(218710, PageMode.PRIMARY) as PageState, null) as Description?
    if (first != null) {
      val second = dispatchInternal(
        69072,
        node,
        state.dispatch(226384, PageMode.SECONDARY) as PageState,
        first,
      ) as Description?
      if (second != null) {
        if (paired) {
          return PairedDescription(first, second)
        }
        return BuildHelper.combine(first, second)
      }
      return fallbacks.dispatch(245569) as Description?
    }
    return fallbacks.dispatch(207199) as Description?
  }

  /**
   * Used by resolveWithPrevious to make the item list for a fresh description.
   */
  @Retained
  @Suppress("UNCHECKED_CAST")
  private fun buildItems(node: ViewNode, state: PageState, component: Component): List<Item> =
    dispatchInternal(5, node, state, component) as List<Item>

  /**
   * Public entry that forwards to the same key-reduced table, so callers must use codes and
   * argument orders that match a branch.
   */
  fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

  companion object {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
      // The branch taken copies a list into a new one of the same capacity, freezing each element.
      // Every element must be Freezable or the cast throws, and unmatched remainders return null.
      when (code % (0x4f9f5f50 xor KeySource.value())) {
        9 -> {
          val list = args[0] as ArrayList<*>
          val frozen = ArrayList<Any?>(list.size)
          val size = list.size
          for (index in 0 until size) {
            frozen.add((list[index] as Freezable<*>).freeze())
          }
          return frozen
        }
        else -> return null
      }
    }
  }
}
