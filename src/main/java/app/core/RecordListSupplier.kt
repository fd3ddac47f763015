/*
 * Supplies the Description records for a LazyPolicy source. The first record comes from a named
 * Node entry of the source, combined with a single VersionEntry that carries the source's version.
 * An extra record is appended when any of four Descriptions taken from the source's settings is in
 * its selected set. Unhandled selectors go to LambdaBase. The companion resetFlags sets three
 * boolean properties on three different objects to false.
 */
package app.core

@KeepMarker4
class RecordListSupplier(@JvmField val source: LazyPolicy) : LambdaBase<List<Description>>(0), ValueSource {
    companion object {
        @JvmStatic
        fun resetFlags(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val describer = os[0] as TransitionGroupBase
                    val key = os[1] as Padding
                    val pattern = os[2] as ChainSolver
                    pattern.vertical = false
                    describer.active = false
                    key.flag = false
                    return null
                }
            }
            return null
        }
    }

    private fun buildRecordList(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            948 -> {
                // A one-slot array holds the first record so it can be turned into a mutable list,
                // which may then grow by one.
                val records = arrayOfNulls<Description>(1)
                val entry = Node.lookup(
                    source.invoke(1705) as Node,
                    TextDecoder2.decode("", KeyMixer.mix(ProcessSeed.current(), 17982).toShort())
                )
                val description = entry.invoke(292991) as Description
                // The looked-up description is combined with a one-element collection holding the
                // PRIMARY version entry, and the result becomes the first record.
                records[0] = DescriptionOps.invokeStatic(
                    42208, description,
                    CollectionUtils.single(VersionEntry(EntryKeys.PRIMARY, source.version)), null, 2, null
                ) as Description
                val result = CollectionUtils.mutableListOf(records) as MutableCollection<Description?>
                val settings = source.settings
                // Each candidate comes from its own settings Node, so the four Descriptions are
                // fetched through four different selector pairs.
                val candidates = CollectionUtils.listOf(
                    arrayOf<Description>(
                        (settings.invoke(212740) as Node).invoke(280120) as Description,
                        (settings.invoke(201229) as Node).invoke(130478) as Description,
                        (settings.invoke(151348) as Node).invoke(318485) as Description,
                        (settings.invoke(116815) as Node).invoke(188041) as Description
                    )
                ) as List<*>
                // The extra record is only added when one of the candidates is selected.
                if (candidates.any { source.selected.contains(it as Feature) }) {
                    // `extra!!` throws NullPointerException if the entry yields no description, so
                    // a selected candidate requires that the extra record exists.
                    val extra = ((source.invoke(82282) as Node).invoke(195711) as Entry).invoke(189392) as Description?
                    result.add(extra!!)
                }
                return result
            }
        }
        return super.invoke(index, *os)
    }

    override operator fun invoke(i: Int, vararg os: Any?): Any? = buildRecordList(i, *os)
}
