/*
 * Declares a dispatch entry point plus a drawBar callback taking margins, paint style, text, index
 * and flag.
 */
package app.core

@KeepMarker4
interface BarDrawer {
    fun dispatch(i: Int, vararg params: Any): Any?
    fun drawBar(
            @KeepMarker4 chartColumn: Margins,
            @KeepMarker4 paintStyle: PaintStyle,
            @KeepMarker4 text: String,
            index: Int,
            flag: Boolean,
    )
}
