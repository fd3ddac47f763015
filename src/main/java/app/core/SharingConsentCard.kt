/*
 * Builds a collection config whose backend comes from invitedByCollectionConfig, given the
 * workspace, the actions, filters derived from ishConfig, the notifications and the optional
 * collection name. The options, records and items come straight from ishConfig. dispatch maps
 * reduced ids onto private helpers and sends the rest to the base class, and ids 9 and 10 both
 * answer EmptyResults.VALUE. Two helpers merge base results with those of every extension in
 * Registry.extensions, passing each extension the workspaceIndex.
 */
package app.core

internal open class SharingConsentCard(
  @JvmField val workspace: Workspace,
  ishConfig: ConfigSpec,
  actions: Actions,
  notifications: Notifications,
  collectionName: CollectionName?,
  invitedByCollectionConfig: CollectionConfigFactory,
  dataSubjectRequirements: ValueProvider<out Collection<NamedFlag>>
) : CollectionConfig(
  invitedByCollectionConfig.dispatch(214873, workspace, actions, GroupedFilter4(ishConfig.dispatch(122792) as ProtoMessageList), AnyFilter4.dispatch(299287, ishConfig.filterSpec) as AnyFilter4, notifications, collectionName) as CollectionBackend,
  ishConfig.options,
  ishConfig.records,
  ishConfig.items,
  dataSubjectRequirements
) {
  /**
   * This is read once at construction, and createScopedFlag, isAvailable and collectAll all use
   * this cached value.
   */
  @JvmField val workspaceIndex = workspace.dispatch(208121) as WorkspaceIndex

  // Routes a dispatch id to the member it stands for; unknown ids go to the base class.
  override fun dispatch(id: Int, vararg args: Any?): Any? {
    return when (val method = id % (0x4f9f5f50 xor DispatchKeys.seed())) {
      1 -> {
        applyRules(args[0] as NamedFlag, args[1] as QueryContext)
        null
      }
      2 -> {
        onLookup(args[0] as Collection<*>, args[1] as LookupOptions)
        null
      }
      6 -> createScopedFlag(args[0] as NamedFlag)
      9 -> EmptyResults.VALUE
      10 -> EmptyResults.VALUE
      11 -> isAvailable(args[0] as NamedFlag)
      1819 -> resolve(args[0] as NamedFlag, args[1] as QueryContext)
      3446 -> collectAll(args[0] as Selector, args[1] as LookupOptions)
      else -> super.dispatch(method, *args)
    }
  }

  private fun applyRules(flag: NamedFlag, context: QueryContext) {
    RuleHelpers.call(333822, Registry.handler, context, workspace, flag)
  }

  // Nothing to do beyond the parameter checks.
  private fun onLookup(names: Collection<*>, options: LookupOptions) {
  }

  private fun createScopedFlag(flag: NamedFlag): ScopedFlag = ScopedFlag(workspaceIndex, flag)

  private fun isAvailable(flag: NamedFlag): Boolean {
    // The check short-circuits, so extensions are asked only when the base answers false, and any
    // stops at the first extension that returns true.
    val v = super.dispatch(157328, flag) as Boolean || Registry.extensions.any { it.dispatch(259319, workspaceIndex, flag) as Boolean }
    return v
  }

  private fun resolve(flag: NamedFlag, context: QueryContext): Card? {
    dispatch(80578, flag, context)
    return super.dispatch(47863, flag, context) as Card?
  }

  // Own results followed by everything the registered extensions contribute.
  @Suppress("UNCHECKED_CAST")
  private fun collectAll(selector: Selector, options: LookupOptions): List<Any?> {
    val listOf = dispatch(299289, selector, options, SelectionDefaults.DEFAULT) as Collection<Any?>
    val contributed = Registry.extensions.flatMap { it.dispatch(131520, workspaceIndex) as Collection<Any?> }
    // Extension results follow the iteration order of Registry.extensions, and duplicates are kept
    // because the lists are concatenated without filtering.
    return listOf + contributed
  }
}
