/*
 * Maps each TaskState ordinal to a fixed switch label from 1 to 4. Each assignment is guarded, so
 * a constant missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package app.core;

@KeepMarker4
public class EnumSwitchMap2 {

    public static final int[] $SwitchMap$we$TaskState = new int[TaskState.values().length];

    static {
        try {
            $SwitchMap$we$TaskState[TaskState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }

        try {
            $SwitchMap$we$TaskState[TaskState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }

        try {
            $SwitchMap$we$TaskState[TaskState.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }

        try {
            $SwitchMap$we$TaskState[TaskState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
