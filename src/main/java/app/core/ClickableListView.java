/*
 * A ListView that takes its background and divider from styled attributes, sends item clicks and
 * detach through one integer-keyed dispatch, and holds a MenuBuilder that answers item queries.
 * onItemClick, onDetachedFromWindow and invoke all forward to the same private switch, so
 * framework callbacks and outside callers reach the same cases. The menu field has to be assigned
 * before any case that calls menu.invoke runs.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.RestrictTo;

@Keep2
public final class ClickableListView extends ListView implements Dispatcher122, Invokable15, AdapterView.OnItemClickListener {
    /**
     * Attribute indices for the styled reads below: index 0 is the background and index 1 is the
     * divider.
     */
    private static final int[] ATTRS = {android.R.attr.background, android.R.attr.divider};
    /**
     * Returned to callers as a boxed Integer by one dispatch case.
     */
    public int state;
    public MenuBuilder menu;

    public ClickableListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.listViewStyle);
    }

    public ClickableListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // ListView itself gets only the context and attributes; defStyleAttr is used only for the
        // styled-attribute lookup on the next lines.
        super(context, attributeSet);
        // The view listens to its own clicks, so every item click goes through onItemClick and
        // then into dispatch.
        setOnItemClickListener(this);
        TypedArrayHelper obtainStyledAttributes = (TypedArrayHelper) TypedArrayHelper.obtain(303157, context, attributeSet, ATTRS, defStyleAttr, 0);
        // Each attribute is applied only when the Boolean query at its index returns true;
        // otherwise the ListView keeps its own background or divider.
        if (((Boolean) obtainStyledAttributes.dispatch(314661, 0)).booleanValue()) {
            setBackgroundDrawable((Drawable) obtainStyledAttributes.dispatch(237902, 0));
        }
        if (((Boolean) obtainStyledAttributes.dispatch(38397, 1)).booleanValue()) {
            setDivider((Drawable) obtainStyledAttributes.dispatch(249413, 1));
        }
        // This final no-argument call on the helper comes after both drawables have been fetched.
        obtainStyledAttributes.dispatch(226413);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        dispatch(340432, adapterView, view, i, j);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view does not call super here; the super call and the drawing-cache change are made
        // inside a dispatch case.
        dispatch(237898);
    }

    private Object dispatch(int i, Object... objArr) {
        // The code is reduced modulo a value derived from KeyState.key(), and the remainder picks
        // the case; any remainder without a case returns null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Super runs first, so the framework finishes detaching before the children's
                // drawing cache is turned off.
                super.onDetachedFromWindow();
                setChildrenDrawingCacheEnabled(false);
                return null;
            case 546:
                CheckableItem item = (CheckableItem) objArr[0];
                // Passes the item and a 0 argument to the menu and returns its Boolean answer;
                // this throws NullPointerException if no menu has been assigned.
                return Boolean.valueOf(((Boolean) this.menu.invoke(130483, item, 0)).booleanValue());
            case 1254:
                this.menu = (MenuBuilder) objArr[0];
                return null;
            case 2120:
                return Integer.valueOf(this.state);
            case 2776:
                AdapterView adapterView = (AdapterView) objArr[0];
                View view = (View) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                long longValue = ((Long) objArr[3]).longValue();
                // Only the clicked position decides the item, which is read from the adapter and
                // must be a CheckableItem or the cast fails.
                CheckableItem checkableItem = (CheckableItem) getAdapter().getItem(intValue);
                ((Boolean) invoke(223092, checkableItem)).booleanValue();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Exposes the private switch, so outside code reaches the same cases as the framework
        // callbacks.
        return dispatch(i, objArr);
    }
}
