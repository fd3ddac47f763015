/*
 * Holds two Description values and derives new Pair2 objects from them through selector dispatch
 * inherited from MemberAccessor. Many remainders only re-enter dispatch with another code and the
 * argument cast to its expected type. The real work happens in the branches that build a new Pair2
 * from transformed components, leaving this instance unchanged. The companion's sweep walks
 * position pairs for a ChunkHeader level and stamps a 5x5 pattern from pts into a ByteGrid2 around
 * each cell whose byte passes ErrorCodeChecker.
 */
package app.core

internal class Pair2(val first: Description, val second: Description) : MemberAccessor() {
    override fun dispatch(i: Int, vararg objArray: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            // This re-entry goes through the same modulo, so the branch that handles it depends on
            // the remainder of 69083. A result that is not a Pair2 throws ClassCastException.
            5 -> {
                val pair2 = dispatch(69083, objArray[0] as Dispatcher20) as Pair2
                return pair2
            }

            7 -> {
                val pair2 = dispatch(95941, objArray[0] as Boolean) as Pair2
                return pair2
            }

            8 -> {
                val pair2 = dispatch(165008, objArray[0] as Dispatcher20) as Pair2
                return pair2
            }

            9 -> {
                val pair2 = dispatch(46062, objArray[0] as ItemList7) as Pair2
                return pair2
            }

            10 -> {
                val pair2 = dispatch(76756, objArray[0] as Boolean) as Pair2
                return pair2
            }

            11 -> {
                val pair2 = dispatch(141987, objArray[0] as ItemList7) as Pair2
                return pair2
            }

            12 -> {
                // Returns the stored first component as is.
                val rri1 = first
                return rri1
            }

            13 -> {
                val pair2 = dispatch(7691, objArray[0] as Dispatcher20) as Pair2
                return pair2
            }

            14 -> {
                // Acts as a copy with a new first component, keeping second.
                val rri1 = objArray[0] as Description
                val pair2 =
                    Pair2(rri1, second)
                return pair2
            }

            15 -> {
                val rri1 = second
                return rri1
            }

            16 -> {
                // The same Boolean transforms both sides, but the first side comes from
                // dispatch(172677) rather than directly from first.
                val booleanValue = objArray[0] as Boolean
                val pair2 = Pair2(
                    (dispatch(172677) as Description).dispatch(295459, booleanValue) as Description,
                    second.dispatch(276274, booleanValue) as Description
                )
                return pair2
            }

            17 -> {
                val wi = objArray[0] as Dispatcher20
                // wi is invoked twice with different codes, once on the Description returned by
                // dispatch(141981) and once on second. Both results must be Descriptions.
                val ci = wi.invoke(333826, dispatch(141981) as Description)
                val rri2 = ci as Description
                val ci1 =
                    wi.invoke(268597, second)
                val pair2 =
                    Pair2(
                        rri2,
                        ci1 as Description
                    )
                return pair2
            }

            18 -> {
                // Only the first side is transformed with the ItemList7; second is carried over
                // unchanged.
                val mui1 = objArray[0] as ItemList7
                val pair2 =
                    Pair2((dispatch(168840) as Description).dispatch(7685, mui1) as Description, second)
                return pair2
            }

            else -> return super.dispatch(
                i % (KeyState.key() xor 0x4F9F5F50),
                *objArray
            )
        }
    }

    companion object {
        @JvmStatic
        public fun sweep(i: Int, vararg objArray: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                27 -> {
                    val zul = objArray[0] as ChunkHeader
                    val iwk = objArray[1] as ByteGrid2
                    // Levels where dispatch(360682) is below 2 do nothing. The index j is taken
                    // from level minus 1 instead, so level must stay within sweep_dyrow's bounds.
                    if ((zul.dispatch(360682) as Int) >= 2) {
                        val j = (zul.level - 1)
                        val i4 = sweep_dyrow[j].size
                        val str = sweep_dyrow[j]
                        // Every ordered pair of row entries is visited, including both orders and
                        // each entry paired with itself. For example, a row of 3 entries gives 9
                        // checks.
                        for (i2 in 0 until i4) {
                            for (i3 in 0 until i4) {
                                // This i4 shadows the row size, but both ranges were fixed before
                                // the loops started, so the iteration counts are unaffected.
                                val i4 = str[i2]
                                val i5 = str[i3]
                                if (i5 != -1 && i4 != -1 && (ErrorCodeChecker.dispatch(
                                        349169,
                                        (iwk.dispatch(
                                            345331,
                                            i5,
                                            i4
                                        ) as Byte).toInt()
                                    ) as Boolean)
                                ) {
                                    // writes the 5x5 pattern centred on the matching cell
                                    for (k in 0 until 5) {
                                        for (m in 0 until 5) {
                                            // Cell (i5-2+m, i4-2+k) receives pts[k][m], so the
                                            // pattern extends two cells on each side. For example,
                                            // centre (6,6) covers 4 through 8 on both axes.
                                            iwk.dispatch(
                                                118950,
                                                (i5 - 2) + m,
                                                (i4 - 2) + k,
                                                pts[k][m]
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // sweep always returns null; its only effect is the change to iwk.
                    return null
                }

                else -> return null
            }
        }
    }
}
