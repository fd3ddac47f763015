/*
 * Binds one RemoteCall to the TaskSource2 that receives its outcome. The run case invokes the call
 * with the connection manager's client and the source; remote and runtime failures become failures
 * on the same source, either through ExceptionConverter or directly, while a DeadObjectException
 * escapes to the caller. Another case registers the source with a listener registry and hands the
 * source's task a ListEntryRemover built from both.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

@KeepMarker4
public final class ResultTask5<ResultT> extends DispatchBase14 {
    @KeepMarker4
    public final TaskSource2<ResultT> taskSource;
    @KeepMarker4
    public final RemoteCall<KeepMarker, ResultT> operation;

    /**
     * Turns a RemoteCallError into the Exception that is set on the task source.
     */
    public final ExceptionConverter exceptionConverter;

    @KeepMarker4
    public ResultTask5(int i, RemoteCall<KeepMarker, ResultT> remoteCall, TaskSource2<ResultT> taskSource2, ExceptionConverter exceptionConverter) {
        super(i);
        this.taskSource = taskSource2;
        this.operation = remoteCall;
        this.exceptionConverter = exceptionConverter;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        try {
            Object result = null;
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 2: {
                    ConnectionManager4 connectionManager = (ConnectionManager4) args[0];
                    result = this.operation.features;
                    break;
                }
                case 3: {
                    ConnectionManager4 connectionManager = (ConnectionManager4) args[0];
                    result = this.operation.autoResolve;
                    break;
                }
                case 4: {
                    RemoteCallError remoteCallError = (RemoteCallError) args[0];
                    ((Boolean) this.taskSource.dispatch(69069, (Exception) this.exceptionConverter.dispatch(269849, remoteCallError))).booleanValue();
                    break;
                }
                case 5: {
                    ConnectionManager4 connectionManager = (ConnectionManager4) args[0];
                    try {
                        // lets the checked remote exceptions below be caught; the call may throw them undeclared
                        if (false) {
                            throw (DeadObjectException) null;
                        }
                        this.operation.dispatch(329983, connectionManager.client, this.taskSource);
                        break;
                    } catch (DeadObjectException e) {
                        throw e;
                    } catch (RemoteException e) {
                        // Other remote failures are wrapped as a RemoteCallError and handed back
                        // through dispatch, and runtime exceptions likewise below.
                        this.dispatch(314638, (RemoteCallError) RemoteCallError.dispatchError(57569, e));
                        break;
                    } catch (RuntimeException e2) {
                        this.dispatch(57562, e2);
                        break;
                    }
                }
                case 6: {
                    ListenerRegistry4 listenerRegistry4 = (ListenerRegistry4) args[0];
                    boolean booleanValue = (Boolean) args[1];
                    TaskSource2<ResultT> taskSource2 = this.taskSource;
                    // The boolean is stored per source; the ListEntryRemover given to the task
                    // carries both the registry and the source.
                    listenerRegistry4.observers.put(taskSource2, Boolean.valueOf(booleanValue));
                    BaseTask2 task = (BaseTask2) taskSource2.task.dispatch(191855, new ListEntryRemover(listenerRegistry4, taskSource2));
                    break;
                }
                case 7: {
                    RuntimeException e = (RuntimeException) args[0];
                    ((Boolean) this.taskSource.dispatch(291615, e)).booleanValue();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable th) {
            // Rethrows any throwable unchanged without declaring it.
            throw sneakyThrow(th);
        }
    }

    public static Object minByte(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                // Compares as signed bytes, so -3 and 7 give -3.
                return (byte) Math.min(((Byte) args[0]).byteValue(), ((Byte) args[1]).byteValue());
            default:
                return null;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
