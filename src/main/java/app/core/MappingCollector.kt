/*
 * Builds ProxyBinding objects from paired seed and descriptor collections, and forwards callback
 * targets to a delegate. Both entry points pick their branch from the id modulo a runtime
 * key-derived value, and return null for any id that does not match.
 */
package app.core

class MappingCollector : Dispatchable {
    /**
     * Must be assigned before invoke reaches the 1712 branch, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @KeepMarker4
    lateinit var delegate: Binding2

    override operator fun invoke(id: Int, vararg args: Any?): Any? {
        // The case selector depends on a key read at runtime.
        when (id % (0x4F9F5F50 xor DispatchKey.value())) {
            1712 -> {
                val descriptor = args[0] as CallbackTarget
                // The delegate's result is cast to Dispatcher167, so any other return type raises
                // ClassCastException here.
                return delegate.invoke(95926, descriptor) as Dispatcher167
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun pairItems(id: Int, vararg args: Any?): Any? {
            when (id % (0x4F9F5F50 xor DispatchKey.value())) {
                2 -> {
                    val seeds = args[0] as Collection<*>
                    val patterns = args[1] as Collection<*>
                    val fp = args[2] as ExtendedTarget
                    // The message lambda runs only when the sizes differ and joins decoded text
                    // with both sizes; the check itself runs only when assertions are enabled.
                    assert(seeds.size == patterns.size) {
                        buildString {
                            append(StringDecoder.decode("", (SaltKey.value() xor 0x1ca8).toShort())).append(seeds.size)
                            // The separator text is decoded at runtime.
                            val salt = (SaltKey.value() xor 0x1ed).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val glyph = Glyph.of(c)
                                codes[count] = glyph.fromCode(glyph.toCode(c) - (salt + count))
                                count++
                            }
                            append(String(codes, 0, count)).append(patterns.size)
                        }
                    }
                    // zip stops at the shorter collection, so with assertions off any extra seeds
                    // or patterns are dropped; seed i is always paired with pattern i.
                    return seeds.zip(patterns).map { (seed, info) ->
                        seed as ValueEntry
                        info as IndexedItem
                        val descriptor = info.invoke(383558) as ItemList7?
                        val wf = info.invoke(150556) as NamedFlag
                        val hf = info.invoke(267233) as Boolean
                        val vf = info.invoke(173190) as Boolean
                        val token = info.invoke(245783) as AbstractValue?
                        val merged = if (token != null) {
                            // Only whether token is present matters here: the contact is looked up
                            // from fp using the seed value, and it stays null when token is null.
                            val repoFn = (ItemLookup.from(fp).invoke(159022) as BooleanBoxer)
                            repoFn.invoke(23030, seed.value) as AbstractValue
                        } else null
                        val itemProps = info.invoke(304975) as Dispatcher158
                        // entry is always null here; index comes from the pattern, and binding and
                        // enabled come from the seed.
                        ProxyBinding(
                            temp = fp,
                            entry = null,
                            index = info.index,
                            attrs = descriptor,
                            allowedMask = wf,
                            binding = seed.value,
                            enabled = seed.flag,
                            isFirst = hf,
                            isSecond = vf,
                            contact = merged,
                            safety = itemProps,
                        )
                    }
                }
                else -> return null
            }
        }
    }
}
