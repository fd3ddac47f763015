/*
 * Singleton ValueSource5 whose only non-null value is DatabaseHelper2.schemaVersion; get and
 * dispatch both go through getValue, and getInstance returns INSTANCE.
 */
package app.core;

@KeepMarker4
public final class InstanceProvider
        implements ValueSource5 {
    public static final InstanceProvider INSTANCE = new InstanceProvider();

 public static Object getInstance(int op, Object... args) {
  switch (op % (0x4f9f5f50 ^ KeyState.key())) {
   case 3:
    return INSTANCE;
   default:
    return null;
  }
 }
 /**
  * Only case 1870 returns a value; every other reduced code gives null.
  */
 private Object getValue(int op, Object... args) {
  switch (op % (0x4f9f5f50 ^ KeyState.key())) {
   case 1870:
    return DatabaseHelper2.schemaVersion;
   default:
    return null;
  }
 }
    @Override
    public Object dispatch(int op, Object... args) {
        return getValue(op, args);
    }

    @Override
    public Object get() {
        return (Object) getValue(128491);
    }
}
