/*
 * Supplies a layout behavior that works with HeaderView children and reads an overlap size from
 * styled attributes at construction. Every call arrives through invoke, which hands the code to
 * dispatchInternal. That method reduces the code modulo a value mixed from KeyState.key() and
 * switches on the remainder. Some branches do the work here: finding the first HeaderView in a
 * list, shifting a view from another view's position, clipping a requested rectangle, and deriving
 * a scroll fraction. The rest forward fixed codes to the superclass.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

@Keep2
public class HeaderBehavior extends VerticalAnchorBehavior {

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The overlap defaults to 0 when the attribute is absent; the TypedArray is recycled only
        // after the value has been read, since it cannot be used afterwards.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds3.scrollingOverlapAttrs);
        overlapTop = attributes.getDimensionPixelSize(StyleableIds3.scrollingOverlapTop, 0);
        attributes.recycle();
    }

    private Object dispatchInternal(int code, Object... args) {
        // Every branch below is chosen by this remainder, not by the raw code, so callers must
        // pass codes that reduce to the intended case.
        int key = code % (0x4f9f5f50 ^ KeyState.key());
        java.lang.Object result;
        switch (key) {
            case 1:
                {
                    List issues = (List) args[0];
                    result = (HeaderView) invoke(245578, issues);
                    return result;
                }
            case 18:
                {
                    ListenerHolder vi = (ListenerHolder) args[0];
                    View view = (View) args[1];
                    result = (Boolean) super.invoke(165009, vi, view, (Integer) args[2]);
                    return result;
                }
            case 19:
                {
                    ListenerHolder vi = (ListenerHolder) args[0];
                    View view = (View) args[1];
                    result = (Boolean) super.invoke(15367, vi, view, (Integer) args[2], (Integer) args[3], (Integer) args[4], (Integer) args[5]);
                    return result;
                }
            case 24:
                {
                    ListenerHolder vi = (ListenerHolder) args[0];
                    View child = (View) args[1];
                    Rect rect = (Rect) args[2];
                    boolean accessibility = (Boolean) args[3];

                    boolean changed = false;
                    // Looks for a HeaderView among the list that vi returns for this child; with
                    // none found, nothing changes and false is returned.
                    java.util.List issues = (List) vi.invoke(153485, child);
                    HeaderView findHeader = (HeaderView) invoke(318481, issues);
                    if (findHeader != null) {
                        // The rectangle arrives relative to the child, so shifting it by the
                        // child's left and top makes it comparable with the parent bounds; the
                        // caller's Rect is modified in place.
                        rect.offset(child.getLeft(), child.getTop());
                        // Reuses the tempRect field instead of allocating, so its previous
                        // contents are overwritten on each call.
                        Rect parentRect = this.tempRect;
                        parentRect.set(0, 0, vi.getWidth(), vi.getHeight());

                        // Only a rectangle that extends past the parent's 0,0,width,height box
                        // triggers the header call and a true result.
                        if (!parentRect.contains(rect)) {
                            changed = true;
                            boolean newVisibility = BooleanOps.xor(accessibility, true);
                            findHeader.invoke(283950, false, newVisibility);
                        }
                    }
                    result = changed;
                    return result;
                }
            case 16:
                {
                    ListenerHolder vi = (ListenerHolder) args[0];
                    View header = (View) args[1];
                    View child = (View) args[2];
                    ViewBehavior2 behavior = ((AnchorLayoutParams) child.getLayoutParams()).behavior;
                    if (behavior instanceof OffsetBehavior) {
                        OffsetBehavior childBehavior = (OffsetBehavior) behavior;
                        // Child bottom minus header top, plus the child behavior's offset and
                        // extraOffset, summed through ArithmeticKt.add: bottom 400, top 100,
                        // offset 20, extraOffset 0 gives 320, and with a headerHeight of 50 the
                        // value passed on is 270.
                        int childOffset = ArithmeticKt.add(ArithmeticKt.add(child.getBottom() - header.getTop(), childBehavior.offset), extraOffset);
                        int headerHeight = (java.lang.Integer) this.invoke(42209, child);
                        ViewReflect.invokeStatic(42295, header, childOffset - headerHeight);
                    }

                    if (child instanceof HeaderView) {
                        HeaderView childHeader = (HeaderView) child;
                        // Only headers that track scrolling are told whether the other view is
                        // currently scrolled (scrollY above 0).
                        if (childHeader.tracksScroll) {
                            boolean opposed = header.getScrollY() > 0;
                            childHeader.invoke(234073, opposed);
                        }
                    }

                    // This branch reports false whether or not either adjustment above ran.
                    result = false;
                    return result;
                }
            case 14:
                {
                    ListenerHolder vi = (ListenerHolder) args[0];
                    View view = (View) args[1];
                    // Answers only whether the third argument is a HeaderView; the first two
                    // arguments are read but not used.
                    result = (View) args[2] instanceof HeaderView;
                    return result;
                }
            case 10:
                {
                    List views = (List) args[0];
                    int count = views.size();

                    // Scans in list order and returns the first HeaderView found; an empty list or
                    // one without a HeaderView yields null.
                    for (int i = 0; i < count; i = CacheLoadTask.add(i, 1)) {
                        View view = (View) views.get(i);
                        if (view instanceof HeaderView) {
                            result = (HeaderView) view;
                            return result;
                        }
                    }
                    result = null;
                    return result;
                }
            case 6:
                result = (Integer) super.invoke(38376);
                return result;
            case 5:
                result = (Integer) super.invoke(57560);
                return result;


            case 9:
                {
                    int axes = (Integer) args[0];
                    result = (Boolean) super.invoke(184185, axes);
                    return result;
                }
            case 8:
                {
                    int axes = (Integer) args[0];
                    result = (Boolean) super.invoke(191858, axes);
                    return result;
                }
            case 4:
                {
                    View view = (View) args[0];
                    // A HeaderView answers through its own invoke, and any other view falls back
                    // to the superclass branch.
                    result = view instanceof HeaderView ? (java.lang.Integer) ((HeaderView) view).invoke(237904) : (java.lang.Integer) super.invoke(172669, view);
                    return result;
                }
            case 3:
                {
                    View view = (View) args[0];

                    // Views that are not HeaderView, and header states that fail the checks below,
                    // report 0.
                    float fraction = 0.0F;
                    if (view instanceof HeaderView) {
                        HeaderView header = (HeaderView) view;
                        int totalRange = (Integer) header.invoke(310807);
                        int partialRange = (Integer) header.invoke(176507);
                        int offset = (Integer) GraphRequestFactory.getLayoutIndex(379867, header);


                        // Example: total 300, partial 100, offset -100 passes because 200 > 100,
                        // pageRange is 200, and the fraction is -0.5 + 1 = 0.5. With offset 0 it
                        // is 1, and with offset -200 (sum 100, not above 100) it stays 0.
                        if ((partialRange == 0) || (totalRange + offset > partialRange)) {
                            int pageRange = totalRange - partialRange;
                            // Skipping a zero range keeps the float division from producing
                            // Infinity or NaN.
                            if (pageRange != 0) {
                                fraction = (offset / (float) (pageRange)) + 1;
                            }
                        }
                    }
                    result = fraction;
                    return result;
                }







            default:
                // Unmatched remainders forward the reduced key, not the original code, together
                // with the same arguments.
                result = super.invoke(key, args);
        }
        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchInternal(code, args);
    }

}
