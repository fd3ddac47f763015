/*
 * Creates a ReflectiveField from settings, a name from TextDecoder2, and a string read from a JSON
 * object through reflection. readValue builds a class name, a parameter type name and a method
 * name from character cursors and keys derived from random values. It finds that declared
 * one-parameter method, makes it accessible, and invokes it statically with the JSON object. The
 * result is cast to String for the superclass constructor. An exception thrown inside the invoked
 * method is rethrown as itself rather than wrapped in InvocationTargetException.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ReflectiveLoader
        extends
        ReflectiveField {
    public static final int MAX_SIZE = 8000;

    @KeepMarker4
    public ReflectiveLoader(Settings2 settings, JSONObject jsonObject)
            throws JSONException,
            ClassNotFoundException,
            IllegalAccessException,
            NoSuchFieldException,
            NoSuchMethodException,
            InvocationTargetException {
        // readValue runs before the superclass constructor, and a result that is not a String
        // fails the cast with ClassCastException.
        super(settings,
                TextDecoder2.decode("",
                        (short) ForwardingCollection.xor(RandomSource3.nextInt(), -31154)),
                (String) readValue(jsonObject));
    }

    // Resolves the reader method reflectively and calls it with the JSON object.
    private static Object readValue(JSONObject jsonObject)
            throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException {
        // The class name key is RandomScale.key() XOR a constant; each code point is key + index +
        // the character's category value.
        short classKey = (short) PrefixFilteredLines.xor(RandomScale.key(), 15250);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classIndex = 0;
        while (classCursor.hasNext()) {
            int nextChar = classCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int codePoint = category.byteLength(nextChar);
            classChars[classIndex] = category.toCodePoint(ArithmeticKt.add(IntMath2.add(classKey, classIndex), codePoint));
            classIndex = ArithmeticKt.add(classIndex, 1);
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
        Class[] parameterTypes = new Class[1];
        short typeKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11273);
        int typeSeed = RandomSeeds.nextSeed();
        // The mask expression ~c & s | ~s & c is s XOR c, so the second key is the seed XOR
        // 0x7e3e.
        parameterTypes[0] = Class.forName(ProviderHolder3.decode("", typeKey, (short) (~32318 & typeSeed | ~typeSeed & 0x7e3e)));
        Object[] arguments = {jsonObject};
        int methodSeed = RandomScale.key();
        // The pattern (s | c) & (~s | ~c) is s XOR 0x7a4f; the mask below is likewise the seed XOR
        // 0x1dd1.
        short methodKey = (short) ((methodSeed | 0x7a4f) & (~methodSeed | ~31311));
        int maskSeed = RandomScale.key();
        short methodMask = (short) (~7633 & maskSeed | ~maskSeed & 0x1dd1);
        int[] methodChars = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodIndex = 0;
        while (methodCursor.hasNext()) {
            int nextChar = methodCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int codePoint = category.byteLength(nextChar);
            int offset = IntMath2.add(methodKey, methodIndex);
            while (codePoint != 0) {
                int sum = offset ^ codePoint;
                codePoint = (offset & codePoint) << 1;
                offset = sum;
            }
            // (offset & mask) + (offset | mask) equals offset + mask, so each code point is key +
            // index + category value + mask; the index step (i & 1) + (i | 1) equals i + 1.
            methodChars[methodIndex] = category.toCodePoint((offset & methodMask) + (offset | methodMask));
            methodIndex = (methodIndex & 1) + (methodIndex | 1);
        }
        // getDeclaredMethod also finds non-public methods, but only those declared on that class,
        // not inherited ones.
        Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
        Object value;
        try {
            // Needed so a non-public method can be invoked; invoking with a null target requires
            // the method to be static, or it throws NullPointerException.
            declaredMethod.setAccessible(true);
            value = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // The reflection wrapper is removed, so callers see the invoked method's own
            // exception.
            throw ReflectiveLoader.<RuntimeException>sneakyThrow(e.getCause());
        }
        return value;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
