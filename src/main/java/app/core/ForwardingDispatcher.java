/*
 * Adapts a TaskRouter to the Continuation2 dispatch interface. One reduced selector case casts its
 * first argument to BaseTask2 and passes it to TaskRouter.route along with the stored router.
 * Every other case yields null.
 */
package app.core;

public final class ForwardingDispatcher implements Continuation2 {
    public final TaskRouter delegate;

    public ForwardingDispatcher(TaskRouter router) {
        this.delegate = router;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418:
                // args[0] must be a BaseTask2, or the cast throws ClassCastException.
                BaseTask2 baseTask2 = (BaseTask2) args[0];
                return TaskRouter.route(this.delegate, baseTask2);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
