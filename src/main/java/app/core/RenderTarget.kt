/*
 * Resolves a `Description` for the host's scoped name through a numeric dispatch entry point. The
 * lookup tries three sources in order: `Locator` with the scope's context, then the module
 * resolver using the host target's callback, and finally `DefinitionFactory`, which resolves or
 * creates a definition from the name's class id and the configured options. The first non-null
 * `Definition` supplies the description. Without a name, the method builds a message that includes
 * `host.target` and returns the result of handing it to `ArrayBackedCollection2`. A companion also
 * offers a logarithm helper.
 */
package app.core

class RenderTarget(val host: TypeConverter) : LambdaBase<Description>(0), Invoker13<Description> {
    override fun dispatch(methodId: Int, vararg args: Any?): Any? {
        val id = methodId % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            1 -> {
                val name: ScopedName? = host.call(269513) as ScopedName?
                if (name != null) {
                    var rd: Definition?
                    val locator = Locator
                    val ctx = (host.scope.call(168832) as ExtendedDispatchable2).call(185881) as BooleanBoxer?
                    // the result is deliberately unused
                    if (Predicates.eval(4, 4) != 0) {
                    }
                    // Passing null as the third argument leaves the lookup to the name and context
                    // alone.
                    rd = locator.call(126625, name, ctx, null) as Definition?
                    if (rd == null) {
                        val counter = host.target.call(136882) as CallbackTarget?
                        rd = counter?.let {
                            (host.scope.module.resolver.call(208910, it) as Definition?)
                        }
                    }

                    // This is the last fallback, so `rd` is non-null after it and the cast to
                    // `Definition` throws if creation returns something else.
                    if (rd == null) {
                        val node = host.scope.call(138136) as ExtendedDispatchable2
                        val typeName = SetupTask.dispatchStatic(276266, name) as ClassId
                        rd = DefinitionFactory.resolveOrCreate(99764, node, typeName, (host.scope.module.configSource.call(168830) as Invoke39).options) as Definition
                    }
                    rd.dispatch(258458) as Description?
                } else {
                    val seed = RandomSource.nextInt()
                    // The masking equals `seed xor 18772`.
                    val shift = ((seed or 0x4954) and (seed.inv() or 18772.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    // decode the obfuscated message prefix
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CharMapper.of(codePoint)
                        val code = mapper.toCode(codePoint)
                        // Adding `shift` three times gives `sum = 3 * shift`, so each output is
                        // the input code minus `3 * shift` minus the index; with shift 1, code 50
                        // and index 2 this gives 45.
                        var sum = IntOps.add(shift.toInt(), shift.toInt())
                        var carry = shift.toInt()
                        // carry-propagating addition: sum += carry
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[count] = mapper.fromCode(code - IntMath.add(sum, count))
                        count = Arith.add(count, 1)
                    }
                    ArrayBackedCollection2.dispatch(StringBuilder().append(String(codes, 0, count)).append(host.target).toString())
                }
            }
            // Re-enters `dispatch` with another raw id, which is reduced by the same modulus.
            948 -> dispatch(264754)
            else -> super.dispatch(id, *args)
        }
    }

    // Embedded math utility
    companion object MathUtils {
        @JvmStatic
        fun logBase(value: Double, base: Double): Double =
            if (base <= 0.0 || base == 1.0) DoubleBounds.notANumber
            else kotlin.math.ln(value) / kotlin.math.ln(base)
    }
}
