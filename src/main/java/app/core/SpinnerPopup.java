/*
 * A dropdown popup bound to a spinner view: it keeps the adapter it shows, sizes and offsets
 * itself from the spinner's width, padding and background, and on show selects and checks the
 * spinner's current item. Each call to dispatch goes to handle, where an opcode reduced modulo a
 * value from KeyState.key() picks a case; unmatched codes go to DropdownPopup's dispatcher.
 * dispatchStatic lets other code run the superclass dispatcher for a given popup. Width
 * measurement reads the adapter field, so it relies on the adapter case having run first.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

@KeepMarker4
public class SpinnerPopup
        extends DropdownPopup {

    /**
     * The spinner is the anchor and supplies the padding, width, selected position and view tree
     * observer used below.
     */
    public final SpinnerView spinner;
    public final Rect tempRect = new Rect();
    /**
     * Holds the same adapter given to the superclass, because the width case measures content from
     * this field; it stays null until the adapter case runs.
     */
    public ListAdapter adapter;
    public CharSequence prompt;

    public SpinnerPopup(final SpinnerView spinnerView, Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        spinner = spinnerView;
        anchor = spinnerView;
        dispatch(218746, true);
        verticalOffset = 0;
        // The click listener receives both the popup and the spinner.
        itemClickListener = new SpinnerItemClickListener(this, spinnerView);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 45:
                {
                    SpinnerPopup popup = (SpinnerPopup) args[0];
                    {
                        // Uses superDispatch so that DropdownPopup handles the opcode directly and
                        // this class's override is skipped.
                        popup.superDispatch(361723);
                        return null;
                    }
                }
            default:
                return null;
        }
    }

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                {
                    SpinnerPopup cl = this;
                    {
                        // The popup background's padding is written into spinner.paddingRect and
                        // used both to offset the popup and to cap its width.
                        Drawable drawable = (Drawable) dispatch(349174);
                        int leftOffset;
                        if (drawable != null) {
                            drawable.getPadding(cl.spinner.paddingRect);
                            // When this ViewReflection check is true, the offset starts at the
                            // right padding; otherwise it is the negated left padding, which
                            // shifts the popup left by that padding.
                            if ((Boolean) ViewReflection.invokeViewMethod(69070, cl.spinner)) {
                                leftOffset = cl.spinner.paddingRect.right;
                            } else {
                                leftOffset = -cl.spinner.paddingRect.left;
                            }
                        } else {
                            // Without a background, paddingRect's left and right are set to zero
                            // so that the width cap below does not subtract old padding.
                            android.graphics.Rect rect = cl.spinner.paddingRect;
                            int n2;
                            rect.right = (n2 = 0);
                            rect.left = n2;
                            leftOffset = 0;
                        }
                        final int paddingLeft = cl.spinner.getPaddingLeft();
                        final int paddingRight = cl.spinner.getPaddingRight();
                        final int width2 = cl.spinner.getWidth();
                        final int containerWidth = spinner.dropDownWidth;
                        // For -2 the content width is measured, capped at the screen width minus
                        // the background padding, and raised to at least the spinner's inner
                        // width; for example content 900, screen 1080 and padding 10 on each side
                        // give a cap of 1060, and a 400-wide spinner with 16 padding per side
                        // gives a floor of 368, so 900 is used.
                        if (containerWidth == -2) {
                            final int contentWidth = (Integer) cl.spinner.dispatch(145807, (SpinnerAdapter) this.adapter, (Drawable) this.dispatch(199531));
                            final int screenWidth = cl.spinner.getContext().getResources().getDisplayMetrics().widthPixels;
                            android.graphics.Rect rect2 = cl.spinner.paddingRect;
                            final int maxContentWidth = screenWidth - rect2.left - rect2.right;
                            int containerWidth2 = contentWidth;
                            if (containerWidth2 > maxContentWidth) containerWidth2 = maxContentWidth;
                            if (containerWidth2 < width2 - paddingLeft - paddingRight)
                                containerWidth2 = width2 - paddingLeft - paddingRight;
                            dispatch(268619, containerWidth2);
                        } else if (containerWidth != -1) {
                            dispatch(168857, containerWidth);
                        } else {
                            // For -1 the popup takes the spinner's width minus its left and right
                            // padding.
                            final int containerWidth2 = width2 - paddingLeft - paddingRight;
                            dispatch(268619, containerWidth2);
                        }
                        int width;
                        if ((Boolean) ViewReflection.invokeViewMethod(69070, cl.spinner)) {
                            int rightEdge = width2 - paddingRight - horizontalMargin;
                            // (a & b) + (a | b) equals a + b, so the offset is leftOffset plus the
                            // right edge, which is the width minus the right padding and
                            // horizontalMargin.
                            width = (leftOffset & rightEdge) + (leftOffset | rightEdge);
                        } else {
                            // Otherwise the offset is leftOffset plus the spinner's left padding.
                            width = AddOps.add(leftOffset, paddingLeft);
                        }
                        horizontalOffset = width;
                        return null;
                    }
                }
            case 26:
                {
                    ListAdapter listAdapter = (ListAdapter) args[0];
                    {
                        // The superclass receives the adapter first, and the field keeps a copy
                        // for width measurement.
                        super.dispatch(330008, listAdapter);
                        adapter = listAdapter;
                        return null;
                    }
                }
            case 1045:
                {
                    SpinnerPopup cl = this;
                    // This flag is read before any of the show steps; when it is true, the method
                    // returns after selection and registers no new listeners.
                    boolean boolean1 = (Boolean) this.dispatch(162780);
                    cl.dispatch(234058);
                    cl.dispatch(134329, 2);
                    super.dispatch(227428);
                    ((ListView) this.dispatch(323648)).setChoiceMode(1);
                    final int selectedItemPosition = cl.spinner.getSelectedItemPosition();
                    final SelectorListView dropDownList = super.listView;
                    // The list is selected only when this check returns true and the list view
                    // exists; focusRequested is cleared before setSelection.
                    if (((Boolean) dispatch(151269)).booleanValue() && dropDownList != null) {
                        dropDownList.focusRequested = false;
                        dropDownList.setSelection(selectedItemPosition);
                        if (dropDownList.getChoiceMode() != 0) {
                            dropDownList.setItemChecked(selectedItemPosition, true);
                        }
                    }
                    if (boolean1) {
                        return null;
                    }
                    final ViewTreeObserver viewTreeObserver = cl.spinner.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        // The global layout listener is added to the spinner's tree, and the same
                        // listener is passed into the dismiss listener.
                        final PopupLayoutListener layoutListener = new PopupLayoutListener(cl);
                        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                        cl.dispatch(237932, new PopupDismissListener2(cl, layoutListener));
                    }
                    return null;
                }
            default:
                // Unmatched cases pass the reduced code, not the original opcode, to the
                // superclass.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    // Calls the superclass dispatcher, bypassing this class's override.
    private Object superDispatch(int opcode, Object... args) {
        return super.dispatch(opcode, args);
    }
}
