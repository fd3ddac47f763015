/*
 * Binds cursor rows to child views by pairing each viewIds entry with the column at the same
 * position in columnIndices, which are resolved from the names in fromColumns. An optional
 * ViewValueBinder may bind a value itself; otherwise the column's string fills a TextView or an
 * ImageView. Constructors and cursor swaps rebuild the indices before the superclass receives the
 * cursor. Unmatched ids go to the superclass with the reduced index, not the original id.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RestrictTo

@Preserved
@Suppress("DEPRECATION")
open class CursorBindingAdapter : CursorRowAdapter {
    @JvmField
    var fromColumns: Array<String>? = null
    @JvmField
    @Preserved
    var columnIndices: IntArray? = null
    @JvmField
    @Preserved
    var viewIds: IntArray? = null
    @JvmField
    var viewBinder: ViewValueBinder? = null
    @JvmField
    var stringConverter: CursorConverter? = null
    /**
     * A value of -1 means no column is used for string conversion.
     */
    @JvmField
    var stringColumnIndex: Int = -1

    companion object {
        @JvmStatic
        fun rem(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4F9F5F50 xor KeyState.key())) {
                // Returns a new Matrix equal to matrix preconcatenated with other, so points pass
                // through other first. Neither input is modified.
                26 -> {
                    val matrix = args[0] as Matrix
                    val other = args[1] as Matrix

                    val combined = Matrix(matrix)
                    combined.preConcat(other)
                    combined
                }

                else -> null
            }
        }
    }

    constructor(
        context: Context,
        i: Int,
        cursor: Cursor?,
        from: Array<String>?,
        to: IntArray?,
        flags: Int
    ) : super(context, i, cursor, flags) {
        // The fields are set before handle2 runs so that it works from the new column names.
        viewIds = to
        fromColumns = from
        handle2(
            237921,
            cursor, fromColumns
        )
    }

    @Deprecated("Deprecated in Java")
    @Preserved
    constructor(
        context: Context,
        i: Int,
        cursor: Cursor?,
        from: Array<String>?,
        to: IntArray?
    ) : super(context, i, cursor) {
        viewIds = to
        fromColumns = from
        handle2(237921, cursor, fromColumns)
    }

    override fun invoke(id: Int, vararg args: Any?): Any? = handle2(id, *args)

    private fun handle2(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4F9F5F50 xor KeyState.key())
        return when (index) {
            1 -> {
                val view = args[0] as View
                val context = args[1] as Context?
                val cursor = args[2] as Cursor?
                val viewBinder = viewBinder
                val viewIds2 = viewIds!!
                val count = viewIds2.size
                val columnIndices2 = columnIndices
                // Position i links viewIds[i] with columnIndices[i], so columnIndices must be
                // present and at least as long as viewIds whenever a view is found. Views that are
                // not found are skipped.
                for (i in 0 until count) {
                    val view2 = view.findViewById<View>(viewIds2[i])
                    if (view2 != null) {
                        // The binder gets the first chance to bind. The default string binding
                        // runs only when there is no binder or it returns false.
                        val boundExternally = viewBinder?.setViewValue(view2, cursor, columnIndices2!![i])
                            ?: false
                        if (!boundExternally) {
                            // A null column value is bound as an empty string. TextView is tested
                            // first, so its subclasses receive text.
                            val text = cursor!!.getString(columnIndices2!![i]) ?: ""
                            when (view2) {
                                is TextView -> view2.text = text
                                is ImageView -> {
                                    try {
                                        // Text such as "42" is used as a drawable resource id.
                                        // Text like "photo.png" fails toInt and is parsed as a URI
                                        // instead.
                                        view2.setImageResource(text.toInt())
                                    } catch (e: NumberFormatException) {
                                        view2.setImageURI(Uri.parse(text))
                                    }
                                }
                                else -> {
                                    val name = view2.javaClass.name
                                    val key = PrefixFilteredLines.count()
                                    throw IllegalStateException(
                                        name +
                                                KeyDecoder.decodeKey("", ((key or 0x3f69) and (key.inv() or 16233.inv())).toShort()) +
                                                ZoneTypeVector.xor("", KeyMix.mix(SaltState.salt(), -26427).toShort())
                                    )
                                }
                            }
                        }
                    }
                }
                null
            }

            8 -> {
                val cursor = args[0] as Cursor?
                handle2(
                    237921,
                    cursor,
                    fromColumns
                )
                // The indices for the new cursor are rebuilt before the superclass receives it,
                // and the superclass's result is returned as Cursor?.
                super.invoke(
                    372197,
                    cursor
                ) as Cursor?
            }

            11 -> {
                val cursor = args[0] as Cursor?
                val fromColumns = args[1] as Array<String>?
                val viewIds = args[2] as IntArray?
                this.fromColumns = fromColumns
                this.viewIds = viewIds
                handle2(237921, cursor, fromColumns)
                super.invoke(
                    127104,
                    cursor
                )
                null
            }

            27 -> {
                val cursor = args[0] as Cursor?
                val array = args[1] as Array<String>?
                if (cursor != null) {
                    // A non-null cursor requires non-null names. The index array is reused when
                    // its length matches and reallocated otherwise, and getColumnIndexOrThrow
                    // throws IllegalArgumentException for an unknown name.
                    val length = array!!.size
                    if (columnIndices == null || columnIndices!!.size != length) {
                        columnIndices = IntArray(length)
                    }
                    for (i in 0 until length) {
                        columnIndices!![i] = cursor.getColumnIndexOrThrow(array[i])
                    }
                } else {
                    columnIndices = null
                }
                null
            }

            // Ids 12 to 17 read or replace the converter, the string column and the view binder.
            12 -> stringConverter
            15 -> {
                stringConverter = args[0] as CursorConverter?
                null
            }

            13 -> stringColumnIndex
            16 -> {
                stringColumnIndex = args[0] as Int
                null
            }

            14 -> viewBinder
            17 -> {
                viewBinder = args[0] as ViewValueBinder?
                null
            }

            255 -> {
                val cursor = args[0] as Cursor?
                val converter = stringConverter
                // The converter takes priority, then stringColumnIndex when it is above -1, then
                // the superclass. For example, with no converter and index 2, column 2's string is
                // returned.
                if (converter != null) {
                    converter.convertToString(cursor)
                } else {
                    val columnIndex = stringColumnIndex
                    if (columnIndex > -1) cursor!!.getString(columnIndex) else super.invoke(241986, cursor) as CharSequence?
                }
            }

            else -> {
                super.invoke(index, *args)
            }
        }
    }
}
