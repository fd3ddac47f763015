/*
 * A DelayedTask tied to a LoaderState, a name and a BundleFuture. Case 1 passes the name and
 * callback to the owner's remoteModule, and case 2 completes the callback with one null argument.
 * The static dispatcher wraps a TaskBlock in a TaskAdapter and submits it to a TaskScheduler along
 * with a CompletionHandler.
 */
package app.core;

public final class ScheduledAction extends DelayedTask {
    public final BundleFuture callback;
    public final String name;
    public final LoaderState owner;

    public ScheduledAction(LoaderState owner, String name, BundleFuture callback) {
        super(owner);
        this.owner = owner;
        this.name = name;
        this.callback = callback;
    }

    private Object handle(int request, Object... args) {
        int index = request % (0x4f9f5f50 ^ LayoutConstraints.key());
        switch (index) {
            case 1:
                this.owner.remoteModule.dispatch(100753, this.name, this.callback);
                return null;
            case 2:
                this.callback.dispatch(129624, new Object[]{null});
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    public static Object dispatchStatic(int request, Object... args) {
        Object result;
        switch (request % (0x4f9f5f50 ^ LayoutConstraints.key())) {
            case 4: {
                TaskScheduler scheduler = (TaskScheduler) args[0];
                TaskBlock block = (TaskBlock) args[1];
                CompletionHandler completion = (CompletionHandler) args[2];
                // Whatever the scheduler returns goes back to the static caller unchanged.
                result = scheduler.dispatch(253857, new TaskAdapter(block), completion);
                break;
            }
            // Returns null, but still casts and unboxes the first three arguments. A null or
            // wrongly typed value in those slots therefore throws.
            case 7: {
                ((Integer) args[0]).intValue();
                ((Long) args[1]).longValue();
                ((Long) args[2]).longValue();
                Object ignored = args[3];
                result = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
