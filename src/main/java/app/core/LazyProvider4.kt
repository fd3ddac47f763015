/*
 * Supplies a module fragment through a provider and hands it out only for one fixed class id or
 * one root scoped name. The constructor asks the factory for a provider wrapping a
 * FragmentInitializer, and the fragment getter reads through that provider together with the first
 * entry of the shared providers array. The companion builds that array once from a
 * DefaultEmptyModuleFragmentProvider and fixes the root name, flag and class id that every lookup
 * compares against. execute routes numeric ids to the fragment getter and the three lookups.
 */
package app.core

@KeepMarker4
class LazyProvider4(
    factory: Dispatchable98,
    val contextType: ExtendedDispatchable2,
    val predicate: Dispatchable16<ExtendedDispatchable2, ExtendedDispatcher2> =
        FirstItemFinder
) : Dispatcher112 {

    /**
     * Assigned only in the init block, so it is set before any outside call to fragment can
     * happen.
     */
    val provider: Dispatchable138<*>

    // providerから遅延生成されたフラグメントを取得する。
    val fragment: ModuleFragment
        get() = LazyValueAccess.dispatch(157319, provider, this, providers[0]) as ModuleFragment

    companion object {
        /**
         * Holds one element, and the fragment getter reads index 0, so the array must keep at
         * least that entry.
         */
        val providers: Array<PurchaseMapper<*, *>>

        init {
            val owner = DynamicSource.dispatchFactory(19191, LazyProvider4::class.java) as OpenableSource
            val name = ProviderHolder9.decode(
                "",
                ViewStyle.mix(RandomSeeds.nextSeed(), 19175).toShort(),
                ForwardingCollection.xor(RandomSeeds.nextSeed(), 9958).toShort()
            )
            val shift = (KeyState.key() xor 19789).toShort().toInt()
            val offset = (KeyState.key() xor 23111).toShort().toInt()
            // 符号化された文字列を復元する。
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val code = codec.toValue(codePoint)
                // Each output value is the input value plus shift, its index and offset.
                val shifted = IntAdder.add(shift, length) + code
                codes[length] = codec.fromValue(shifted + offset)
                length = IndexMath.plus(length, 1)
            }
            val signature = String(codes, 0, length)
            providers = arrayOf<PurchaseMapper<*, *>>(
                DynamicSource.dispatchFactory(
                    69084,
                    DefaultEmptyModuleFragmentProvider(owner, name, signature)
                ) as PropertyDescriptor
            )
        }

        val rootName: ScopedName = BooleanBoxer.namespace

        val flag: NamedFlag =
            BooleanBoxer.defaults.registry.dispatch(53725) as NamedFlag

        val classId: ClassId = ClassIdFactory.dispatch(
            276266,
            BooleanBoxer.defaults.registry.dispatch(364525) as ScopedName
        ) as ClassId

    }

    init {
        // FragmentInitializer receives this while provider is still unset, because the assignment
        // completes only after factory.dispatch returns.
        this.provider = factory.dispatch(77039, FragmentInitializer(this, factory)) as Dispatchable138<*>
    }

    override fun execute(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a key-derived value before matching; unmatched values return
        // null, and args are cast without checks, so a wrong argument type throws
        // ClassCastException.
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            8 -> fragment
            1062 -> getPackageFragmentProviders(args[0] as ScopedName)
            1722 -> findFragment(args[0] as ClassId)
            2240 -> isRootFlag(args[0] as ScopedName, args[1] as NamedFlag)
            else -> null
        }
    }

    // [classId]が[LazyProvider4.classId]と一致すればフラグメントを返す。
    fun findFragment(classId: ClassId): ModuleFragment? {
        return if (classId == LazyProvider4.classId) fragment else null
    }

    // [scopedName]が[rootName]と一致すればフラグメントのリストを返す。
    fun getPackageFragmentProviders(scopedName: ScopedName): List<ModuleFragment> {
        return if (scopedName == rootName) {
            listOf(fragment)
        } else {
            emptyList<ModuleFragment>()
        }
    }

    // [flag]と[scopedName]の両方が一致するかを返す。
    fun isRootFlag(scopedName: ScopedName, flag: NamedFlag): Boolean {
        return flag == LazyProvider4.flag && scopedName == rootName
    }

}
