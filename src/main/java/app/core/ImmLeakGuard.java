package app.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;

// Clears a stale InputMethodManager reference to a detached view when the observed activity is destroyed
@KeepMarker4
@RequiresApi(Build.VERSION_CODES.KITKAT)
final public class ImmLeakGuard implements LifecycleEventObserver {

    public static Field viewField;
    public static Field fallbackViewField;
    public static Field clientField;
    public static int reflectionState = 0; // 0=uninitialized, 1=ready, 2=error

    private static final int STATE_UNINITIALIZED = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_INITIALIZATION_ERROR = 2;

    public Activity activity;

    public ImmLeakGuard(Activity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int hash, Object... args) {
        switch (hash % (0x4f9f5f50 ^ KeyState.key())) {
            case 2853: {
                LifecycleOwner source = (LifecycleOwner) args[0];
                Lifecycle.Event event = (Lifecycle.Event) args[1];
                if (Lifecycle.Event.ON_DESTROY == event) {
                    // 1. 检查反射状态
                    if (reflectionState == STATE_UNINITIALIZED) {
                        try {
                            reflectionState = STATE_INITIALIZATION_ERROR;
                            short sp = (short) XorOps.xor(RandomSeeds.nextSeed(), 30155);
                            int sp1 = RandomSeeds.nextSeed();
                            String fieldName1 = app.core.ProviderHolder9.decode("", sp, (short) ((~12107 & sp1) | (~sp1 & 0x2f4b)));
                            viewField = InputMethodManager.class.getDeclaredField(fieldName1);
                            viewField.setAccessible(true);
                            int sp2 = RandomSource.nextInt();
                            short sp3 = (short) ((sp2 | 0x4828) & ((~sp2 | (short) ~18472)));
                            int sp4 = RandomSource.nextInt();
                            short sp5 = (short) (ViewStyle.mix(sp4, 24428));
                            int[] random = new int[ "".length()];
                            CharCursor random2 = new CharCursor("");
                            int someValue = 0;
                            while (random2.hasNext()) {
                                int aCharAt = random2.nextChar();
                                CodePointCategory someCategory = CodePointCategory.of(aCharAt);
                                int someByteLen = someCategory.byteLength(aCharAt);
                                int someStartValue = sp3;
                                int someEndValue = someValue;
                                while (someEndValue != '\u0000') {
                                    int tmpValue = someStartValue ^ someEndValue;
                                    someEndValue = (someStartValue & someEndValue) << 1;
                                    someStartValue = tmpValue;
                                }
                                int someValue2 = someByteLen & someStartValue;
                                int someValue3 = someByteLen | someStartValue;
                                someEndValue = (someValue2 + someValue3);
                                random[someValue] = someCategory.toCodePoint(ArithmeticKt.add(someEndValue, sp5));
                                someValue = ArithmeticKt.add(someValue, 1);
                            }
                            String someString = new String(random, 0, someValue);
                            fallbackViewField = InputMethodManager.class.getDeclaredField(someString);
                            fallbackViewField.setAccessible(true);
                            int sp6 = RandomSeeds.nextSeed();
                            short sp7 = (short) ((~14226 & sp6) | (~sp6 & 0x3792));
                            int sp8 = RandomSeeds.nextSeed();
                            short sp9 = (short) ((~17385 & sp8) | (~sp8 & 0x43e9));
                            int[] randomSeed2 = new int[ "".length()];
                            CharCursor randomSeeds = new CharCursor("");
                            int someValue4 = 0;
                            while (randomSeeds.hasNext()) {
                                int aCharAt = randomSeeds.nextChar();
                                CodePointCategory someCategory = CodePointCategory.of(aCharAt);
                                int someByteLen = someCategory.byteLength(aCharAt);
                                int someStartValue = sp7;
                                int someEndValue = someValue4;
                                while (someEndValue != '\u0000') {
                                    int tmpValue = someStartValue ^ someEndValue;
                                    someEndValue = (someStartValue & someEndValue) << 1;
                                    someStartValue = tmpValue;
                                }
                                int someValue2 = someByteLen - someStartValue;
                                int someValue3 = someValue2;
                                int someEndValue1 = sp9;
                                while (someEndValue1 != '\u0000') {
                                    int tmpValue = someValue3 ^ someEndValue1;
                                    someEndValue1 = (someValue3 & someEndValue1) << 1;
                                    someValue3 = tmpValue;
                                }
                                randomSeed2[someValue4] = someCategory.toCodePoint(someValue3);
                                someValue4 = IntMath2.add(someValue4, 1);
                            }

                            String someString2 = new String(randomSeed2, 0, someValue4);
                            clientField = InputMethodManager.class.getDeclaredField(someString2);
                            clientField.setAccessible(true);
                            reflectionState = STATE_READY;
                        } catch (NoSuchFieldException e) {
                            // reflectionState stays at STATE_INITIALIZATION_ERROR
                        }
                    }
                    if (reflectionState == STATE_READY) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(ImilarityScores.decode(
                                "", (short) XorMixer.xor(RandomSource3.nextInt(), -21564)));
                        try {
                            Object client = clientField.get(imm);
                            if (client == null)
                                return null;
                            synchronized (client) {
                                View view;
                                try {
                                    view = (View) viewField.get(imm);
                                    if (view == null)
                                        return null;
                                } catch (IllegalAccessException | ClassCastException e) {
                                    return null;
                                }
                                if (view.isAttachedToWindow())
                                    return null;
                                try {
                                    fallbackViewField.set(imm, null);
                                } catch (IllegalAccessException e) {
                                    return null;
                                }
                            }
                            imm.isActive();
                        } catch (IllegalAccessException e) {
                            // lock object not readable; nothing is cleared
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int hash, Object... args) {
        return dispatchInternal(hash, args);
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(@KeepMarker4 @NonNull LifecycleOwner source,
                               @KeepMarker4 @NonNull Lifecycle.Event event) {
        dispatchInternal(271443, source, event);
    }
}
