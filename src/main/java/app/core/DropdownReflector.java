/*
 * Looks up three AutoCompleteTextView methods by name through reflection for each instance, then
 * offers an id-dispatched call to the boolean setter and a static helper that sets movement
 * granularity on accessibility events. Each failed lookup leaves its field null, so callers must
 * check a field before using it.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AutoCompleteTextView;

import java.lang.reflect.Method;

/**
 * Reflective accessor for hidden AutoCompleteTextView methods.
 */
@KeepMarker4
public class DropdownReflector {
    public Method dropDownMethod;
    public Method noArgMethod;
    public Method setPopupFlagMethod;
    private Method cachedMethod;

    {
        // Names are built while the instance is created. Each lookup has its own try block, so one
        // missing method does not stop the others.
        short key = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -25224);
        int seed = RandomSource3.nextInt();
        String dropDownName = ContentChangeObserver.decode("", key, (short) (seed ^ -21627));
        try {
            // getDeclaredMethod finds only methods declared on AutoCompleteTextView itself,
            // including non-public ones, which is why setAccessible follows.
            dropDownMethod = AutoCompleteTextView.class.getDeclaredMethod(dropDownName);
            dropDownMethod.setAccessible(true);
        } catch (NoSuchMethodException ignored) {
        }
        // Decode the name of the second no-argument method.
        short nameKey = (short) ViewStyle.mix(SeedSource.nextInt(), 26896);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphMapper mapper = GlyphMapper.forChar(ch);
            int value = mapper.toValue(ch);
            codes[index] = mapper.fromValue(
                    IntAdder.add(IntAdder.add(SumOps.add(nameKey, nameKey) + nameKey, index), value));
            index++;
        }
        String noArgName = new String(codes, 0, index);
        try {
            noArgMethod = AutoCompleteTextView.class.getDeclaredMethod(noArgName);
            noArgMethod.setAccessible(true);
        } catch (NoSuchMethodException ignored) {
        }
        String setterName = StringDecoder6.decodeString("", (short) (SeedSource.nextInt() ^ 0x1f00));
        try {
            // Unlike the two lookups above, getMethod searches public methods, including inherited
            // ones, and requires one boolean parameter.
            setPopupFlagMethod = AutoCompleteTextView.class.getMethod(setterName, Boolean.TYPE);
            setPopupFlagMethod.setAccessible(true);
        } catch (NoSuchMethodException ignored) {
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return invokeBooleanSetter(methodId, args);
    }

    private Object invokeBooleanSetter(int methodId, Object... args) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                AutoCompleteTextView view = (AutoCompleteTextView) args[0];
                boolean flag = (Boolean) args[1];
                // When the lookup failed, this does nothing. Any exception from invoke is
                // swallowed, so callers get no sign that the flag was not applied.
                if (setPopupFlagMethod != null) {
                    try {
                        setPopupFlagMethod.invoke(view, flag);
                    } catch (Exception ignored) {
                    }
                }
                return null;
        }
        return null;
    }

    public static Object applyMovementGranularity(int methodId, Object... args) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3:
                AccessibilityEvent event = (AccessibilityEvent) args[0];
                int granularity = (Integer) args[1];
                // AccessibilityEvent offers setMovementGranularity only from API 16, so on older
                // levels the event is left unchanged.
                if (Build.VERSION.SDK_INT >= 16) {
                    event.setMovementGranularity(granularity);
                }
                return null;
        }
        return null;
    }
}
