/*
 * Builds and refreshes a container of item views for a MenuBuilder, driven entirely by integer
 * codes. One branch inflates the container once and hands it the menu. Another walks the menu's
 * items, reusing or inflating a ToggleView for each accepted item and placing it at the next child
 * slot, then removes leftover children. The remaining branches store the context and menu, keep a
 * SimpleCallDispatcher listener that events are forwarded to, and return fixed answers.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@KeepMarker4
public abstract class ViewAdapter implements ActionPresenter {
    /**
     * Null until the inflate branch runs; the refresh branch casts it to ViewGroup and returns
     * early while it is null.
     */
    public Invokable15 container;

    public Context context;

    /**
     * baseContext and layoutInflater come from the constructor, while context and fragmentInflater
     * are set later by the init branch.
     */
    public Context baseContext;

    public MenuBuilder adapter;

    public int count;

    public SimpleCallDispatcher listener;

    public int itemLayoutRes;

    public int layoutRes;

    public LayoutInflater layoutInflater;

    public LayoutInflater fragmentInflater;

    private final Object dispatchView(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                ((ViewGroup) args[0]).removeViewAt(((Integer) args[1]).intValue());
                return true;
            case 3: {
                CheckableItem item = (CheckableItem) args[0];
                View view = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                ToggleView itemView;
                // An existing ToggleView is reused. Anything else, null included, is replaced by a
                // fresh inflate with attachToRoot false, so the caller decides where it is added.
                if (view instanceof ToggleView) {
                    itemView = (ToggleView) view;
                } else {
                    itemView = (ToggleView) this.layoutInflater.inflate(this.itemLayoutRes, parent, false);
                }
                // The item is bound to the view through dispatch before the view is returned.
                dispatch(92089, item, itemView);
                return (View) itemView;
            }
            case 4: {
                ((Integer) args[0]).intValue();
                CheckableItem item = (CheckableItem) args[1];
                // Accepts every item, whatever its position.
                return true;
            }
            case 890:
                this.listener = (SimpleCallDispatcher) args[0];
                return null;
            case 1011:
                return this.count;
            case 1018:
                return false;
            case 1087: {
                ((Boolean) args[0]).booleanValue();
                ViewGroup viewGroup = (ViewGroup) this.container;
                if (viewGroup == null) {
                    return null;
                }
                MenuBuilder menu = this.adapter;
                int childIndex = 0;
                if (menu != null) {
                    menu.dispatch(168842);
                    ArrayList items = (ArrayList) this.adapter.dispatch(318489);
                    int size = items.size();
                    childIndex = 0;
                    // childIndex counts only items that got a view, so it falls behind itemIndex
                    // whenever the filter rejects an item.
                    for (int itemIndex = 0; itemIndex < size; itemIndex = IntMath.add(itemIndex, 1)) {
                        CheckableItem item = (CheckableItem) items.get(itemIndex);
                        if ((Boolean) dispatch(80581, childIndex, item)) {
                            View child = viewGroup.getChildAt(childIndex);
                            // Reads the item the child currently shows so that a change of item
                            // can be detected.
                            CheckableItem oldItem = child instanceof ToggleView ? (CheckableItem) ((ToggleView) child).dispatch(184534) : null;
                            View view2 = (View) dispatch(53721, item, child, viewGroup);
                            // When a slot now shows a different item, its pressed state and
                            // drawable animations are cleared so stale press feedback is not
                            // carried over.
                            if (item != oldItem) {
                                view2.setPressed(false);
                                view2.jumpDrawablesToCurrentState();
                            }
                            // A different view means the old child was not reused. The new view is
                            // detached from any parent first because ViewGroup.addView rejects a
                            // view that already has one.
                            if (view2 != child) {
                                ViewGroup parent = (ViewGroup) view2.getParent();
                                if (parent != null) {
                                    parent.removeView(view2);
                                }
                                ((ViewGroup) this.container).addView(view2, childIndex);
                            }
                            childIndex++;
                        }
                    }
                }
                // removes leftover children; the index only advances when a child is kept
                while (childIndex < viewGroup.getChildCount()) {
                    if (!((Boolean) dispatch(272429, viewGroup, childIndex)).booleanValue()) {
                        childIndex++;
                    }
                }
                return null;
            }
            case 1277: {
                MenuBuilder menuBuilder = (MenuBuilder) args[0];
                CheckableItem item = (CheckableItem) args[1];
                return false;
            }
            case 1304: {
                MenuBuilder menuBuilder2 = (MenuBuilder) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                SimpleCallDispatcher callback = this.listener;
                if (callback != null) {
                    // Events are dropped when no listener is set.
                    callback.dispatch(39674, menuBuilder2, booleanValue);
                }
                return null;
            }
            case 2216: {
                MenuItemHolder holder = (MenuItemHolder) args[0];
                SimpleCallDispatcher callback = this.listener;
                // Without a listener the answer is false.
                return callback != null ? ((Boolean) callback.dispatch(27136, holder)).booleanValue() : false;
            }
            case 2917: {
                ViewGroup viewGroup2 = (ViewGroup) args[0];
                if (this.container == null) {
                    // Inflated once with attachToRoot false. Later calls return the cached
                    // container and ignore their ViewGroup argument.
                    this.container = (Invokable15) this.layoutInflater.inflate(this.layoutRes, viewGroup2, false);
                    this.container.dispatch(358095, this.adapter);
                    dispatch(39457, true);
                }
                return this.container;
            }
            case 2958: {
                MenuBuilder menuBuilder3 = (MenuBuilder) args[0];
                CheckableItem item = (CheckableItem) args[1];
                return false;
            }
            case 3510: {
                Context context = (Context) args[0];
                this.context = context;
                // Inflation elsewhere still uses the constructor's layoutInflater;
                // fragmentInflater is only stored.
                this.fragmentInflater = LayoutInflater.from(context);
                this.adapter = (MenuBuilder) args[1];
                return null;
            }
            default:
            return null;
        }
    }

    /**
     * Only the base context, its inflater and the two layout resources are set here; the menu and
     * listener arrive later through dispatch.
     */
    public ViewAdapter(Context context, int layoutID, int menuItemResourceId) {
        this.baseContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.layoutRes = layoutID;
        this.itemLayoutRes = menuItemResourceId;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchView(code, args);
    }
}
