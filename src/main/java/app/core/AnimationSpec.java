/*
 * Holds timing and repeat settings for an Android animation and copies them onto an Animator.
 * Every behaviour runs through the private dispatch method. It reduces an integer key modulo a
 * runtime value from KeyState and switches on the remainder. The public invoke, equals, hashCode
 * and toString methods only pass fixed keys into dispatch. Its cases supply the effective
 * interpolator, apply the settings to an Animator, compare two specs, build a text description and
 * compute a hash. Equality and hashing both read the public mutable fields, so both results follow
 * the fields' current values.
 */
package app.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnimationSpec {
    /**
     * Interpolator stays null, repeatCount 0 and repeatMode RESTART from the field initializers.
     * The initializer values for startDelay and duration are replaced by the arguments, because
     * field initializers run before the constructor body.
     */
    public AnimationSpec(long startDelay, long duration) {
        this.startDelay = startDelay;
        this.duration = duration;
    }

    /**
     * Same as the two-argument form, but also stores an explicit interpolator. That interpolator
     * then takes the place of the anticipate fallback used when the field is null.
     */
    public AnimationSpec(long startDelay, long duration, @KeepMarker4
    @NonNull  TimeInterpolator interpolator) {
        this.startDelay = startDelay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public  long startDelay = 0L;
    public  long duration = 300L;
    /**
     * Null means no interpolator was chosen; the dispatch case that supplies the effective
     * interpolator substitutes the shared anticipate interpolator.
     */
    @KeepMarker4
    @Nullable
    public  TimeInterpolator interpolator = null;
    /**
     * Passed to ValueAnimator.setRepeatCount, and only when the target Animator is a
     * ValueAnimator.
     */
    public  int repeatCount =0;
    /**
     * A ValueAnimator repeat-mode constant, applied together with repeatCount.
     */
    public  int repeatMode = ValueAnimator.RESTART;
    /**
     * Selects a case from the remainder of opcodeKey divided by KeyState.key() XOR a fixed mask,
     * so the case a given key reaches depends on that runtime value. Keys whose remainder matches
     * no case fall through and return null.
     */
    private Object dispatch(int opcodeKey, Object... args) {
        switch (opcodeKey % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2: {
                // A null field falls back to the shared anticipate interpolator instead of being
                // returned as null.
                return  (interpolator!=null)?interpolator: AnimationInterpolators.anticipateInterpolator;
            }
            case 1: {
                // args[0] must be an Animator; the start delay and duration are applied to any
                // Animator subtype.
                Animator animator = (Animator)args[0];
                // 应用动画配置
                animator.setStartDelay(startDelay);
                animator.setDuration(duration);
                // 设置插值器
                animator.setInterpolator((TimeInterpolator) invoke(280103));
                // 配置重复模式
                if (animator instanceof ValueAnimator ) {
                    // Repeat settings exist only on ValueAnimator, so other Animator types, such
                    // as AnimatorSet, keep their own repeat behaviour.
                    ValueAnimator valueAnimator = (ValueAnimator)animator;
                    valueAnimator.setRepeatCount(repeatCount);
                    valueAnimator.setRepeatMode(repeatMode);
                }
                return null;
            }
            case 1749: {
                Object obj =  args[0];
                // 基本类型比较
                boolean result;
                // Identity returns true before any field is read.
                if (this == obj){
                    result = true;
                }else if(obj == null || AnimationSpec.class != obj.getClass() ){
                    result = false;
                }else{
                    AnimationSpec spec = (AnimationSpec) obj;
                    // The four numeric settings are compared first, and the interpolator check
                    // runs only when all four match.
                    boolean result1= ( startDelay == spec.startDelay &&
                           duration == spec.duration &&
                            repeatCount == spec.repeatCount &&
                            repeatMode == spec.repeatMode);
                    if(result1){
                        // Interpolators are compared by runtime class only. Two instances of the
                        // same interpolator class with different parameters therefore count as
                        // equal.
                        Class<? extends TimeInterpolator> class1 =  ((TimeInterpolator)invoke(322310)).getClass();
                        Class<? extends TimeInterpolator> class2 = ((TimeInterpolator) spec.invoke(276266)).getClass();
                        result = class1.equals(class2);
                    }else{
                        result = result1;
                    }
                }
                return result;

            }
            case 3460: {
                // Output begins with a newline, the class name, a brace and the identity hash in
                // hex; for example, an identity hash of 255 is written as ff.
                StringBuilder builder = new StringBuilder().append('\n').append(AnimationSpec.class.getName()).append('{')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                // 解码各段字符串
                int seed = KeyState.key();
                // (~c & s) | (~s & c) equals s XOR c, and 0x3f7d is 16253, so key is the runtime
                // key XOR that constant, cut to 16 bits.
                short key = (short) (~16253 & seed | ~seed & 0x3f7d);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (ArithmeticKt.add((key & key) + (key | key), key) + length));
                    length = CacheLoadTask.add(length, 1);
                }
                StringBuilder builder1 = builder.append(new String(codes, 0, length)).append(startDelay);
                short delayKey = (short) SeedMixer.combine(SeedSupplier.nextSeed(), -5081);
                int durationSeed = SeedSupplier.nextSeed();
                // (s | 0xfffff27d) & (~s | ~-3459) is another form of XOR, because 0xfffff27d is
                // -3459 as an int.
                StringBuilder builder2 = builder1.append(DualKeyDecoder.decode("",
                        delayKey, (short) ((durationSeed | 0xfffff27d) & (~durationSeed | ~-3459)))).append(duration)
                        .append(StringDecoder7.decodeString("", (short) ShortMath2.xor(RandomSeeds.nextSeed(), 28461)))
                        .append(((TimeInterpolator) invoke(2)).getClass());
                int countSeed = SeedProvider.nextSeed();
                // Same XOR pattern as above: 0x7920 is 31008, so countKey is countSeed XOR 31008,
                // cut to 16 bits.
                short countKey = (short) (~31008 & countSeed | ~countSeed & 0x7920);
                int[] countCodes = new int["".length()];
                CodePointIterator countIterator = new CodePointIterator("");
                int countLength = 0;
                while (countIterator.hasNext()) {
                    int codePoint = countIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int sum = countKey;
                    int carry = countKey;
                    // Adds countKey to itself using bitwise steps: XOR gives the sum without
                    // carries, and AND shifted left gives the carries. For example, with 5 and 5
                    // the first pass gives partial 0 and carry 10; the second gives partial 10 and
                    // carry 0, so sum ends at 10.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    countCodes[countLength] = codec.fromCode(CacheLoadTask.add(sum + countLength, code));
                    int step = 1;
                    // The same carry loop, used to increment countLength by one.
                    while (step != 0) {
                        int partial = countLength ^ step;
                        step = (countLength & step) << 1;
                        countLength = partial;
                    }
                }
                StringBuilder builder3 = builder2.append(new String(countCodes, 0, countLength)).append(repeatCount)
                        .append(SingleKeyDecoder.decode("",
                        (short) SeedMixer.combine(SeedSupplier.nextSeed(), -7111))).append(repeatMode);
                short endKey = (short) SeedCombiner.combine(KeyState.key(), 7658);
                int[] endCodes = new int["".length()];
                CodePointIterator endIterator = new CodePointIterator("");
                int endLength = 0;
                while (endIterator.hasNext()) {
                    int codePoint = endIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int sum = endKey;
                    // Here the carry starts from endLength, so sum becomes endKey plus the index
                    // of the current character.
                    int carry = endLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    endCodes[endLength] = codec.fromCode(code - sum);
                    endLength = CacheLoadTask.add(endLength, 1);
                }
                // Closes the description with the last built segment after repeatMode.
                return builder3.append(new String(endCodes, 0, endLength)).toString();
            }
            case 2175: {
                // Uses the usual multiply-by-31 fold. For example, if hashCode is 10 before the
                // repeat fields and repeatCount is 2, it becomes 312; with repeatMode 1 it then
                // becomes 9673.
                int hashCode = 0;
                 hashCode = 31 * hashCode + ( (int) LongOps.xor(startDelay,  (startDelay >>> 32)) );
                 hashCode = 31 * hashCode + ( (int) ParcelCreator7.xor(duration,  (duration >>> 32)) );
                 // Hashes only the interpolator's class, which matches equals, where interpolators
                 // are also compared by class.
                 hashCode = 31 * hashCode + ((TimeInterpolator)invoke(272429)).getClass().hashCode();
                 hashCode = 31 * hashCode + repeatCount;
                 hashCode = 31 * hashCode +  repeatMode;
                return hashCode;
            }

        }
        // Reached by any key whose remainder matches no case.
        return null;
    }

    /**
     * Public route into the same dispatch, which specs use on each other, as equals does on the
     * other spec.
     */
    public Object invoke(int opcodeKey, Object... args) {
        return dispatch(opcodeKey, args);
    }


    @Override
    public boolean equals(Object obj) {
        // The result is unboxed, so this key must reach a case that returns a Boolean.
        return (boolean)dispatch(151392,obj);
    }


    @Override
    public int hashCode() {
        return (int)dispatch(105774);
    }



    @Override
    public String toString() {
        return (String)dispatch(122407);
    }
}
