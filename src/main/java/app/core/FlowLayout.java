/*
 * Arranges visible children in rows from the start edge, starting a new row when the next child
 * would pass the end limit, and mirrors horizontal positions when the layout direction is
 * right-to-left. The constructors, onMeasure and onLayout all forward their arguments to the
 * private dispatchLayout. Its branches read the spacing attributes, measure children while moving
 * a cursor, or place children using the same wrapping rule. The spacing fields and singleLine are
 * read on every pass. resolveDimension turns the content size into a measured size according to
 * the MeasureSpec mode.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

/**
 * A layout that places its children in rows, moving on to a new row when the available
 * width runs out.
 */
@AttrResolverUtils6
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The styled-attribute lookup in dispatchLayout passes 0 for both default-style arguments, so
     * defStyleAttr here affects only the superclass.
     */
    public FlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        dispatchLayout(257119, context, attributeSet);
    }

    @AttrResolverUtils6
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        dispatchLayout(257119, context, attributeSet);
    }

    /**
     * Pixel gap added below the previous child's bottom when a row wraps; defaults to 0 when the
     * attribute is absent.
     */
    public int horizontalSpacing;
    /**
     * Pixel value used in the horizontal advance between children, in both measure and layout;
     * defaults to 0.
     */
    public int verticalSpacing;
    /**
     * When true, the wrap check is skipped in both passes, so every child continues along one row
     * past the end limit.
     */
    public boolean singleLine = false;

    private Object dispatchLayout(int ordinal, Object... args) {
        // The branch is chosen by the remainder of ordinal divided by a value derived from
        // KeyState.key(), so which branch an ordinal reaches depends on that key.
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            case 41: {
                View child;
                ViewGroup.LayoutParams childLayoutParams;
                int nextClientLeft;
                int nextClientTop;
                int currentClientTop;
                boolean isLayoutRtl = (Boolean) args[0];
                int left = (Integer) args[1];
                int top = (Integer) args[2];
                int right = (Integer) args[3];
                int bottom = (Integer) args[4];

                // With no children there is nothing to place, so the padding and direction lookups
                // are skipped.
                if (getChildCount() == 0) {
                    return null;
                }

                // true when the layout direction is right-to-left
                final boolean ltr = (Integer) ViewReflect.getLayoutDirection(153519, this)
                        == View.LAYOUT_DIRECTION_RTL;

                final int clientStartLimit;
                final int clientLeft;
                // The two paddings are treated as start and end: clientLeft is the padding on the
                // starting side and clientStartLimit the padding on the ending side. This lets the
                // loop work in start-relative coordinates and mirror at the end.
                if (ltr) {
                    clientLeft = getPaddingRight();
                    clientStartLimit = getPaddingLeft();
                } else {
                    clientLeft = getPaddingLeft();
                    clientStartLimit = getPaddingRight();
                }

                final int clientTop = getPaddingTop();
                // Example: right minus left is 400, paddingLeft is 10 and paddingRight is 20,
                // left-to-right, so clientLeft is 10 and clientEndLimit is 400 - 20 = 380.
                final int clientEndLimit = right - left - clientStartLimit;

                // previousChildBottom holds the bottom of the most recently placed child and
                // becomes the base for the next row's top.
                int previousChildBottom = clientTop;
                currentClientTop = clientTop;
                nextClientLeft = clientLeft;
                for (int i = 0; i < getChildCount(); i = ArithmeticKt.add(i, 1)) {
                    child = getChildAt(i);

                    // GONE children take no space and do not move the cursor.
                    if (child.getVisibility() == View.GONE) {
                        continue;
                    }

                    childLayoutParams = child.getLayoutParams();
                    int nextClientRight;
                    // Children without margin params get zero offsets. Otherwise nextClientTop
                    // takes the value from AnimatorCallback.marginStartOf and nextClientRight the
                    // value from StateCollector.endMargin. Despite its name, nextClientTop is used
                    // as a horizontal offset.
                    if (!(childLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        nextClientRight = 0;
                        nextClientTop = 0;
                    } else {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childLayoutParams;
                        nextClientTop = ((Integer) AnimatorCallback.marginStartOf(0xa4e1, lp)).intValue();
                        nextClientRight = ((Integer) StateCollector.endMargin(218720, lp)).intValue();
                    }

                    int childWidth = child.getMeasuredWidth();
                    if (!singleLine) {
                        // Example: clientEndLimit is 380, nextClientLeft is 300, the offset is 5
                        // and the width is 100. Since 405 > 380, the child moves to a new row at
                        // horizontalSpacing + previousChildBottom, and the cursor resets to
                        // clientLeft.
                        if ((nextClientLeft + nextClientTop + childWidth) > clientEndLimit) {
                            currentClientTop = horizontalSpacing + previousChildBottom;
                            nextClientLeft = clientLeft;
                        }
                    }

                    // The child's start edge is the cursor plus its start offset; its bottom comes
                    // from the current row's top plus the measured height.
                    int childLeft = nextClientLeft + nextClientTop;
                    int childRight = childWidth + childLeft;
                    previousChildBottom = child.getMeasuredHeight() + currentClientTop;

                    // Mirror the horizontal position for right-to-left layouts.
                    if (ltr) {
                        // Example: clientEndLimit is 380, the cursor is 10, the offset is 5 and
                        // the width is 100, so childLeft = 15 and childRight = 115. Mirrored,
                        // these become 265 and 365.
                        childLeft = clientEndLimit - childRight;
                        childRight = clientEndLimit - nextClientLeft - nextClientTop;
                    }

                    // Coordinates are relative to this layout, and the child's measured size from
                    // onMeasure is reused unchanged.
                    child.layout(
                            childLeft,
                            currentClientTop,
                            childRight,
                            previousChildBottom);

                    // The cursor advances by the larger of (larger margin value plus width) and
                    // verticalSpacing. Example: offsets 4 and 8, width 100 and verticalSpacing 12
                    // give an advance of max(108, 12) = 108.
                    nextClientLeft = IntArith.add(
                            nextClientLeft,
                            IntMath2.max(
                                    IntArith.add(
                                            IntMath2.max(nextClientTop, nextClientRight),
                                            child.getMeasuredWidth()),
                                    verticalSpacing));
                }
                return null;
            }
            case 42: {
                int widthMeasureSpec = (Integer) args[0];
                int heightMeasureSpec = (Integer) args[1];

                final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
                final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
                final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
                final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

                final int maxWidth;
                // Under UNSPECIFIED the limit is Integer.MAX_VALUE, so no child ever wraps during
                // measurement.
                if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
                    maxWidth = widthSize;
                } else {
                    maxWidth = Integer.MAX_VALUE;
                }

                int measuredWidth = 0;
                int cursorX = getPaddingLeft();
                int cursorY = getPaddingTop();

                // maxRight is the rightmost x a child may reach before wrapping, measured from the
                // left edge including left padding.
                final int maxRight = maxWidth - getPaddingRight();
                int childTop = cursorY;

                for (int i = 0; i < getChildCount(); i = ArithmeticKt.add(i, 1)) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == View.GONE) {
                        continue;
                    }
                    // Each child is measured before its measured width is read below; otherwise
                    // the width would be left over from an earlier pass.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);

                    int marginLeft = 0;
                    int marginRight = 0;
                    ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
                    // Measurement reads leftMargin and rightMargin directly, while layout uses the
                    // start and end values obtained through helper calls.
                    if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childLayoutParams;
                        int min = IntMath2.max(lp.leftMargin, 0);
                        marginLeft = min;
                        marginRight = lp.rightMargin;
                    }

                    // Example: maxRight is 300, cursorX is 220, marginLeft is 4 and the width is
                    // 100. Since 324 > 300 and singleLine is false, the child starts a new row at
                    // horizontalSpacing below the last child's bottom.
                    if (ArithmeticKt.add(cursorX + marginLeft, child.getMeasuredWidth()) > maxRight && !singleLine) {
                        cursorX = getPaddingLeft();
                        childTop = ArithmeticKt.add(horizontalSpacing, cursorY);
                    }

                    int childLeft = cursorX + marginLeft;
                    int childRight = childLeft + child.getMeasuredWidth();

                    // After the loop, cursorY holds the bottom of the last visible child, which is
                    // passed on as the content height.
                    cursorY = IntArith.add(childTop, child.getMeasuredHeight());

                    // measuredWidth keeps the widest right edge reached by any child, including
                    // left padding and left margin.
                    if (childRight > measuredWidth) {
                        measuredWidth = childRight;
                    }

                    // Example: margins 4 and 6, width 100 and verticalSpacing 8 advance cursorX by
                    // 118.
                    cursorX += IntArith.add(
                            ArithmeticKt.add(marginLeft, marginRight) + child.getMeasuredWidth(),
                            verticalSpacing);
                }

                // Each axis is resolved separately against its own spec size and mode.
                setMeasuredDimension(
                        (Integer) resolveDimension(0x1e21, widthSize, widthMode, measuredWidth),
                        (Integer) resolveDimension(0x1e21, heightSize, heightMode, cursorY));
                return null;
            }
            case 40: {
                Context context = (Context) args[0];
                AttributeSet attributeSet = (AttributeSet) args[1];
                // Both spacings default to 0 when the attribute is absent. The TypedArray must be
                // recycled after reading and must not be used afterwards.
                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds3.flexSpacingAttrs, 0, 0);
                horizontalSpacing = typedArray.getDimensionPixelSize(
                        StyleableIds3.horizontalSpacingAttr, 0);
                verticalSpacing = typedArray.getDimensionPixelSize(
                        StyleableIds3.verticalSpacingAttr, 0);
                typedArray.recycle();
                return null;
            }
            // These two branches return the spacing fields boxed as Integer.
            case 20:
                return verticalSpacing;
            case 21:
                return horizontalSpacing;
            default:
                return null;
        }
    }

    /**
     * Exposes the private dispatcher and returns its result unchanged, including null from the
     * default branch.
     */
    public Object dispatch(int ordinal, Object... args) {
        return dispatchLayout(ordinal, args);
    }

    /**
     * The arguments are the spec size, the spec mode and the desired content size, in that order.
     * Example: with AT_MOST, size 300 and content 420, the result is 300; with EXACTLY it is 300;
     * with UNSPECIFIED it is 420.
     */
    public static Object resolveDimension(int ordinal, Object... args) {
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            case 39: {
                int dimenToResolve = (Integer) args[0];
                int spec = (Integer) args[1];
                int maxWidth = (Integer) args[2];
                switch (spec) {
                    case MeasureSpec.AT_MOST:
                        // Choose the smaller size.
                        return Math.min(maxWidth, dimenToResolve);
                    case MeasureSpec.EXACTLY:
                        // Exactly the specified size.
                        return dimenToResolve;
                    default:
                        // UNSPECIFIED
                        return maxWidth;
                }
            }
            default:
                return null;
        }
    }

    @Override
    protected void onLayout(boolean isLayoutRtl, int left, int top, int right, int bottom) {
        dispatchLayout(226424, isLayoutRtl, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatchLayout(61434, widthMeasureSpec, heightMeasureSpec);
    }
}
