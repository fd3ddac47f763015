/*
 * Every operation runs through dispatch, and show and isShowing are thin wrappers over its
 * entries. The adapter entry moves one data-set observer from the old adapter to the new one. The
 * show entry builds the list through buildDropDown and then either opens the window or updates it
 * in place. The list view lives only between a show and dismiss: dismiss drops it together with
 * the content view, so the next show builds a fresh list. The popup window, handler and padding
 * rect are made once, and both the width entry and buildDropDown reuse the rect as scratch space.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A drop-down list shown in a popup window under its anchor view (the list popup window that
 * the spinner's popup, the touch forwarders and the list's runnables and observers work on).
 * Entries, by their callers: 7 background, 19 input method not needed, 26 adapter, 29 content
 * width, 34 input method mode, 37 modal, 38 dismiss listener, 1045 show, 1340 list, 1626 showing.
 */
@KeepMarker4
public class DropdownPopup implements Dismissible2 {
    public final Context context;
    public final PopupWindow popupWindow;
    public SelectorListView listView;
    public ListAdapter listAdapter;
    public DialogDismissObserver2 observer;
    public View anchor;
    /**
     * Holds the WRAP_CONTENT or MATCH_PARENT marker or a pixel width; the show entry and
     * buildDropDown branch on these three cases.
     */
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int horizontalOffset;
    public int verticalOffset;
    public int horizontalMargin;
    public int maxChildren = Integer.MAX_VALUE;
    public boolean modal;
    public AdapterView.OnItemClickListener itemClickListener;
    public final Handler handler;
    public final Runnable pendingUpdate = new PopupLayoutUpdater(this);
    public final PopupScrollListener scrollListener = new PopupScrollListener(this);
    public final Rect backgroundPadding = new Rect();

    public DropdownPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Bound to the main looper; dismiss removes any pendingUpdate posted to it.
        handler = new Handler(context.getMainLooper());
        popupWindow = new PopupWindow(context, attrs, defStyleAttr);
        // The window starts as input method needed; entry 34 changes the mode, and entry 19
        // reports whether it is now not needed.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo 0x4f9f5f50 ^ KeyState.key(), so the case labels are
        // remainders, not raw codes.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                return popupWindow.getBackground();
            case 19:
                return popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
            case 26: {
                ListAdapter adapter = (ListAdapter) args[0];
                // The observer is made on first use and is otherwise unregistered from the old
                // adapter first, so a replaced adapter can no longer show or dismiss this popup; a
                // null adapter just leaves none registered.
                if (observer == null) {
                    observer = new DialogDismissObserver2(this);
                } else if (listAdapter != null) {
                    listAdapter.unregisterDataSetObserver(observer);
                }
                listAdapter = adapter;
                if (adapter != null) {
                    adapter.registerDataSetObserver(observer);
                }
                // Before the first show there is no list yet; buildDropDown hands it the adapter
                // when it makes it.
                if (listView != null) {
                    listView.setAdapter(listAdapter);
                }
                return null;
            }
            case 29: {
                int width = (Integer) args[0];
                Drawable background = popupWindow.getBackground();
                // Only a background adds side padding: with left 8, right 8 and a width of 200,
                // dropDownWidth becomes 216.
                if (background != null) {
                    background.getPadding(backgroundPadding);
                    dropDownWidth = backgroundPadding.left + backgroundPadding.right + width;
                } else {
                    dropDownWidth = width;
                }
                return null;
            }
            case 34:
                popupWindow.setInputMethodMode((Integer) args[0]);
                return null;
            case 37:
                modal = (Boolean) args[0];
                // Modal also reaches the list, as !modal, but only when buildDropDown creates it,
                // so a change takes effect on the list after the next dismiss.
                popupWindow.setFocusable(modal);
                return null;
            case 38:
                popupWindow.setOnDismissListener((PopupWindow.OnDismissListener) args[0]);
                return null;
            case 1045: {
                // Must run first, because it creates the list view that the not-showing branch
                // selects on.
                int height = buildDropDown();
                // WRAP_CONTENT takes the anchor's current width, so the anchor must be set before
                // showing.
                int width = dropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT
                        : dropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT ? anchor.getWidth() : dropDownWidth;
                if (popupWindow.isShowing()) {
                    // With the anchor detached, the showing window is left exactly as it was.
                    if (!anchor.isAttachedToWindow()) {
                        return null;
                    }
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.update(anchor, horizontalOffset, verticalOffset, width, height);
                } else {
                    popupWindow.setWidth(width);
                    popupWindow.setHeight(height);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown(anchor, horizontalOffset, verticalOffset, Gravity.NO_GRAVITY);
                    listView.setSelection(ListView.INVALID_POSITION);
                }
                return null;
            }
            case 1340:
                return listView;
            case 1626:
                return popupWindow.isShowing();
            default:
                return null;
        }
    }

    // Makes the list on first use and gives the popup's height: the list's items up to the
    // height left under the anchor, plus the background's padding.
    private int buildDropDown() {
        if (listView == null) {
            listView = new SelectorListView(context, !modal);
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setFocusable(true);
            listView.setFocusableInTouchMode(true);
            listView.setOnScrollListener(scrollListener);
            popupWindow.setContentView(listView);
        }
        int padding = 0;
        Drawable background = popupWindow.getBackground();
        if (background != null) {
            background.getPadding(backgroundPadding);
            padding = backgroundPadding.top + backgroundPadding.bottom;
        } else {
            // Clears side padding left from an earlier background, which would otherwise shrink
            // screenWidth.
            backgroundPadding.setEmpty();
        }
        // The height left for the popup below the anchor at this vertical offset caps the list's
        // height.
        int maxHeight = popupWindow.getMaxAvailableHeight(anchor, verticalOffset);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels
                - (backgroundPadding.left + backgroundPadding.right);
        int widthSpec;
        // WRAP_CONTENT lets the list be at most the usable screen width, MATCH_PARENT forces that
        // width, and a pixel width is used exactly.
        if (dropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
        } else if (dropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(dropDownWidth, View.MeasureSpec.EXACTLY);
        }
        int listContent = (Integer) listView.invoke(2, widthSpec, 0, -1, maxHeight, -1);
        // The list's own padding is added only when it has content: content 300, background top
        // plus bottom 10 and list padding 4 plus 4 give 318, while an empty list gives just 10.
        if (listContent > 0) {
            padding += listView.getPaddingTop() + listView.getPaddingBottom();
        }
        return listContent + padding;
    }

    public void show() {
        dispatch(1045);
    }

    public boolean isShowing() {
        // Entry 1626 always answers a Boolean, so the unboxing cannot meet null.
        return (Boolean) dispatch(1626);
    }

    @Override
    public void dismiss() {
        popupWindow.dismiss();
        // Clearing the content view and the list makes the next show rebuild both, and removing
        // the callbacks drops any pending layout update.
        popupWindow.setContentView(null);
        listView = null;
        handler.removeCallbacks(pendingUpdate);
    }
}
