/*
 * Value key built from a CastTarget's runtime class name, the code that target returns for id
 * 268616, and its flags. equals and hashCode compare and combine all three, and both reach their
 * logic through handle by id.
 */
package app.core;

import android.text.TextUtils;

@KeepMarker4
public class TypeKey {

    public int flags;
    public int code;
    public String className;

    public TypeKey(CastTarget slot) {
        this.className = slot.getClass().getName();
        this.code = (int) slot.dispatch(268616);
        this.flags = slot.flags;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x4F9F5F50 ^ KeyState.key())) {
            case 1749: {
                Object other = args[0];
                if (!(other instanceof TypeKey)) {
                    return false;
                }
                TypeKey that = (TypeKey) other;
                // className always comes from getClass().getName(), so it is set; TextUtils.equals
                // would also treat two nulls as equal.
                return code == that.code && this.flags == that.flags && TextUtils.equals(this.className, that.className);
            }
            case 2175: {
                // Example: code 1 and flags 0 give 31 * (31 * (31 * 17 + 1) + 0) = 507408 before
                // the class name's hash is added.
                int hash = 17;
                hash = 31 * hash + this.code;
                hash = 31 * hash + this.flags;
                hash = 31 * hash + this.className.hashCode();
                return hash;
            }
            default:
                return null;
        }
    }

    public static Object passThrough(int id, Object... args) {
        switch (id % (0x4F9F5F50 ^ KeyState.key())) {
            case 2: {
                // Passes value to target through dispatch(235355) and returns that same value, so
                // the call can be used inline.
                Object value = args[0];
                Dispatchable16 target = (Dispatchable16) args[1];
                target.dispatch(235355, value);
                return value;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) handle(20934, other);
    }

    @Override
    public int hashCode() {
        return (int) handle(117285);
    }
}
