/*
 * Singleton function object that yields a page title for a component indicator only when
 * BasePageTitle accepts neither the indicator's container nor any child container. Two variants
 * take the same steps but use different dispatch codes and a different decoder for the returned
 * string. Route picks a variant by the key-reduced code and hands any other code to LambdaBase.
 */
package app.core

@Retained
object PageTitleResolver : LambdaBase<String>(1), Dispatchable16<BasePageComponentIndicator, String> {
    // Returns a title only when neither the page nor any of its children matches.
    private fun resolveTitle(bci: BasePageComponentIndicator): String? {
        val pageTitle = BasePageTitle.instance
        val defaults = PageTitleDefaults.instance
        val cb = bci.dispatch(116333) as ContainerBuilder
        var resolved = pageTitle.dispatch(237895, cb) as Boolean
        if (!resolved) {
            val mcpr = bci.dispatch(297998) as Collection<*>
            // Any stops at the first child whose container is accepted.
            resolved = mcpr.any {
                pageTitle.dispatch(34534, (it as BasePageComponentIndicator).dispatch(74126) as ContainerBuilder) as Boolean
            }
        }
        if (!resolved) {
            return DualKeyDecoder.decode(
                "",
                (ByteSeed.get() xor 0x667).toShort(),
                KeyBlender.blend(ByteSeed.get(), 14705).toShort()
            )
        }
        // Null signals that the page or a child already resolved a title.
        return null
    }

    /**
     * Mirrors resolveTitle with other codes; its string comes from a single-key decoder.
     */
    private fun resolveAlternate(bci: BasePageComponentIndicator): String? {
        val pageTitle = BasePageTitle.instance
        val defaults = PageTitleDefaults.instance
        val cb = bci.dispatch(196910) as ContainerBuilder
        var resolved = pageTitle.dispatch(69067, cb) as Boolean
        if (!resolved) {
            val mcpr = bci.dispatch(79289) as Collection<*>
            resolved = mcpr.any {
                pageTitle.dispatch(303124, (it as BasePageComponentIndicator).dispatch(338879) as ContainerBuilder) as Boolean
            }
        }
        if (!resolved) {
            return TitleDecoder.decode("", (CharSeed.get() xor 0x37c0).toShort())
        }
        return null
    }

    private fun route(p1: Int, vararg p2: Any?): Any? {
        val i1 = p1 % (0x4f9f5f50 xor KeySeed.get())
        return when (i1) {
            1 -> resolveTitle(p2[0] as BasePageComponentIndicator)
            1298 -> resolveAlternate(p2[0] as BasePageComponentIndicator)
            else -> super<LambdaBase>.dispatch(i1, *p2)
        }
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? {
        return route(p1, *p2)
    }
}
