/*
 * Passes each uncaught exception, together with the stored process name, to the error logger of
 * the AppLogger got from the TaskExecutor. Logging holds the handler's own lock, so crashes on
 * several threads are logged one at a time. applyTransform is an unrelated static helper that maps
 * a BitGrid through a four-corner GridTransform.
 */
package app.core;

/** Uncaught exception handler that passes the exception to the application logger. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final TaskExecutor config;
    public final String processName;

    public CrashHandler(TaskExecutor config, String processName) {
        this.config = config;
        // The process name goes through AttrIds12.requireNonNull before it is stored.
        AttrIds12.requireNonNull(38372, processName);
        this.processName = processName;
    }

    public static Object applyTransform(int Probe, Object... params) throws NoStackException{
        switch (Probe % (0x4f9f5f50 ^ KeyState.key())){
            case 2:
                BitGrid matrix = (BitGrid) params[0];
                FloatPoint topLeft = (FloatPoint) params[1];
                FloatPoint bottomLeft = (FloatPoint) params[2];
                FloatPoint topRight = (FloatPoint) params[3];
                FloatPoint bottomRight = (FloatPoint) params[4];
                int dimensionX = (Integer) params[5];
                int dimensionY = (Integer) params[6];

                GridTransform transform = (GridTransform) GridTransform.accessInstance(157322);

                // Grid-space corners sit at cell centres, from 0.5 to dimension minus 0.5; a width
                // of 21, for example, gives 20.5.
                float dimMaxX = dimensionX - 0.5f;
                float dimMaxY = dimensionY - 0.5f;
                // The grid corners are given clockwise from top left. The detected points follow
                // in the order the transform call expects, so reordering them changes the mapping.
                return (BitGrid) transform.dispatch(184177, matrix, dimensionX, dimensionY, 0.5f, 0.5f, dimMaxX,
                        0.5f, dimMaxX, dimMaxY, 0.5f, dimMaxY, topLeft.x,
                        topLeft.y, bottomRight.x, bottomRight.y,
                        topRight.x, topRight.y, bottomLeft.x, bottomLeft.y);
        }

        return null;
    }

    private Object handleUncaught(int Relay, Object... params) {

        switch(Relay % (0x4f9f5f50 ^ KeyState.key())){
            case 3525:
                Thread thread = (Thread) params[0];
                Throwable ex = (Throwable) params[1];

                // Locking on this serialises logging across threads that share this handler.
                synchronized (this) {
                    AppLogger appLogger = (AppLogger) config.dispatch(84773);
                    appLogger.errorLogger.invoke(376028, processName, ex);
                }

                return null;
        }

        return null;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // Routes through dispatch with a fixed id, which reaches handleUncaught.
        this.dispatch(110961, thread, ex);
    }

    public Object dispatch(int Relay, Object... params){
        return handleUncaught(Relay, params);
    }
}
