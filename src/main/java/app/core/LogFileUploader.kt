/*
 * Provides a static routine that takes a reporter, an invocable source and two strings. It reports
 * a file path and a position through that reporter. The class body adds only this companion to its
 * TypeToken2 parent.
 */
package app.core

import java.util.ArrayList

@KeepMarker4
class LogFileUploader : TypeToken2<ArrayList<Int>>() {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.key()) != 5) {
                return null
            }
            val bvi1: Dispatcher89 = os[0] as Dispatcher89
            val tvi: Invocable9 = os[1] as Invocable9
            val s: String = os[2] as String
            val s2: String = os[3] as String
            // Nothing is reported when the reporter is the NONE instance or when the source
            // returns no SourceLocation.
            if (bvi1 !== Reporters.NONE) {
                val dlr: SourceLocation? =
                        tvi.dispatch(230688) as SourceLocation?
                if (dlr != null) {
                    // A Boolean from the reporter decides the position: either the location's own
                    // position or one supplied by the shared IntPair6 provider.
                    val wvi: IntPair6? =
                            if (bvi1.dispatch(209595) as
                                            Boolean
                            ) dlr.position else IntPair6.provider.dispatch(287776) as IntPair6?
                    bvi1.dispatch(
                            171260, dlr.filePath, wvi, s, Dispatcher109.DEFAULT,
                            s2
                    )
                }
            }
            return null
        }
    }
}
