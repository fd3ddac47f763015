/*
 * Turns a category's stored bytes into a list of chain targets. loadItems parses the category's
 * blob from the record store, resolves each record through the store's scope resolver, passes the
 * collection back to the store and returns a list derived from it. dispatch reaches loadItems only
 * for reduced index 1298 and hands every other index to the base class.
 */
package app.core

import java.io.ByteArrayInputStream

@Keep2
class CacheLoader(@JvmField val store: RecordStore) :
    LambdaBase<Collection<@JvmWildcard ChainTarget>>(1),
    Dispatchable16<Category, Collection<@JvmWildcard ChainTarget>> {

    private fun loadItems(cacheKey: Category): List<*> {
        val secondaryBytes = store.secondaryBytes
        val parser = ContextRef.PARSER
        val bytes = secondaryBytes[cacheKey] as ByteArray?
        val records: Iterable<*> = if (bytes != null) {
            val stream = ByteArrayInputStream(bytes)
            // A null result from collect falls back to the empty records, just as a missing blob
            // does.
            RecordSequences.collect(RecordSequences.wrap(RecordStreamReader(stream, store, parser))) ?: EmptyRecords.INSTANCE
        } else {
            EmptyRecords.INSTANCE
        }
        val collection: MutableCollection<ChainTarget> = ArrayList()
        for (item in records) {
            val record = item as ContextRef
            val scopeResolver = store.context.scopeResolver
            collection.add(scopeResolver.dispatch(226386, record) as ChainTarget)
        }
        store.dispatch(253247, cacheKey, collection)
        return ListOps.invokeOp(138135, collection) as List<*>
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (index) {
            1298 -> loadItems(os[0] as Category)
            else -> super<LambdaBase>.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
