/*
 * Drives a view held in a GroupView through one opcode-selected routine per step: following a
 * target view, moving by a scroll offset, looking up an item's position, fetching a point from the
 * owner, and stopping. Every caller goes through dispatch. State lives in the public fields. The
 * per-step routine sets pendingScroll when it starts a scroll, and its next run reads and clears
 * it. The stop routine resets that state and detaches this controller from its owner and helper.
 */
package app.core;

import android.graphics.PointF;
import android.view.View;

/**
 * Base class that moves a view towards a target position inside a {@link GroupView}.
 */
@SuppressWarnings("unused")
@Keep2
public abstract class DragController {
    /**
     * The view being followed. It is cleared when its item position no longer matches position,
     * and when the controller stops.
     */
    public View targetView;

    public ThrowableSource owner;
    public GroupView dragHelper;
    /**
     * Item position being moved to; -1 means none. The step routine treats -1 like an inactive
     * controller.
     */
    public int position = -1;


    /**
     * Offset handed to the helper and read back through selectedIndex; a value of 0 or more asks
     * for a scroll.
     */
    public final TweenValues scrollOffset = new TweenValues(0, 0);
    public boolean active, enabled, pendingScroll;


    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                int x = (int) args[0];
                int y = (int) args[1];
                GroupView viewDragHelper = dragHelper;
                // This check only issues a further dispatch; the steps below run either way.
                if (!active || position == -1 || viewDragHelper == null) {
                    dispatch(245577);
                }

                if (pendingScroll && targetView == null && owner != null) {
                    PointF point = (PointF) dispatch(76741, position);
                    // A zero point gives no direction, so no scroll request is sent.
                    if (point != null && (point.x != 0 || point.y != 0)) {
                        // Only the sign of each axis is passed on, so a point (-3.5, 0) becomes xv
                        // = -1, yv = 0.
                        int xv = (int) Math.signum(point.x);
                        int yv = (int) Math.signum(point.y);
                        viewDragHelper.dispatch(303189,
                                xv,
                                yv,
                                null
                        );
                    }
                }
                // Cleared whatever happened above, so a pending scroll is acted on at most once.
                pendingScroll = false;

                if (targetView != null) {
                    int itemPos = (int) dispatch(191852, targetView);
                    // Work on the target view is done only while it still sits at the wanted
                    // position; otherwise it is dropped below.
                    if (itemPos == position) {
                        dispatch(333827,
                                targetView,
                                viewDragHelper.state,
                                this.scrollOffset);

                        scrollOffset.call(349172,
                                viewDragHelper);
                        dispatch(364524);
                    } else {
                        StringDecoder3.decode("",
                                (short) ForwardingCollection.xor(RandomSource.nextInt(), 8830));
                        short SHORT_KEY =
                                (short) ForwardingCollection.xor(RandomSource.nextInt(), 30749);
                        short shortKey =
                                (short) ForwardingCollection.xor(RandomSource.nextInt(), 6432);
                        int[] ___RES = new int["".length()];
                        CharCursor cr = new CharCursor("");
                        int i = 0;
                        while (cr.hasNext()) {
                            int codepoint = cr.nextChar();
                            CodePointCategory cCat = CodePointCategory.of(codepoint);
                            int len = cCat.byteLength(codepoint);
                            ___RES[i] = cCat.toCodePoint(len - (SHORT_KEY + i) - shortKey);
                            i = (i & 1) + (i | 1);
                        }
                        new String(___RES, 0, i);
                        targetView = null;
                    }
                }

                if (active) {
                    ValueBag valueBag = viewDragHelper.state;
                    TweenValues offset2D = scrollOffset;

                    dispatch(49886, x, y, valueBag, offset2D);

                    // selectedIndex is read before scrollOffset.call, so the decision uses the
                    // value the preceding dispatch left.
                    boolean doScroll = scrollOffset.selectedIndex >= 0;
                    scrollOffset.call(199529, viewDragHelper);

                    if (doScroll) {
                        if (active) {
                            // Marks the scroll so the next step can send its direction to the
                            // helper, then starts the helper's scroll runner.
                            pendingScroll = true;
                            viewDragHelper.scrollRunner.dispatch(326146
                            );
                        } else {
                            dispatch(291621);
                        }
                    }
                }
                break;
            }
            case 3: {
                int position = (int) args[0];
                dragHelper.dispatch(211102,
                        position);
                break;
            }
            case 2: {
                View targetView = (View) args[0];
                GroupView viewDragHelper = this.dragHelper;
                ViewHolder holder = (ViewHolder) GroupView.dispatchStatic(372300,
                        targetView);
                // Gives -1 when the static lookup finds no holder for the view.
                return holder != null ? (int) holder.dispatch(34548) : -1;
            }
            case 9:
                // Stopping is a no-op unless active, so repeated stops are harmless.
                if (active) {
                    active = false;
                    dispatch(145813);
                    // Resets the helper's lastIndex to -1 while the helper reference is still
                    // held, before it is cleared below.
                    dragHelper.state.lastIndex =
                            -1;
                    targetView = null;
                    position = -1;
                    pendingScroll = false;

                    // Clears the owner's link only if it still points here, so a controller
                    // registered later on the same owner is kept.
                    if (owner.dragController == this) {
                        owner.dragController =
                                null;
                    }
                    owner = null;
                    dragHelper = null;
                }
                break;
            case 1: {
                int pointIndex = (int) args[0];
                // A point is available only from an owner of this type; any other owner yields
                // null.
                if (owner instanceof ActionDispatcher6) {
                    return (PointF) ((ActionDispatcher6) owner).dispatch(146714, pointIndex);
                }
                StringBuilder builder = new StringBuilder();
                short SHORT_KEY = (short) ForwardingCollection.xor(RandomSource.nextInt(), 8299);
                int[] ___RES = new int["".length()];
                CharCursor cr = new CharCursor("");
                int i = 0;
                while (cr.hasNext()) {
                    int codepoint = cr.nextChar();
                    CodePointCategory cCat = CodePointCategory.of(codepoint);
                    int len = cCat.byteLength(codepoint);
                    ___RES[i] = cCat.toCodePoint(len - (IntMath2.add(SHORT_KEY, SHORT_KEY) + i));
                    i = IntMath2.add(i, 1);
                }
                builder.append(new String(___RES, 0, i))
                        .append(ActionDispatcher6.class.getCanonicalName())
                        .toString();
                LabelDecoder.decode("", (short) ShortMath2.xor(RandomSeeds.nextSeed(), 18547));
                return null;
            }
        }
        // Opcodes that match no case give null.
        return null;
    }

    /**
     * Single entry point; every opcode is routed through dispatchImpl.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
