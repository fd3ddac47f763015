/*
 * Creates list wrapper objects through a constructor found by reflection. The static block builds
 * a class name character by character from a cursor and a key derived from RandomSource, then
 * looks up that class's public constructor that takes a List. create passes MediaBrowser items
 * through staticDispatch to that constructor. If the lookup fails, the error is printed and
 * listConstructor stays null, so a later create throws NullPointerException, which staticDispatch
 * does not catch.
 */
package app.core;

import android.media.browse.MediaBrowser;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

@RequiresApi(api = 21)
@KeepMarker4
public class ReflectiveListFactory {

    public static Constructor listConstructor;

    static {
        // The key is mixed from a fresh random value and a constant each time the class is
        // initialized.
        short key = (short) ViewStyle.mix(RandomSource.nextInt(), 3805);
        int[] chars = new int["".length()];
        CharCursor it = new CharCursor("");
        int index = 0;
        while (it.hasNext()) {
            int nextChar = it.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int codePoint = category.byteLength(nextChar);
            // The carry loop computes offset = 2 * key + index, and the code point is that offset
            // plus the character's category value.
            int offset = key + key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = category.toCodePoint(ArithmeticKt.add(offset, codePoint));
            index++;
        }
        String className = new String(chars, 0, index);
        try {
            listConstructor = Class.forName(className).getConstructor(List.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private ReflectiveListFactory() {
    }

    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ RandomScale.key())) {
            case 3: {
                List items = (List) args[0];
                Object instance;
                try {
                    // Instantiation failures are printed and turned into a null result instead of
                    // propagating.
                    instance = listConstructor.newInstance(items);
                } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    instance = null;
                }
                return instance;
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    public static Object create(List<MediaBrowser.MediaItem> items) {
        // Every item list passes through the same dispatch code, so the list constructor is the
        // only work done.
        return staticDispatch(69069, items);
    }

}
