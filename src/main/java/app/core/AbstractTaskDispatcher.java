/*
 * Abstract base that ties ClientTask to AuthServiceClient with the default task type and passes
 * dispatch calls unchanged to the superclass.
 */
package app.core;

@KeepMarker4
public abstract class AbstractTaskDispatcher<R extends Dispatchable94>
        extends ClientTask<R, AuthServiceClient> {
    public AbstractTaskDispatcher(ClientRegistry registry) {
        super(TaskType.DEFAULT, registry);
    }

@Override public java.lang.Object dispatch(int methodId, java.lang.Object... args) { return super.dispatch(methodId, args); }
}
