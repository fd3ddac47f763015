/*
 * Extends GroupedItemsModel with one remainder that builds a default binding from the model's own
 * definition and the shared scope, configures it and returns it as a one-element list. The binding
 * spec it uses is decoded once into a companion field when the class loads, and a static selector
 * also returns it.
 */
package app.core

@Kept
class DefaultBindingModel(
    @Kept owner: Dispatchable98,
    @Kept definition: Definition
) : GroupedItemsModel(owner, definition) {

    override fun invoke(w: Int, vararg args: Any?): Any? {
        val index = w % (0x4f9f5f50 xor RuntimeKey.value())
        return when (index) {
            2 -> {
                // The binding is created first and then configured by dispatch on the same object.
                // The singleton list holds that configured instance, so creation must come before
                // configuration.
                val binding = BindingFactory.create(53723, invoke(168831) as Definition,
                    Scope.shared.invoke(65231) as Scope, myDefaultBinding, Config3.standard,
                    BindingTarget.standard) as BindingResult
                binding.dispatch(364531, null, (invoke(92091) as Definition).invoke(323455) as Binding5,
                    EmptyListHolder.instance, EmptyListHolder.instance,
                    Definitions.wrap(invoke(126624) as Definition).invoke(191856) as Description,
                    ConfigThree.standard, TypeRules.defaults) as BindingResult
                ListHelpers.singleton(binding)
            }
            else -> super.invoke(index, *args)
        }
    }

    companion object {
        @JvmField
        @Kept
        val myDefaultBinding: BindingSpec = run {
            // Both shift amounts come from SaltKey, so the decoded text depends on it. Each code
            // point is moved by its position plus offset minus adjust.
            val offset = ShortKey.derive(SaltKey.value(), 8555).toShort()
            val adjust = ShortKey.derive(SaltKey.value(), 902).toShort()
            // Decodes the lookup key code point by code point
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                codePoints[index] = codec.fromValue(offset + index + value - adjust)
                index = IntSum.add(index, 1)
            }
            Category.create(107438, String(codePoints, 0, index)) as BindingSpec
        }

        @JvmStatic
        fun getDefaultBinding(w: Int, vararg args: Any?): Any? = when (w % (0x4f9f5f50 xor RuntimeKey.value())) {
            6 -> myDefaultBinding
            else -> null
        }
    }
}
