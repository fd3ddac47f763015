/*
 * Holds the shared state behind an animated vector drawable: a VectorTargetDrawable, the animators
 * that drive it, the target name for each animator, and an optional AnimatorSet. The copy
 * constructor clones another state's drawable and animators, then points each cloned animator at
 * the element found by name in the new drawable. The public methods route through invoke and
 * invokeImpl, which choose a branch by the remainder of the call code modulo a value mixed from a
 * constant and SwitchKey.value(). wrapIndex is a static helper in the same style that works on
 * three integers.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

@KeepMarker4
public class AnimatedVectorState extends Drawable.ConstantState {
    /**
     * Kept in step with targetNames: each animator in this list is a key there, mapped to the name
     * of the element it animates.
     */
    @KeepMarker4
    public ArrayList<Animator> animators;
    public AnimatorSet animatorSet;
    @KeepMarker4
    public MapView<Animator, String> targetNames;

    public VectorTargetDrawable drawable;

    /**
     * Copied from the source state and returned as is by getChangingConfigurations.
     */
    public int changingConfigurations;

    public AnimatedVectorState(Context context, final AnimatedVectorState anv, Drawable.Callback callback,
                               Resources resources) {
        // With a null source every field keeps its default, so drawable, animators, targetNames
        // and animatorSet all stay null.
        if (anv != null) {
            this.changingConfigurations = anv.changingConfigurations;
            if (anv.drawable != null) {
                final Drawable.ConstantState constantState = anv.drawable.getConstantState();
                if (resources != null) {
                    // The cast assumes the source drawable's constant state builds a
                    // VectorTargetDrawable; any other type throws ClassCastException here.
                    this.drawable = ((VectorTargetDrawable) constantState.newDrawable(resources));
                }
                else {
                    this.drawable = ((VectorTargetDrawable) constantState.newDrawable());
                }
                // mutate gives the copy its own state, so later changes to it are not shared with
                // other drawables built from the same constant state.
                this.drawable = ((VectorTargetDrawable) this.drawable.mutate());
                this.drawable.setCallback(callback);
                // Copying the bounds keeps the new drawable at the same size and position as the
                // source.
                this.drawable.setBounds(anv.drawable.getBounds());
                this.drawable.cacheEnabled = false;
            }
            // Cloning the animators relies on this.drawable having been set above, because each
            // clone's target is looked up on it.
            if (anv.animators != null) {
                final int size = anv.animators.size();
                this.animators = new ArrayList<Animator>(size);
                this.targetNames = new MapView<Animator, String>(size);
                for (int i = 0; i < size; i = MathOps.add(i, 1)) {
                    final Animator animator = anv.animators.get(i);
                    // The name lookup uses the original animator as the key, because the source
                    // map is keyed by the source's own instances.
                    final Animator clone = animator.clone();
                    final String s = anv.targetNames.get(animator);
                    clone.setTarget(this.drawable.invoke(199526, s));
                    this.animators.add(clone);
                    // The clone is the new key, so later lookups in this state find names through
                    // its own animators.
                    this.targetNames.put(clone, s);
                }
                this.invoke(57556);
            }
        }
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    @Override
    public Drawable newDrawable() {
        return (Drawable) this.invokeImpl(164996);
    }

    @Override
    public Drawable newDrawable(final Resources resources) {
        return (Drawable) this.invoke(23028, resources);
    }

    private Object invokeImpl(int i, Object... var) {
        switch(i % (0x4f9f5f50 ^ SwitchKey.value())) {
            // Case 6 takes a Resources argument but never uses it. Like case 5, it builds a
            // message from a string literal, shifting each code point by a base, its position and
            // an offset, and then always throws IllegalStateException.
            case 6: {
                final Resources resources = (Resources) var[0];
                final short base = (short) MaskOps.mix(RandomSource3.nextInt(), -16720);
                final short offset = (short) (RandomSource3.nextInt() ^ 0xffff8570);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromCode(MathOps.add(codec.toCode(codePoint) - NumberOps.add(base, count), offset));
                    count++;
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
            // The AnimatorSet is created on first use and reused afterwards; playTogether starts
            // every animator in the list at the same time.
            case 1:
                if (this.animatorSet == null) {
                    this.animatorSet = new AnimatorSet();
                }
                this.animatorSet.playTogether(this.animators);
                return null;
            case 4:
                return this.changingConfigurations;
            case 5: {
                final short base = (short) XorHelper.xor(KeySource.next(), 30635);
                final short offset = (short) XorHelper.xor(KeySource.next(), 20003);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromCode(NumberOps.add(CacheLoadTask.add(base + count, codec.toCode(codePoint)), offset));
                    count = MathOps.add(count, 1);
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
        }
        return null;
    }

    /**
     * Case 3 takes a value, a bound and a step. A positive step with value below bound returns the
     * bound minus wrappedDifference(bound, value, step). A negative step with value above bound
     * returns the bound plus wrappedDifference(value, bound, -step). A zero step throws
     * IllegalArgumentException. For example, step 3, value 5 and bound 2 skip both shifts and
     * return 2.
     */
    public static Object wrapIndex(int i, Object... var) {
        switch(i % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 3:
                final int intValue = (int)var[0];
                final int intValue2 = (int)var[1];
                final int intValue3 = (int)var[2];
                if (intValue3 > 0) {
                    if (intValue < intValue2) {
                        return intValue2 - (int) TimeInRangeProvider.wrappedDifference(314636, intValue2, intValue, intValue3);
                    }
                }
                else if (intValue3 == 0) {
                    final short base = (short) (RandomSource3.nextInt() ^ 0xffffd5dd);
                    final int key = RandomSource3.nextInt();
                    final short offset = (short) ((key | 0xffff910d) & (~key | ~-28403));
                    final int[] codes = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromCode(codec.toCode(codePoint) - (base + count) - offset);
                        count = (count & 1) + (count | 1);
                    }
                    throw new IllegalArgumentException(new String(codes, 0, count));
                }
                else if (intValue > intValue2) {
                    // Negating the step here hands wrappedDifference a positive step, the same as
                    // the upward branch.
                    return CacheLoadTask.add(intValue2, Integer.valueOf((int) TimeInRangeProvider.wrappedDifference(314636, intValue, intValue2, -intValue3)));
                }
                return intValue2;
        }
        return null;
    }

    public Object invoke(final int i, final Object... array) {
        return this.invokeImpl(i, array);
    }
}
