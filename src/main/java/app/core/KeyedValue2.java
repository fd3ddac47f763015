/*
 * Pairs a TypeToken2 key with a TextCodec value and answers lookups. A matching lookup returns the
 * value only when the requested token equals the key, and null otherwise. A static helper combines
 * an int array with CacheLoadTask.add, starting from 0.
 */
package app.core;

@app.core.KeepMarker4()
public class KeyedValue2 implements Dispatchable17 {

    /**
     * Compared with equals in findValue, so equality of TypeToken2 decides a match.
     */
    public final TypeToken2<?> key;

    public final TextCodec value;

    public KeyedValue2(TypeToken2<?> key, TextCodec value) {
        this.key = key;
        this.value = value;
    }

    private java.lang.Object findValue(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 3806: {
                    // The scope argument is read but not used in choosing the result.
                    app.core.LookupScope scope = (app.core.LookupScope) args[0];
                    // The requested token is the receiver of equals, so a null token throws
                    // NullPointerException rather than returning null.
                    return (java.lang.Object) ((((app.core.TypeToken2<?>) args[1]).equals(key)) ? value : null);
                }
                default: {
                    return null;
                }
            }
        }
    }

    public static Object combineFlags(int id, Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 2: {
                    int[] flags = (int[]) args[0];
                    // Starts at 0, so an empty array yields 0. Each flag is then combined in order
                    // with CacheLoadTask.add.
                    int result = 0;
                    for (int flag : flags) {
                        result = CacheLoadTask.add(result, flag);
                    }
                    return (Object) result;
                }
                default:
                    return null;
            }
        }
    }

    @java.lang.Override
    public java.lang.Object dispatch(int id, java.lang.Object... args) {
        return findValue(id, args);
    }
}
