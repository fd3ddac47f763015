/*
 * Abstract base for API calls bound to ServiceApis.CLIENT_API and a ClientRegistry; invoke passes
 * codes unchanged to the superclass.
 */
package app.core;

@KeepMarker4
public abstract class BaseMenuOperation<R extends Dispatchable94> extends BaseApiCall<R, LocationServiceClient> {
  public BaseMenuOperation(ClientRegistry client) {
    super(ServiceApis.CLIENT_API, client);
  }

    @Override
    public Object invoke(int code, Object... args) {
        return super.invoke(code, args);
    }
}
