/*
 * Resolves a Description for a Dispatcher20 on behalf of a BundleAuthProvider owner. The method
 * depends on which kind of ListenerRegistry the dispatcher returns for the owner's host. The
 * instance handle holds the resolving branch plus a branch that calls invoke again with another
 * code. The companion adds two unrelated helpers. One wraps a Socket's input stream in a
 * timeout-guarded data source. The other returns one of several strings rebuilt at runtime from
 * key-derived shifts.
 */
package app.core

import java.io.InputStream
import java.net.Socket

@Keep
open class FontResolver(
    @JvmField val owner: BundleAuthProvider
) : Dispatchable16<Dispatcher20, Description> {
    // Dispatches by operation code; the divisor is derived from the runtime key.
    private fun handle(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val dispatcher = args[0] as Dispatcher20
            // A null registry falls back to the host's root nodes. Non-null registries are tested
            // in order: DeferredTask3, then BaseFactory, then any other kind. A registry of both
            // types therefore takes the DeferredTask3 branch.
            val registry = dispatcher.invoke(92093, owner.host) as ListenerRegistry?
            if (registry == null) {
                (owner.host as AbstractContext).rootNodes.invoke(342441) as Description
            } else if (registry is DeferredTask3) {
                // A deferred registry yields a Description built from the registry and from its
                // TypeNode's list, converted to arguments.
                DescriptionFactory.fromDeferred(registry, DescriptionSupport.toArguments((registry.invoke(117612) as TypeNode).invoke(352934) as List<*>))
            } else if (registry is BaseFactory) {
                // A factory registry passes the dispatcher into both its TypeNode and a
                // Dispatcher15 lookup. It then hands this resolver to DescriptionSupport.resolve.
                DescriptionSupport.resolve((registry.invoke(44709) as TypeNode).invoke(119655, dispatcher) as TypeNode, registry.invoke(80581, dispatcher) as Dispatcher15, this)
            } else {
                registry.invoke(342872) as Description
            }
        }
        // Calls invoke again with a different code, so the result depends on where that code lands
        // after reduction.
        1298 -> invoke(203362, args[0] as Dispatcher20) as Description
        else -> null
    }

    override fun invoke(op: Int, vararg args: Any?): Any? = handle(op, *args)

    companion object {
        @JvmStatic
        fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                // The same SocketTimeoutHandler is given to the StreamSource and then builds the
                // returned DataSource from it.
                val socket = args[0] as Socket
                val timeout: TimeoutGuard = SocketTimeoutHandler(socket)
                val inputStream: InputStream = socket.getInputStream()
                timeout.invoke(168846, StreamSource(inputStream, timeout)) as DataSource
            }
            // Chooses one of five string builders by args[0]. Any value outside 1..4 takes the
            // TextShift path.
            4 -> when (args[0] as Int) {
                1 -> TextTwin.decode("", KeyMix.apply(KeySource.value(), 31576).toShort(), KeyFold.apply(KeySource.value(), 22624).toShort())
                2 -> {
                    val shift = KeyBlend.apply(KeyBase.value(), -10626).toShort()
                    val base = (KeyBase.value() xor 0xffffc910.toInt()).toShort()
                    // The output array is sized by the source length, because each code point read
                    // adds exactly one output code.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val cp = reader.nextCode()
                        val mapper = CharMapper.forCode(cp)
                        // Each output code is the input offset minus a per-position BitMix term
                        // and a fixed base. It is mapped back through the mapper chosen for that
                        // code point.
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - BitMix.apply(shift.toInt(), count) - base)
                        // Increments count by carry propagation.
                        var carry = 1
                        while (carry != 0) {
                            val sum = count xor carry
                            carry = (count and carry) shl 1
                            count = sum
                        }
                    }
                    String(codes, 0, count)
                }
                3 -> {
                    val shift = KeyMix.apply(KeyState.key(), 15152).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val cp = reader.nextCode()
                        val mapper = CharMapper.forCode(cp)
                        // (a and b) + (a or b) is a + b, so each offset is raised by shift plus
                        // the position. For example, shift 2 at position 3 adds 5.
                        codes[count] = mapper.fromOffset(Plus.of((shift.toInt() and count) + (shift.toInt() or count), mapper.toOffset(cp)))
                        count++
                    }
                    String(codes, 0, count)
                }
                4 -> {
                    val seed = KeySource.value()
                    // (s or m) and (s.inv() or m.inv()) is s xor m. The else branch builds its
                    // mask with the same identity, written in another form.
                    val shift = ((seed or 0x6799) and (seed.inv() or 26521.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val cp = reader.nextCode()
                        val mapper = CharMapper.forCode(cp)
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - Plus.of(shift.toInt(), count))
                        // (c and 1) + (c or 1) is c + 1.
                        count = (count and 1) + (count or 1)
                    }
                    String(codes, 0, count)
                }
                else -> {
                    val seed = KeySeed.value()
                    TextShift.decode("", ((1792.inv() and seed) or (seed.inv() and 0x700)).toShort())
                }
            }
            else -> null
        }
    }

}
