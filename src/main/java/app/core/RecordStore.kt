/*
 * Record source built from a service bundle. It creates a Session, takes a RecordCache from the
 * session's local data source, and answers routed lookups by ScopedName. findRecord asks the
 * session worker for a RecordHandler and, only if one exists, queries the cache with a
 * DataCardBinder linking this store to that handler. The two list lookups re-enter route with code
 * 245571 to reach that search and treat a null result as no record.
 */
package app.core

class RecordStore(@Preserved vwi: ServiceBundle) : RecordSource
{
    @JvmField
    val session: Session = Session(vwi, SessionDefaults.instance, LazyValue(null))

    // Must stay declared after session, because Kotlin runs property initialisers in declaration
    // order and this one reads session.
    @JvmField
    @Preserved
    val dataSource: RecordCache<ScopedName, SettingsPresenter> = (session.dispatch(153485) as LocalDataSource).dispatch(321070) as RecordCache<ScopedName, SettingsPresenter>

    private fun findRecord(probe: ScopedName?): SettingsPresenter?
    {
        val handler: RecordHandler? = session.state.worker.dispatch(171266, probe) as RecordHandler?;
        // Without a handler the cache is never queried and null is returned.
        return if(handler != null) (dataSource.dispatch(204226, probe, DataCardBinder(this, handler))) as SettingsPresenter? else null;
    }

    private fun findRecordsOrEmpty(instance: ScopedName): List<*>?
    {
        // The found presenter, or null, is wrapped by NullableLists.
        return NullableLists.wrap(this.route(245571, instance) as SettingsPresenter?);
    }

    private fun getRecords(user: ScopedName, writable: Dispatchable16<*, *>): List<*>?
    {
        val p = this.route(245571, user) as SettingsPresenter?;
        val items = if (p != null) p.items.dispatch(62340) as List<*>? else null;
        // Falls back to EmptyLists.empty when there is no presenter or its items come back null.
        return if(items != null) items else EmptyLists.empty;
    }

    // Operation codes are reduced modulo a key supplied at runtime.
    private fun route(i: Int, vararg os: Any?): Any?
    {
        return when (i % (0x4f9f5f50 xor KeySource.value()))
        {
            3 -> findRecord(os[0] as ScopedName?)
            1811 -> findRecordsOrEmpty(os[0] as ScopedName)
            3748 -> getRecords(os[0] as ScopedName, os[1] as Dispatchable16<*, *>)
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return route(i, *os);
    }

    companion object
    {
        // Copies a boxed Char array slot by slot into a primitive CharArray of the same size; an
        // empty input gives an empty array.
        private fun toCharArray(characters: Array<Char>): CharArray
        {
            val size = characters.size;
            val result: CharArray = CharArray(size);

            for (index in 0 until size)
            {
                result[index] = characters[index];
            }

            return result;
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any?
        {
            return when (i % (0x4f9f5f50 xor KeySource.value()))
            {
                2 -> toCharArray(os[0] as Array<Char>)
                else -> null
            }
        }
    }
}
