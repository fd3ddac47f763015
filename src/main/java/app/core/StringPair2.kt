/*
 * Holds an immutable label and tag whose equality, hash and text form all run through one
 * flag-driven compute method. The companion expands each int of an array into an iterable through
 * a transform and feeds it into a destination collection.
 */
package app.core

class StringPair2(label: String?, tag: String?) : AbstractDispatcher2() {

    @JvmField
    val label: String

    @JvmField
    val tag: String

    /**
     * Null arguments throw NullPointerException before any field is set, so label and tag are
     * never null afterwards.
     */
    init {
        if (label == null) {
            throw NullPointerException(StringDecoder.decode("", MixOps.mix(SaltState.salt(), -19829).toShort()))
        }
        this.label = label
        if (tag == null) {
            throw NullPointerException(TextUnmasker.decode("", BlendOps.blend(SeedState.seed(), 16809).toShort()))
        }
        this.tag = tag
    }

    override fun dispatch(flags: Int, vararg extras: Any?): Any? =
        compute(flags, *extras)

    // The operation is picked by the flag value reduced against the current key.
    private fun compute(flags: Int, vararg extras: Any?): Any? {
        when (flags % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                return label
            }
            2 -> {
                return tag
            }
            3460 -> {
                // The text is assembled as a decoded prefix, the label, rebuilt middle text, the
                // tag, then a decoded suffix.
                val builder = StringBuilder()
                val openKey = (KeyState.key() xor 0x32b1).toShort()
                val openSeed = KeyState.key()
                val withLabel = builder.append(DualKeyDecoder.decode("",
                    openKey, ((27248.inv() and openSeed) or (openSeed.inv() and 0x6a70)).toShort())).append(label)
                val midSalt = SaltState.salt()
                // This is the salt XORed with a constant, truncated to 16 bits; each middle code
                // point is shifted down by this plus its index and then up by midOffset.
                val midShift = ((midSalt or 0xffffcd2f.toInt()) and (midSalt.inv() or (-13009).inv())).toShort().toInt()
                val midOffset = FoldOps.fold(SaltState.salt(), -9954).toShort().toInt()
                val midCodes = IntArray("".length)
                val midReader = CodePointReader("")
                var midLength = 0
                while (midReader.hasNext()) {
                    val codePoint = midReader.next()
                    val codec = GlyphCodec.forChar(codePoint)
                    midCodes[midLength] = codec.fromOffset(codec.toOffset(codePoint) - (midShift + midLength) + midOffset)
                    midLength = (midLength and 1) + (midLength or 1)
                }
                return withLabel.append(String(midCodes, 0, midLength)).append(tag)
                    .append(StringUnmasker.decode("", (NonceState.nonce() xor 0x48ab).toShort()))
                    .toString()
            }
            2175 -> {
                val labelHash = label.hashCode()
                // The hash is ((labelHash xor 1000003) * 1000003) xor tagHash, with the product
                // wrapping on overflow, so equal label and tag always give equal hashes.
                val mixed = ((labelHash or 0xf4243) and (labelHash.inv() or 1000003.inv())) * 1000003
                val tagHash = tag.hashCode()
                return (tagHash.inv() and mixed) or (mixed.inv() and tagHash)
            }
            1749 -> {
                val other = extras[0]
                if (other === this) return true
                // Equality is decided by the other object's answers to two flags, compared with
                // label and tag; its class is checked only as far as AbstractDispatcher2.
                if (other !is AbstractDispatcher2) return false
                return label == other.dispatch(310798) as String? &&
                    tag == other.dispatch(245570) as String?
            }
        }
        return null
    }

    /**
     * These casts throw if compute returns null for the given flag.
     */
    override fun equals(other: Any?): Boolean = compute(350916, other) as Boolean

    override fun hashCode(): Int = compute(136470) as Int

    override fun toString(): String = compute(160777) as String

    companion object {
        @JvmStatic
        fun addAllMapped(flags: Int, vararg extras: Any?): Any? {
            when (flags % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                        val src = extras[0] as IntArray
                        val dest = extras[1] as Collection<*>
                        val transform = extras[2] as Dispatchable16<*, *>
                        for (value in src) {
                            // Each transform result must be an Iterable, or the cast throws; dest
                            // itself is returned, not a copy.
                            CollectionHelper.processCollection(57559, dest, transform.dispatch(62690, value) as Iterable<*>)
                        }
                        return dest
                    
                }
            }
            return null
        }
    }
}
