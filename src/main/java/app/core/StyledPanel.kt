/*
 * Extends ScopedDelegate with selector-driven dispatch: one case builds a new StyledPanel from a
 * Description, one answers false, and the rest go to the parent; a static helper finds the first
 * character that a Dispatchable16 accepts.
 */
package app.core

class StyledPanel(@KeepMarker4 description: Description) : ScopedDelegate(description) {

    companion object {
        @JvmStatic
        fun findFirstMatch(i: Int, vararg os: Any?): Any? {
            // The selector is reduced by a runtime key before dispatching
            when (i % (0x4f9f5f50 xor KeySeed.value())) {
                18 -> {
                    val chars = os[0] as CharArray;
                    val ins = os[1] as Dispatchable16<*, *>
                    // Returns the first character whose test with selector 338954 answers true; an
                    // empty array or no match gives null, and a non-Boolean answer throws
                    // ClassCastException.
                    for (ch in chars) {
                        if (ins.dispatch(338954, ch) as Boolean) {
                            return ch;
                        }
                    }
                    return null;
                }

                else -> {
                    return null;
                }
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeySeed.value())
        when (key) {
            14 -> {
                val a = os[0] as Description;
                return StyledPanel(a)
            }
            4 -> return false;


            else -> {
                // Passes the reduced key, not the original i, with the same arguments.
                return super.dispatch(key, *os);
            }
        }
    }


}
