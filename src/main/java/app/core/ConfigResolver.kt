package app.core

/**
 * Looks up the configuration entry for the context's element and falls back to a default
 * configuration parsed from an encoded literal.
 */
@Keep2
object ConfigResolver : LambdaBase<AbstractValue>(1), Dispatchable16<ExtendedDispatchable2, AbstractValue> {

    override fun invoke(context: ExtendedDispatchable2): AbstractValue {
        val entry = ConfigLookup.find(
            ConfigTables.DEFAULT,
            context.context()[ElementContext.registry.configKey]
        ) as Dispatchable3?
        entry?.config()?.let { return it }

        // The fallback source is decoded at runtime.
        val seed = AuxiliarySeed.get()
        val key = (seed xor -3566).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val category = CodePointCategory.of(c)
            codes[length] = category.charOf(Plus.add(key + key + length, category.codeOf(c)))
            length += 1
        }
        val config: AbstractValue = TypeFactory.parse(String(codes, 0, length))
        return config
    }
}
