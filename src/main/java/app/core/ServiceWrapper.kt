/*
 * Wraps a CacheSyncJob as a context and exposes four of its services. handleCall maps codes 7 to
 * 10 onto the host's own dispatch codes and casts each result to the expected store, formatter or
 * sync type. The companion's failArgumentCount checks that an argument array has exactly the count
 * an ArgumentSpec declares, and throws IllegalArgumentException otherwise.
 */
package app.core

open class ServiceWrapper(val host: CacheSyncJob) : ApiContextWrapper(host.context), DispatchTarget7 {
    init {
        // The host is checked before any service call can reach it; by this point the superclass
        // constructor has already read host.context.
        AttrIds12.requireNonNull(38372, host)
    }

    private fun handleCall(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            10 -> {
               return host.dispatch(353015) as ConfigStore
            }
            9 -> {
                return host.dispatch(295463) as ContextStore
            }
            8 -> {
                return host.dispatch(249421) as ReportFormatter
            }
            7 -> {
                return host.dispatch(257094) as RecordSync

            }
        }
        return super.dispatch(i1, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCall(i, *os)
    }

    companion object {
        fun failArgumentCount(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                63 -> {
                    val signature = os[0] as ArgumentSpec
                    val args = os[1] as Array<*>
                    // A matching count returns null at once, and only a mismatch builds the
                    // message.
                    if ((MenuItemClickDelegate.getItemCount(226386, signature) as Int) == args.size) {
                        return null
                    }
                    val builder = StringBuilder()
                    val seed = SeedProvider.get()
                    // (seed or k) and (seed.inv() or k.inv()) is seed xor k. Each character of the
                    // decoded prefix is then its code plus 3*shift plus its index.
                    val shift = ((seed or 0x1f7f) and (seed.inv() or 8063.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val nextChar = cursor.nextChar()
                        val codec = CharCodec.of(nextChar)
                        val code = codec.byteLength(nextChar)
                        codes[count] = codec.toCodePoint(AddOps.add(shift + shift, shift) + count + code)
                        count++
                    }
                    val withExpected = builder.append(String(codes, 0, count))
                        .append(MenuItemClickDelegate.getItemCount(226386, signature) as Int)
                    val seed2 = SeedProvider.get()
                    val withActual = withExpected.append(
                        OffsetDecoder.decode("", ((seed2 or 0x236e) and (seed2.inv() or 9070.inv())).toShort())
                    ).append(args.size)
                    val offset = KeyMix.combine(KeyProvider.get(), 26665).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val cursor2 = CharCursor("")
                    var count2 = 0
                    while (cursor2.hasNext()) {
                        val nextChar = cursor2.nextChar()
                        val codec = CharCodec.of(nextChar)
                        codes2[count2] = codec.toCodePoint(codec.byteLength(nextChar) - AddOps.add(SumOps.add(offset, offset), count2))
                        // Adds 1 to count2, since (a and 1) + (a or 1) equals a + 1.
                        count2 = (count2 and 1) + (count2 or 1)
                    }
                    // The message reads as the decoded prefix, the expected count, the decoded
                    // middle text, the actual count and the decoded suffix, in that order.
                    val countMismatchMessage = withActual.append(String(codes2, 0, count2)).toString()
                    throw java.lang.IllegalArgumentException(countMismatchMessage)
                }
            }
            return null
        }
    }

}
