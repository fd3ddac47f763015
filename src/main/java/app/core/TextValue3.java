/*
 * Gson-serialisable wrapper around one String value, plus a static helper, mapBytes, that builds a
 * running list of bytes and is reached through a key-reduced request code.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TextValue3 {

    @SerializedName("")
    @KeepMarker4
    public String value;

    public TextValue3(String value) {
        this.value = value;
    }

    // Builds a running list: each byte is combined with the previous result by the mapper.
    public static Object mapBytes(int param_selector, Object... args) {
        int selectedLabel = param_selector % (0x4f9f5f50 ^ KeyState.key());
        // Only remainder 2 does any work; every other code returns null.
        if (selectedLabel != 2) {
            return null;
        }

        byte[] bytes = (byte[]) args[0];
        ThreeArgFunction counterMapper = (ThreeArgFunction) args[1];

        // An empty input returns the shared EmptyListHolder.INSTANCE instead of a new list.
        if (bytes.length == 0) {
            return EmptyListHolder.INSTANCE;
        } else {
            // The first byte goes in unchanged. Each later element is mapper(index, previous
            // result, current byte) narrowed to a byte, so [1, 2, 3] with a summing mapper gives
            // [1, 3, 6].
            byte mapped = bytes[0];
            ArrayList<Byte> list = new ArrayList<>(bytes.length);
            list.add(mapped);
            int count = 1;
            int size = bytes.length;
            while (count < size) {
                mapped = ((Number) counterMapper.dispatch(303636, count, mapped, bytes[count])).byteValue();
                list.add(mapped);
                count = CacheLoadTask.add(count, 1);
            }
            return list;
        }
    }
}
