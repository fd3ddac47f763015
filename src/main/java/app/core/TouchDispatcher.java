/*
 * Routes item touch events to a DismissController that holds the drag state: the active pointer
 * id, the initial touch point, the dragged item, the velocity tracker and the swipe flags. One
 * case handles intercepted events; it looks for an item to pick up on a down event and ends the
 * drag on up or cancel. Another case handles the events that follow while a pointer is tracked,
 * moving, scrolling and redrawing. A third case, given true, calls the owner with a null item and
 * 0. Every step goes through owner.dispatch with numeric keys, so this class only decides when
 * each step runs and in what order.
 */
package app.core;

import android.view.MotionEvent;
import android.view.VelocityTracker;

@KeepMarker4
public class TouchDispatcher implements ItemTouchListener {
    public final DismissController owner;

    public TouchDispatcher(DismissController owner) {
        this.owner = owner;
    }

    private Object touchDispatch(int key, Object... args) {
        Boolean intercepted = null;
        // Keys are reduced the same way as in the other handlers; remainders with no case return
        // null instead of a Boolean.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 484: {
                if (!(Boolean) args[0]) {
                    break;
                }
                this.owner.dispatch(276276, null, 0);
                break;
            }
            case 843: {
                GroupView view = (GroupView) args[0];
                MotionEvent event = (MotionEvent) args[1];
                ((Boolean) this.owner.interceptor.dispatch(195689, event)).booleanValue();
                int actionMasked = event.getActionMasked();
                boolean dragging = true;
                // Masked action 0 is ACTION_DOWN. It records the pointer and the start point
                // before looking for an item to pick up.
                if (actionMasked == 0) {
                    this.owner.activePointerId = event.getPointerId(0);
                    this.owner.initialX = event.getX();
                    this.owner.initialY = event.getY();
                    this.owner.dispatch(92096);
                    DismissController controller = this.owner;
                    // An animation is looked up only when nothing is being dragged, so a down
                    // event during a drag keeps the current item.
                    if (controller.draggedItem == null) {
                        ValueAnimationListener animation = (ValueAnimationListener) controller.dispatch(153484, event);
                        if (animation != null) {
                            DismissController target = this.owner;
                            // The start point is offset by the animation's two fractions before
                            // the item is selected, so later position math measures from the
                            // shifted point.
                            target.initialX -= animation.targetFraction;
                            target.initialY -= animation.currentFraction;
                            target.dispatch(360681, animation.owner, true);
                            // remove returns true only when the item's view was in removedHolders,
                            // and only in that case is the listener called with the recycler view
                            // and the holder.
                            if (this.owner.removedHolders.remove(animation.owner.itemView)) {
                                DismissController current = this.owner;
                                current.listener.dispatch(161155, current.recyclerView, animation.owner);
                            }
                            this.owner.dispatch(364527, animation.owner, animation.index);
                            DismissController latest = this.owner;
                            latest.dispatch(49896, event, latest.swipeFlags, 0);
                        }
                    }
                } else if (actionMasked != 3 && actionMasked != 1) {
                    int pointerId = this.owner.activePointerId;
                    if (pointerId != -1) {
                        int pointerIndex = event.findPointerIndex(pointerId);
                        if (pointerIndex >= 0) {
                            this.owner.dispatch(99764, actionMasked, event, pointerIndex);
                        }
                    }
                } else {
                    // Up or cancel clears the active pointer (-1 means none) and hands the owner a
                    // null item.
                    DismissController controller = this.owner;
                    controller.activePointerId = -1;
                    controller.dispatch(107448, null, 0);
                }
                VelocityTracker tracker = this.owner.velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(event);
                }
                // dragging never changes from true, so the event is intercepted exactly when the
                // owner has a dragged item after the steps above.
                intercepted = this.owner.draggedItem == null ? false : dragging;
                break;
            }
            case 1329: {
                GroupView view = (GroupView) args[0];
                MotionEvent event = (MotionEvent) args[1];
                ((Boolean) this.owner.interceptor.dispatch(145808, event)).booleanValue();
                VelocityTracker tracker = this.owner.velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(event);
                }
                // With no active pointer there is nothing to track, so the event stops after only
                // feeding the velocity tracker.
                if (this.owner.activePointerId == -1) {
                    break;
                }
                int actionMasked = event.getActionMasked();
                int pointerIndex = event.findPointerIndex(this.owner.activePointerId);
                if (pointerIndex >= 0) {
                    this.owner.dispatch(364517, actionMasked, event, pointerIndex);
                }
                DismissController controller = this.owner;
                DragItem dragged = controller.draggedItem;
                if (dragged == null) {
                    break;
                }
                int firstIndex = 0;
                // Up (1) skips to the shared ending below. Move (2) updates the drag, and cancel
                // (3) clears the tracker before reaching the same ending. Pointer-up (6) may
                // switch pointers, and any other action does nothing.
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        if (pointerIndex >= 0) {
                            controller.dispatch(65244, event, controller.swipeFlags, pointerIndex);
                            this.owner.dispatch(188020, dragged);
                            DismissController current = this.owner;
                            // Any posted copy of the scroll runnable is removed and the scroll
                            // step runs at once for this move; the view is then invalidated so the
                            // dragged item redraws.
                            current.recyclerView.removeCallbacks(current.scrollRunnable);
                            this.owner.scrollRunnable.run();
                            this.owner.recyclerView.invalidate();
                        }
                        break;
                    }
                    if (actionMasked != 3) {
                        if (actionMasked != 6) {
                            break;
                        }
                        int actionIndex = event.getActionIndex();
                        if (event.getPointerId(actionIndex) == this.owner.activePointerId) {
                            // When the lifted pointer was the active one, tracking moves to index
                            // 1 if index 0 lifted and to index 0 otherwise. For example, lifting
                            // the pointer at index 2 moves tracking to index 0.
                            int newIndex = actionIndex == 0 ? 1 : firstIndex;
                            this.owner.activePointerId = event.getPointerId(newIndex);
                            DismissController current = this.owner;
                            current.dispatch(272442, event, current.swipeFlags, actionIndex);
                        }
                        break;
                    }
                    VelocityTracker velocity = controller.velocityTracker;
                    if (velocity != null) {
                        velocity.clear();
                    }
                }
                // Up and cancel both end here, handing the owner a null item and resetting the
                // active pointer.
                this.owner.dispatch(276276, null, 0);
                this.owner.activePointerId = -1;
                break;
            }
            default:
                return null;
        }
        return intercepted;
    }

    /**
     * The single case wraps the char in args[0] as a new Character; any other remainder returns
     * null.
     */
    public static Object staticDispatch(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                char value = (Character) args[0];
                return new Character(value);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return touchDispatch(key, args);
    }
}
