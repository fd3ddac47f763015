/*
 * Abstract RemoteCallError subtype built from an error code; subclasses implement dispatch.
 */
package app.core;

public abstract class DispatchBase14 extends RemoteCallError {

    public DispatchBase14(int errorCode) {
        super(errorCode);
    }

    @Override
    public abstract Object dispatch(int i, Object... objArr);
}
