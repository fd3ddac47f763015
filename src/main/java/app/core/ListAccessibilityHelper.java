/*
 * Accessibility helper for a HostLayout. It reports HostLayout's class name on events and nodes,
 * and builds node info by letting the superclass fill a copy and then moving each attribute into
 * the caller's node. It adds the host's eligible children to the node and can refuse child events.
 * Every request comes through dispatch with a code that is reduced to pick a case; other reduced
 * codes go to the superclass. boundsRect is one Rect reused as scratch on every node pass.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

@KeepMarker4
public class ListAccessibilityHelper extends AccessibilityHelper {
    /**
     * Shared scratch Rect: its contents are only meaningful between the paired get/set calls in
     * the node case.
     */
    public final Rect boundsRect;
    public final HostLayout recyclerView;

    public ListAccessibilityHelper(HostLayout host) {
        super();
        boundsRect = new Rect();
        recyclerView = host;
    }

    private Object dispatchInternal(int code, Object... args) {
        Boolean result = null;
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 22: {
                View view = (View) args[0];
                AccessibilityEvent event = (AccessibilityEvent) args[1];
                // The superclass fills the event first, so the class name set afterwards replaces
                // whatever it wrote.
                super.dispatch(226405, view, event);
                event.setClassName(HostLayout.class.getName());
                break;
            }
            case 23: {
                View view = (View) args[0];
                EventHolder holder = (EventHolder) args[1];
                // The superclass fills a copy made from holder, not holder itself; holder receives
                // values only through the transfers below.
                EventHolder copy = (EventHolder) EventHolder.dispatchStatic(57689, holder);
                super.dispatch(368375, view, copy);
                // The rect is filled from the copy and handed to holder twice with different code
                // pairs, so afterwards it holds the second value.
                Rect rect = boundsRect;
                copy.dispatch(23034, rect);
                holder.dispatch(276336, rect);
                copy.dispatch(138145, rect);
                holder.dispatch(330055, rect);
                // Each getter result on the copy is passed to the matching setter on holder;
                // booleans and ints are unboxed first.
                holder.dispatch(303247, ((Boolean) copy.dispatch(353067)).booleanValue());
                holder.dispatch(46147, (CharSequence) copy.dispatch(237924));
                holder.dispatch(341569, (CharSequence) copy.dispatch(165006));
                holder.dispatch(349247, (CharSequence) copy.dispatch(241749));
                holder.dispatch(287861, ((Boolean) copy.dispatch(38421)).booleanValue());
                holder.dispatch(153557, ((Boolean) copy.dispatch(138178)).booleanValue());
                holder.dispatch(234145, ((Boolean) copy.dispatch(42259)).booleanValue());
                holder.dispatch(142058, ((Boolean) copy.dispatch(237947)).booleanValue());
                holder.dispatch(364586, ((Boolean) copy.dispatch(3881)).booleanValue());
                holder.dispatch(180451, ((Boolean) copy.dispatch(195748)).booleanValue());
                holder.dispatch(107535, ((Boolean) copy.dispatch(203417)).booleanValue());
                holder.dispatch(272428, ((Integer) copy.dispatch(61403)).intValue());
                holder.dispatch(322409, ((Integer) copy.dispatch(115139)).intValue());
                // The copy gets one last call after all transfers and is not touched again.
                copy.dispatch(172731);
                holder.dispatch(287851, HostLayout.class.getName());
                holder.dispatch(272541, view);
                // The parent is attached only when it is a View.
                ViewParent parent = (ViewParent) ViewReflect.dispatchStatic(303173, view);
                if (parent instanceof View) {
                    holder.dispatch(345435, (View) parent);
                }
                int childCount = recyclerView.getChildCount();
                int index = 0;
                while (index < childCount) {
                    View childAt = recyclerView.getChildAt(index);
                    // A child is added only when recyclerView.dispatch(310805) is false and its
                    // visibility is 0 (View.VISIBLE). It gets a ViewReflect call with 1 before
                    // being added.
                    if (!(Boolean) recyclerView.dispatch(310805, childAt) && childAt.getVisibility() == 0) {
                        ViewReflect.dispatchStatic(165107, childAt, 1);
                        holder.dispatch(134298, childAt);
                    }
                    int step = 1;
                    // Adds 1 to index bit by bit, advancing to the next child.
                    while (step != 0) { int partial = index ^ step; step = (index & step) << 1; index = partial; }
                }
                break;
            }
            case 25: {
                ViewGroup group = (ViewGroup) args[0];
                View view = (View) args[1];
                AccessibilityEvent event = (AccessibilityEvent) args[2];
                // When the host check on the view is true, this returns false without calling the
                // superclass; otherwise it returns the superclass result.
                result = !((Boolean) recyclerView.dispatch(268598, view)).booleanValue() ? ((Boolean) super.dispatch(19210, group, view, event)).booleanValue() : false;
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        // Cases 22 and 23 leave result null.
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) { return dispatchInternal(code, args); }
}
