package app.core

import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.SimpleCursorAdapter

/**
 * Fluent builder for [AppDialog] instances.
 *
 * Each mutation method sets a field on [params] and returns `this`.
 */
@Keep2
@Suppress("unused")
open class DialogBuilder(context: Context, theme: Int) {

    /** The backing parameter object. */
    val params: AlertParams = AlertParams(
        ContextThemeWrapper(
            context,
            AppDialog.resolveTheme(context, theme)
        )
    )

    /** The theme resource id passed to the constructor. */
    val theme: Int = theme

    /** Convenience constructor that resolves the theme automatically. */
    constructor(context: Context) : this(
        context,
        AppDialog.resolveTheme(context, 0)
    )

    /**
     * Numeric entry point: routes each id to the matching builder method.
     */
    @Suppress("UNCHECKED_CAST")
    open fun dispatch(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0x4f9f5f50 xor DispatchSeed.current())) {
            1 -> create()
            2 -> setCancelable(args[0] as Boolean)
            3 -> setCursor(
                args[0] as Cursor?,
                args[1] as DialogInterface.OnClickListener?,
                args[2] as String?
            )
            4 -> setCustomTitle(args[0] as View?)
            5 -> setIcon(args[0] as Int)
            6 -> setIcon(args[0] as Drawable?)
            7 -> setIconAttribute(args[0] as Int)
            8 -> setCenterMessage(args[0] as Boolean)
            9 -> setItems(args[0] as Int, args[1] as DialogInterface.OnClickListener?)
            10 -> setMessage(args[0] as Int)
            11 -> setMessage(args[0] as CharSequence?)
            12 -> setMultiChoiceItems(
                args[0] as Int,
                args[1] as BooleanArray?,
                args[2] as DialogInterface.OnMultiChoiceClickListener?
            )
            13 -> setMultiChoiceItems(
                args[0] as Cursor?,
                args[1] as String?,
                args[2] as String?,
                args[3] as DialogInterface.OnMultiChoiceClickListener?
            )
            14 -> setNegativeButton(args[0] as Int, args[1] as DialogInterface.OnClickListener?)
            15 -> setNegativeButton(args[0] as CharSequence?, args[1] as DialogInterface.OnClickListener?)
            16 -> setNegativeButtonIcon(args[0] as Drawable?)
            17 -> setNeutralButton(args[0] as Int, args[1] as DialogInterface.OnClickListener?)
            18 -> setNeutralButton(args[0] as CharSequence?, args[1] as DialogInterface.OnClickListener?)
            19 -> setNeutralButtonIcon(args[0] as Drawable?)
            20 -> setOnCancelListener(args[0] as DialogInterface.OnCancelListener?)
            21 -> setOnDismissListener(args[0] as DialogInterface.OnDismissListener?)
            22 -> setOnItemSelectedListener(args[0] as AdapterView.OnItemSelectedListener?)
            23 -> setPositiveButton(args[0] as CharSequence?, args[1] as DialogInterface.OnClickListener?)
            24 -> setPositiveButtonIcon(args[0] as Drawable?)
            25 -> setRecycleOnMeasureEnabled(args[0] as Boolean)
            26 -> setSingleChoiceItems(
                args[0] as Int,
                args[1] as Int,
                args[2] as DialogInterface.OnClickListener?
            )
            27 -> setSingleChoiceItems(
                args[0] as Cursor?,
                args[1] as Int,
                args[2] as String?,
                args[3] as DialogInterface.OnClickListener?
            )
            28 -> setSingleChoiceItems(
                args[0] as ListAdapter?,
                args[1] as Int,
                args[2] as DialogInterface.OnClickListener?
            )
            29 -> setSingleChoiceItems(
                args[0] as Array<CharSequence>?,
                args[1] as Int,
                args[2] as DialogInterface.OnClickListener?
            )
            30 -> setTitle(args[0] as Int)
            31 -> setTitle(args[0] as CharSequence?)
            32 -> setView(args[0] as View?)
            33 -> setView(
                args[0] as View?,
                args[1] as Int,
                args[2] as Int,
                args[3] as Int,
                args[4] as Int
            )
            34 -> show()
            else -> null
        }

    /**
     * Creates the [AppDialog] but does **not** show it.
     * Apply all builder parameters to the underlying [AlertController].
     */
    fun create(): AppDialog {
        val dialog = AppDialog(params.context, theme)
        val controller = dialog.controller

        // -- Title & Icon --
        params.customTitleView?.let { controller.customTitleView = it }
            ?: run {
                params.title?.let { controller.setTitle(it) }
                params.icon?.let { controller.setIcon(it) }
                if (params.iconId != 0) controller.setIcon(params.iconId)
                if (params.iconAttr != 0) {
                    val tv = TypedValue()
                    controller.context.theme.resolveAttribute(params.iconAttr, tv, true)
                    controller.setIcon(tv.resourceId)
                }
            }

        // -- Message --
        params.message?.let { controller.setMessage(it) }

        // -- Buttons --
        if (params.positiveText != null || params.positiveIcon != null) {
            controller.setButton(
                DialogInterface.BUTTON_POSITIVE,
                params.positiveText,
                params.positiveListener,
                null,
                params.positiveIcon
            )
        }
        if (params.negativeText != null || params.negativeIcon != null) {
            controller.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                params.negativeText,
                params.negativeListener,
                null,
                params.negativeIcon
            )
        }
        if (params.neutralText != null || params.neutralIcon != null) {
            controller.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                params.neutralText,
                params.neutralListener,
                null,
                params.neutralIcon
            )
        }

        // -- List / Cursor / Adapter --
        if (params.items != null || params.cursor != null || params.adapter != null) {
            val listView = params.inflater.inflate(
                controller.listLayout, null
            ) as StyledListView

            val adapter: ListAdapter
            if (params.isMultiChoice) {
                adapter = if (params.cursor == null) {
                    CheckedListAdapter(
                        params,
                        params.context,
                        controller.listItemLayout,
                        android.R.id.text1,
                        params.items,
                        listView
                    )
                } else {
                    CheckedCursorAdapter(
                        params,
                        params.context,
                        params.cursor,
                        false,
                        listView,
                        controller
                    )
                }
            } else {
                val layout = if (params.isSingleChoice)
                    controller.multiChoiceItemLayout
                else
                    controller.singleChoiceItemLayout
                adapter = when {
                    params.cursor != null -> SimpleCursorAdapter(
                        params.context,
                        layout,
                        params.cursor,
                        arrayOf(params.labelColumn),
                        intArrayOf(android.R.id.text1)
                    )
                    params.adapter != null -> params.adapter!!
                    else -> CharSequenceAdapter(
                        params.context,
                        layout,
                        android.R.id.text1,
                        params.items
                    )
                }
            }

            params.listPreparer?.onPrepareListView(listView)
            controller.adapter = adapter
            controller.checkedItem = params.checkedItem

            // Item click or multi-choice click
            when {
                params.onItemClickListener != null -> {
                    listView.setOnItemClickListener(
                        DialogItemClickListener(params, controller)
                    )
                }
                params.onMultiChoiceListener != null -> {
                    listView.setOnItemClickListener(
                        ItemClickHandler(params, listView, controller)
                    )
                }
            }

            // Item selected
            params.onItemSelectedListener?.let {
                listView.setOnItemSelectedListener(it)
            }

            if (params.isSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            } else if (params.isMultiChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            }

            controller.listView = listView
        }

        // -- Custom view --
        params.view?.let { v ->
            if (params.viewSpacingSpecified) {
                controller.setView(
                    v,
                    params.viewSpacingLeft,
                    params.viewSpacingTop,
                    params.viewSpacingRight,
                    params.viewSpacingBottom
                )
            } else {
                controller.setView(v)
            }
        } ?: run {
            if (params.viewLayoutResId != 0) {
                controller.view = null
                controller.viewLayoutResId = params.viewLayoutResId
                controller.viewSpacingSpecified = false
            }
        }

        dialog.setCancelable(params.cancelable)
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        dialog.setOnCancelListener(params.onCancelListener)
        dialog.setOnDismissListener(params.onDismissListener)
        params.onKeyListener?.let { dialog.setOnKeyListener(it) }

        return dialog
    }

    /** Convenience: creates and shows the dialog in one step. */
    fun show(): AppDialog {
        val dialog = create()
        dialog.show()
        return dialog
    }

    /**
     * Set the title using the given resource id.
     */
    fun setTitle(titleId: Int): DialogBuilder {
        params.title = params.context.getText(titleId)
        return this
    }

    /**
     * Set the title displayed in the dialog.
     */
    fun setTitle(title: CharSequence?): DialogBuilder {
        params.title = title
        return this
    }

    /**
     * Set the title using the custom view {@code customTitleView}. When set,
     * the title and icon set via the other methods are not applied.
     *
     * @param customTitleView The custom view to use as the title.
     *
     * @return This Builder object to allow for chaining of calls to set methods
     */
    fun setCustomTitle(customTitleView: View?): DialogBuilder {
        params.customTitleView = customTitleView
        return this
    }

    /**
     * Set the descriptive message for the dialog.
     */
    fun setMessage(messageId: Int): DialogBuilder {
        params.message = params.context.getText(messageId)
        return this
    }

    /**
     * Set the message to display using the given CharSequence.
     */
    fun setMessage(message: CharSequence?): DialogBuilder {
        params.message = message
        return this
    }

    /**
     * Sets whether the message is centered.
     */
    fun setCenterMessage(centerMessage: Boolean): DialogBuilder {
        params.centerMessage = centerMessage
        return this
    }

    /**
     * Set the resource id of the [Drawable] to be used in the title.
     */
    fun setIcon(iconId: Int): DialogBuilder {
        params.iconId = iconId
        return this
    }

    /**
     * Set the icon to display in the title.
     */
    fun setIcon(icon: Drawable?): DialogBuilder {
        params.icon = icon
        return this
    }

    /** Set the icon for the button with positive meaning (ex. "OK"). */
    fun setPositiveButtonIcon(icon: Drawable?): DialogBuilder {
        params.positiveIcon = icon
        return this
    }

    /** Set the icon for the button with negative meaning (ex. "Cancel"). */
    fun setNegativeButtonIcon(icon: Drawable?): DialogBuilder {
        params.negativeIcon = icon
        return this
    }

    /** Set the icon for the button with neutral meaning (ex. "No thanks"). */
    fun setNeutralButtonIcon(icon: Drawable?): DialogBuilder {
        params.neutralIcon = icon
        return this
    }

    /**
     * Set the resource id of a theme attribute to use for the [Drawable]
     * for the title.
     */
    fun setIconAttribute(attrId: Int): DialogBuilder {
        val out = TypedValue()
        params.context.theme.resolveAttribute(attrId, out, true)
        params.iconId = out.resourceId
        return this
    }

    /**
     * Set the text to display and a listener to use when the ok button is
     * clicked.
     */
    fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        params.positiveText = text
        params.positiveListener = listener
        return this
    }

    /**
     * Set the resource id of the string to be used as the negative button text
     */
    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        params.negativeText = params.context.getText(textId)
        params.negativeListener = listener
        return this
    }

    /**
     * Set the text to display and a listener to use when the negative button
     * is clicked.
     */
    fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        params.negativeText = text
        params.negativeListener = listener
        return this
    }

    /**
     * Set the resource id of the string to be used as the neutral button text
     */
    fun setNeutralButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        params.neutralText = params.context.getText(textId)
        params.neutralListener = listener
        return this
    }

    /**
     * Set the text to display and a listener to use when the neutral button
     * is clicked.
     */
    fun setNeutralButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        params.neutralText = text
        params.neutralListener = listener
        return this
    }

    /**
     * Sets whether the dialog is cancelable or not.
     */
    fun setCancelable(cancelable: Boolean): DialogBuilder {
        params.cancelable = cancelable
        return this
    }

    /**
     * Sets the callback that will be called if the dialog is canceled.
     */
    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): DialogBuilder {
        params.onCancelListener = onCancelListener
        return this
    }

    /**
     * Sets the callback that will be called when the dialog is dismissed for any reason.
     *
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): DialogBuilder {
        params.onDismissListener = onDismissListener
        return this
    }

    /**
     * Set a list of items to be displayed in the dialog as the content, you will be notified of the
     * selected item via the supplied listener. This should be an array type, e.g.
     * R.array.foo
     * <br></br>
     * @param itemsId the resource id of an array i.e. R.array.foo
     * @param listener notified when an item on the list is clicked.
     *
     */
    fun setItems(itemsId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        params.items = params.context.resources.getTextArray(itemsId)
        params.onItemClickListener = listener
        return this
    }

    /**
     * Set the list to be displayed in the dialog and that it will be backed by the supplied
     * cursor.
     *
     * @param cursor the cursor to use to provide the list of items
     * @param listener notified when an item in the list is clicked.
     * @param labelColumn the column name on the cursor containing the string to show
     * in the label for the item.
     *
     */
    fun setCursor(
        cursor: Cursor?,
        listener: DialogInterface.OnClickListener?,
        labelColumn: String?
    ): DialogBuilder {
        params.cursor = cursor
        params.onItemClickListener = listener
        params.labelColumn = labelColumn
        return this
    }

    /**
     * Set a list of items to be displayed in the dialog as the content,
     * you will be notified of the selected item via the supplied listener.
     * This should be an array type i.e. R.array.foo. Several items may be checked.
     *
     * @param itemsId the resource id of an array i.e. R.array.foo
     * @param checkedItems specifies which items are checked.
     * @param listener notified when an item on the list is clicked.
     *
     */
    fun setMultiChoiceItems(
        itemsId: Int,
        checkedItems: BooleanArray?,
        listener: DialogInterface.OnMultiChoiceClickListener?
    ): DialogBuilder {
        params.items = params.context.resources
            .getTextArray(itemsId)
        params.onMultiChoiceListener = listener
        params.checkedItems = checkedItems
        params.isMultiChoice = true
        return this
    }

    /**
     * Set a list of items to be displayed in the dialog as the content,
     * you will be notified of the selected item via the supplied listener.
     * Several items may be checked.
     *
     * @param cursor the cursor used to provide the items.
     * @param isCheckedColumn specifies the column name on the cursor to use to determine
     * whether a checkbox is checked or not.
     * @param labelColumn The column name on the cursor containing the string to display
     * in the label.
     * @param listener notified when an item on the list is clicked.
     *
     */
    fun setMultiChoiceItems(
        cursor: Cursor?,
        isCheckedColumn: String?,
        labelColumn: String?,
        listener: DialogInterface.OnMultiChoiceClickListener?
    ): DialogBuilder {
        params.cursor = cursor
        params.onMultiChoiceListener = listener
        params.isCheckedColumn = isCheckedColumn
        params.labelColumn = labelColumn
        params.isMultiChoice = true
        return this
    }

    /**
     * Set a list of items to be displayed in the dialog as the content, you will be notified of the
     * selected item via the supplied listener. This should be an array type i.e.
     * R.array.foo. A single item may be checked.
     *
     * @param itemsId the resource id of an array i.e. R.array.foo
     * @param checkedItem specifies which item is checked.
     * @param listener notified when an item on the list is clicked.
     *
     */
    fun setSingleChoiceItems(
        itemsId: Int,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        params.items = params.context.resources
            .getTextArray(itemsId)
        params.onItemClickListener = listener
        params.checkedItem = checkedItem
        params.isSingleChoice = true
        return this
    }

    /**
     * Set a list of items to be displayed in the dialog as the content,
     * you will be notified of the selected item via the supplied listener.
     * A single item may be checked.
     *
     * @param cursor the cursor to retrieve the items from.
     * @param checkedItem specifies which item is checked.
     * @param labelColumn The column name on the cursor containing the string to display in the
     * label.
     * @param listener notified when an item in the list is clicked.
     *
     */
    fun setSingleChoiceItems(
        cursor: Cursor?,
        checkedItem: Int,
        labelColumn: String?,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        params.cursor = cursor
        params.onItemClickListener = listener
        params.checkedItem = checkedItem
        params.labelColumn = labelColumn
        params.isSingleChoice = true
        return this
    }

    /**
     * Set a list of items to be displayed in the dialog as the content,
     * you will be notified of the selected item via the supplied listener.
     * A single item may be checked.
     *
     * @param adapter The {@link ListAdapter} to supply the list of items
     * @param checkedItem specifies which item is checked.
     * @param listener notified when an item on the list is clicked.
     *
     */
    fun setSingleChoiceItems(
        adapter: ListAdapter?,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        params.adapter = adapter
        params.onItemClickListener = listener
        params.checkedItem = checkedItem
        params.isSingleChoice = true
        return this
    }

    /**
     * Set a list of items to be displayed in the dialog as the content,
     * you will be notified of the selected item via the supplied listener.
     * A single item may be checked.
     *
     * @param items the items to be displayed.
     * @param checkedItem specifies which item is checked.
     * @param listener notifies the client when the checked item changes.
     */
    fun setSingleChoiceItems(
        items: Array<CharSequence>?,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        params.items = items
        params.onItemClickListener = listener
        params.checkedItem = checkedItem
        params.isSingleChoice = true
        return this
    }

    /**
     * Sets a listener to be invoked when an item in the list is selected.
     *
     * @param listener The listener to be invoked.
     */
    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?): DialogBuilder {
        params.onItemSelectedListener = listener
        return this
    }

    /**
     * Sets the recycle-on-measure flag.
     */
    fun setRecycleOnMeasureEnabled(enabled: Boolean): DialogBuilder {
        params.recycleOnMeasure = enabled
        return this
    }

    /**
     * Set the view to display in the dialog.
     */
    fun setView(view: View?): DialogBuilder {
        params.view = view
        params.viewLayoutResId = 0
        params.viewSpacingSpecified = false
        return this
    }

    /**
     * Set the view to display in the dialog along with the spacing around that view
     */
    fun setView(
        view: View?, viewSpacingLeft: Int, viewSpacingTop: Int, viewSpacingRight: Int,
        viewSpacingBottom: Int
    ): DialogBuilder {
        params.view = view
        params.viewLayoutResId = 0
        params.viewSpacingSpecified = true
        params.viewSpacingLeft = viewSpacingLeft
        params.viewSpacingTop = viewSpacingTop
        params.viewSpacingRight = viewSpacingRight
        params.viewSpacingBottom = viewSpacingBottom
        return this
    }

    companion object {

        /**
         * Static entry point; id 37 folds a [DoubleArray] from left to right,
         * passing each element's index, the accumulator and the element.
         */
        @JvmStatic
        fun dispatchStatic(methodId: Int, vararg args: Any?): Any? =
            when (methodId % (0x4f9f5f50 xor DispatchSeed.current())) {
                37 -> {
                    val values = args[0] as DoubleArray
                    var accumulator = args[1]
                    val operation = args[2] as ThreeArgFunction<*, *, *, *>
                    var index = 0
                    for (value in values) {
                        accumulator = operation.dispatch(380376, index++, accumulator, value)
                    }
                    accumulator
                }
                else -> null
            }
    }
}
