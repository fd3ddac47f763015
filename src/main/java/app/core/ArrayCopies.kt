/*
 * Routes typed array copy and fill requests through one static dispatcher, which picks a branch
 * from the id taken modulo a key-derived divisor and then forwards to ArrayOps3. Copy branches
 * take a source, a destination, a destination offset, start and end indexes, a flag mask and a
 * trailing marker. Fill branches take an array, an element, from and to indexes, a mask and a
 * marker. Set mask bits replace an argument with its default. The eight check* entry points each
 * pass one array under a fixed id and ignore the result.
 */
package app.core

@Keep
open class ArrayCopies : ArraySearch() {

    companion object {
        /**
         * Passes the array as the only vararg to dispatchArrayOp under a fixed id. The branch that
         * runs depends on that id modulo the key-derived divisor, and the returned value is
         * dropped. The other check* helpers follow the same pattern with their own ids.
         */
        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkIntArray(dk: IntArray) {
            dispatchArrayOp(364530, dk)
        }

        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkLongArray(dk: LongArray) {
            dispatchArrayOp(257095, dk)
        }

        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkByteArray(dk: ByteArray) {
            dispatchArrayOp(99776, dk)
        }

        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkIntArrayCopy(dk: IntArray) {
            dispatchArrayOp(84425, dk)
        }

        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkShortArray(dk: ShortArray) {
            dispatchArrayOp(153497, dk)
        }

        /**
         * The branch is chosen by id % (0x4f9f5f50 xor KeyState.key()), so the same id can reach a
         * different branch if the key value changes. Arguments are cast by position, so a wrong
         * type or a too-short args list throws at the cast or index. Copy branches return the
         * destination reference, and fill branches return null.
         */
        @JvmStatic
        fun dispatchArrayOp(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array: LongArray = args[0] as LongArray
                    val destination: LongArray = args[1] as LongArray
                    val destinationOffset = args[2] as Int
                    val startIndex: Int = args[3] as Int
                    val endIndex: Int = args[4] as Int
                    val mask = args[5] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[6]

                    // When BitAnd.of(mask, 2) is nonzero, the caller's destinationOffset is
                    // ignored and the copy lands at index 0 of destination.
                    val offset = when {
                        BitAnd.of(mask, 2) == 0 -> destinationOffset
                        else -> 0
                    }

                    // A nonzero result for bit 4 makes the copy read from index 0 of the source,
                    // whatever startIndex was.
                    val start = when {
                        AndMask.of(mask, 4) == 0 -> startIndex
                        else -> 0
                    }

                    // The default end is the source array's size, not the destination's, so the
                    // copied range then runs to the end of the source.
                    val end = when {
                        MaskAnd.of(mask, 8) == 0 -> endIndex
                        else -> array.size
                    }

                    // ArrayOps3.copyLongs receives the resolved offset, start and end. The same
                    // destination reference is then returned, so callers get back the array they
                    // passed in.
                    ArrayOps3.copyLongs(array, destination, offset, start, end)
                    return destination
                }

                // Short copy uses the same argument layout and defaults as the long copy, with all
                // three bits tested through MaskAnd.of.
                3 -> {
                    val array: ShortArray = args[0] as ShortArray
                    val destination: ShortArray = args[1] as ShortArray
                    val destinationOffset = args[2] as Int
                    val startIndex: Int = args[3] as Int
                    val endIndex: Int = args[4] as Int
                    val mask = args[5] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[6]

                    val offset = when {
                        MaskAnd.of(mask, 2) == 0 -> destinationOffset
                        else -> 0
                    }

                    val start = when {
                        MaskAnd.of(mask, 4) == 0 -> startIndex
                        else -> 0
                    }

                    val end = when {
                        MaskAnd.of(mask, 8) == 0 -> endIndex
                        else -> array.size
                    }

                    ArrayOps3.copyShorts(array, destination, offset, start, end)
                    return destination
                }

                // Byte copy uses the same layout. The offset bit is tested with BitAnd.of, and the
                // start and end bits with AndMask.of.
                4 -> {
                    val array: ByteArray = args[0] as ByteArray
                    val destination: ByteArray = args[1] as ByteArray
                    val destinationOffset = args[2] as Int
                    val startIndex: Int = args[3] as Int
                    val endIndex: Int = args[4] as Int
                    val mask = args[5] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[6]

                    val offset = when {
                        BitAnd.of(mask, 2) == 0 -> destinationOffset
                        else -> 0
                    }

                    val start = when {
                        AndMask.of(mask, 4) == 0 -> startIndex
                        else -> 0
                    }

                    val end = when {
                        AndMask.of(mask, 8) == 0 -> endIndex
                        else -> array.size
                    }

                    ArrayOps3.copyBytes(array, destination, offset, start, end)
                    return destination
                }

                // Int copy uses the same layout and ends in ArrayOps3.copyInts. Each of the three
                // bits is tested through a different helper.
                5 -> {
                    val array: IntArray = args[0] as IntArray
                    val destination: IntArray = args[1] as IntArray
                    val destinationOffset = args[2] as Int
                    val startIndex: Int = args[3] as Int
                    val endIndex: Int = args[4] as Int
                    val mask = args[5] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[6]

                    val offset = when {
                        AndMask.of(mask, 2) == 0 -> destinationOffset
                        else -> 0
                    }

                    val start = when {
                        MaskAnd.of(mask, 4) == 0 -> startIndex
                        else -> 0
                    }

                    val end = when {
                        BitAnd.of(mask, 8) == 0 -> endIndex
                        else -> array.size
                    }

                    ArrayOps3.copyInts(array, destination, offset, start, end)
                    return destination
                }

                // Int fill takes one argument fewer than the copies and tests bits with a plain
                // and. For example, mask 6 sets bits 2 and 4, so from becomes 0 and to becomes
                // array.size and the whole array is filled. Mask 0 keeps fromArg and toArg.
                6 -> {
                    val array: IntArray = args[0] as IntArray
                    val element: Int = args[1] as Int
                    val fromArg = args[2] as Int
                    val toArg: Int = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    val from = when {
                        (mask and 2) == 0 -> fromArg
                        else -> 0
                    }

                    val to = when {
                        (mask and 4) == 0 -> toArg
                        else -> array.size
                    }

                    // The leading argument of ArrayOps3.fill is a fixed id that differs per
                    // element type: 130477 here, then 168850, 230240 and 161172 below. Its result
                    // is not used.
                    ArrayOps3.fill(
                        130477,
                        array,
                        element,
                        from,
                        to
                    )
                    return null
                }

                // Short fill matches the int fill, except that the to bit is tested through
                // MaskAnd.of.
                7 -> {
                    val array: ShortArray = args[0] as ShortArray
                    val element: Short = args[1] as Short
                    val fromArg = args[2] as Int
                    val toArg: Int = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    val from = when {
                        (mask and 2) == 0 -> fromArg
                        else -> 0
                    }

                    val to = when {
                        MaskAnd.of(mask, 4) == 0 -> toArg
                        else -> array.size
                    }

                    ArrayOps3.fill(
                        168850,
                        array,
                        element,
                        from,
                        to
                    )
                    return null
                }

                // Long fill and the byte fill below use the same plain-and mask tests as the int
                // fill.
                8 -> {
                    val array: LongArray = args[0] as LongArray
                    val element: Long = args[1] as Long
                    val fromArg = args[2] as Int
                    val toArg: Int = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    val from = when {
                        (mask and 2) == 0 -> fromArg
                        else -> 0
                    }

                    val to = when {
                        (mask and 4) == 0 -> toArg
                        else -> array.size
                    }

                    ArrayOps3.fill(
                        230240,
                        array,
                        element,
                        from,
                        to
                    )
                    return null
                }

                9 -> {
                    val array: ByteArray = args[0] as ByteArray
                    val element: Byte = args[1] as Byte
                    val fromArg = args[2] as Int
                    val toArg: Int = args[3] as Int
                    val mask = args[4] as Int
                    @Suppress("UNUSED_VARIABLE")
                    val marker = args[5]

                    val from = when {
                        (mask and 2) == 0 -> fromArg
                        else -> 0
                    }

                    val to = when {
                        (mask and 4) == 0 -> toArg
                        else -> array.size
                    }

                    ArrayOps3.fill(
                        161172,
                        array,
                        element,
                        from,
                        to
                    )
                    return null
                }

                10 -> {
                    val array: ByteArray = args[0] as ByteArray
                }

                11 -> {
                    val array: IntArray = args[0] as IntArray
                }

                12 -> {
                    val array: LongArray = args[0] as LongArray
                }

                13 -> {
                    val array: ShortArray = args[0] as ShortArray
                }

                14 -> {
                    val array: ByteArray = args[0] as ByteArray
                }

                15 -> {
                    val array: IntArray = args[0] as IntArray
                }

                16 -> {
                    val array: LongArray = args[0] as LongArray
                }

                17 -> {
                    val array: ShortArray = args[0] as ShortArray
                }
            }
            // Reached when no branch has returned, including remainders outside the handled
            // values.
            return null
        }

        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkShortArrayCopy(dk: ShortArray) {
            dispatchArrayOp(49894, dk)
        }

        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkLongArrayCopy(dk: LongArray) {
            dispatchArrayOp(349179, dk)
        }

        @JvmStatic
        @Keep
        @ExperimentalUnsignedTypes
        fun checkByteArrayCopy(dk: ByteArray) {
            dispatchArrayOp(49891, dk)
        }

    }
}
