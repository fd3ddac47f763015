/*
 * Holds a source dispatcher, a node factory, an enabled flag and a decoration list, all as vals.
 * Requests go through handleRequest. Its change cases return new ConfigNode instances and leave
 * the current one untouched. A flag change returns this when the value is the same; a source
 * change asks the current source for a derived dispatcher; a decoration change swaps only the
 * list. Several cases just re-dispatch under other codes and cast the result, so they depend on
 * those codes reducing to matching cases. Codes it does not handle fall through to Description.
 */
package app.core

class ConfigNode(
    @Preserved val source: ExtendedArgDispatcher,
    @Preserved val factory: NodeFactory = Session5(source),
    val enabled: Boolean = false,
    @Preserved val decoration: ItemList7 = ListWrapper5.EMPTY
) : Description(), Dispatcher134, ConfigListener {

    // Request codes are reduced by a runtime key before they are matched.
    private fun handleRequest(requestId: Int, vararg args: Any?): Any? {
        // The reduced index, not the original code, is what reaches super.dispatch in the else
        // branch.
        val index = requestId % (0x4f9f5f50 xor DispatchKey.value())
        when (index) {
            1 -> return EmptyResult.VALUE
            2 -> return factory
            3 -> {
                val seed = StringKey.value()
                return TypeFactory.open(
                    DualKeyDecoder.decode(
                        "",
                        ((seed or -21671) and (seed.inv() or (-21671).inv())).toShort(),
                        KeyMixer.mix(StringKey.value(), -30403).toShort()
                    ),
                    true
                )
            }
            4 -> return enabled
            // Each of these cases forwards its argument under another code and requires the answer
            // to be a ConfigNode; otherwise the cast throws.
            5 -> { return dispatch(15361, args[0] as Wrapper) as ConfigNode }
            7 -> { return dispatch(345342, args[0] as Boolean) as ConfigNode }
            8 -> { return dispatch(149656, args[0] as Wrapper) as ConfigNode }
            9 -> { return dispatch(99776, args[0] as ItemList7) as ConfigNode }
            10 -> { return dispatch(72915, args[0] as Boolean) as ConfigNode }
            11 -> { return dispatch(14, args[0] as ItemList7) as ConfigNode }
            // The current flag is read back through dispatch. When it already equals the requested
            // value, the same instance is returned. Otherwise a copy keeps the source, the factory
            // and the decoration.
            12 -> return (args[0] as Boolean).let {
                if (it == dispatch(11515) as Boolean) {
                    return@let this
                } else {
                    return@let ConfigNode(source, factory, it, dispatch(34391) as ItemList7)
                }
            }
            // The new source comes from the current source applied to the Wrapper. The factory,
            // the flag and the decoration carry over.
            13 -> return ConfigNode(
            (source.dispatch(86619, (args[0] as Wrapper)) as ExtendedArgDispatcher),
                factory, dispatch(199528) as Boolean, dispatch(88109) as ItemList7
            )
            // Only the decoration is replaced; everything else is copied from this node.
            14 -> return ConfigNode(
                source, factory, dispatch(184180) as Boolean, args[0] as ItemList7
            )
            18 -> {
                val kind = args[0] as Kind7
                var value = args[1] as AbstractValue
                // The identity comparison means the source's own value replaces the caller's
                // fallback only when its kind is exactly the given Kind7 instance.
                if (source.dispatch(146009) as Kind7? === kind) {
                    value = source.dispatch(180615) as AbstractValue
                }
                return value
            }
            503 -> {
                val kind = Kind7.F
                // This case and 3702 differ only in the Kind7 passed (F versus T) and the code
                // sent to the description source. Both re-enter handleRequest with the same code.
                val parent = (NodeLookup.dispatchStatic(191853, this) as DescriptionSource).dispatch(15370) as Description
                return handleRequest(103617, kind, parent) as AbstractValue
            }
            507 -> {
                val value = args[0] as AbstractValue
                // The factory is compared by identity, so an equal but distinct factory, or a null
                // one, yields false.
                return factory === value.dispatch(141971) as BaseFactory?
            }
            3460 -> {
                val builder = StringBuilder()
                val key = KeyMixer.mix(StringKey.value(), -27975).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[length] = codec.encode(codec.decode(codePoint) - IntAdd.add(key, length))
                    length = IntAdd.add(length, 1)
                }
                // The text is the decoded prefix, then the source, then ')', then an extra decoded
                // label only when the code 95929 answers true.
                return builder.append(String(codes, 0, length)).append(source).append(')')
                    .append(
                        if (dispatch(95929) as Boolean) LabelDecoder.decode("", KeyMixer.mix(StringKey.value(), -22352).toShort())
                        else ""
                    ).toString()
            }
            3695 -> return decoration
            3702 -> {
                val kind = Kind7.T
                val parent = (NodeLookup.dispatchStatic(191853, this) as DescriptionSource).dispatch(11534) as Description
                return handleRequest(103617, kind, parent) as AbstractValue
            }
            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(requestId: Int, vararg args: Any?): Any? {
        return handleRequest(requestId, *args)
    }

    @Preserved
    override fun toString(): String {
        // toString goes through the handler, so its text comes from whichever case this code
        // reduces to.
        return handleRequest(91711) as String
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(requestId: Int, vararg args: Any?): Any? {
            when (requestId % (0x4f9f5f50 xor DispatchKey.value())) {
                17 -> {
                    val arr = args[0] as FloatArray
                    val op = args[1] as Dispatchable16<*, *>
                    // The operation is wrapped in DispatchAdapter before the float array is handed
                    // to FloatArrayOps.
                    return FloatArrayOps.dispatchStatic(318473, arr, DispatchAdapter<Any?>(op)) as List<*>?
                }
                else -> return null
            }
        }
    }
}
