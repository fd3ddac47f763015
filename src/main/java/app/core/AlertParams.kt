/*
 * A plain holder with no logic: every field is a public, mutable default, and the inflater is the
 * only value derived at construction. The fields come in groups, one for each part of the dialog:
 * the icon, title and message, then three buttons that each have a text, an icon and a listener.
 * The list comes from items, an adapter or a cursor with column names, and the custom view has
 * optional spacing. Whoever fills them should keep each group consistent.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter

/**
 * What a [DialogBuilder] collects for the [AppDialog] it creates (appcompat's AlertController.AlertParams):
 * title, message, buttons, list and custom view, as the builder's setters leave them.
 */
class AlertParams(@JvmField val context: Context) {

    /**
     * The service is fetched once for each params object; a null service makes the non-null cast
     * throw at construction.
     */
    @JvmField
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @JvmField var iconId: Int = 0
    @JvmField var icon: Drawable? = null
    @JvmField var iconAttr: Int = 0
    @JvmField var title: CharSequence? = null
    @JvmField var customTitleView: View? = null
    @JvmField var message: CharSequence? = null
    @JvmField var centerMessage: Boolean = false
    @JvmField var positiveText: CharSequence? = null
    @JvmField var positiveIcon: Drawable? = null
    @JvmField var positiveListener: DialogInterface.OnClickListener? = null
    @JvmField var negativeText: CharSequence? = null
    @JvmField var negativeIcon: Drawable? = null
    @JvmField var negativeListener: DialogInterface.OnClickListener? = null
    @JvmField var neutralText: CharSequence? = null
    @JvmField var neutralIcon: Drawable? = null
    @JvmField var neutralListener: DialogInterface.OnClickListener? = null
    @JvmField var cancelable: Boolean = true
    @JvmField var onCancelListener: DialogInterface.OnCancelListener? = null
    @JvmField var onDismissListener: DialogInterface.OnDismissListener? = null
    @JvmField var onKeyListener: DialogInterface.OnKeyListener? = null
    @JvmField var items: Array<out CharSequence>? = null
    @JvmField var adapter: ListAdapter? = null
    @JvmField var onItemClickListener: DialogInterface.OnClickListener? = null
    @JvmField var viewLayoutResId: Int = 0
    @JvmField var view: View? = null
    @JvmField var viewSpacingLeft: Int = 0
    @JvmField var viewSpacingTop: Int = 0
    @JvmField var viewSpacingRight: Int = 0
    @JvmField var viewSpacingBottom: Int = 0
    /**
     * While this is false the four spacing values stay unused at their zero defaults.
     */
    @JvmField var viewSpacingSpecified: Boolean = false
    @JvmField var checkedItems: BooleanArray? = null
    @JvmField var isMultiChoice: Boolean = false
    @JvmField var isSingleChoice: Boolean = false
    /**
     * -1 means no single-choice item is checked.
     */
    @JvmField var checkedItem: Int = -1
    @JvmField var onMultiChoiceListener: DialogInterface.OnMultiChoiceClickListener? = null
    @JvmField var cursor: Cursor? = null
    @JvmField var labelColumn: String? = null
    @JvmField var isCheckedColumn: String? = null
    @JvmField var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    @JvmField var listPreparer: ListViewPreparer? = null
    @JvmField var recycleOnMeasure: Boolean = true

    /** The background colour resource a caller asks for; null leaves the theme's. */
    @JvmField var backgroundColorId: Int? = null
}
