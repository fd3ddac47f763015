/*
 * Setters and setButton only record the dialog's parts in fields and in a three-slot button array;
 * installContent then reads them once, builds a vertical LinearLayout in code and makes it the
 * dialog's content view. Changes made after installContent show only if installContent runs again.
 * Each button added to the bar closes over its own spec and the dialog, so a click reaches that
 * button's listener or message and then dismisses.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import com.fendaria.clarity.mobile.R

/**
 * Lays out an [AppDialog] (appcompat's AlertController): the title or custom title, the message,
 * the list or custom view, and the button bar, as [DialogBuilder.create] hands them over.
 * [installContent] puts them in the dialog when it is created; a button calls its listener with
 * the dialog and which button it is, then dismisses the dialog.
 */
open class AlertController(
    @JvmField val context: Context,
    @JvmField val dialog: Dialog
) {

    @JvmField var customTitleView: View? = null
    @JvmField var title: CharSequence? = null
    @JvmField var icon: Drawable? = null
    @JvmField var iconId: Int = 0
    @JvmField var message: CharSequence? = null
    @JvmField var listView: ListView? = null
    @JvmField var adapter: ListAdapter? = null
    /**
     * -1 means no item is checked; installContent checks and scrolls to the item only when the
     * value is 0 or more.
     */
    @JvmField var checkedItem: Int = -1
    @JvmField var view: View? = null
    @JvmField var viewLayoutResId: Int = 0
    /**
     * Tells installContent whether to apply the four spacing values as padding on the custom view;
     * the plain setView clears it.
     */
    @JvmField var viewSpacingSpecified: Boolean = false
    @JvmField var viewSpacingLeft: Int = 0
    @JvmField var viewSpacingTop: Int = 0
    @JvmField var viewSpacingRight: Int = 0
    @JvmField var viewSpacingBottom: Int = 0

    @JvmField val listLayout: Int = R.layout.abc_select_dialog_material
    @JvmField val listItemLayout: Int = R.layout.select_dialog_item_material
    @JvmField val multiChoiceItemLayout: Int = R.layout.select_dialog_multichoice_material
    @JvmField val singleChoiceItemLayout: Int = R.layout.select_dialog_singlechoice_material

    /**
     * Slot 0 is positive, 1 negative and 2 neutral, as setButton maps them; a null slot adds no
     * button.
     */
    private val buttons = arrayOfNulls<ButtonSpec>(3)

    private class ButtonSpec(
        val text: CharSequence?,
        val listener: DialogInterface.OnClickListener?,
        val message: Message?,
        val icon: Drawable?
    )

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun setIcon(icon: Drawable?) {
        // Clearing iconId and, in the other overload, icon keeps only the form set last.
        this.icon = icon
        this.iconId = 0
    }

    fun setIcon(resId: Int) {
        this.icon = null
        this.iconId = resId
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
    }

    fun setView(view: View?) {
        this.view = view
        // A null view here, with the layout id cleared, leaves the dialog with no custom view.
        this.viewLayoutResId = 0
        this.viewSpacingSpecified = false
    }

    fun setView(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        this.view = view
        this.viewLayoutResId = 0
        this.viewSpacingSpecified = true
        this.viewSpacingLeft = left
        this.viewSpacingTop = top
        this.viewSpacingRight = right
        this.viewSpacingBottom = bottom
    }

    /** Sets [whichButton] (one of DialogInterface.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL). */
    fun setButton(
        whichButton: Int,
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?,
        msg: Message?,
        icon: Drawable?
    ) {
        // Any other button id throws before the array is touched. Setting the same button again
        // replaces its earlier spec.
        val index = when (whichButton) {
            DialogInterface.BUTTON_POSITIVE -> 0
            DialogInterface.BUTTON_NEGATIVE -> 1
            DialogInterface.BUTTON_NEUTRAL -> 2
            else -> throw IllegalArgumentException("Button does not exist")
        }
        buttons[index] = ButtonSpec(text, listener, msg, icon)
    }

    /** Builds the dialog's content from what was set and makes it the dialog's content view. */
    fun installContent() {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL

        val customTitle = customTitleView
        // A custom title replaces the built title entirely, so title and icon are then ignored.
        if (customTitle != null) {
            root.addView(customTitle)
        } else if (title != null) {
            val titleView = TextView(context)
            titleView.text = title
            // The drawable wins; otherwise a non-zero iconId is resolved through the context;
            // after setIcon(0) no icon is shown.
            val drawable = icon ?: if (iconId != 0) context.getDrawable(iconId) else null
            titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            root.addView(titleView)
        }

        if (message != null) {
            // The message sits in a ScrollView so that long text can scroll.
            val scroll = ScrollView(context)
            val messageView = TextView(context)
            messageView.text = message
            scroll.addView(messageView)
            root.addView(scroll)
        }

        val list = listView
        if (list != null) {
            list.adapter = adapter
            if (checkedItem > -1) {
                list.setItemChecked(checkedItem, true)
                list.setSelection(checkedItem)
            }
            root.addView(list)
        }

        // A given view wins over the layout id. Inflating with root but attach false takes root's
        // layout params without adding the view twice.
        val custom = view ?: if (viewLayoutResId != 0)
            LayoutInflater.from(context).inflate(viewLayoutResId, root, false) else null
        // A view that still has a parent is detached first, because addView throws
        // IllegalStateException for a view that already has a parent.
        if (custom != null) {
            if (viewSpacingSpecified) {
                custom.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom)
            }
            (custom.parent as? ViewGroup)?.removeView(custom)
            root.addView(custom)
        }

        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        // Neutral, negative, positive are added left to right, so positive ends rightmost; the bar
        // is added only when it holds at least one button.
        addButton(bar, DialogInterface.BUTTON_NEUTRAL, buttons[2])
        addButton(bar, DialogInterface.BUTTON_NEGATIVE, buttons[1])
        addButton(bar, DialogInterface.BUTTON_POSITIVE, buttons[0])
        if (bar.childCount > 0) {
            root.addView(bar)
        }

        dialog.setContentView(root)
    }

    private fun addButton(bar: LinearLayout, whichButton: Int, spec: ButtonSpec?) {
        if (spec == null) return
        val button = Button(context)
        button.text = spec.text
        button.setCompoundDrawablesWithIntrinsicBounds(spec.icon, null, null, null)
        button.setOnClickListener {
            // The listener takes precedence over the message. Message.obtain sends a copy, so the
            // stored message can be sent again on a later click. The dialog is dismissed even when
            // neither is set.
            if (spec.listener != null) {
                spec.listener.onClick(dialog, whichButton)
            } else if (spec.message != null) {
                Message.obtain(spec.message).sendToTarget()
            }
            dialog.dismiss()
        }
        bar.addView(button)
    }
}
