/*
 * Maps a SealedBase2 notification to a ResolverNode or null. A notification that is already a
 * ResolverNode is returned as is. Otherwise a new node is built from Session3's lookup when three
 * conditions hold: the first dispatched value is a Tag3, or the second yields a TerminalKind, or
 * the notification is a TerminalNode; and in every case FlagChecker does not flag it. In debug
 * builds, a PairedState whose primary and secondary resolve to unequal values throws an
 * AssertionError instead.
 */
package app.core

@KeepMarker4
class RouteViewFactory private constructor() {
    operator fun invoke(v: Int, vararg args: Any?): Any? = when (v % (0x4f9f5f50 xor DispatchKey.current())) {
        1 -> {
            val notification = args[0] as SealedBase2
            when {
                // This is checked first, so an existing node skips the dispatch calls, the
                // FlagChecker call and a new allocation.
                notification is ResolverNode -> notification
                ((notification.dispatch(0x46421) as ExtendedDispatchable) is Tag3 ||
                    ((notification.dispatch(0x2de6f) as ExtendedDispatchable).dispatch(0x4d2b7) as NodeKind) is TerminalKind ||
                    notification is TerminalNode) &&
                    !(FlagChecker.instance.dispatch(0x35656, notification) as Boolean) -> {
                    if (notification is PairedState) {
                        val matched: PairedState = notification
                        val matches = (matched.primary.dispatch(0x37451) as ExtendedDispatchable) ==
                            (matched.secondary.dispatch(0x3bf42) as ExtendedDispatchable)
                        // The equality check only matters in debug builds. Release builds build
                        // the node even when the two sides differ.
                        if (BuildConfig2.isDebug && !matches) {
                            // Decodes the message prefix
                            val prefixKey = (MaskSeed.current() xor 0xffff805f.toInt()).toShort().toInt()
                            val prefixShift = MixOp.mix(MaskSeed.current(), -1160).toShort().toInt()
                            val prefixCodes = IntArray("".length)
                            val prefixIterator = CodePointIterator("")
                            var prefixLength = 0
                            while (prefixIterator.hasNext()) {
                                val codePoint = prefixIterator.next()
                                val codec = CharCodec.of(codePoint)
                                val offset = codec.decode(codePoint)
                                // Each code point has its key, its position and the shift
                                // subtracted from it.
                                prefixCodes[prefixLength] = codec.encode(offset - (prefixKey + prefixLength) - prefixShift)
                                prefixLength = SumOp.sum(prefixLength, 1)
                            }
                            val prefix = String(prefixCodes, 0, prefixLength)
                            // The message joins the decoded prefix, the notification's string form
                            // and a decoded suffix.
                            throw AssertionError("${prefix}${notification}${StringDecoder.decode("", (CipherSeed.current() xor 0x2a33).toShort(), KeyBlend.blend(CipherSeed.current(), 17491).toShort())}")
                        }
                    }
                    ResolverNode(Session3.findRri(0x46422, notification) as Description, null)
                }
                else -> null
            }
        }
        else -> null
    }
}
