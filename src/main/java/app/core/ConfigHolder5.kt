/*
 * Wraps an IndexedDispatchable and serves identity, naming and type queries through one coded
 * dispatch, with equals, getName, hashCode and toString each forwarding a fixed code to it. Most
 * cases chain further dispatch calls on this object or on the wrapped config and cast the result,
 * so a result of the wrong type fails with ClassCastException. A companion-level providers array
 * is built once, when the class is loaded, and the per-instance reference is queried with
 * providers[0].
 */
package app.core

class ConfigHolder5(val config: IndexedDispatchable) : Named, Dispatchable78 {

    /**
     * ItemList5 receives this instance while the constructor is still running.
     */
    val reference = ListEntry.call(272429,
        ItemList5(this)) as SoftLoader<*>

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> result = config
            213 -> result = dispatch(99763) as IndexedDispatchable?
            825 -> result = reference.dispatch(360680, this,
                providers[0]) as List<*>?
            1749 -> {
                val o = os[0]
                // Equality requires the other object to be a ConfigHolder5 whose coded config
                // lookup matches ours; null or any other type gives false.
                result = o is ConfigHolder5 && dispatch(299287) as IndexedDispatchable? == o.dispatch(
                    226384) as IndexedDispatchable?
            }
            2023 -> result = (((dispatch(61393) as IndexedDispatchable).dispatch(62305) as NamedFlag)
                .dispatch(53719) as String)
            2175 -> result = (dispatch(23023) as IndexedDispatchable).hashCode()
            2665 -> {
                val kind = (dispatch(234058) as IndexedDispatchable)
                    .dispatch(224204) as Kind7
                // Only the three listed Kind7 constants map to ImportedClass; any other value
                // throws ParcelException.
                when (kind) {
                    Kind7.FIRST -> return ImportedClass.FIRST
                    Kind7.SECOND -> return ImportedClass
                        .SECOND
                    Kind7.THIRD -> return ImportedClass.THIRD
                    else -> throw ParcelException()
                }
            }
            3460 -> result = (TypeRenderer.instance.dispatch(61398, dispatch(164992) as IndexedDispatchable?) as String)
            3626 -> result = (dispatch(360679) as IndexedDispatchable).dispatch(18974) as Boolean
            else -> return null
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(24771, other) as Boolean
    }

    override fun getName(): String {
        return dispatch(351190) as String
    }

    override fun hashCode(): Int {
        return dispatch(78915) as Int
    }

    override fun toString(): String {
        return dispatch(291235) as String
    }

    companion object {

        @JvmField
        val providers: Array<Invoker47<*>>

        /**
         * Runs once on class load, before any instance can reach case 825, which reads
         * providers[0].
         */
        init {
            val owner = ClassFactory.dispatchStatic(19191,
                ConfigHolder5::class.java) as OpenableSource
            val k1 = MaskState.value()
            // This expression equals k1 xor 0x5ff7, narrowed to 16 bits and sign-extended back to
            // Int.
            val s = ((24567.inv() and k1) or (k1.inv() and 0x5ff7)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val glyph = Glyph.of(c)
                // (s and n) + (s or n) equals s + n, so each character is shifted down by s plus
                // its position; for example, s = 4 at position 2 subtracts 6.
                codes[n] = glyph.fromValue(glyph.toValue(c) - ((s and n) + (s or n)))
                n = (n and 1) + (n or 1)
            }
            val first = String(codes, 0, n)
            val s2 = MixOps.mix(SaltState.value(), -16767).toShort().toInt()
            val codes1 = IntArray("".length)
            val cursor1 = CharCursor("")
            var n1 = 0
            while (cursor1.hasNext()) {
                val c = cursor1.next()
                val glyph = Glyph.of(c)
                val value = glyph.toValue(c)
                // Each character is shifted up by s2 plus its position n1.
                codes1[n1] = glyph.fromValue(PlusOps.sum(s2, n1) + value)
                n1++
            }
            val second = String(codes1, 0, n1)
            // providers holds exactly one handle, built from the owner source and the two strings
            // above.
            providers = arrayOf<Invoker47<*>>(ClassFactory.dispatchStatic(69084,
                NamedSource(owner, first, second)) as PropertyHandle)
        }
    }

}
