/*
 * Builds a layout descriptor from a list item model and a proto envelope. Its companion fills a
 * QR-style module matrix in order: it clears all cells, places fixed patterns, sets one reserved
 * cell and the timing row and column, writes 15 format bits twice, then writes the data bits in a
 * zigzag with optional masking. Calls arrive as integer selectors that are reduced modulo a
 * key-derived value before a `when` picks the case. Instance selectors that match no case fall
 * through to the superclass dispatch. buildQrMatrix changes the passed matrix in place and returns
 * null on success.
 */
package app.core

/**
 * Every superclass argument is computed from store and spec before any code of this class runs. A
 * spec kind that checkedKind cannot map throws ParcelException and aborts construction.
 */
class QrCodeLayout(
    @JvmField val store: ListItemModel,
    @JvmField val spec: ProtoEnvelope,
    mode: Int,
) : AbstractDescriptor(
    width = store.dispatch(326148) as Dispatchable98,
    decode = store.itemData,
    style = ColorIds2.dispatch(306965, store.resources, spec.dispatch(299294) as Int) as NamedFlag,
    weight = spec.nested.checkedKind(),
    textSettings = spec.textSettings,
    color = mode,
    onLoad = Dispatcher158.DEFAULT,
    repository = SingletonCollectionTransform,
) {
    /**
     * Assigned only in init, after the superclass constructor has finished; the provider receives
     * this instance while items is still unassigned.
     */
    @JvmField
    val items: ItemCollection4

    init {
        items = ItemCollection4(store.dispatch(115113) as Dispatchable98, LayoutItemsProvider(this))
    }

    /**
     * Case 1 always throws IllegalStateException, with a message that ends in this object's string
     * form. Case 3 builds a list of values and case 3695 returns items. Any other reduced selector
     * goes to super.dispatch.
     */
    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        val o: Any?
        when (i1) {
            1 -> {
                val item = os[0] as AbstractValue
                val builder = StringBuilder()
                val seed = SeedSource.value()
                val key = ((-1055).inv() and seed or (seed.inv() and 0x41e.inv())).toShort()
                // decodes the message prefix
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.forCodePoint(c)
                    codes[count] = codec.fromIndex(codec.toIndex(c) - (key + key + count))
                    count += 1
                }
                throw IllegalStateException(builder.append(String(codes, 0, count)).append(this).toString())
            }
            3 -> {
                val envelope = spec
                val lookup = store.style

                // takeIf keeps the first list only when it is empty, which leaves list empty. A
                // non-empty first list is discarded, and the ids from selector 295458 are looked
                // up through store.style instead.
                val list = (envelope.dispatch(291622) as List<EventBatch>)
                    .takeIf { BoolCheck.equal(it.isEmpty(), true) }
                    ?: (envelope.dispatch(295458) as List<Int>).map { (lookup.dispatch(84415, it) as EventBatch) }

                // An empty result falls back to a one-element list built from ItemLookup, so the
                // returned list always has at least one entry.
                o = if (list.isNotEmpty()) {
                    list.map { store.presenter.dispatch(145809, it) as AbstractValue }
                } else {
                    listOf(ItemLookup.from(this).dispatch(276281) as Description)
                }
            }
            3695 -> o = items
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        /**
         * Only PRIMARY, SECONDARY and TERTIARY map to a Kind7; any other Value throws
         * ParcelException.
         */
        private fun Value.checkedKind() = when (this) {
            Value.PRIMARY -> Kind7.PRIMARY
            Value.TERTIARY -> Kind7.TERTIARY
            Value.SECONDARY -> Kind7.SECONDARY

            else -> throw ParcelException()
        }

        /**
         * Reads os as the data bits, version info, header, mask pattern and target matrix, in that
         * order. Returns null once every data bit is placed. Throws ValidationException when the
         * reserved cell reads zero, the mask pattern is rejected, the format size is not 15 or the
         * data bits do not all fit. Throws IllegalArgumentException when the format and fixed
         * buffers differ in size.
         */
        @JvmStatic
        @Throws(ValidationException::class)
        fun buildQrMatrix(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val bits = os[0] as BitBuffer
                    val version = os[1] as VersionInfo
                    val header = os[2] as ChunkHeader
                    val maskPattern = os[3] as Int
                    val matrix = os[4] as ByteGrid2

                    // Every cell starts at -1 before any pattern is written, so nothing left from
                    // an earlier use of the grid survives.
                    var row = 0
                    while (row < matrix.rows) {
                        var col = 0
                        while (col < matrix.columns) {
                            matrix.cells[row][col] = -1
                            col += 1
                        }
                        row += 1
                    }

                    MatrixPatterns.dispatch(349175, matrix)

                    // Arguments are (column, row), matching the data loop below. The cell at
                    // column 8, row rows - 8 must read nonzero, or the method throws before
                    // touching it; it is then set to 1. On a 21-module grid that cell is (8, 13).
                    val x = matrix.rows - 8
                    if ((matrix.dispatch(241732, 8, x) as Byte) == 0.toByte()) {
                        throw ValidationException()
                    }
                    matrix.dispatch(161157, 8, matrix.rows - 8, 1)

                    Pair2.dispatch(291639, header, matrix)

                    // Row 6 and column 6, from index 8 up to columns - 9, alternate starting with
                    // 1: (8 + 1) % 2 = 1 and index 9 gives 0. Each cell is written only when the
                    // check on its current byte passes.
                    var i = 8
                    while (i < matrix.columns - 8) {
                        val bit = (i + 1) % 2

                        if (ErrorCodeChecker.checkDispatch(349169, (matrix.dispatch(379864, i, 6) as Byte).toInt()) as Boolean) {
                            matrix.dispatch(26862, i, 6, bit)
                        }
                        if (ErrorCodeChecker.checkDispatch(349169, (matrix.dispatch(145807, 6, i) as Byte).toInt()) as Boolean) {
                            matrix.dispatch(19188, 6, i, bit)
                        }
                        ++i
                    }

                    val formatBits = BitBuffer()

                    if (!(PredicateWrapper2.dispatch(264757, maskPattern) as Boolean)) {
                        // A rejected mask pattern throws here, leaving the fixed patterns and
                        // timing cells already written in the matrix.
                        throw ValidationException(
                            ContentChangeObserver.decode(
                                "",
                                (KeyState.key() xor 0x74a4).toShort(),
                                (KeyState.key() xor 0x2906).toShort()
                            )
                        )
                    } else {
                        // Puts version.dispatch(107437) above the 3-bit mask pattern. A value of 1
                        // with mask 5 gives 1 shl 3 or 5 = 13. These 5 bits are followed by a
                        // 10-bit value that ChildViewController computes from typeInfo and 1335.
                        val typeInfo = version.dispatch(107437) as Int shl 3 or maskPattern
                        formatBits.dispatch(349170, typeInfo, 5)
                        formatBits.dispatch(153483,
                            ChildViewController.quotient(30698, typeInfo, 1335) as Int, 10)
                        val maskBuffer = BitBuffer()
                        maskBuffer.dispatch(199527, 21522, 15)
                        // The word-by-word XOR needs both buffers to be the same size. A mismatch
                        // skips to the final else branch, which always throws
                        // IllegalArgumentException.
                        if (formatBits.size == maskBuffer.size) {
                            i = 0

                            while (i < formatBits.words.size) {
                                formatBits.words[i] = formatBits.words[i] xor maskBuffer.words[i]
                                ++i
                            }

                            // Any size other than 15 throws, with the actual size appended to the
                            // message.
                            if (formatBits.size != 15) {
                                throw ValidationException(
                                    "${RetryOnError.decodeString("", KeyMix.combine(SeedSource.value(), -5038).toShort())}${formatBits.size}"
                                )
                            } else {
                                i = 0

                                // Bits are read from the end of formatBits backwards, so i = 0
                                // reads bit 14. Each bit goes to its PositionTable slot and also
                                // to a second copy.
                                while (i < formatBits.size) {
                                    val bit = formatBits.dispatch(257085, formatBits.size - 1 - i) as Boolean

                                    val coords = PositionTable.positions[i]
                                    matrix.dispatch(226387, coords[0], coords[1], bit)

                                    // The first 8 bits run leftward along row 8 from the right
                                    // edge: i = 0 lands in column columns - 1, and i = 7 in column
                                    // columns - 8.
                                    if (i < 8) {
                                        matrix.dispatch(
                                            38374,
                                            matrix.columns - i - 1, 8, bit
                                        )
                                    } else {
                                        // The other 7 bits run down column 8 from row rows - 7.
                                        // For i = 10 on a 21-module grid, the loop adds 2 to 14,
                                        // giving row 16.
                                        var target = matrix.rows - 7
                                        var carry = i - 8
                                        // adds (i - 8) to the target row bit by bit
                                        while (carry != 0) {
                                            val sum = target xor carry
                                            carry = (target and carry) shl 1
                                            target = sum
                                        }
                                        matrix.dispatch(314638, 8, target, bit)
                                    }
                                    ++i
                                }

                                ImageLookupHelper.dispatch(191854, header, matrix)

                                // Data goes in two-column strips starting at the bottom-right
                                // corner and moving up first (direction -1). A strip that would
                                // start at column 6 is shifted one column left.
                                var column = matrix.columns - 1
                                var rowIndex = matrix.rows - 1
                                var direction = -1
                                var bitIndex = 0

                                while (column > 0) {
                                    if (column == 6) {
                                        column -= 1
                                    }

                                    // For each row, the right column (offset 0) is visited before
                                    // the left one. Only cells whose byte passes the check receive
                                    // a bit.
                                    while (rowIndex >= 0 && rowIndex < matrix.rows) {
                                        for (offset in 0 until 2) {
                                            val cellColumn = column - offset

                                            if (ErrorCodeChecker.checkDispatch(349169, (matrix.dispatch(115111, cellColumn, rowIndex) as Byte).toInt()) as Boolean) {
                                                var bit: Boolean
                                                // Once the data bits run out, each remaining cell
                                                // that passes the check gets false.
                                                if (bitIndex < bits.size) {
                                                    bit = bits.dispatch(345336, bitIndex) as Boolean
                                                    ++bitIndex
                                                } else {
                                                    bit = false
                                                }

                                                // A mask pattern of -1 leaves every bit as is;
                                                // otherwise MaskRules decides per cell whether to
                                                // invert it.
                                                if (maskPattern != -1 && MaskRules.dispatch(65231, maskPattern, cellColumn, rowIndex) as Boolean) {
                                                    bit = bit xor true
                                                }

                                                matrix.dispatch(191854, cellColumn, rowIndex, bit)
                                            }
                                        }
                                        rowIndex += direction
                                    }

                                    // Leaving a strip puts rowIndex one step past the grid edge.
                                    // Reversing direction and stepping once brings it back onto
                                    // the edge row for the next strip, two columns left. Example:
                                    // going up, rowIndex ends at -1, then direction becomes 1 and
                                    // rowIndex becomes 0.
                                    direction = -direction
                                    rowIndex += direction
                                    column -= 2
                                }

                                // Success needs every data bit placed. Leftover bits throw a
                                // message ending in placed/total, such as 200/208.
                                if (bitIndex == bits.size) {
                                    return null
                                }

                                val seed = KeyState.key()
                                val key = ((seed or 0x4ef2) and (seed.inv() or 20210.inv())).toShort()
                                val shift = (KeyState.key() xor 25255).toShort()
                                // decodes the message prefix
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var count = 0
                                while (reader.hasNext()) {
                                    val c = reader.next()
                                    val codec = CharCodec.forCodePoint(c)
                                    codes[count] = codec.fromIndex(codec.toIndex(c) - (key + count) + shift)
                                    count += 1
                                }
                                val prefix = String(codes, 0, count)
                                throw ValidationException("$prefix$bitIndex/${bits.size}")
                            }
                        } else {
                            // Reached when formatBits and maskBuffer differ in size.
                            val seed = KeyState.key()
                            val key = (9770.inv() and seed or (seed.inv() and 0x262a)).toShort()
                            // decodes the message
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val c = reader.next()
                                val codec = CharCodec.forCodePoint(c)
                                val index = codec.toIndex(c)
                                var sum = key + key
                                var carry = key.toInt()
                                while (carry != 0) {
                                    val next = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = next
                                }
                                codes[count] = codec.fromIndex(sum + count + index)
                                count += 1
                            }
                            throw IllegalArgumentException(String(codes, 0, count))
                        }
                    }
                }
            }
            return null
        }
    }
}
