/*
 * Models a page tied to a source Argument, with optional lazily produced content, an optional
 * parent and a scope, all reached through one routed dispatch. The constructors set the fields,
 * route 2 may assign the page list, and route 3 derives substituted copies whose parent is always
 * the root page. equals, hashCode and toString forward into dispatch with fixed codes. Identity
 * follows the root, so derived pages compare and hash by the page they descend from.
 */
package app.core

import java.util.Arrays

class Page(
    val source: Argument,
    pages: Provider5? = null,
    val parent: Page? = null,
    val scope: Badge? = null
) : Dispatchable {

    /**
     * Null until it is set by the constructor or by route 2. Route 3 wraps it in SubstitutedPages
     * only when it is present.
     */
    private var pageList: Provider5? = pages

    private val lazyPages: LazyValue<*> = LazyFactory.produceFlow(Mode3.DEFAULT, ListProvider(this))

    /**
     * Wraps the list in ListWrapper3. The third argument becomes the parent, and scope stays null.
     */
    constructor(source: Argument, list: List<Holder>, page: Page? = null) :
        this(source, ListWrapper3(list), page)

    // Routes by operation code; the code is reduced by the runtime key first.
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
        1 -> lazyPages.value as List<*>? ?: EmptyListHolder.INSTANCE

        2 -> {
            val list = os[0] as List<Holder>
            // The message lambda runs only when assertions are enabled and a list is already set,
            // so a second assignment fails only then; otherwise the list is replaced.
            assert(pageList == null) {
                val prefix = StringCodec.decode(
                    "",
                    Blend.of(Constants3.key(), 12335).toShort(),
                    Blend.of(Constants3.key(), 17182).toShort()
                )
                // Decodes the text placed between the old and the new pages.
                val offset = (SeedPrimary.get() xor 0x6045).toShort().toInt()
                val shift = Mask.of(SeedPrimary.get(), 11053).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val glyph = Glyph.of(cp)
                    val value = glyph.toIndex(cp)
                    codes[n] = glyph.fromIndex(Plus.of(Plus.of(offset, n), value) + shift)
                    n++
                }
                prefix + pageList + String(codes, 0, n) + list
            }
            pageList = ConstantPages(list)
            null
        }

        3 -> {
            val substitution = os[0] as Substitution
            val newSource = (dispatch(4083) as Argument).dispatch(59760, substitution) as Argument
            val newPages = if (pageList != null) SubstitutedPages(this, substitution) else null
            // Uses parent ?: this, so a chain of substitutions still points at the original root,
            // which keeps root-based equality working.
            Page(newSource, newPages, parent ?: this, scope)
        }

        246 -> source
        708 -> dispatch(376029, os[0] as Substitution) as Page
        830 -> false
        1453 -> null

        1705 -> {
            val type = (dispatch(73149) as Argument).dispatch(180615) as ArgumentType
            Resolver.resolveValue(191853, type) as ResolvedValue
        }

        1749 -> {
            val other = os[0]
            var equal = true
            if (this !== other) {
                if (Page::class.java != other?.javaClass) {
                    equal = false
                } else {
                    other as Page
                    // Pages are equal when they share the same root page.
                    if ((parent ?: this) !== (other.parent ?: other)) {
                        equal = false
                    }
                }
            }
            equal
        }

        // Derived pages return their root's hash, matching the root comparison in the equality
        // branch; a root falls back to Any's identity hash.
        2175 -> parent?.hashCode() ?: super.hashCode()
        3056 -> dispatch(287776) as List<*>?

        3460 -> {
            // Decodes the prefix of the string form.
            val offset = Mix.of(SeedSecondary.get(), -2492).toShort().toInt()
            val seed = SeedSecondary.get()
            val shift = (seed xor -9654).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val glyph = Glyph.of(cp)
                val value = glyph.toIndex(cp)
                codes[n] = glyph.fromIndex(Plus.of(Sum.of(offset, n), value) - shift)
                n = Plus.of(n, 1)
            }
            // The string form is the decoded prefix, then the Argument from another dispatch, then
            // a closing parenthesis.
            StringBuilder().append(String(codes, 0, n)).append(dispatch(276510) as Argument).append(')').toString()
        }

        3767 -> EmptyListHolder.INSTANCE
        else -> null
    }

    override fun equals(other: Any?): Boolean = dispatch(93837, other) as Boolean

    override fun hashCode(): Int = dispatch(117285) as Int

    override fun toString(): String = dispatch(291235) as String

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
            // Content-based hash of the short array passed as the first argument.
            8 -> Arrays.hashCode(os[0] as ShortArray)
            else -> null
        }
    }
}
