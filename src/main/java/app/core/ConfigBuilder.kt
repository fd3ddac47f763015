/*
 * Collects eleven nullable layout settings and turns them into a RenderConfig. Values arrive one
 * at a time through integer-coded setter calls, are copied from an AutoValueWrapper source, or are
 * written directly to the public fields. The build case checks every field, listener included. If
 * any field is null, it throws IllegalStateException with a decoded prefix followed by one decoded
 * fragment per unset field. Otherwise it returns the config. The companion's static dispatch makes
 * a set from an int array and merges an iterable into it.
 */
package app.core

@Keep2
class ConfigBuilder : ConfigBuilderBase {



    /**
     * Every field starts null and build treats a null in any of them as missing, so each must be
     * set before building.
     */
    @JvmField var columnCount: Int? = null

    @JvmField var rowCount: Int? = null

    @JvmField var enabled: Boolean? = null

    @JvmField var visible: Boolean? = null

    @JvmField var paddingTop: Int? = null

    @JvmField var paddingBottom: Int? = null

    @JvmField var flagged: Boolean? = null

    @JvmField var active: Boolean? = null

    @JvmField var listener: LayoutListener? = null

    @JvmField var startIndex: Int? = null

    @JvmField var endIndex: Int? = null

    /**
     * Checks fields in declaration order and appends a fragment to missing for each null one. For
     * example, if only rowCount and active are unset, the message is the prefix, then the rowCount
     * fragment, then the active fragment.
     */
    private fun build(): RenderConfig {
        var missing = ""
        if (columnCount == null) {
            // Decodes this field's fragment one char at a time. Each char's category value is
            // combined with a key-derived shift and the char's position, then re-encoded, so count
            // is both the next write index and the final length.
            val key = (KeyState.key() xor 0x5593).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                codes[count] = category.encode(IntCombine.apply(key + count, category.byteLength(ch)))
                count = count + 1
            }
            missing = missing + String(codes, 0, count)
        }
        if (rowCount == null) {
            missing = missing + PhraseDecoder.decode("", (KeyState.key() xor 0x593a).toShort(), KeyBlend.apply(KeyState.key(), 27084).toShort())
        }
        if (enabled == null) {
            missing = missing + SymbolDecoder.decode("", (KeyMask.value() xor 0x4894).toShort(), KeyFold.apply(KeyMask.value(), 8843).toShort())
        }
        if (visible == null) {
            missing = missing + GlyphDecoder.decode("", (KeyState.key() xor 0x154e).toShort(), (KeyState.key() xor 0x3295).toShort())
        }
        if (paddingTop == null) {
            missing = missing + NameDecoder.decode("", KeyBlend.apply(KeyOffset.value(), -21450).toShort())
        }
        if (paddingBottom == null) {
            missing = missing + TokenDecoder.decode("", (KeyState.key() xor 0xa55).toShort(), KeyTwist.apply(KeyState.key(), 10300).toShort())
        }
        if (flagged == null) {
            val key = (KeyMask.value() xor 0x11cf).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                val value = category.byteLength(ch)
                codes[count] = category.encode(key + key + key + count + value)
                count = Adder.add(count, 1)
            }
            missing = missing + String(codes, 0, count)
        }
        if (active == null) {
            missing = missing + StringDecoder.decode("", (KeyOffset.value() xor 0x6285).inv().toShort())
        }
        if (listener == null) {
            missing = missing + LabelDecoder.decode("", (KeySalt.value() xor 0x621d).toShort())
        }
        if (startIndex == null) {
            val key = KeyTwist.apply(KeySalt.value(), 12374).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                codes[count] = category.encode(category.byteLength(ch) - Adder.add(key, count))
                count = IntSum.of(count, 1)
            }
            missing = missing + String(codes, 0, count)
        }
        if (endIndex == null) {
            val key = KeyBlend.apply(KeyMask.value(), 4611).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                codes[count] = category.encode(Adder.add(key + count, category.byteLength(ch)))
                count++
            }
            missing = missing + String(codes, 0, count)
        }
        // Listener is the only value passed without a non-null assertion.
        if (missing.isEmpty()) {
            return RenderConfig(
                columnCount!!,
                rowCount!!,
                enabled!!,
                visible!!,
                paddingTop!!,
                paddingBottom!!,
                flagged!!,
                active!!,
                listener,
                startIndex!!,
                endIndex!!,
                0.toByte())
        }
        // The prefix is decoded only on the failure path, from its own key and shift together with
        // each char's position.
        val prefixKey = KeyBlend.apply(KeyState.key(), 28763).toShort().toInt()
        val prefixShift = (KeyState.key() xor 0x5c2f).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val category = CodePointCategory.of(ch)
            codes[count] = category.encode(category.byteLength(ch) - IntSum.of(prefixKey, count) - prefixShift)
            count = count + 1
        }
        val prefix = String(codes, 0, count)
        throw IllegalStateException(prefix + missing)
    }

    /**
     * Remainder 1 builds and returns the config. Each remainder from 2 to 12 stores its argument
     * in one field and returns the builder itself. Any other remainder returns null.
     */
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return build()
            2 -> {
                val value = args[0] as LayoutListener?
                if (value == null) {
                    // A null listener throws NullPointerException with a decoded message, and any
                    // earlier listener stays in place.
                    val message = SymbolDecoder.decode("", (KeySalt.value() xor 0x2cb8).toShort(), (KeySalt.value() xor 0x72ca).toShort())
                    throw NullPointerException(message)
                }
                listener = value
                return this
            }
            3 -> {
                // These cases cast to non-null Int or Boolean, so a null or wrongly typed argument
                // throws before the field changes.
                startIndex = args[0] as Int
                return this
            }
            4 -> {
                endIndex = args[0] as Int
                return this
            }
            5 -> {
                columnCount = args[0] as Int
                return this
            }
            6 -> {
                flagged = args[0] as Boolean
                return this
            }
            7 -> {
                enabled = args[0] as Boolean
                return this
            }
            8 -> {
                rowCount = args[0] as Int
                return this
            }
            9 -> {
                active = args[0] as Boolean
                return this
            }
            10 -> {
                visible = args[0] as Boolean
                return this
            }
            11 -> {
                paddingTop = args[0] as Int
                return this
            }
            12 -> {
                paddingBottom = args[0] as Int
                return this
            }
            else -> return null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    /**
     * Copies all eleven values through the wrapper's integer-coded getters. The non-null casts
     * make a null for any field other than listener throw here instead of at build time.
     */
    private constructor(source: AutoValueWrapper) {
        this.columnCount = source.dispatch(176506) as Int
        this.rowCount = source.dispatch(283943) as Int
        this.enabled = source.dispatch(310806) as Boolean
        this.visible = source.dispatch(30707) as Boolean
        this.paddingTop = source.dispatch(222552) as Int
        this.paddingBottom = source.dispatch(264760) as Int
        this.flagged = source.dispatch(138140) as Boolean
        this.active = source.dispatch(76750) as Boolean
        this.listener = source.dispatch(118948) as LayoutListener?
        this.startIndex = source.dispatch(329984) as Int
        this.endIndex = source.dispatch(76743) as Int
    }

    /**
     * The marker byte is never read; it only selects this public overload over the private one.
     */
    constructor(source: AutoValueWrapper, marker: Byte) : this(source)

    constructor() {
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            // Remainder 17 builds a set from the int array through IntSets and merges the iterable
            // into it through SetMerge. It discards the merge's Boolean result and returns that
            // same set.
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                17 -> {
                    val values = args[0] as IntArray
                    val extra = args[1] as Iterable<*>
                    val set = IntSets.staticDispatch(283940, values) as Set<*>
                    SetMerge.staticDispatch(157319, set, extra) as Boolean
                    return set
                }
                else -> return null
            }
        }
    }

}
