/*
 * Transition that animates a view's horizontal and vertical scroll offsets between two scenes.
 * Capturing stores the view's getScrollX and getScrollY into the TransitionValues map under keys
 * built at runtime; createAnimator reads the same keys back from start and end values, builds one
 * ObjectAnimator.ofInt per axis that changed, and joins the two through AnimatorMerger. Every
 * public override forwards a fixed selector to dispatchTransition, which reduces it modulo a value
 * mixed with KeyState.key() before switching, and selectors with no case go to Animator2. The key
 * strings written while capturing must equal those read in createAnimator, or unboxing the missing
 * values throws NullPointerException.
 */
package app.core;

import androidx.transition.TransitionValues;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class ChangeScroll extends Animator2 {
    /**
     * Built once in the static initializer, each from its own shift derived from KeyState.key()
     * and a fixed constant.
     */
    private static final String propertyNameX;
    private static final String propertyNameY;

    /**
     * Two property names handed back by getTransitionProperties through case 58; every call
     * returns this same array object, so callers must not modify it.
     */
    public static final String[] PROPERTIES;

    static {
        // Property names are decoded when the class is loaded.
        short shiftX = (short) MixOps.mix(KeyState.key(), 7841);
        int[] charsX = new int["".length()];
        CodePointReader readerX = new CodePointReader("");
        int countX = 0;
        while (readerX.hasNext()) {
            int codePoint = readerX.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            charsX[countX] = codec.fromValue(codec.toValue(codePoint) - PlusOps.plus(AddOps.add(PlusOps.plus(shiftX, shiftX), shiftX), countX));
            countX = AddOps.add(countX, 1);
        }
        propertyNameX = new String(charsX, 0, countX);
        // The Y name uses two separate key-derived values: an offset combined with the position
        // and a shift subtracted afterwards.
        short offsetY = (short) MixOps.mix(KeyState.key(), 27904);
        short shiftY = (short) (KeyState.key() ^ 0x31a9);
        int[] charsY = new int["".length()];
        CodePointReader readerY = new CodePointReader("");
        int countY = 0;
        while (readerY.hasNext()) {
            int codePoint = readerY.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            charsY[countY] = codec.fromValue(AddOps.add(offsetY + countY, codec.toValue(codePoint)) - shiftY);
            countY++;
        }
        propertyNameY = new String(charsY, 0, countY);
        // The first property comes from one StringCodec call; the second is built by the loop
        // below from the shift combined with itself through AddOps, plus the position.
        int firstKey = KeyState.key();
        String firstProperty = StringCodec.decode("", (short) (~7660 & firstKey | ~firstKey & 0x1dec));
        int secondKey = KeyState.key();
        short shift = (short) (~22071 & secondKey | ~secondKey & 0x5637);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            chars[count] = codec.fromValue(AddOps.add(shift, shift) + count + value);
            count = SumOps.sum(count, 1);
        }
        PROPERTIES = new String[]{firstProperty, new String(chars, 0, count)};
    }

    /**
     * No-argument constructor for creating the transition in code.
     */
    public ChangeScroll() {
    }

    /**
     * Constructor used when the transition is inflated from an XML resource; the attributes are
     * passed on to Animator2.
     */
    public ChangeScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Object dispatchTransition(int _ctx, Object... _args) {
        Object _result = null;
        int __ctx = _ctx % (0x4f9f5f50 ^ KeyState.key());
        switch (__ctx) {
            // Records the current scroll offsets of transitionValues.view as boxed Integers, which
            // createAnimator later unboxes.
            case 4: {
                TransitionValues transitionValues = (TransitionValues) _args[0];
                Map<String, Object> values = transitionValues.values;
                Integer scrollX = transitionValues.view.getScrollX();
                values.put(TextUnmasker.decode("", (short) MaskOps.mask(ShiftSource.get(), -23877)), scrollX);
                Map<String, Object> valuesY = transitionValues.values;
                Integer scrollY = transitionValues.view.getScrollY();
                short shift = (short) MaskOps.mask(KeyState.key(), 1562);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - AddOps.add(shift, count));
                    count++;
                }
                valuesY.put(new String(chars, 0, count), scrollY);
                break;
            }
            case 28: {
                // Start and end values are captured the same way.
                dispatchTransition(268594, (TransitionValues) _args[0]);
                break;
            }
            // Same capture as case 28, so start and end values both go through the recording step.
            case 30: {
                dispatchTransition(268594, (TransitionValues) _args[0]);
                break;
            }
            case 34: {
                ViewGroup sceneRoot = (ViewGroup) _args[0];
                TransitionValues startValues = (TransitionValues) _args[1];
                TransitionValues endValues = (TransitionValues) _args[2];
                _result = null;
                // With either side null there is nothing to interpolate and the result stays null.
                if (startValues != null && endValues != null) {
                    View view = endValues.view;
                    Map<String, Object> startMap = startValues.values;
                    short shift = (short) MaskOps.mask(MaskSource.get(), 19194);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toValue(codePoint);
                        chars[count] = codec.fromValue(PlusOps.plus(AddOps.add(shift, count), value));
                        count = (count & 1) + (count | 1);
                    }
                    String keyX = new String(chars, 0, count);
                    // If either map lacks this key the value is null and unboxing it throws
                    // NullPointerException.
                    int startScrollX = (Integer) startMap.get(keyX);
                    int endScrollX = (Integer) endValues.values.get(keyX);
                    Map<String, Object> startMapY = startValues.values;
                    String keyY = StringDecoder.decode("", (short) BlendOps.blend(KeyState.key(), 2262),
                            (short) BlendOps.blend(KeyState.key(), 22608));
                    int startScrollY = (Integer) startMapY.get(keyY);
                    int endScrollY = (Integer) endValues.values.get(keyY);
                    ObjectAnimator scrollXAnimator;
                    // An axis is animated only when its offset changed. The view is moved back to
                    // the start offset first, because it already shows the end state when
                    // createAnimator runs, so the animation does not jump; for example start 0 and
                    // end 120 set scrollX to 0 and animate from 0 to 120.
                    if (startScrollX != endScrollX) {
                        view.setScrollX(startScrollX);
                        int[] range = {startScrollX, endScrollX};
                        int salt = SaltSource.get();
                        int salt2 = SaltSource.get();
                        scrollXAnimator = ObjectAnimator.ofInt(view,
                                StringUnmasker.decode("", (short) (~18482 & salt | ~salt & 0x4832),
                                (short) ((salt2 | 0x6b70) & (~salt2 | ~27504))), range);
                    } else {
                        scrollXAnimator = null;
                    }
                    // The Y animator is kept in _result, which stays null when the Y offset is
                    // unchanged.
                    if (startScrollY != endScrollY) {
                        view.setScrollY(startScrollY);
                        int[] range = {startScrollY, endScrollY};
                        _result = ObjectAnimator.ofInt(view,
                                CharUnmasker.decode("", (short) MaskOps.mask(SaltSource.get(), 14465), (short) MaskOps.mask(SaltSource.get(), 19447)), range);
                    }
                    // Both animators, either of which may be null, are passed to AnimatorMerger,
                    // and its return becomes the result.
                    _result = (Animator) AnimatorMerger.dispatchStatic(157322, scrollXAnimator, _result);
                }
                break;
            }
            case 58:
                _result = ChangeScroll.PROPERTIES;
                break;
            default:
                // Selectors with no case here are resolved by Animator2.
                return super.dispatch(__ctx, _args);
        }
        return _result;
    }

    @Override
    public Object dispatch(int _ctx, Object... _args) {
        return dispatchTransition(_ctx, _args);
    }

    /**
     * Start and end capture pass different selectors, which dispatchTransition reduces before
     * choosing a case.
     */
    @Override
    public void captureStartValues(@KeepMarker4 @NonNull TransitionValues transitionValues) { dispatchTransition(211065, transitionValues); }
    @Override
    public void captureEndValues(@KeepMarker4 @NonNull TransitionValues transitionValues) { dispatchTransition(283966, transitionValues); }

    /**
     * Returns what case 34 builds, which is null when either values object is null.
     */
    @Override
    @Nullable @KeepMarker4
    public Animator createAnimator(@KeepMarker4 @NonNull ViewGroup sceneRoot,
                                   @KeepMarker4 @Nullable TransitionValues startValues, @KeepMarker4 @Nullable TransitionValues endValues) {
        return (Animator) dispatchTransition(107470, sceneRoot, startValues, endValues);
    }

    /**
     * Lists the keys the framework compares between scenes, taken from PROPERTIES.
     */
    @Override @KeepMarker4 @Nullable
    public String[] getTransitionProperties() { return (String[]) dispatchTransition(345388);  }

}
