/*
 * Descriptor holds a type name, an optional base type name, a revisions tuple, an enabled flag, an
 * optional source and a label, and answers queries through one integer-selected dispatch. Every
 * selector is first reduced modulo a value mixed from KeyState.key(), so which branch a given
 * number reaches depends on that key. The secondary constructor derives the url and base from a
 * DescriptorSource and delegates to the primary one, which reads a resource id from the message
 * data to resolve the label. The companion adds a right-to-left fold over an IntArray and a
 * null-checked substring.
 */
package app.core

class Descriptor : Dispatchable {
    @JvmField
    val url: TypeName
    @JvmField
    val base: TypeName?
    private val filters: Tuple<Revision>?
    private val enabled: Boolean
    @JvmField
    val extra: DescriptorSource?
    private val label: String

    /**
     * A selector that matches no branch yields null rather than throwing; the companion dispatcher
     * uses the same reduction.
     */
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        // Pairs the url's scoped name with the Category returned by another dispatch call to form
        // a ClassId.
        1 -> ClassId(url.invoke(341496) as ScopedName, invoke(107439) as Category)
        308 -> Constants.DEFAULT
        2 -> base
        3 -> {
            val path = url.invoke(318473) as String
            // The url's string form is handed to TextOps together with the '/' separator, and
            // CategoryFactory turns the returned string into the Category.
            CategoryFactory.invokeStatic(107438, TextOps.invokeStatic(195783, path, '/', null, 2, null) as String) as Category
        }
        // Appends the string taken from the scoped name of the ClassId that invoke(19186) returns.
        1336 -> LabelDecoder.decode("", KeyBlend.apply(KeyOffset.value(), 17323).toShort(), KeyBlend.apply(KeyOffset.value(), 31326).toShort()) +
            (((invoke(19186) as ClassId).invoke(364516) as ScopedName).invoke(19186) as String) + ""
        3460 -> {
            val builder = StringBuilder().append(Descriptor::class.java.simpleName)
            // decode the separator text
            val shift = KeyMix.apply(KeySeed.value(), 31631).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                codes[n] = mapper.fromValue(IntSum.of(IntPlus.of(IntAdd.of(IntAdd.of(shift, shift), shift), n), value))
                n = IntSum.of(n, 1)
            }
            // The result is the class's simple name, the decoded separator and the url's own
            // string form, in that order.
            builder.append(String(codes, 0, n)).append(url).toString()
        }
        else -> null
    }

    override fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    constructor(url: TypeName, base: TypeName?, filters: MessageData, resolver: StringResolver, revisions: Tuple<Revision>?, enabled: Boolean, extra: DescriptorSource?) {
        this.url = url
        this.base = base
        // The filters field stores the revisions tuple; the filters parameter is read only to look
        // up the resource id below.
        this.filters = revisions
        this.enabled = enabled
        this.extra = extra
        val resourceKey = AttributeKeys.RESOURCE_ID
        // A null id means the label is not resolved and the decoded fallback below is used
        // instead.
        val resourceId = AttributeReader.invokeStatic(306969, filters, resourceKey) as Int?
        this.label = resourceId?.let { resolver.getString(it) } ?: run {
            // decode the fallback label
            val key = KeyOffset.value()
            // (key or c) and (key.inv() or c.inv()) is key xor c, here key xor 26114, truncated to
            // 16 bits.
            val shift = ((key or 0x6602) and (key.inv() or 26114.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // Here the offset is subtracted: with shift 4, the code point at index 2 is
                // lowered by 6.
                codes[n] = mapper.fromValue(mapper.toValue(codePoint) - (shift + n))
                n++
            }
            String(codes, 0, n)
        }
    }

    override fun toString(): String = dispatch(84037) as String

    /**
     * The base is parsed only from a non-empty metadata string, so null or empty metadata gives a
     * null base, and the source itself is kept as extra.
     */
    constructor(source: DescriptorSource, filters: MessageData, resolver: StringResolver, revisions: Tuple<Revision>?, enabled: Boolean) : this(
        TypeFactory.dispatch(188025, source.invoke(24070) as ClassId) as TypeName,
        ((source.invoke(81016) as Metadata).invoke(211039) as String?)?.let { if (it.isNotEmpty()) TypeParser.invokeStatic(69068, it) as TypeName else null },
        filters,
        resolver,
        revisions,
        enabled,
        source
    )

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            6 -> {
                val values = os[0] as IntArray
                val operation = os[1] as Combiner<*, *, *>
                // A negative last index means the array is empty, which takes the throwing branch
                // because the fold needs a starting element.
                val lastIndex = ArrayIndices.call(341524, values) as Int
                if (lastIndex >= 0) {
                    // Folds from the right: the last element seeds the accumulator and each
                    // earlier element is combined as operation(element, accumulator); for [1, 2,
                    // 3] with addition this gives 2 + 3 = 5, then 1 + 5 = 6.
                    var accumulator = IntArrayAccess.get(values, lastIndex)
                    // starts at lastIndex - 1
                    var index = (lastIndex and 0.inv()) + (-1 or lastIndex)
                    while (index >= 0) {
                        // index - 1 by carry-propagating addition of -1
                        var carry = -1
                        var next = index
                        while (carry != 0) {
                            val sum = next xor carry
                            carry = (next and carry) shl 1
                            next = sum
                        }
                        // The operation uses the current index while next already holds index - 1,
                        // so the loop ends after index 0 has been combined.
                        accumulator = (operation.invoke(IntBox.box(IntArrayAccess.get(values, index)), IntBox.box(accumulator)) as IntBox).data
                        index = next
                    }
                    accumulator
                } else {
                    val key = KeyMask.value()
                    val shift = ((key or 0xffffc453.toInt()) and (key.inv() or (-15277).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        codes[n] = mapper.fromValue(IntSum.of(IntAdd.of(shift, n), value))
                        n = IntPlus.of(n, 1)
                    }
                    val message = String(codes, 0, n)
                    // An empty input array ends here with UnsupportedOperationException carrying
                    // the decoded message.
                    throw UnsupportedOperationException(message)
                }
            }
            7 -> {
                val text = os[0] as String?
                val start = os[1] as Int
                val end = os[2] as Int
                // A null text is rejected with CastFailureException before slicing, and any range
                // checks are left to TextSlicer.
                if (text == null) {
                    val message = ErrorDecoder.decode("", (KeyMask.value() xor 0xffff9b70.toInt()).toShort(), KeyMix.apply(KeyMask.value(), -7917).toShort())
                    throw CastFailureException(message)
                }
                (TextSlicer.invokeStatic(203364, text, start, end) as CharSequence).toString()
            }
            else -> null
        }
    }
}
