/*
 * A Runnable tied to an AppMeasurementImpl. Its instance switch has one case, which calls dispatch
 * on the task's helper, and run enters that switch with a fixed code. A static helper has one case
 * that always throws ResourceUseError with a message built at run time.
 */
package app.core;

public final class TaskRunnable6 implements Runnable {
    public final AppMeasurementImpl task;

    public TaskRunnable6(AppMeasurementImpl appMeasurementImpl) {
        this.task=appMeasurementImpl;
    }

    public static Object throwUnsupported(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Both arguments are cast first, so values of the wrong type fail with
                // ClassCastException instead of ResourceUseError.
                Dispatchable16 charProvider = (Dispatchable16)objArr[0];
                Dispatchable92 argument = (Dispatchable92)objArr[1];
                int nextInt = RandomSource.nextInt();
                throw new ResourceUseError(StringDecoder7.decodeString("", (short) (~31574 & nextInt | ~nextInt & 0x7b56)));
            default:
                return null;
        }
    }

    private Object runTask(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                task.helper.dispatch(53719);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return runTask(op, args);
    }

    @Override
    public final void run() {
        runTask(348503);
    }
}
