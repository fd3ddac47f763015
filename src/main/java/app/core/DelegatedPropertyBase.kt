/*
 * Builds a property base whose calls all pass through one opcode switch keyed off KeyState.key().
 * At construction, each instance wraps itself in a state loader and a data holder. When the class
 * loads, it builds two shared reflective references once. Selected opcodes forward to the loader
 * or the holder together with one of those references, others re-enter dispatch with new opcodes,
 * and unmatched ones go to the parent's dispatch.
 */
package app.core

@KeepMarker4
abstract class DelegatedPropertyBase<R> : DispatchingBase<R, UnitValue>(), DelegatingProperty<R> {
    @KeepMarker4
    @JvmField
    val stateLoader: SoftLoader<*>

    @KeepMarker4
    @JvmField
    val dataHolder: LazyValue4<*>
    init {
        // Both wrappers receive this instance. The loader is later paired with helpers[0] and the
        // holder with helpers[1], so the order of the helpers array matters.
        this.stateLoader = AccountLoader2.wrapState(272429, Callback2(this)) as SoftLoader<*>
        this.dataHolder = ConstructorWrapper.wrap(191853, PairValidator2(this)) as LazyValue4
    }

    companion object {
        @JvmField
        val helpers: Array<PurchaseMapper<*, *>>

        init {
            val firstOwner = ClassFactory.dispatchStatic(19191, DelegatedPropertyBase::class.java) as OpenableSource
            val nameKey = KeyAdder.add(RandomSource.nextInt(), 1995).toShort()
            // The buffer is sized by the source string's UTF-16 length, which is never below its
            // code point count, so count cannot overrun it.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val table = CharMapper.of(codePoint)
                // Each code point's ordinal is lowered by twice nameKey plus its position, then
                // mapped back through the same table.
                codePoints[count] = table.glyph(table.ordinal(codePoint) - SumOps.add(PlusOps.add(nameKey.toInt(), nameKey.toInt()), count))
                count++
            }
            val firstName = String(codePoints, 0, count)
            val firstSignature = LambdaBase3.decode("", KeyAdder.add(KeyState.key(), 32459).toShort())
            val first = ClassFactory.dispatchStatic(69084, NamedSource(firstOwner, firstName, firstSignature)) as MapperReference
            val secondOwner = ClassFactory.dispatchStatic(19191, DelegatedPropertyBase::class.java) as OpenableSource
            val seed = RandomSeeds.nextSeed()
            // The bit mix equals seed xor 363, since 0x16b is 363.
            val secondName = StringDecoder3.decode("", (363.inv() and seed or (seed.inv() and 0x16b)).toShort())
            val secondSignature = DomainKnowledgeStore9.decode("", (RandomSource.nextInt() xor 0x3247).toShort(), (RandomSource.nextInt() xor 0x4212).toShort())
            val second = ClassFactory.dispatchStatic(69084, NamedSource(secondOwner, secondName, secondSignature)) as MapperReference
            helpers = arrayOf<PurchaseMapper<*, *>>(first, second)
        }
    }

    private fun dispatchSwitch(op: Int, vararg args: Any?): Any? {
        // The reduced value, not the raw op, is what the else branch hands to the parent.
        val reduced = op % (0x4F9F5F50 xor KeyState.key())
        return when (reduced) {
            1 -> {
                stateLoader.dispatch(11513, this, helpers[0]) as Quote
            }
            2 -> {
                dispatch(264754) as Quote
            }
            10 -> {
                dataHolder.dispatch(49883, this, helpers[1]) as MemberAccessor2<*>
            }
            13 -> {
                dispatch(203362) as Quote
            }
            2023 -> {
                val prefixKey = MapCache.getNameHash(KeyState.key(), 3305).toShort()
                val key = KeyState.key()
                // The second key mix equals key xor 7762. The decoded pieces surround the property
                // name read through opcode 168831.
                ClearFieldTask.decodeString("", prefixKey, (7762.inv() and key or (key.inv() and 0x1e52)).toShort()) + (dispatch(168831) as ReflectiveProperty<*>).name + ""
            }
            else -> {
                super.dispatch(reduced, *args)
            }
        }
    }

    @KeepMarker4
    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return this.dispatchSwitch(op, *args)
    }

    @KeepMarker4
    override fun getName(): String {
        return this.dispatchSwitch(128644) as String
    }
}
