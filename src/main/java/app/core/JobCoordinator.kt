/*
 * Gathers a listing's child entries and notifies a name listener about those that carry a
 * FragmentBuilder. It also offers a static helper that runs a Callable on an Executor. Both the
 * superclass configuration and the items holder are fetched through context.bridge during
 * construction, so the bridge must be ready before the constructor runs. All other behaviour is
 * reached through invoke and toString, which pass a key to dispatchImpl; keys it does not handle
 * go to the superclass.
 */
package app.core

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.Executor

@Exported
class JobCoordinator @Exported constructor(
        @JvmField val context: ListingModel
) : AbstractNode(context.bridge.dispatch(46047) as Config3) {
    @Exported
    @JvmField
    val items: Holder3<List<ChildItemsKey>> = (context.bridge.dispatch(180342) as Config3)
            .dispatch(211334, ItemLookup2(this)) as Holder3<List<ChildItemsKey>>

    companion object {

        @JvmStatic
        fun dispatchStatic(arg: Int, vararg args: Any?): Any? {
            return when (arg % (0x4f9f5f50 xor KeyState.seed())) {
                9 -> {
                    val executor = args[0] as Executor
                    val callable = args[1] as Callable<*>
                    // runs the callable on the executor and hands back its pending result
                    val result = SettableResult<Any?>()
                    // The result is returned before the task runs, so callers must wait on it to
                    // see the callable's outcome.
                    executor.execute(CallableTask(result, callable))
                    result
                }
                else -> null
            }
        }
    }

    private fun dispatchImpl(arg: Int, vararg args: Any?): Any? {
        val key = arg % (0x4f9f5f50 xor KeyState.seed())
        return when (key) {
            // Key 1 first builds a record list, either fetched in bulk or resolved per id. It
            // turns each record into a NodeEntry through the entry factory, appends the entries
            // the registry's read accessor gives for this context, and returns the combined list
            // converted by GestureHelper.
            1 -> {
                val source = context.itemSource
                val resolver = context.bridge.resolver
                val fetched = source.dispatch(272438) as List<ItemRecord>
                var records: List<ItemRecord>? = fetched
                // Whether the bulk list is kept is decided by BoolCheck on its emptiness; when it
                // is not kept, records becomes null and the per-id path below runs.
                if (!BoolCheck.test(fetched.isEmpty(), true)) {
                    records = null
                }
                // falls back to resolving the records one by one from their ids
                if (records == null) {
                    val ids = source.dispatch(360688) as List<Int>
                    val resolved = ArrayList<ItemRecord>(ListUtils.sizeOrDefault(ids, 10))
                    for (id in ids) {
                        resolved.add(resolver.dispatch(230221, id) as ItemRecord)
                    }
                    records = resolved
                }
                val entries = ArrayList<NodeEntry>(ListUtils.sizeOrDefault(records, 10))
                for (record in records) {
                    entries.add(context.bridge.entryFactory.dispatch(241734, record) as NodeEntry)
                }
                val allEntries = CollectionJoiner.concat(2, entries,
                        context.bridge.registry.readAccessor.dispatch(58658, context) as Collection<*>) as List<NodeEntry>
                val builders = ArrayList<FragmentBuilder>()
                for (entry in allEntries) {
                    // Only entries whose component state is a FragmentBuilder are collected; other
                    // states, including null, are skipped.
                    val state = (entry.dispatch(345332) as ComponentAccessor).dispatch(108889) as ComponentState?
                    val builder = state as? FragmentBuilder
                    if (builder != null) {
                        builders.add(builder)
                    }
                }
                // The listener is called once with all the builder names, depending on
                // DotProductOp's verdict on whether the builder list is empty.
                if (DotProductOp.test(builders.isEmpty(), true)) {
                    val listener = context.bridge.registry.nameListener
                    val owner = context
                    val names = ArrayList<String>(ListUtils.sizeOrDefault(builders, 10))
                    for (builder in builders) {
                        // A builder's label text is preferred, and if there is no label or no text
                        // its callback scope name is used.
                        val name = ((LabelLookup.find(builder)?.dispatch(234058) as Label?)?.dispatch(318472) as String?)
                                ?: (builder.dispatch(31609) as CallbackScope).dispatch(214873) as String
                        names.add(name)
                    }
                    listener.dispatch(238314, owner, names)
                }
                GestureHelper.toList(329989, allEntries) as List<*>
            }
            4 -> ActionHandler.DEFAULT
            7 -> context
            830 -> true
            1453 -> context
            // Key 3460 is the string form of the context's callback scope, which is what toString
            // returns when 22645 resolves to that key.
            3460 -> (context.dispatch(39283) as CallbackScope).toString()
            3767 -> items.dispatch(223494) as List<*>
            else -> super.invoke(key, *args)
        }
    }

    override fun invoke(arg: Int, vararg args: Any?): Any? {
        return dispatchImpl(arg, *args)
    }

    @Exported
    override fun toString(): String = dispatchImpl(22645) as String
}
