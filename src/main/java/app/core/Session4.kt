/*
 * Builds a session context for a fixed count. It hands the base class a NamedFlag that the owner
 * produces for that count, then fills entries with one NUMBERED item per number and a final
 * TRAILING item. dispatch maps reduced operation codes to fixed answers, to the observer, items,
 * entries and root nodes, or to re-entrant dispatch lookups. Codes it does not list go to
 * AbstractContext. Two companion ClassIds are built from names decoded when the class is
 * initialized.
 */
package app.core

class Session4(
    private val settingsRef: Dispatchable98,
    private val rootNodesRef: DispatchTarget5,
    val owner: FeatureEntry,
    val count: Int
) : AbstractContext(settingsRef, owner.dispatch(23024, count) as NamedFlag) {
    /**
     * observer and items receive this before the init block has assigned entries.
     */
    private val observer: SessionObserver = SessionObserver(this)
    private val items: RequestHandler2 = RequestHandler2(this.settingsRef, this)
    val entries: List<SessionItem>

    init {
        val list = ArrayList<SessionItem>()
        val collector = CollectorLocal(this, list)
        // Each number the iterator yields becomes the text of a NUMBERED entry, so 7 becomes "7".
        val iterable: Iterable<Int> = IntRange3(1, count)
        // The capacity comes from sizeOrDefault, with 10 as the fallback. The list collects one
        // UnitValue per number.
        val collection = ArrayList<Any?>(ListUtils.sizeOrDefault(iterable, 10))
        val iterator = iterable.iterator()
        while (iterator.hasNext()) {
            // The cast requires IntRange3's iterator to be a PrimitiveIntIterator; any other
            // iterator throws ClassCastException.
            val intValue = (iterator as PrimitiveIntIterator).dispatch(122787) as Int
            collector.dispatch(237895, Kind7.NUMBERED, "" + intValue)
            collection.add(UnitValue.INSTANCE)
        }
        val trailingKind = Kind7.TRAILING
        // Decodes the trailing label code point by code point.
        val key = KeyMask.mask(KeyState.current(), 20196).toShort()
        // A string's UTF-16 length bounds its code point count, so codes cannot overflow. Only the
        // first length slots are used when the String is built.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val index = codec.toIndex(codePoint)
            val shift = CodeMath.combine(key.toInt(), key.toInt()) + length
            codes[length] = codec.fromIndex(CodeMath.combine(shift, index))
            // length is both the write position and the per-position part of the shift, so the
            // order of these steps matters.
            length = IndexMath.step(length, 1)
        }
        collector.dispatch(95926, trailingKind, String(codes, 0, length))
        @Suppress("UNCHECKED_CAST")
        entries = ListFactory.call(329989, list) as List<SessionItem>
    }

    // Routes an operation code to the matching value; unknown codes go to the base class.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The base class receives the reduced code, not the original i.
        val i1 = i % (0x4f9f5f50 xor KeyState.current())
        return when (i1) {
            1 -> rootNodesRef
            2 -> ContextToken.INSTANCE
            4 -> {
                val wi = os[0] as Dispatcher20
                items
            }
            220 -> false
            284 -> false
            307 -> false
            656 -> false
            868 -> null
            1004 -> false
            // Both of these re-enter dispatch with another code, and their results may be null.
            1223 -> dispatch(283939) as DispatchTarget5?
            1780 -> dispatch(322310) as ContextToken?
            1852 -> SessionDefaults.INSTANCE
            2197 -> null
            2419 -> SessionRules.INSTANCE
            2422 -> false
            2502 -> observer
            2619 -> EmptyListHolder.INSTANCE
            3171 -> Kind6.DEFAULT
            // Fetches a NamedFlag through another dispatch code and returns its string form.
            3460 -> (dispatch(188926) as NamedFlag).dispatch(
                326146
            ) as String
            3517 -> TypeRules.DEFAULT
            3564 -> EmptyListHolder.INSTANCE
            3583 -> entries
            3695 -> ItemList7.FACTORY.dispatch(195689) as ItemList7?
            3747 -> false
            else -> super.dispatch(i1, *os)
        }
    }

    /**
     * !! throws NullPointerException if dispatch yields null.
     */
    override fun toString(): String = (dispatch(371812) as String?)!!

    companion object {
        private val defaultId: ClassId = ClassId(
            BooleanBoxer.BASE,
            ViewIds10.fromString(
                107438,
                ClearFieldTask.decodeString(
                    "",
                    (KeySalt.current() xor 0x3216).toShort(),
                    (KeySalt.current() xor 0x4326).toShort()
                )
            ) as NamedFlag
        )
        private val alternateId: ClassId = ClassId(
            BoxerFactory.defaultBoxer(),
            ViewIds10.fromString(
                107438,
                ScopedName.decodeString(
                    "",
                    (RandomSource.current() xor 13020).toShort(),
                    KeyMixer.mix(RandomSource.current(), 31578).toShort()
                )
            ) as NamedFlag
        )
    }
}
