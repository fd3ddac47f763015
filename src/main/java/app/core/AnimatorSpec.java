/*
 * Holds a map from animated property names to AnimationSpec timing records, and builds that map
 * from Android animator resources. The static factories pass fixed ids and their arguments to
 * create, whose branches read a resource id out of a TypedArray, inflate a resource with
 * AnimatorInflater, or copy timing data from a list of ObjectAnimators into a new instance.
 * Instance calls, including equals, hashCode and toString, go through handleCall in the same way.
 * Both dispatchers pick their branch from id modulo a value mixed with KeyState.key(), so the
 * branch an id reaches depends on that key as well as on the id.
 */
package app.core;

import androidx.annotation.AnimatorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

/**
 * <p>AnimatorSpec class.</p>
 */
public class AnimatorSpec {
    /**
     * Assigned once in the static initializer from the character codes it computes.
     */
    private static final String tag;

    /**
     * Keyed by the animator property name, so each property holds one AnimationSpec. The equals
     * and hashCode branches compare and hash only this map.
     */
    @app.core.KeepMarker4()
    public final app.core.CallbackMap<java.lang.String, app.core.AnimationSpec> states = new app.core.CallbackMap<>();

    static {
        // Each source character's code is lowered by shift plus its position and raised by offset.
        // Both values are mixed from RandomSeeds.nextSeed() with fixed constants.
        short shift = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 29001);
        short offset = (short) (RandomSeeds.nextSeed() ^ 0x5e29);
        // Sized to the source length so there is one slot per character. count ends as the number
        // of slots filled, and only that many are turned into the string.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - CacheLoadTask.add(shift, count) + offset);
            count = IntMath2.add(count, 1);
        }
        tag = new String(codes, 0, count);
    }

    /**
     * Runs one branch chosen by the selector. Every case either returns or throws, and an
     * unmatched selector reaches return null, so the while loop body runs once.
     */
    private java.lang.Object handleCall(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 1: {
                    // Lookup by property name. A name with no entry throws
                    // IllegalArgumentException rather than returning null.
                    java.lang.String name = (java.lang.String) args[0];
                    boolean nonNull = states.get(name) != null;
                    if (nonNull) {
                        return (java.lang.Object) states.get(name);
                    } else {
                        throw new java.lang.IllegalArgumentException();
                    }
                }
                // Equality requires the exact AnimatorSpec class, so a subclass instance is never
                // equal, and it then compares the states maps. A null argument yields false.
                case 1749: {
                    java.lang.Object other = (java.lang.Object) args[0];
                    boolean result = false;
                    if (this == other) {
                        result = true;
                    } else if (other != null) {
                        java.lang.Class<?> cls = (java.lang.Class<?>) other.getClass();
                        boolean typeMatch = false;
                        if (app.core.AnimatorSpec.class == cls) {
                            typeMatch = true;
                        }
                        if (typeMatch) {
                            app.core.AnimatorSpec otherSpec = (app.core.AnimatorSpec) other;
                            if (states.equals(otherSpec.states)) {
                                result = true;
                            }
                        }
                    }
                    return (java.lang.Object) (java.lang.Boolean) result;
                }
                // Hashes only states, which matches the equality branch where equal maps mean
                // equal specs.
                case 2175: {
                    return (java.lang.Object) (java.lang.Integer) states.hashCode();
                }
                // Builds a debug string of a newline, the class name, '{', the identity hash in
                // hex, a decoded separator and the states map. The characters computed below are
                // appended last.
                case 3460: {
                    java.lang.StringBuilder builder = new java.lang.StringBuilder()
                            .append('\n')
                            .append(app.core.AnimatorSpec.class.getName())
                            .append('{')
                            .append(Integer.toHexString(java.lang.System.identityHashCode(this)))
                            .append(
                                    StringDecoder6.decode(
                                            "", (short) ForwardingCollection.xor(RandomSource.nextInt(), 10831)
                                    )
                            )
                            .append(states);
                    int seed = RandomSource.nextInt();
                    short key = (short) ((seed | 0x1bb1) & (~seed | ~7089));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int doubled = ArithmeticKt.add(key, key);
                        // (doubled & count) + (doubled | count) equals doubled + count, so each
                        // code is lowered by twice the key plus its position.
                        codes[count] = codec.fromCode(code - ((doubled & count) + (doubled | count)));
                        count = ArithmeticKt.add(count, 1);
                    }
                    return (java.lang.Object) builder.append(new String(codes, 0, count)).toString();
                }
            }
            return null;
        }
    }

    /**
     * Wraps a list of animators in a new spec through the create branch that maps each
     * ObjectAnimator by property name.
     */
    @app.core.KeepMarker4()
    private static app.core.AnimatorSpec fromAnimators(java.util.List<android.animation.Animator> animators) {
        return (app.core.AnimatorSpec) create(161160, animators);
    }

    /**
     * Returns null when the attribute at animatorId is absent or holds no resource id. Otherwise
     * the result is the same as fromResource for the id found.
     */
    @app.core.KeepMarker4()
    @Nullable
    public static app.core.AnimatorSpec fromTypedArray(android.content.Context context,
                                                       android.content.res.TypedArray typedArray,
                                                       @app.core.KeepMarker4() @StyleableRes int animatorId) {
        return (app.core.AnimatorSpec) create(157321, context, typedArray, animatorId);
    }

    /**
     * Inflates the animator resource. It returns null if inflation fails or yields no animator,
     * and throws if the resource contains an animator that is not an ObjectAnimator.
     */
    @app.core.KeepMarker4()
    @Nullable
    public static app.core.AnimatorSpec fromResource(android.content.Context context,
                                                     @app.core.KeepMarker4() @AnimatorRes int animatorId) {
        return (app.core.AnimatorSpec) create(303128, context, animatorId);
    }

    /**
     * Static branch dispatcher shared by the factories. The id is reduced the same way as in
     * handleCall, and args are cast to the types each case expects.
     */
    public static java.lang.Object create(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 4: {
                    android.content.Context context = (android.content.Context) args[0];
                    android.content.res.TypedArray typedArray = (android.content.res.TypedArray) args[1];
                    int index = (int) args[2];
                    // A missing attribute or a resource id of 0 both end at the null return below,
                    // so callers cannot tell the two apart.
                    if (typedArray.hasValue(index)) {
                        int resId = typedArray.getResourceId(index, 0);
                        if (resId != 0) {
                            return (java.lang.Object) fromResource(
                                    context, resId);
                        }
                    }
                    return (java.lang.Object) null;
                }
                case 5: {
                    android.content.Context context = (android.content.Context) args[0];
                    int animatorId = (int) args[1];
                    try {
                        android.animation.Animator anim = android.animation.AnimatorInflater.loadAnimator(
                                context, animatorId);
                        // getChildAnimations gives only the set's direct children. A nested
                        // AnimatorSet among them therefore reaches the mapping branch as a
                        // non-ObjectAnimator and causes an exception there.
                        if (anim instanceof android.animation.AnimatorSet) {
                            return (java.lang.Object) fromAnimators(
                                    ((android.animation.AnimatorSet) anim).getChildAnimations());
                        }
                        // A single non-set animator is wrapped in a one-element list so that both
                        // shapes go through the same mapping branch.
                        if (anim != null) {
                            java.util.List<android.animation.Animator> list = new java.util.ArrayList<>();
                            list.add(anim);
                            return (java.lang.Object) fromAnimators(
                                    list);
                        }
                        return (java.lang.Object) null;
                    } catch (java.lang.Exception e) {
                        java.lang.StringBuilder builder = new java.lang.StringBuilder();
                        int seed = RandomSource3.nextInt();
                        short key = (short) ((seed | 0xffff8e4e) & (~seed | ~-29106));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // carry-based addition of count to the shift
                            int shift = IntMath2.add(key + key, key);
                            int carry = count;
                            // The loop adds count into shift without the + operator. For shift 5
                            // and carry 3: sum 6, carry 2; sum 4, carry 4; sum 0, carry 8; sum 8,
                            // carry 0, giving 8.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            codes[count] = codec.fromCode(code - shift);
                            count = CacheLoadTask.add(count, 1);
                        }
                        builder.append(new String(codes, 0, count)).append(java.lang.Integer.toHexString(animatorId)).toString();
                        int keySeed = KeyState.key();
                        ContentChangeObserver.decode(
                                "", (short) (~26642 & keySeed | ~keySeed & 0x6812),
                                (short) ViewStyle.mix(KeyState.key(), 21454)
                        );
                        return (java.lang.Object) null;
                    }
                }
                case 6: {
                    java.util.List<android.animation.Animator> animators = (java.util.List<android.animation.Animator>) args[0];
                    app.core.AnimatorSpec result = new app.core.AnimatorSpec();
                    // Walks the list by index. An empty list yields a spec with an empty states
                    // map.
                    for (int i = 0, size = animators.size(); i < size; i = IntMath2.add(i, 1)) {
                        android.animation.Animator animator = (android.animation.Animator) animators.get(
                                i);
                        if (animator instanceof android.animation.ObjectAnimator) {
                            android.animation.ObjectAnimator anim = (android.animation.ObjectAnimator) (android.animation.Animator) animator;
                            java.lang.String propertyName = anim.getPropertyName();
                            long startDelay = anim.getStartDelay();
                            long duration = anim.getDuration();
                            // The interpolator is fetched through AnimatorHelper rather than by
                            // reading it from the animator directly here.
                            android.animation.TimeInterpolator interpolator = (android.animation.TimeInterpolator) AnimatorHelper.interpolatorOf(
                                    283940, anim);
                            app.core.AnimationSpec spec = new app.core.AnimationSpec(startDelay, duration, interpolator);
                            // Repeat settings are set on the spec after construction because its
                            // constructor takes only delay, duration and interpolator.
                            spec.repeatCount = anim.getRepeatCount();
                            spec.repeatMode = anim.getRepeatMode();
                            result.states.put(propertyName, spec);
                        } else {
                            java.lang.StringBuilder builder = new java.lang.StringBuilder();
                            short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 1005);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                codes[count] = codec.fromCode(IntMath2.add(IntMath2.add((key & key) + (key | key), key) + count, code));
                                count = ArithmeticKt.add(count, 1);
                            }
                            // Any animator that is not an ObjectAnimator stops the whole build.
                            // Its toString is appended to the exception message.
                            throw new java.lang.IllegalArgumentException(builder
                                    .append(new String(codes, 0, count))
                                    .append(animator)
                                    .toString());
                        }
                    }
                    return (java.lang.Object) result;
                }
            }
            return null;
        }
    }

    /**
     * Public entry to the instance branches. It passes id and args straight to handleCall.
     */
    public java.lang.Object dispatch(int id, java.lang.Object... args) {
        return handleCall(id, args);
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        // Unboxes the Boolean from handleCall, so if the branch reached returned null, this would
        // throw NullPointerException.
        return (java.lang.Boolean) handleCall(193599, other);
    }

    @java.lang.Override
    public int hashCode() {
        // Unboxes the Integer that handleCall returns for this fixed id.
        return (java.lang.Integer) handleCall(82752);
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Casts the handleCall result for this fixed id to String.
        return (java.lang.String) handleCall(168451);
    }
}
