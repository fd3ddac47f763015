/*
 * Registers named entries into the ServiceRegistry's entries and, statically, finds the first int
 * accepted by a predicate. The instance branch runs a caller-supplied block against a fresh
 * EntryScope, then reads the scope's source name, label, bindings and current value back out. From
 * these it formats a key and builds a TypeSignature from the current type plus the bindings'
 * types, and the resulting Binding is stored in registry.entries. The static branch scans an
 * IntArray in order and throws NoSuchElementException when nothing matches.
 */
package app.core

@Preserved
class NamedEntryRegistry @Preserved constructor(
    @JvmField val registry: ServiceRegistry?,
    @field:Preserved @JvmField val name: String
) {

    private fun dispatch(
        qualifier: Int,
        vararg args: Any?
    ): Any? = when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val entryName = args[0] as String
            val block = args[1] as Invocable
            // registry must be non-null here; a null registry fails with NullPointerException
            // before the block ever runs.
            val namedGroupSet = registry!!.entries
            val scope = EntryScope(this, entryName)
            // The block fills the scope, and everything read below comes from the scope after this
            // call, so it has to run first.
            block.call(323606, scope)
            val formatter = KeyFormatter.INSTANCE
            val sourceName = scope.source.name
            val label = scope.label
            @Suppress("UNCHECKED_CAST")
            val keyEntries = scope.entries as Iterable<Binding>
            // Each binding's key must be a String or the cast fails; the keys are collected in
            // iteration order for the joined middle part of the key.
            val entryKeys: MutableCollection<String> = ArrayList(ListUtils.sizeOrDefault(keyEntries, 10))
            for (binding in keyEntries) {
                entryKeys.add(binding.key as String)
            }
            val currentValue = scope.current.value
            val itemFormatter = ItemFormatter.INSTANCE
            // The key is formatted from the source name and one string made of the label, the
            // joined binding keys and the formatted current value.
            val key = formatter.call(
                276273,
                sourceName,
                label + "" +
                        (ListUtils.dispatch(237914, entryKeys, "", null, null, 0, null, itemFormatter, 30, null) as String) +
                        "" +
                        (KeyFormatter.dispatchStatic(165004, formatter, currentValue) as String)
            ) as String
            val currentType = scope.current.type
            @Suppress("UNCHECKED_CAST")
            val typeEntries = scope.entries as Iterable<Binding>
            // Each binding's value must be a TypeNode or the cast fails; these become the argument
            // types of the signature alongside the current type.
            val types = ArrayList<TypeNode>(ListUtils.sizeOrDefault(typeEntries, 10))
            for (binding in typeEntries) {
                types.add(binding.value as TypeNode)
            }
            val result = BindingFactory.dispatchStatic(333821, key, TypeSignature(currentType, types)) as Binding
            namedGroupSet.put(result.key, result.value)
            null
        }
        else -> null
    }

    fun call(
        qualifier: Int,
        vararg args: Any?
    ): Any? = dispatch(qualifier, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(qualifier: Int, vararg args: Any?): Any? {
            when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = args[0] as IntArray
                    val block = args[1] as Invocable
                    // Returns the first element for which the block returns true, and later
                    // elements are not tested; an empty array goes straight to the exception.
                    for (element in values) {
                        if (block.call(296747, element) as Boolean) {
                            return element
                        }
                    }
                    // Rebuild the exception message from its encoded form
                    val seed = KeyMixer.mix(KeyState.key(), 21714).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.next()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        // The offset grows by one per character, so each position is shifted by a
                        // different amount.
                        val offset = AddOps.add(seed + seed, seed) + index
                        decoded[index] = codec.fromValue(offset + value)
                        index = AddOps.add(index, 1)
                    }
                    throw NoSuchElementException(String(decoded, 0, index))
                }
            }
            return null
        }
    }
}
