/*
 * Wraps a reflective Method, passing a singleton list of its declaring class to the
 * ReflectiveMethod constructor. One calling convention takes an argument array whose first element
 * is the receiver and whose remainder are the call arguments. That branch runs handle on the
 * array, splits it, then re-enters handle with the receiver and the rest. Other codes fall back to
 * ReflectiveMethod. The companion's mergeInto rebuilds a Description from a list and an ItemList7.
 */
package app.core

import java.lang.reflect.Method

@Keep2
class MethodInvoker4(method: Method) :
    ReflectiveMethod(method, ListUtils.singleton(method.declaringClass), null) {

    private fun invoke(eff: Int, vararg p1: Any?): Any? {
        val op = eff % (KeyState.key() xor 0x4F9F5F50)
        when (op) {
            1049 -> {
                val args = p1[0] as Array<Any?>
                // Runs through handle before args[0] is read; its return value is ignored.
                handle(191852, args)
                val receiver = args[0]
                val caller = CallerRegistry.instance
                val rest: Array<Any?>
                // With one element, the receiver is the only entry and rest is empty; [obj, a, b]
                // gives receiver obj and rest [a, b].
                if (args.size <= 1) {
                    rest = arrayOf()
                } else {
                    val copied = ArrayCopier.copyRange(46046, args, 1, args.size) as Array<Any?>?
                    if (copied == null) {
                        val base = XorOps.xor(SeedProvider.nextInt(), 9343).toShort().toInt()
                        val offset = KeyBlend.mix(SeedProvider.nextInt(), 5149).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val glyph = GlyphCodec.of(point)
                            val decoded = glyph.decode(point)
                            codes[count] = glyph.encode(Arith.plus(base, count) + decoded - offset)
                            count += 1
                        }
                        throw CastFailureException(String(codes, 0, count))
                    }
                    rest = copied
                }
                // Re-entering handle lets this class's dispatcher see the new code first, then
                // pass it to ReflectiveMethod if it matches no branch here.
                return handle(168829, receiver, rest)
            }
            else -> {
                return super.handle(op, *p1)
            }
        }
    }

    override fun handle(eff: Int, vararg p1: Any?): Any? {
        return invoke(eff, *p1)
    }

    companion object {
        @JvmStatic
        fun mergeInto(eff: Int, vararg p1: Any?): Any? {
            when (eff % (KeyState.key() xor 0x4F9F5F50)) {
                4 -> {
                    var rri1 = p1[0] as Description
                    val list = p1[1] as List<*>
                    val mui1 = p1[2] as ItemList7
                    // With an empty list and mui1 already being the same instance rri1 reports,
                    // rri1 is returned as is and nothing is rebuilt.
                    if (list.isEmpty() && mui1 === rri1.handle(379721) as ItemList7?) return rri1
                    // An empty list only swaps in mui1, while a non-empty list builds a new
                    // Description through Dispatcher146 from mui1, another of rri1's values, the
                    // list and rri1's Boolean flag.
                    rri1 = if (list.isEmpty()) rri1.handle(145817, mui1) as Description else Dispatcher146.dispatch(107445,
                        mui1,
                        rri1.handle(257081) as ExtendedDispatchable?,
                        list,
                        (rri1.handle(92092) as Boolean),
                        null,
                        16,
                        null
                    ) as Description
                    return rri1
                }
            }
            return null
        }
    }
}
