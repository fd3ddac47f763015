/*
 * Manages the child views of a GroupView container: adding, attaching, detaching, removing and
 * looking up children, while keeping each child's ViewHolder state and the container's attach
 * listeners in step. Every instance call enters through dispatch, which forwards to
 * handleChildAction. There the integer code is reduced modulo a key-derived value, and the
 * remainder picks the branch. Branches that change children return null, and lookup branches
 * return a view, index, count or holder. The static quotient routine does not touch the container
 * and works only on its two integer arguments.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

@KeepMarker4
public class ChildViewController implements Handler13 {
    /**
     * For remainder 2, quotient shifts value left by one less than the measure StringPair.copy
     * gives for b. It then keeps XOR-ing in b, shifted left by the gap between i's measure and
     * b's, until i's measure falls below b's, and returns i. Other remainders return null.
     */
    public static Object quotient(int code, Object... array) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                final int value = (int) array[0];
                final int b = (int) array[1];
                // A zero b is rejected before any shift, because XOR-ing a shifted zero leaves i
                // unchanged, so the loop below could never lower i's measure.
                if (b == 0) {
                    int seed;
                    // (seed | 0xcc3) & (~seed | ~3267) equals seed ^ 3267, since 0xcc3 is 3267.
                    throw new IllegalArgumentException(StringDecoder4.decodeString("", (short) (((seed = RandomSeeds.nextSeed()) | 0xcc3) & (~seed | ~3267))));
                }
                final int degree = (int) StringPair.copy(241739, b);
                int i = value << IntMath.add(degree, -1);
                while ((int) StringPair.copy(241739, i) >= degree) {
                    i = IntOps.xor(i, b << (int) StringPair.copy(241739, i) - degree);
                }
                return i;
            }
            default:
                return null;
        }
    }

    /**
     * This is the container that every branch reads or changes; it is set once in the constructor.
     */
    public final GroupView container;
    
    public ChildViewController(final GroupView container) {
        this.container = container;
    }
    
    private Object handleChildAction(final int code, final Object... array) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Adds the view at index, then hands it to each ChildAttachListener from the last list
            // position down to zero. A null listeners list skips notification.
            case 1326: {
                final GroupView container = this.container;
                final View view = (View)array[0];
                final int index = (int)array[1];
                container.addView(view, index);
                final GroupView container2 = this.container;
                final ViewHolder viewHolder = (ViewHolder) GroupView.dispatchStatic(372300, view);
                final GroupView group = container2;
                final ObservableAdapter adapter = group.adapter;
                final List<ChildAttachListener> listeners = group.listeners;
                if (listeners != null) {
                    int position = listeners.size() - 1;
                    while (position >= 0) {
                        group.listeners.get(position).dispatch(130803, view);
                        --position;
                    }
                    break;
                }
                break;
            }
            // The child is passed to the container and its animation is cleared while it is still
            // attached; only then is the slot removed. When getChildAt returns null, only
            // removeViewAt runs.
            case 1116: {
                final int index = (int)array[0];
                final View viewAt = this.container.getChildAt(index);
                if (viewAt != null) {
                    this.container.dispatch(107446, viewAt);
                    viewAt.clearAnimation();
                }
                this.container.removeViewAt(index);
                break;
            }
            // Hands the holder and its stored deferredRecycleCount to the container, then resets
            // the count to zero so a later call does not reuse it. Views without a holder are
            // ignored.
            case 1430: {
                final ViewHolder viewHolder2 = (ViewHolder) GroupView.dispatchStatic(372300, (View)array[0]);
                if (viewHolder2 != null) {
                    ((Boolean) this.container.dispatch(65300, viewHolder2, viewHolder2.deferredRecycleCount)).booleanValue();
                    viewHolder2.deferredRecycleCount = 0;
                    break;
                }
                break;
            }
            // Returns whatever holder GroupView.dispatchStatic resolves for the view, which may be
            // null.
            case 1135: {
                return (ViewHolder) GroupView.dispatchStatic(372300, (View)array[0]);
            }
            case 2564: {
                final ViewHolder viewHolder3 = (ViewHolder) GroupView.dispatchStatic(372300, (View)array[0]);
                if (viewHolder3 != null) {
                    // Stores wasPosition, or the position ViewReflect.positionOf reads from the
                    // item view when wasPosition is -1, before passing the holder with 4 to the
                    // container. Case 1430 later hands this stored value back and clears it.
                    viewHolder3.deferredRecycleCount = ((viewHolder3.wasPosition == -1) ? ((int) ViewReflect.positionOf(257114, viewHolder3.itemView)) : viewHolder3.wasPosition);
                    ((Boolean) this.container.dispatch(84485, viewHolder3, 4)).booleanValue();
                    break;
                }
                break;
            }
            // The child is looked up through this class's own dispatch. A holder whose first
            // queried flag is set while its second is not causes an exception; otherwise the
            // holder is given 256. GroupView.dispatchStatic is then called with the container and
            // index, and this call also happens when no view or holder is found.
            case 1411: {
                final int index = (int)array[0];
                final View view2 = (View)this.dispatch(199432, index);
                if (view2 != null) {
                    final ViewHolder viewHolder4 = (ViewHolder) GroupView.dispatchStatic(372300, view2);
                    if (viewHolder4 != null) {
                        if ((Boolean) viewHolder4.dispatch(180362) && !(Boolean) viewHolder4.dispatch(295480)) {
                            throw new IllegalArgumentException(StringDecoder3.decodeString("", (short) (SeedSource.next() ^ 0x2820)) + viewHolder4 + (String)this.container.dispatch(188030));
                        }
                        viewHolder4.dispatch(65236, 256);
                    }
                }
                GroupView.dispatchStatic(30794, this.container, index);
                break;
            }
            case 2569: {
                // The child count is read once before the loop, so the loop visits the children
                // present at entry. Each child is handed to the container and has its animation
                // cleared before removeAllViews drops them all.
                for (int intValue = (int) this.dispatch(360540), i = 0; i < intValue; i = IntMath.add(i, 1)) {
                    final View view3 = (View)this.dispatch(153388, i);
                    this.container.dispatch(176512, view3);
                    view3.clearAnimation();
                }
                this.container.removeAllViews();
                break;
            }
            // The next three branches are direct lookups on the container: the child at an index,
            // the child count, and the index of a view.
            case 3745: {
                return this.container.getChildAt((int)array[0]);
            }
            case 3699: {
                return this.container.getChildCount();
            }
            case 3802: {
                return this.container.indexOfChild((View)array[0]);
            }
            // Attaches a view with layout params. A holder must report one of two flags; if it
            // does, dispatch(42218) is sent to it. Otherwise an IllegalArgumentException is thrown
            // carrying the holder and a string from the container. Views without a holder skip the
            // check.
            case 1486: {
                final View view4 = (View)array[0];
                final int index = (int)array[1];
                final ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams)array[2];
                final ViewHolder viewHolder5 = (ViewHolder) GroupView.dispatchStatic(372300, view4);
                if (viewHolder5 != null) {
                    if ((Boolean)viewHolder5.dispatch(379886) || (Boolean)viewHolder5.dispatch(103630)) {
                        viewHolder5.dispatch(42218);
                    }
                    else {
                        final StringBuilder builder = new StringBuilder();
                        final short seed = (short) IntOps.xor(Requirements.nextSeed(), -22011);
                        final int[] codePoints = new int["".length()];
                        final CharCursor charCursor = new CharCursor("");
                        int count = 0;
                        while (charCursor.hasNext()) {
                            final int nextChar = charCursor.nextChar();
                            final CodePointCategory of = CodePointCategory.of(nextChar);
                            codePoints[count] = of.toCodePoint(of.byteLength(nextChar) - IntSum.add(seed, count));
                            // (count & 1) + (count | 1) equals count + 1; for count 2 it is 0 + 3
                            // = 3.
                            count = (count & 1) + (count | 1);
                        }
                        throw new IllegalArgumentException(builder.append(new String(codePoints, 0, count)).append(viewHolder5).append((String)this.container.dispatch(134312)).toString());
                    }
                }
                GroupView.dispatchStatic(326242, this.container, view4, index, layoutParams);
                break;
            }
        }
        // Every mutating branch breaks to here and yields null, and so do unmatched codes.
        return null;
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleChildAction(n, array);
    }
}
