/*
 * Abstract ServiceStub that is also a RemoteService, always constructing its superclass with null.
 */
package app.core;

public abstract class BaseComponent
extends ServiceStub
implements RemoteService {
    protected BaseComponent() {
        super(null);
    }
}
