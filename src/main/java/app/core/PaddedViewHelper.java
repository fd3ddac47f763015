/*
 * Dispatch helper over a NamedHolder view: it sets padding with the view's density added, halves a
 * value the view reports, applies a background and returns the view's name. The static floorMod
 * works on three longs a, b and step c. When the step is positive and a is below b, it lowers b by
 * a value from RequestInterceptor.computeClamp. When the step is negative and a is above b, it
 * raises b by such a value.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * Applies padding, background and name lookups to a {@link NamedHolder}.
 */
@KeepMarker4
public class PaddedViewHelper implements Invoker27 {
    public final NamedHolder view;

    public PaddedViewHelper(NamedHolder view) {
        this.view = view;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchView(i, args);
    }

    private Object dispatchView(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1788: {
                int left = (int) args[0];
                int top = (int) args[1];
                int right = (int) args[2];
                int bottom = (int) args[3];
                // The unadjusted values are kept in view.padding, while the view gets them with
                // density added; for example, left 4 with density 2 stores 4 and applies 6.
                view.padding.set(left, top, right, bottom);
                view.setPadding(ArithmeticKt.add(left, view.density), IntMath2.add(top, view.density),
                        CacheLoadTask.add(right, view.density), bottom + view.density);
                return null;
            }
            case 2588:
                // Dividing by 2.0f keeps the half of odd values; for example, 5 gives 2.5.
                return ((int) view.dispatch(165005)) / 2.0f;
            case 2919: {
                Drawable drawable = (Drawable) args[0];
                NamedHolder.applyBackground(39, view, drawable);
                return null;
            }
            case 3701:
                return view.name;
        }
        return null;
    }

    public static Object floorMod(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                long a = (long) args[0];
                long b = (long) args[1];
                long c = (long) args[2];
                // A zero step is rejected.
                if (c > 0) {
                    // With a positive step, b changes only when the comparison reports a below b.
                    if (((int) LongComparisons.compare(92089, a, b)) < 0) {
                        b -= (long) RequestInterceptor.computeClamp(92090, b, a, StepMath.normalize(c));
                    }
                } else if (c >= 0) {
                    int seed;
                    throw new IllegalArgumentException(StringDecoder1.decode("",
                            (short) (((seed = KeyState2.key()) | 0xfffffe36) & (~seed | ~-458))));
                } else {
                    // With a negative step, b changes only when the comparison reports a above b,
                    // and the step is negated before it is normalized.
                    if (((int) LongComparisons.compare(92089, a, b)) > 0) {
                        long mc = StepMath.normalize(-c);
                        long mad = (long) RequestInterceptor.computeClamp(92090, a, b, mc);
                        // AND plus OR of two numbers equals their sum, so this is b + mad; for
                        // example, b 5 and mad 3 give 1 + 7 = 8.
                        b = (b & mad) + (b | mad);
                    }
                }
                // b comes back unchanged when the comparison condition fails.
                return b;
            }
        }
        return null;
    }
}
