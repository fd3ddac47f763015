/*
 * Extends a base value factory: dispatch maps remainders 1 to 4 onto four private helpers and
 * passes any other remainder to the base class. The helpers build a Bridge around a resolved class
 * object and delegate repeated-message values to a ResolverHelper. They also narrow an Int
 * initializer to byte, char, short or boolean according to a descriptor before wrapping it, and
 * rewrap numeric holders as matching value types.
 */
package app.core

@KeepMarker4
class ValueConverter(
    @KeepMarker4 val proxyFactory: ExtendedDispatchable2,
    @KeepMarker4 val converter: CardRepository,
    @KeepMarker4 ki: Dispatchable98,
    @KeepMarker4 lji: Dispatchable44
) : AbstractValueFactory<Dispatchable135, ValueHolder9<*>>(ki, lji) {

    /**
     * Built once from the constructor's factory and repository, and reused by every getValue call.
     */
    val bridge = ResolverHelper(proxyFactory, converter)

    private fun getInstance(classId: ClassId, fi: Dispatcher158, listeners: List<*>): Any {
        // The class is resolved through the proxy factory and the repository, and the Bridge also
        // receives this converter, the listeners and fi.
        val q = EnumerationIterator.resolveOrCreate(99764,proxyFactory,classId,converter) as Dispatcher167
        return Bridge(this, q, listeners, fi)
    }

    private fun getValue(message: RepeatedMessage, resolver: ResolveInstanceFactory): Dispatchable135 {
        return bridge.dispatch(161155, message, resolver) as Dispatchable135
    }

    private fun getValueHolder(desc: String, initializer: Any): ValueHolder9<*> {
        var value = initializer
        // Decodes the text that decides whether the integer is narrowed
        val s5 = ForwardingCollection.xor(KeyState.key(), 30364).toShort().toInt()
        val s6 = PrefixFilteredLines.xor(KeyState.key(), 22337).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodeCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val code = cursor.nextCode()
            val glyph = Glyph.of(code)
            codes[n] = glyph.codeFor(IntSum.plus(glyph.offsetOf(code) - IntMath.add(s5, n), s6))
            n++
        }
        val pattern = String(codes, 0, n)
        // The initializer is treated as an Int only when this pattern check passes; otherwise it
        // is wrapped unchanged.
        if (BuilderFinisher.dispatch(211108, pattern, desc, false, 2, null) as Boolean) {
            val intValue = value as Int
            // The descriptor's hash selects a candidate, and then its full text is compared, so a
            // descriptor whose text does not match throws AssertionError instead of being
            // converted.
            value = when (desc.hashCode()) {
                66 -> if (desc == LabelDecoder.decode("", PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 31039).toShort())) intValue.toByte() else throw AssertionError(desc)
                67 -> if (desc == StringDecoder7.decodeString("", ForwardingCollection.xor(RandomSeeds.nextSeed(), 13102).toShort())) intValue.toChar() else throw AssertionError(desc)
                83 -> if (desc == ByteBox2.decode("", ViewStyle.mix(RandomSource3.nextInt(), -5414).toShort(), ForwardingCollection.xor(RandomSource3.nextInt(), -28501).toShort())) intValue.toShort() else throw AssertionError(desc)
                90 -> {
                    val s8 = PrefixFilteredLines.xor(RandomSource.nextInt(), 4780).toShort().toInt()
                    val flagCodes = IntArray("".length)
                    val flagCursor = CodeCursor("")
                    var m = 0
                    while (flagCursor.hasNext()) {
                        val code = flagCursor.nextCode()
                        val glyph = Glyph.of(code)
                        flagCodes[m] = glyph.codeFor(glyph.offsetOf(code) - (s8 + s8 + s8 + m))
                        m++
                    }
                    // In this case the Int becomes a Boolean, and any nonzero value is true.
                    if (desc == String(flagCodes, 0, m)) intValue != 0 else throw AssertionError(desc)
                }
                else -> throw AssertionError(desc)
            }
        }
        return ValueWrapperFactory.instance.dispatch(234059, value) as ValueHolder9<*>
    }

    private fun extractValue(value: ValueHolder9<*>): Any {
        // Each recognized holder's number is read and converted to that holder's width, so a wider
        // Number still yields a value of the right type. Unrecognized holders are returned as they
        // are.
        return when (value) {
            is ByteSource2 -> ByteValue((value.dispatch(245570) as Number).toByte())

            is ShortBox3 -> ShortBox2((value.dispatch(103601) as Number).toShort())

            is IntPairTask -> IntWrapper((value.dispatch(306962) as Number).toInt())

            is LongValue2 -> LongHolder((value.dispatch(46046) as Number).toLong())
            else -> value
        }
    }

    // Routes an operation code to its handler; unknown codes go to the base class.
    override fun dispatch(p: Int, vararg p0: Any?): Any? {
        val code = p % (0x4F9F5F50 xor KeyState.key())
        return when (code) {
            1 -> getInstance(p0[0] as ClassId,p0[1] as Dispatcher158, p0[2] as List<*>)
            2 -> getValueHolder(p0[0] as String, p0[1] as Any)
            3 -> getValue(p0[0] as RepeatedMessage, p0[1] as ResolveInstanceFactory)
            4 -> extractValue(p0[0] as ValueHolder9<*>)
            else -> super.dispatch(code, *p0)
        }
    }
}
