/*
 * Layout behaviour that places a child view below an anchor view taken from its dependencies and
 * sizes the child to the space under that anchor. The layout step computes the available rectangle
 * below the anchor, applies gravity into anchorRect, lays the child out shifted by an
 * anchor-dependent amount and records verticalOffset. The measure step reduces the child's height
 * by the anchor's measured height. Remainders without a case go to the superclass perform.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

@KeepMarker4
public abstract class VerticalAnchorBehavior extends ViewOffsetBehavior<View> {
    /**
     * Scratch rects reused on every layout pass; their contents are meaningful only within one
     * call.
     */
    public final Rect childRect;
    public final Rect anchorRect;
    public int verticalOffset;
    /**
     * Upper bound for the offset case. While it is 0 that case returns 0 without computing a
     * ratio.
     */
    public int maxOffset;

    public VerticalAnchorBehavior() {
        this.childRect = new Rect();
        this.anchorRect = new Rect();
        this.verticalOffset = 0;
    }

    public VerticalAnchorBehavior(final Context context, final AttributeSet set) {
        super(context, set);
        this.childRect = new Rect();
        this.anchorRect = new Rect();
        this.verticalOffset = 0;
    }

    private Object dispatchLayout(int opcode, Object... paramObjects) {
        // A remainder with no case here is forwarded to the superclass with this reduced index.
        final int index = opcode % (KeyState.key() ^ 0x4f9f5f50);
        switch (index) {
            default: {
                return super.perform(index, paramObjects);
            }
            case 7: {
                final ListenerHolder listenerHolder = (ListenerHolder) paramObjects[0];
                final View view = (View) paramObjects[1];
                final int intValue = (int) paramObjects[2];
                // The anchor is picked by another perform call from the dependency list the holder
                // returns for this child; null means there is no anchor.
                final View view2 = (View) this.perform(122785, new Object[] {
                        (List) listenerHolder.dispatch(46049, new Object[] {
                                view
                        })
                });
                final int n = 0;
                int verticalOffset;
                if (view2 != null) {
                    final AnchorLayoutParams anchorLayoutParams = (AnchorLayoutParams) view.getLayoutParams();
                    final Rect childRect = this.childRect;
                    final int n2 = listenerHolder.getPaddingLeft() + anchorLayoutParams.leftMargin;
                    // The available area runs across the holder's width inside its padding and the
                    // child's margins, from the anchor's bottom plus the top margin down to the
                    // holder height plus the anchor bottom, less bottom padding and margin.
                    // Example: holder height 1000, anchor bottom 200, bottom padding 0 and bottom
                    // margin 10 give a bottom edge of 1190.
                    childRect.set(n2, view2.getBottom() + anchorLayoutParams.topMargin, listenerHolder.getWidth() - listenerHolder.getPaddingRight() - anchorLayoutParams.rightMargin, IntMath2.add(listenerHolder.getHeight(), view2.getBottom()) - listenerHolder.getPaddingBottom() - anchorLayoutParams.bottomMargin);
                    final WindowInsetsCompat o = listenerHolder.insets;
                    // Left and right insets are applied only when the holder has insets and the
                    // same ViewReflect check is true for the holder but false for the child. The
                    // rect is then narrowed on both sides by the two inset values.
                    if (o != null && (Boolean) ViewReflect.invoke(57589, new Object[] {
                            listenerHolder
                    }) && !(Boolean) ViewReflect.invoke(57589, new Object[] {
                            view
                    })) {
                        this.childRect.left += (Integer) o.invoke(141979, new Object[0]);
                        this.childRect.right -= (Integer) o.invoke(107447, new Object[0]);
                    }
                    final Rect anchorRect = this.anchorRect;
                    final int anchorGravity = anchorLayoutParams.anchorGravity;
                    int applyGravity;
                    if (anchorGravity == 0) {
                        // An unset gravity of 0 is replaced with a fixed default before gravity is
                        // applied.
                        applyGravity = 8388659;
                    }
                    else {
                        applyGravity = anchorGravity;
                    }
                    // The child's measured size is positioned inside childRect, the result is
                    // written into anchorRect, and the third incoming argument is passed as the
                    // final parameter.
                    GravityBinding.applyGravity(364520, new Object[] {
                            applyGravity,
                            view.getMeasuredWidth(),
                            view.getMeasuredHeight(),
                            this.childRect,
                            anchorRect,
                            intValue
                    });
                    final int intValue2 = (int) this.perform(326147, new Object[] {
                            view2
                    });
                    // The child is laid out at anchorRect, moved up by the amount the perform call
                    // returns for the anchor. Left and right stay as computed.
                    view.layout(anchorRect.left, anchorRect.top - intValue2, anchorRect.right, anchorRect.bottom - intValue2);
                    // Records how far the gravity-placed top sits below the anchor's bottom before
                    // the upward shift: a top of 250 with an anchor bottom of 200 stores 50.
                    verticalOffset = anchorRect.top - view2.getBottom();
                }
                else {
                    // With no anchor, the superclass lays the child out and the offset resets to
                    // 0.
                    super.perform(19192, new Object[] {
                            listenerHolder,
                            view,
                            intValue
                    });
                    verticalOffset = n;
                }
                this.verticalOffset = verticalOffset;
                return null;
            }
            case 4: {
                // This case reports the view's measured height as its value.
                return ((View) paramObjects[0]).getMeasuredHeight();
            }
            case 19: {
                final ListenerHolder listenerHolder2 = (ListenerHolder) paramObjects[0];
                final View view3 = (View) paramObjects[1];
                final int intValue3 = (int) paramObjects[2];
                final int intValue4 = (int) paramObjects[3];
                final int intValue5 = (int) paramObjects[4];
                final int intValue6 = (int) paramObjects[5];
                // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled. A fixed
                // height, or a missing anchor, ends in returning false.
                final boolean b = view3.getLayoutParams().height == -1 || view3.getLayoutParams().height == -2;
                if (b) {
                    final View view4 = (View) this.perform(214873, new Object[] {
                            (List) listenerHolder2.dispatch(191855, new Object[] {
                                    view3
                            })
                    });
                    if (view4 != null) {
                        if ((Boolean) ViewReflect.invoke(57589, new Object[] {
                                view4
                        }) && !(Boolean) ViewReflect.invoke(57589, new Object[] {
                                view3
                        })) {
                            // After the flag is set, if the check now holds, the child requests a
                            // new layout, and true is returned without measuring in this pass.
                            view3.setFitsSystemWindows(true);
                            if ((Boolean) ViewReflect.invoke(57589, new Object[] {
                                    view3
                            })) {
                                view3.requestLayout();
                                return true;
                            }
                        }
                        // A height spec whose size is 0 falls back to the holder's current height.
                        int n3 = View.MeasureSpec.getSize(intValue5);
                        if (n3 == 0) {
                            n3 = listenerHolder2.getHeight();
                        }
                        // The child's height becomes the available height minus the anchor's
                        // measured height plus the amount perform returns for the anchor. Example:
                        // 1000 - 200 + 50 = 850. MATCH_PARENT gets mode EXACTLY (1073741824) and
                        // WRAP_CONTENT gets AT_MOST (Integer.MIN_VALUE).
                        listenerHolder2.dispatch(15361, new Object[] {
                                view3,
                                intValue3,
                                intValue4,
                                View.MeasureSpec.makeMeasureSpec(n3 - view4.getMeasuredHeight() + (int) this.perform(145810, new Object[] {
                                        view4
                                }), (view3.getLayoutParams().height == -1) ? 1073741824 : Integer.MIN_VALUE),
                                intValue6
                        });
                        // true is returned only after the holder has measured the child here.
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final View view5 = (View) paramObjects[0];
                int max = 0;
                if (this.maxOffset != 0) {
                    final float ratio = (float) this.perform(122787, new Object[] {
                            view5
                    });
                    // The ratio times maxOffset is truncated to int and passed to
                    // ClampHelper.clamp with bounds 0 and maxOffset. For example, ratio 0.4 with
                    // maxOffset 100 passes 40.
                    max = (int) ClampHelper.clamp(2, (int) (ratio * this.maxOffset), 0, this.maxOffset);
                }
                return max;
            }
            case 3: {
                final View view6 = (View) paramObjects[0];
                // Returns the constant 1.0f for any view.
                return 1.0f;
            }
        }
    }

    @Override
    public Object perform(int n, final Object... dispatchLayout) {
        // Every internal this.perform call in this class goes through this method, so a subclass
        // overriding perform changes what all those calls do.
        return this.dispatchLayout(n, dispatchLayout);
    }
}
