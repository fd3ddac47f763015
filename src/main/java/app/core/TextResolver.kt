/*
 * Builds the display text of an element from its rendered name, prefixed by the text of its
 * parent. An element parent is resolved by calling back into this resolver, and a container parent
 * is resolved by joining the parts of its path. A root element gets only its own name.
 */
package app.core

/**
 * Resolves the text of an [Element]: its own name, prefixed by its parent's text and a
 * separator when the parent yields non-empty text.
 */
@Keep2
object TextResolver : Dispatchable {

    private fun decodeText(i: Int, vararg args: Any?): Any? {
        val text: String?
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3 -> {
                val element = args[0] as Element
                val name = element.dispatch(254155) as NameToken
                var own = NameText.render(291621, name) as String?
                if (element !is RootElement) {
                    val parent = element.dispatch(292835) as ParentRef
                    val flag: String? = if (parent is ElementParent) {
                        decodeText(130461, parent as Element) as String?
                    } else if (parent is ContainerParent) {
                        val path = (parent.dispatch(373112) as ContainerInfo).dispatch(264762) as PathInfo
                        val list = path.dispatch(291618) as List<*>
                        PathText.join(318473, list) as String?
                    } else {
                        // A parent of any other kind adds no prefix.
                        null
                    }
                    // Both null and empty parent text leave the name unprefixed, so for a parent
                    // text a and a name b the result is a, then the separator, then b.
                    if (flag != null && flag != "") {
                        own = flag + TextCipher.decode("", (TextSeed.value() xor 0xffffbd24.toInt()).toShort()) + own
                    }
                }
                text = own
            }
            2401 -> {
                val element = args[0] as Element
                // Sends the element through the same resolver call that parent elements use.
                text = decodeText(130461, element) as String?
            }
            else -> return null
        }
        return text
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return decodeText(i, *args)
    }
}
