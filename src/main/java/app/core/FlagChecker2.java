/*
 * Checks a Condition2 against three flags and, when any holds, passes a string from it to the
 * wrapped task. evaluateFlags, reached through dispatch, returns true only after that task call
 * and false otherwise. A second case takes a condition and an exception and always answers false.
 * convertMicros is a static helper that converts microseconds through TimeConverter.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public class FlagChecker2 implements Invoker20 {
    @KeepMarker4
    public final TaskSource2<String> task;

    @KeepMarker4
    public FlagChecker2(TaskSource2<String> task) {
        this.task = task;
    }

    public static Object convertMicros(int variant, Object... args) {
        switch (variant % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2: {
                double source = (double) args[0];

                // The source value is treated as microseconds and the Double returned by
                // TimeConverter is unboxed.
                return ((Double) TimeConverter.toNanos(122785, source, TimeUnit.MICROSECONDS)).doubleValue();
            }
        }
        return null;
    }

    private Object evaluateFlags(int commandCode, Object... params) {
        switch (commandCode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 357: {
                Condition2 param = (Condition2) params[0];
                Exception e = (Exception) params[1];

                // The exception is not inspected; this case reports false for every input.
                return false;
            }
            case 1110: {
                Condition2 param = (Condition2) params[0];

                boolean r0 = false;
                // The three checks short-circuit, so later ones are skipped once one is true; the
                // task's Boolean result is unboxed and discarded, and a null return would throw.
                if ((boolean) param.invoke(23033) || (boolean) param.invoke(253252) || (boolean) param.invoke(337664)) {
                    ((Boolean) task.dispatch(291616, (String) param.invoke(141972))).booleanValue();
                    r0 = true;
                }
                return r0;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int commandCode, Object... params) {
        return evaluateFlags(commandCode, params);
    }
}
