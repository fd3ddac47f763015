/*
 * A continuation that holds an AppInfoLoader and, through dispatch, hands a task's exception to a
 * Label2. On remainder 2418 of its selector, handleError asks the BaseTask2 argument for a Boolean
 * through ensureCapacity(34555). When that is false, it fetches a Label2 and the task's exception
 * and passes both, with a built string, to label2.dispatch(4, ...). Every path returns null.
 */
package app.core;

@KeepMarker4
public class ErrorHandler6 implements Continuation2<Void, Object> {
    public final AppInfoLoader delegate;

    public ErrorHandler6(AppInfoLoader appInfoLoader) {
        this.delegate = appInfoLoader;
    }

    public static Object readIntAt(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The Integer from ByteSearch is unboxed and boxed again, and a null Byte argument
                // throws NullPointerException when it is unboxed.
                return ((Integer) ByteSearch.INSTANCE.lastIndexOfByte((byte[]) args[0], ((Byte) args[1]).byteValue())).intValue();
            default:
                return null;
        }
    }

    private Object handleError(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418:
                BaseTask2 baseTask2 = (BaseTask2) args[0];
                if (!((Boolean) baseTask2.ensureCapacity(34555)).booleanValue()) {
                    Label2 label2 = (Label2) Label2.dispatchStatic(134307);
                    Exception exception = (Exception) baseTask2.ensureCapacity(230237);
                    String decodeString = ContentChangeObserver.decode("", (short) (RandomSource.nextInt() ^ 0x73c1), (short) ViewStyle.mix(RandomSource.nextInt(), 20822));
                    label2.dispatch(4, decodeString, exception);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleError(i, args);
    }
}
