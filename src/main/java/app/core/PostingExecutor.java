/*
 * An Executor whose execute passes the Runnable through runOnMain to the dispatch method of
 * TaskExecutor2's shared instance. A separate static helper sums an int array for one dispatch
 * case and returns null for other codes.
 */
package app.core;

import java.util.concurrent.Executor;

@KeepMarker4
public final class PostingExecutor implements Executor {
    private Object runOnMain(int n, Object... objArr) {
        int noLicense = KeyState.key();
        switch (n % (0x4f9f5f50 ^ noLicense)) {
            case 1762:
                TaskExecutor2.getInstance().dispatch(306963, (Runnable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object intArrayOf(int n, Object... objArr) {
        int noLicense = KeyState.key();
        switch (n % (0x4f9f5f50 ^ noLicense)) {
            case 2:
                // Kotlin's sum returns 0 for an empty array and wraps on overflow; {1, 2, 3} gives
                // 6, returned boxed as an Integer.
                return kotlin.collections.ArraysKt.sum((int[]) objArr[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return runOnMain(n, objArr);
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // The Runnable goes in as the sole varargs element, read back as objArr[0].
        runOnMain(5599, runnable);
    }
}
