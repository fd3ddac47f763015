/*
 * Holds one shared DataBundle built over an ExtensionRegistry, which SettingsKeys.registerAll
 * fills before the superclass receives it along with twelve SettingsKeys keys.
 */
package app.core

object SettingsRegistry : DataBundle((ExtensionRegistry.instance(218716) as ExtensionRegistry).also {
    SettingsKeys.registerAll(11513, it)
}, SettingsKeys.countKey, SettingsKeys.itemKey, SettingsKeys.pageKey, SettingsKeys.historyKey, SettingsKeys.favoriteKey, SettingsKeys.bookmarkKey, SettingsKeys.tagKey, SettingsKeys.ratingKey, SettingsKeys.colorKey, SettingsKeys.archiveKey, SettingsKeys.draftKey, SettingsKeys.labelKey) {

    // One branch builds a name string from a DescribedType. Every other remainder goes to the
    // superclass with the reduced index rather than the original selector.
    override fun describeClass(i: Int, vararg args: Any?): Any? = when (val index = i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
            val type = args[0] as DescribedType
            val className = type.describeClass(337657) as String
            // The '.'-separated name is written with '/' separators
            val builder = StringBuilder()
                .append(StringOps.dispatch(141971, className, '.', '/', false) as String)
                .append("")
            val owner = if (type.describeClass(61395) as Boolean) {
                ""
            } else {
                (type.describeClass(72909) as NamedElement).describeClass(226384) as String
            }
            // The owner part is empty when the flag query returns true, so "a.b.C" yields just
            // "a/b/C"; otherwise the owner's name follows directly.
            builder.append(StringBuilder().append(owner).append("").append("").toString()).toString()
        }
        else -> super.describeClass(index, *args)
    }
}
