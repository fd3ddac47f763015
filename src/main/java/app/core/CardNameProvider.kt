/*
 * Provides a card name and builds ProviderScope objects through one dispatch method. Each numeric
 * tag is reduced modulo a value derived from DispatchKey, and the remainder picks the branch. The
 * name property goes through dispatch like any other caller, and unmatched remainders fall through
 * to the Account2 implementation.
 */
package app.core

class CardNameProvider(parentViewModel: ListingModel) : Account2(1, parentViewModel), Dispatchable16<Dispatcher20, ProviderScope> {

    override val name: String get() = dispatch(335842) as String

    override fun dispatch(tag: Int, vararg args: Any?): Any? = when (val key = tag % (0x4f9f5f50 xor DispatchKey.value())) {
        1298 -> {
            val binder = args[0] as Dispatcher20
            // Pairs the receiver seen through ReferenceBase, cast to ListingModel, with the
            // Dispatcher20 passed as the first argument.
            ProviderScope((this as ReferenceBase).receiver as ListingModel, binder)
        }
        4 -> ClassFactory.dispatchStatic(19191, ProviderScope::class.java) as DeclarationOwner
        6 -> {
            val m = (SeedKey.value() xor 0x65cd).toShort()
            val l = KeyFold.fold(SeedKey.value(), 2671).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val d = CodePointCategory.of(codePoint)
                val code = d.byteLength(codePoint)
                // Each output code point is the category's value for m plus the index plus the
                // byte length plus l, so a character's position changes its result.
                codes[index] = d.toCodePoint(IntAdder.add(IntSum.add(m.toInt(), index) + code, l.toInt()))
                index = IntPlus.add(index, 1)
            }
            String(codes, 0, index)
        }
        2023 -> {
            val seed = CipherKey.value()
            TitleDecoder.decode("", (seed xor 0x2ab7).toShort(), KeyMix.mix(CipherKey.value(), 18756).toShort())
        }
        else -> super.dispatch(key, *args)
    }
}
