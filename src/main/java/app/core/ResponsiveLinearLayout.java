/*
 * A LinearLayout that switches its children from a row to a vertical stack when they do not fit,
 * and tries the row again when more width appears. onMeasure and getMinimumHeight go through
 * handle, whose op code, reduced modulo a key-derived value, picks a case. The measure case calls
 * the other cases for the stacked check, the orientation switch and the visible-child search.
 * autoStack and maxWidthSeen carry state from one measure pass to the next, and every pass
 * recomputes the minimum height.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class ResponsiveLinearLayout extends LinearLayout {
    private static final int PADDING_DP = 16;
    /**
     * Width from the last auto-stacking measure; -1 before the first pass, so any real width
     * counts as growth.
     */
    public int maxWidthSeen;
    public int baseMinHeight;
    public boolean autoStack;

    public ResponsiveLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maxWidthSeen = -1;
        this.baseMinHeight = 0;
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, AttrStyleables.STYLEABLE);
        this.autoStack = styledAttributes.getBoolean(AttrStyleables.AUTO_STACK, true);
        styledAttributes.recycle();
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                boolean enabled = ((Boolean) args[0]).booleanValue();
                if (this.autoStack != enabled) {
                    this.autoStack = enabled;
                    if (!enabled && getOrientation() == 1) {
                        handle(95930, false);
                    }
                    requestLayout();
                }
                return null;
            }
            case 3: {
                int childCount = getChildCount();
                // Returns the first child at or after the start index whose visibility is VISIBLE
                // (0), or -1 when there is none.
                for (int index = ((Integer) args[0]).intValue(); index < childCount; index = IndexMath.add(index, 1)) {
                    if (getChildAt(index).getVisibility() == 0) {
                        return Integer.valueOf(index);
                    }
                }
                return -1;
            }
            case 4:
                // Vertical (1) means stacked. This is the only case that returns a Boolean, so the
                // Boolean casts in the measure case rely on it.
                return Boolean.valueOf(getOrientation() == 1);
            case 5: {
                boolean stacked = ((Boolean) args[0]).booleanValue();
                setOrientation(stacked ? 1 : 0);
                setGravity(stacked ? 5 : 80);
                View spacer = findViewById(ResourceIds20.spacer);
                if (spacer != null) {
                    // The spacer is GONE (8) when stacked and INVISIBLE (4) in a row, so it keeps
                    // its space only in the row.
                    spacer.setVisibility(!stacked ? 4 : 8);
                }
                // Each bringChildToFront moves a child to the end, so this loop reverses the
                // order: A,B,C becomes A,C,B, then C,B,A.
                for (int index = getChildCount() - 2; index >= 0; index = IndexMath.add(index, -1)) {
                    bringChildToFront(getChildAt(index));
                }
                return null;
            }
            case 6:
                return Integer.valueOf(Math.max(this.baseMinHeight, super.getMinimumHeight()));
            case 7: {
                int widthSpec = ((Integer) args[0]).intValue();
                int heightSpec = ((Integer) args[1]).intValue();
                int size = View.MeasureSpec.getSize(widthSpec);
                int minHeight = 0;
                if (this.autoStack) {
                    // If the view is stacked and gets more width than the last pass, the case
                    // given false runs, so the row is tried again at the wider size.
                    if (size > this.maxWidthSeen && ((Boolean) handle(360682)).booleanValue()) {
                        handle(95930, false);
                    }
                    this.maxWidthSeen = size;
                }
                int measureSpec;
                boolean remeasure;
                // In a row with an EXACTLY (1073741824) width, the first pass uses AT_MOST
                // (Integer.MIN_VALUE), so children report their natural widths and the too-small
                // state can appear. The exact spec is then applied in a second pass.
                if (!((Boolean) handle(360682)).booleanValue() && View.MeasureSpec.getMode(widthSpec) == 1073741824) {
                    measureSpec = View.MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE);
                    remeasure = true;
                } else {
                    measureSpec = widthSpec;
                    remeasure = false;
                }
                super.onMeasure(measureSpec, heightSpec);
                // Stack when the measured width carries the too-small state flag.
                if (this.autoStack && !((Boolean) handle(360682)).booleanValue()
                        && (-1 - (-1 - getMeasuredWidthAndState() | -1 - -16777216)) == 16777216) {
                    // The mask reduces to width-and-state AND 0xFF000000, so it matches only when
                    // those bits equal MEASURED_STATE_TOO_SMALL (16777216).
                    handle(95930, true);
                    remeasure = true;
                }
                if (remeasure) {
                    super.onMeasure(widthSpec, heightSpec);
                }
                // With no visible child, minHeight stays 0.
                int firstVisible = ((Integer) handle(333822, 0)).intValue();
                if (firstVisible >= 0) {
                    View childAt = getChildAt(firstVisible);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    int paddingTop = getPaddingTop();
                    int measuredHeight = childAt.getMeasuredHeight();
                    minHeight = CacheLoadTask.add(IntOps.sum(paddingTop + measuredHeight, layoutParams.topMargin), layoutParams.bottomMargin);
                    if (((Boolean) handle(360682)).booleanValue()) {
                        // (i & 1) + (i | 1) equals i + 1, so i = 2 gives 0 + 3 = 3 and the search
                        // starts after the first visible child.
                        int nextVisible = ((Integer) handle(333822, Integer.valueOf((firstVisible & 1) + (firstVisible | 1)))).intValue();
                        if (nextVisible >= 0) {
                            int nextPaddingTop = getChildAt(nextVisible).getPaddingTop();
                            // The carry loop adds 16dp to the next child's top padding. At density
                            // 2.0 the gap is 32 px, so a padding of 8 adds 40.
                            int gap = (int) (getResources().getDisplayMetrics().density * 16.0F);
                            while (gap != 0) {
                                int sum = nextPaddingTop ^ gap;
                                gap = (nextPaddingTop & gap) << 1;
                                nextPaddingTop = sum;
                            }
                            minHeight = minHeight + nextPaddingTop;
                        }
                    } else {
                        minHeight = CacheLoadTask.add(minHeight, getPaddingBottom());
                    }
                }
                // View.setMinimumHeight requests a layout, so calling it only on a change keeps
                // each measure from asking for another.
                if (((Integer) ViewReflect.getMinHeight(295493, this)).intValue() != minHeight) {
                    setMinimumHeight(minHeight);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public int getMinimumHeight() {
        return ((Integer) handle(126627, new Object[0])).intValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        handle(15355, Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec));
    }
}
