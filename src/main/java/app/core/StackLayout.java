/*
 * A vertical container that routes its measuring and layout through a code-switched dispatcher.
 * Measuring recognises at most one visible fixed panel, one flexible panel and one content or
 * custom panel. It measures the two panels first and gives the content panel the height that
 * remains. Any leftover space goes first to the flexible panel and then to the content panel. If
 * any other visible child is present, the custom pass declines and the inherited measuring runs.
 * Layout stacks the visible children from top to bottom under the layout's vertical gravity and
 * places each one horizontally by its own gravity or the layout's gravity.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@KeepMarker4
class StackLayout extends BaseLinearLayout {
    /**
     * Returns the height that ViewReflect reports for a view when that height is positive.
     * Otherwise it descends into a ViewGroup only while the group has exactly one child. A leaf
     * view, or a group with zero or several children, yields 0. Measuring uses this value as the
     * least height the flexible panel must keep.
     */
    public static Object measureFirstChildHeight(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 27:
                View view = (View) objArr[0];
                Integer intValue = (Integer) ViewReflect.dispatch(295493, view);
                if(intValue>0){
                    return intValue;
                }
                if(!(view instanceof ViewGroup)){
                    return 0;
                }
                ViewGroup viewGroup = (ViewGroup) view;
                if(viewGroup.getChildCount()!=1){
                    return 0;
                }

                return (Integer) measureFirstChildHeight(46071, viewGroup.getChildAt(0));
            default:
                return null;
        }
    }

    /**
     * Handles measuring, layout and the onMeasure entry, chosen by the reduced code. Case 28
     * returns whether it measured the layout itself. Codes it does not handle fall through to
     * BaseLinearLayout's dispatcher.
     */
    private Object dispatchLayout(int i, Object... objArr) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 28: {
                View view = null;
                View view2=null;
                View view3=null;
                int i1=0;
                int i3 = (Integer) objArr[0];
                int i4 = (Integer) objArr[1];
                int childCount = getChildCount();
                int i5 = 0;
                while (true) {
                    if (i5 < childCount) {
                        View childAt = getChildAt(i5);
                        // GONE (8) children are ignored, so they take no role and do not stop the
                        // custom pass.
                        if(childAt.getVisibility()!=8){
                            int id=childAt.getId();
                            if(id==ResourceIds20.fixedPanelId){
                                view=childAt;
                            }else if(id==ResourceIds20.flexiblePanelId){
                                view2=childAt;
                            }else {
                                // Any other child or a second content panel falls back to the default measuring
                                if (id != ResourceIds20.contentPanelId && id != ResourceIds20.customPanelId || view3 != null) {
                                    // Leaving the outer loop here keeps i1 at 0. The method then
                                    // returns false before measuring anything, so the onMeasure
                                    // entry falls back to the inherited measuring.
                                    break;
                                }
                                view3 = childAt;
                            }
                        }
                        i5 = ArithmeticKt.add(i5, 1);
                        continue;
                    }
                    // Mode and size come from the height spec i4. Only the mode of the width spec
                    // i3 is kept, for the final width pass.
                    int mode = View.MeasureSpec.getMode(i4);
                    int size = View.MeasureSpec.getSize(i4);
                    int mode2 = View.MeasureSpec.getMode(i3);
                    int paddingTop = getPaddingTop();
                    int paddingBottom = getPaddingBottom();
                    // (a & b) + (a | b) equals a + b, so i6 starts as the vertical padding and
                    // then carries the running height in use.
                    int i6 = (paddingTop & paddingBottom) + (paddingTop | paddingBottom);
                    int i7 = 0;
                    if(view!=null){
                        // A height spec of 0 is MeasureSpec.UNSPECIFIED, so the fixed panel takes
                        // its natural height.
                        view.measure(i3, 0);
                        i6 = CacheLoadTask.add(i6, view.getMeasuredHeight());
                        i7=View.combineMeasuredStates(0, view.getMeasuredState());
                    }
                    int i8 = 0;
                    int i9 = 0;
                    if(view2!=null){
                        view2.measure(i3, 0);
                        // The flexible panel is also measured without a height limit. i8 keeps
                        // only its least height, and i9 is the extra height above that, which may
                        // be granted back later.
                        i8= (Integer) measureFirstChildHeight(46071, view2);
                        i9 = view2.getMeasuredHeight() - i8;
                        i6 = ArithmeticKt.add(i6, i8);
                        i7=View.combineMeasuredStates(i7, view2.getMeasuredState());
                    }
                    int i10 = 0;
                    if(view3!=null){
                        // The content panel is offered whatever height padding and the panels
                        // leave, clamped at 0, in the parent's height mode. When the parent is
                        // UNSPECIFIED, the content panel is unconstrained too.
                        view3.measure(i3, mode!=0?View.MeasureSpec.makeMeasureSpec(Math.max(0, size-i6), mode):0);
                        i10 = view3.getMeasuredHeight();
                        i6 = (i6 & i10) + (i6 | i10);
                        i7=View.combineMeasuredStates(i7, view3.getMeasuredState());
                    }
                    // i11 is the leftover height, and it goes negative when the children overflow,
                    // in which case no extra space is given out. Example: size 1000 and i6 490
                    // give i11 510. With i9 100, the flexible panel gets 100 more and i11 drops to
                    // 410.
                    int i11 = size-i6;
                    if(view2!=null){
                        // i12 takes the panel's least height out of the total, so that the panel's
                        // new exact height can be added in its place.
                        int i12 = i6 - i8;
                        int min = Math.min(i11, i9);
                        if(min>0){
                            i11-=min;
                            i8+=min;
                        }
                        // 1073741824 is MeasureSpec.EXACTLY, so the flexible panel is pinned to
                        // its least height plus whatever extra it was granted.
                        view2.measure(i3, View.MeasureSpec.makeMeasureSpec(i8, 1073741824));
                        i6 = CacheLoadTask.add(i12, view2.getMeasuredHeight());
                        i7=View.combineMeasuredStates(i7, view2.getMeasuredState());
                    }
                    if(view3!=null&&i11>0){
                        // The content panel is measured again at its first height plus the
                        // remaining space. The old height is taken out of the total before the new
                        // height is added.
                        view3.measure(i3, View.MeasureSpec.makeMeasureSpec(i10+i11, mode));
                        i6 = ArithmeticKt.add(i6-i10, view3.getMeasuredHeight());
                        i7=View.combineMeasuredStates(i7, view3.getMeasuredState());
                    }
                    int i13 = 0;
                    int i14 = 0;
                    while (i13 < childCount) {
                        View childAt2 = getChildAt(i13);
                        if(childAt2.getVisibility()!=8){
                            i14 = Math.max(i14, childAt2.getMeasuredWidth());
                        }
                        int i15 = 1;
                        // The carry loop increments i13 by one, so every child is visited exactly
                        // once.
                        while (i15 != 0) {
                            int sum = i13 ^ i15;
                            i15 = (i13 & i15) << 1;
                            i13 = sum;
                        }
                    }

                    // The width is the widest visible child plus the horizontal padding, with the
                    // children's combined measured states. The height is the total i6, with no
                    // child state.
                    setMeasuredDimension(View.resolveSizeAndState(ArithmeticKt.add(i14, CacheLoadTask.add(getPaddingLeft(), getPaddingRight())), i3, i7), View.resolveSizeAndState(i6, i4, 0));
                    // When the width is not EXACTLY, the final width is known only now, so
                    // match-parent (-1) children are measured again against it.
                    if(mode2!=1073741824){
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824);
                        for (int i16 = 0; i16 < childCount; i16 = CacheLoadTask.add(i16, 1)) {
                            View childAt3 = getChildAt(i16);
                            if(childAt3.getVisibility()!=8){
                                // Every visible child must carry WeightedMarginParams, or this
                                // cast throws a ClassCastException.
                                ViewGroup.MarginLayoutParams weightedMarginParams = (WeightedMarginParams) childAt3.getLayoutParams();
                                if(weightedMarginParams.width==-1){
                                    int i17 = weightedMarginParams.height;
                                    // Pinning the height to the measured height keeps the child's
                                    // height fixed while its width is measured again. Restoring it
                                    // afterwards leaves the declared params unchanged.
                                    weightedMarginParams.height = childAt3.getMeasuredHeight();
                                    measureChildWithMargins(childAt3, makeMeasureSpec, 0, i4, 0);
                                    weightedMarginParams.height=i17;
                                }
                            }
                        }
                    }
                    // Marks the measuring as handled, so case 30 does not call the inherited
                    // onMeasure.
                    i1 = 1;
                    break;
                }

                return i1 != 0;
            }
            case 29: {
                ((Boolean) objArr[0]).booleanValue();
                // The arguments are left, top, right and bottom. The changed flag is read but
                // never used.
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                int intValue3 = (Integer) objArr[3];
                int intValue4 = (Integer) objArr[4];
                int paddingLeft = getPaddingLeft();
                int intValue5 = intValue3 - intValue;
                // paddingRight is the rightmost x a child may reach, and paddingRight2 is the
                // width available between the two paddings.
                int paddingRight = intValue5 - getPaddingRight();
                int paddingRight2 = (intValue5 - getPaddingLeft()) - getPaddingRight();
                int measuredHeight = getMeasuredHeight();
                int childCount2 = getChildCount();
                int i18 = gravity;
                // 112 and 8388615 are Android's vertical gravity mask and relative horizontal
                // gravity mask.
                int i19 = i18 & 112;
                int i20 = i18 & 8388615;
                int paddingTop;
                // 16 is CENTER_VERTICAL, which centres the block of children, and 80 is BOTTOM,
                // which pushes it down. Any other value starts at the top padding.
                if(i19!=16){
                    if(i19!=80){
                        paddingTop = getPaddingTop();
                    }else {
                        paddingTop = CacheLoadTask.add(getPaddingTop(), intValue4) - intValue2 - measuredHeight;
                    }
                }else {
                    paddingTop = getPaddingTop() + (intValue4-intValue2-measuredHeight)/2;
                }
                Drawable drawable = background;
                // The drawable in the inherited background field adds its intrinsic height as
                // spacing. It adds 0 when the field is null.
                int intrinsicHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
                for (int i21 = 0; i21 < childCount2; i21 = CacheLoadTask.add(i21, 1)) {
                    View childAt4 = getChildAt(i21);
                    if(childAt4!=null&&childAt4.getVisibility()!=8){
                        int measuredWidth = childAt4.getMeasuredWidth();
                        int measuredHeight2 = childAt4.getMeasuredHeight();
                        WeightedMarginParams weightedMarginParams2 = (WeightedMarginParams) childAt4.getLayoutParams();
                        int i22 = weightedMarginParams2.anchorId;
                        // A negative anchorId means the child has no gravity of its own, so the
                        // layout's horizontal gravity is used instead.
                        if (i22 < 0) {
                            i22 = i20;
                        }
                        int intValue6 = (Integer) ViewReflect.dispatch(153519, this);
                        int intValue7 = (Integer) GravityContinuation.absoluteGravity(376034, i22, intValue6);
                        // The gravity is resolved through GravityContinuation with a value that
                        // ViewReflect reads from this layout. Only the low three bits of the
                        // result choose the horizontal position.
                        int i23 = intValue7 & 7;
                        int i24 = 0;
                        // 1 centres the child and 5 aligns it right, while any other value aligns
                        // it left. Example: an available width of 300, a child 100 wide and
                        // paddingLeft 10 give x = 110, before the margins are applied.
                        if (i23 ==1) {
                            i24 = ArithmeticKt.add((paddingRight2-measuredWidth)/2, paddingLeft)+weightedMarginParams2.leftMargin-weightedMarginParams2.rightMargin;
                        }else if(i23 !=5){
                            i24 = CacheLoadTask.add(weightedMarginParams2.leftMargin, paddingLeft);
                        }else {
                            i24 = paddingRight - measuredWidth - weightedMarginParams2.rightMargin;
                        }
                        // When the check for this child index returns true, the drawable's height
                        // is inserted above the child.
                        if ((Boolean)dispatch(57566, i21)) {
                            paddingTop+=intrinsicHeight;
                        }
                        int i25 = paddingTop + weightedMarginParams2.topMargin;
                        childAt4.layout(i24, i25, CacheLoadTask.add(measuredWidth, i24), IntMath2.add(measuredHeight2, i25));
                        int bottomMargin = weightedMarginParams2.bottomMargin;
                        // This carry loop adds bottomMargin to the child's height, so the next
                        // child starts below this child's bottom margin.
                        while (bottomMargin != 0) {
                            int i27 = measuredHeight2 ^ bottomMargin;
                            bottomMargin = (measuredHeight2 & bottomMargin) << 1;
                            measuredHeight2 = i27;
                        }
                        paddingTop=IntMath2.add(i25, measuredHeight2);
                    }
                }
                return null;
            }
            case 30:
                int intValue8 = (Integer) objArr[0];
                int intValue9 = (Integer) objArr[1];
                // The inherited onMeasure runs only when this call returns false.
                if(!(Boolean)dispatchLayout(280129, intValue8, intValue9)){
                    super.onMeasure(intValue8, intValue9);
                }
                return null;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    public StackLayout(@KeepMarker4 @Nullable Context context) {
        super(context);
    }

    public StackLayout(@KeepMarker4 @Nullable Context context, @KeepMarker4 @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLayout(i, objArr);
    }

    /**
     * onLayout passes all five framework arguments, unchanged, to dispatchLayout.
     */
    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        dispatchLayout(57584, z, i, i2, i3, i4);
    }

    /**
     * onMeasure passes both measure specs, unchanged, to dispatchLayout.
     */
    @Override
    protected void onMeasure(int i, int i2) {
        dispatchLayout(268620, i, i2);
    }
}
