/*
 * Android Property that copies a PointF's x and y into a MutablePoint, and that also holds a
 * static recursive pass computing widget positions along one axis. get and set route through
 * handle with fixed selectors, and the key-reduced selector picks the case. measureTree walks a
 * LayoutWidget's anchors. It derives the start and end anchor indices for the axis and recurses
 * into each widget attached to them (and, vertically, to the container). It then stores the
 * resulting position on the widget and returns the largest extent found, combined with the anchor
 * margin.
 */
package app.core;

import android.graphics.PointF;
import android.util.Property;

import java.util.Iterator;

@Keep2
public final class PointFProperty4 extends Property {
    public PointFProperty4(Class type, String name) {
        super(type, name);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    MutablePoint point = (MutablePoint) args[0];
                    break;
                }
            // The write case expects (MutablePoint target, PointF value) and sets both coordinates
            // before calling MutablePoint.dispatchStatic, so that call sees the complete new
            // point.
            case 4:
                {
                    Object target = args[0];
                    Object value = args[1];
                    MutablePoint point = (MutablePoint) target;
                    PointF location = (PointF) value;
                    point.x = location.x;
                    point.y = location.y;
                    MutablePoint.dispatchStatic(372191, point);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Arguments are (LayoutWidget root, int orientation, Boolean measured, int bias); orientation
     * 0 selects horizontal fields and 1 vertical ones. An invisible widget returns 0 and is left
     * untouched.
     */
    public static Object measureTree(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    LayoutWidget root = (LayoutWidget) args[0];
                    int orientation = (Integer) args[1];
                    boolean measured = (Boolean) args[2];
                    int bias = (Integer) args[3];
                    boolean visible = root.visible;
                    int widgetOffset = 0;
                    if (visible) {
                        WidgetAnchor parentTarget = root.container.target;
                        int direction = 1;
                        // Only a vertical pass whose container has a target counts as
                        // parent-anchored; that later subtracts biasWidth from bias and from the
                        // start maximum, and adds biasOrigin to the end maximum.
                        boolean atParent = parentTarget != null && orientation == 1;
                        int biasWidth;
                        int biasOrigin;
                        int startAnchor;
                        int endAnchor;
                        if (measured) {
                            biasWidth = root.offset;
                            biasOrigin = ((Integer) root.dispatch(222604)).intValue() - root.offset;
                            // (x & 1) + (x | 1) equals x + 1, so with orientation 1 a measured
                            // pass uses start 2 and end 3, while the unmeasured branch reverses
                            // them to start 3 and end 2.
                            startAnchor = orientation * 2;
                            endAnchor = (startAnchor & 1) + (startAnchor | 1);
                        } else {
                            biasWidth = ((Integer) root.dispatch(176560)).intValue() - root.offset;
                            biasOrigin = root.offset;
                            endAnchor = orientation * 2;
                            startAnchor = endAnchor + 1;
                        }
                        WidgetAnchor[] anchors = root.anchors;
                        // only the end side is connected: measure in the opposite direction
                        if (anchors[endAnchor].target != null && anchors[startAnchor].target == null) {
                            // Direction -1 negates the anchor margin and inset below, so the walk
                            // measures from the connected end side.
                            direction = -1;
                            int swap = endAnchor;
                            endAnchor = startAnchor;
                            startAnchor = swap;
                        }
                        if (atParent) {
                            bias -= biasWidth;
                        }
                        // The start anchor's margin, negated when direction is -1, is the base of
                        // both the position and the returned offset.
                        int anchorMargin = ((Integer) root.anchors[startAnchor].dispatch(99768)).intValue() * direction;
                        int nodeGap = (Integer) NodeAccessor.calcNodeGap(84418, root, orientation);
                        // The carry loop adds nodeGap into anchorMargin; for 5 and 3 the pairs go
                        // 6/2, 4/4, 0/8, 8/0, leaving 8.
                        while (nodeGap != 0) {
                            int sum = anchorMargin ^ nodeGap;
                            nodeGap = (anchorMargin & nodeGap) << 1;
                            anchorMargin = sum;
                        }
                        // Same identity as above, so position is bias plus anchorMargin; bias 10
                        // and margin 8 give 18.
                        int position = (bias & anchorMargin) + (bias | anchorMargin);
                        int anchorInset = (orientation == 0 ? ((Integer) root.dispatch(230304)).intValue()
                                : ((Integer) root.dispatch(49939)).intValue()) * direction;
                        int startMax = 0;
                        // Widgets on the start anchor are measured from position, and those on the
                        // end anchor from IntMath.sum(anchorInset, position); only the largest
                        // result of each group is kept.
                        Iterator iterator = ((EdgeList) root.anchors[startAnchor].edges).children.iterator();
                        while (iterator.hasNext()) {
                            startMax = Math.max(startMax,
                                    ((Integer) measureTree(145808, ((EdgeWrapper) iterator.next()).container.owner,
                                    Integer.valueOf(orientation), Boolean.valueOf(measured), Integer.valueOf(position)))
                                    .intValue());
                        }
                        int endMax = 0;
                        for (EdgeList edge : ((EdgeList) root.anchors[endAnchor].edges).children) {
                            LayoutWidget target = ((EdgeWrapper) edge).container.owner;
                            int size = IntMath.sum(anchorInset, position);
                            endMax = Math.max(endMax,
                                    ((Integer) measureTree(145808, target, Integer.valueOf(orientation),
                                    Boolean.valueOf(measured), Integer.valueOf(size))).intValue());
                        }
                        // In a parent-anchored pass the start maximum loses biasWidth and the
                        // carry loop adds biasOrigin into endMax; otherwise endMax gains a
                        // per-axis value from root.dispatch, signed by direction.
                        if (atParent) {
                            startMax -= biasWidth;
                            int carry = biasOrigin;
                            while (carry != 0) {
                                int sum = endMax ^ carry;
                                carry = (endMax & carry) << 1;
                                endMax = sum;
                            }
                        } else {
                            endMax += (orientation == 0 ? ((Integer) root.dispatch(349251)).intValue()
                                    : ((Integer) root.dispatch(57613)).intValue()) * direction;
                        }
                        int parentWidthMax;
                        // Only the vertical axis also recurses into widgets on the container.
                        // Direction 1 starts them at biasWidth plus position; direction -1 starts
                        // them at IntMath2.add(biasOrigin * direction, position).
                        if (orientation == 1) {
                            int parentMax = 0;
                            for (EdgeList edge : ((EdgeList) root.container.edges).children) {
                                EdgeWrapper wrapper = (EdgeWrapper) edge;
                                if (direction == 1) {
                                    parentMax = Math.max(parentMax,
                                            ((Integer) measureTree(145808, wrapper.container.owner,
                                            Integer.valueOf(orientation), Boolean.valueOf(measured),
                                            Integer.valueOf((biasWidth & position) + (biasWidth | position))))
                                            .intValue());
                                    continue;
                                }
                                LayoutWidget owner = wrapper.container.owner;
                                int edgeInset = IntMath2.add(biasOrigin * direction, position);
                                parentMax = Math.max(parentMax,
                                        ((Integer) measureTree(145808, owner, Integer.valueOf(orientation),
                                        Boolean.valueOf(measured), Integer.valueOf(edgeInset))).intValue());
                            }
                            // If the container has edges and the pass is not parent-anchored, the
                            // maximum shifts by +biasWidth for direction 1 or by -biasOrigin for
                            // -1. With no edges it stays parentMax, which is then 0.
                            parentWidthMax = ((EdgeList) root.container.edges).children.size() > 0 && !atParent
                                    ? direction == 1 ? (parentMax & biasWidth) + (parentMax | biasWidth)
                                    : parentMax - biasOrigin
                                    : parentMax;
                        } else {
                            parentWidthMax = 0;
                        }
                        // The returned offset combines anchorMargin with the largest of the three
                        // maxima; maxima 12, 30 and 0 contribute 30.
                        widgetOffset = IntMath.sum(anchorMargin, Math.max(startMax, Math.max(endMax, parentWidthMax)));
                        int end = anchorInset + position;
                        // A reverse walk swaps end and position before they are stored or handed
                        // on.
                        if (direction == -1) {
                            int swap = end;
                            end = position;
                            position = swap;
                        }
                        // A measured pass updates through NodeUpdater and gives position and end
                        // to the widget. An unmeasured pass notifies the measurer and records
                        // position only, in horizontalPosition for 0 or verticalPosition for 1.
                        if (measured) {
                            NodeUpdater.update(161156, root, orientation, position);
                            root.dispatch(364629, position, end, orientation);
                        } else {
                            root.measurer.dispatch(19186, root, orientation);
                            if (orientation == 0) {
                                root.horizontalPosition = position;
                            } else if (orientation == 1) {
                                root.verticalPosition = position;
                            }
                        }
                        // A MATCH_CONSTRAINT widget with a nonzero ratio gets an extra measurer
                        // call for this axis.
                        if ((AnimationState2) root.dispatch(107485, orientation) == AnimationState2.MATCH_CONSTRAINT
                                && root.ratio != 0.0f) {
                            root.measurer.dispatch(76741, root, orientation);
                        }
                        WidgetAnchor[] bounds = root.anchors;
                        // When both chosen anchors connect to the widget's own parent, the
                        // measurer gets one more call for this axis.
                        if (bounds[startAnchor].target != null && bounds[endAnchor].target != null) {
                            LayoutWidget parent = root.parent;
                            WidgetAnchor[] sides = root.anchors;
                            if (sides[startAnchor].target.owner == parent && sides[endAnchor].target.owner == parent) {
                                root.measurer.dispatch(345331, root, orientation);
                            }
                        }
                    }
                    return widgetOffset;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public Object get(Object input) {
        return handle(299289, input);
    }

    @Override
    public void set(Object target, Object value) {
        // Property writes go to handle with the target and the PointF value, in that order.
        handle(95929, target, value);
    }
}
