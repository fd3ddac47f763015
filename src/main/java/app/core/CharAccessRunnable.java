/*
 * Holds a FontLoaderTask and offers a static helper that reads a char from an array by index,
 * asking a supplied provider when the index falls outside the range. The instance switch has a
 * single case, which reads owner.request and returns null.
 */
package app.core;

@KeepMarker4 public class CharAccessRunnable implements Runnable {
    public final FontLoaderTask owner;

    public CharAccessRunnable(FontLoaderTask owner) {
        this.owner=owner;
    }

    private Object runTask(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                FontRequestHelper request = owner.request;
                return null;
            default:
                return null;
        }
    }

    public static Object charAtOrDefault(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                char[] cArr = (char[])objArr[0];
                int i2 = (Integer)objArr[1];
                Dispatchable16 charProvider = (Dispatchable16)objArr[2];
                // A negative index, or one above the length that ArrayTools reports for cArr, is
                // answered by charProvider, which receives the index boxed as an Integer; other
                // indexes read cArr directly.
                if (i2 < 0 || i2 > ((Integer)ArrayTools.dispatchStatic(107447, new Object[]{cArr})).intValue()) {
                    return (Character)(Object)Character.valueOf(((Character)(Object)charProvider.dispatch(308258, Integer.valueOf(i2))).charValue());
                }
                return Character.valueOf(cArr[i2]);
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return runTask(op, args);
    }

    @Override
    public void run() {
        runTask(26195);
    }
}
