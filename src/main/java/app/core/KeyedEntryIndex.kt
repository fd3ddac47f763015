/*
 * Indexes a FieldMessage's entries by resolved class id and builds a ConfigSnapshot for a key, or
 * null when no entry matches.
 */
package app.core

class KeyedEntryIndex @Keep constructor(
    dp: FieldMessage,
    val carrier: StringResolver,
    val streamClass: Version4,
    @Keep val fieldMessageFactory: Dispatchable16<ClassId, Dispatcher158>
) : DispatchTarget11 {

    /**
     * Built once at construction; if two entries resolve to the same ClassId, associateBy keeps
     * the last.
     */
    @Keep
    val entriesByKey: Map<ClassId, MessageType> =
        dp.entryList
            .associateBy { entry ->
                carrier.resolveClassId(entry.nameId)
            }

    override fun createItem(key: ClassId): ConfigSnapshot? {
        val entry = entriesByKey[key] ?: return null
        return ConfigSnapshot(carrier, entry, streamClass, fieldMessageFactory.invoke(key))
    }

    companion object {
        @JvmStatic
        fun hashOrZero(value: Any?): Int = MaskOps.mix(value?.hashCode() ?: 0)
    }

}
