/*
 * Abstract base that exposes member handles through two delegates, store and cache, each built
 * around this instance and queried with one of the two NamedProperty entries in the static
 * handlers array. resolveMember maps keys to those lookups, to chained dispatch calls, or to a
 * label built from a NamedValue's name, and getName routes through it. Other keys go to
 * RetryOnError.
 */
package app.core

@Keep2
abstract class NamedEntity<R> : RetryOnError(), MemberSource<R> {
    companion object {
        @JvmField
        val handlers: Array<NamedItem?>

        init {
            // handlers is assigned only after both slots are filled.
            val items = arrayOfNulls<NamedItem>(2)
            val firstOwner = ClassRef.create(19191, NamedEntity::class.java) as OwnerClass
            val firstName = TextDecoder2.decode("", ShortMask.mix(SeedSource.get(), -5180).toShort())
            val firstSignature = StringDecoder3.decode("", KeyMask.mix(SaltSource.get(), 31077).toShort())
            // Each entry pairs the NamedEntity owner with a decoded name and signature, wrapped by
            // ClassRef.create.
            items[0] = ClassRef.create(69084, MemberRef(firstOwner, firstName, firstSignature)) as NamedProperty
            val secondOwner = ClassRef.create(19191, NamedEntity::class.java) as OwnerClass
            val seed = BaseSeed.get()
            val shift = ((seed or 0x4317) and (seed.inv() or 17175.inv())).toShort().toInt()
            val offset = ViewStyle.mix(BaseSeed.get(), 21880).toShort().toInt()
            // decodes the member name character by character
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val char = cursor.nextChar()
                val category = CodePointCategory.of(char)
                // Each character's value is lowered by shift plus its position and by offset
                // before it becomes a code point. codes is sized by the source length, so index
                // stays in range.
                codes[index] = category.toCodePoint(category.byteLength(char) - Adder.add(shift, index) - offset)
                index = Summer.add(index, 1)
            }
            val secondName = String(codes, 0, index)
            val secondSignature = ClearFieldTask.decodeString(
                "",
                KeyMask.mix(SeedSource.get(), -4434).toShort(),
                ViewStyle.mix(SeedSource.get(), -4385).toShort()
            )
            items[1] = ClassRef.create(69084, MemberRef(secondOwner, secondName, secondSignature)) as NamedProperty
            handlers = items
        }
    }

    @Keep2
    @JvmField
    val store: SoftLoader<*> = ConstructorWrapper.wrap(272429, ActivityProvider(this)) as SoftLoader<*>

    @Keep2
    @JvmField
    val cache: LazyValue4<*> = DelegateFactory.wrap(191853, BoolArrayMapper(this)) as LazyValue4<*>

    private fun resolveMember(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.get())
        when (key) {
            1 -> {
                // Keys 1 and 10 query the delegates with the entity and a handlers entry, and keys
                // 2 and 13 re-enter dispatch with other keys.
                return store.dispatch(3839, this, handlers[0]) as Handle
            }

            2 -> {
                return dispatch(218710) as Handle
            }

            10 -> {
                return cache.dispatch(172667, this, handlers[1]) as Counter3
            }

            13 -> {
                return dispatch(203362) as Handle
            }

            2023 -> {
                return LabelDecoder.decode(
                    "",
                    ShortMask.mix(SeedSource.get(), -30756).toShort(),
                    ViewStyle.mix(SeedSource.get(), -3413).toShort()
                ) + (dispatch(349170) as NamedValue).name + ""
            }

            else -> return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return resolveMember(i, *objArr)
    }

    @Keep2
    override fun getName(): String {
        // Relies on 274450 landing on a case that yields a String under the current KeyState.get()
        // value; otherwise the cast fails.
        return resolveMember(274450) as String
    }
}
