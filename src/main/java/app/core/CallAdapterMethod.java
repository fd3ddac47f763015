/*
 * Service method that hands calls to a stored call adapter. Its dispatch routes one case to the
 * adapter and passes every other reduced code up to ServiceMethod3.
 */
package app.core;

@KeepMarker4
public final class CallAdapterMethod<ResponseT, ReturnT>
    extends ServiceMethod3<ResponseT, ReturnT> {
    @KeepMarker4
  public final Dispatcher145<ResponseT, ReturnT> callAdapter;

  @KeepMarker4
  public CallAdapterMethod(
          RequestSpec serviceMethod,
          CallFactory callFactory,
          Converter3<ResponseData, ResponseT> responseConverter,
          Dispatcher145<ResponseT, ReturnT> callAdapter) {
    super(serviceMethod, callFactory, responseConverter);
    this.callAdapter = callAdapter;
  }
  private Object invokeAdapter(int systemCode,Object...args){
        int key=0x4f9f5f50^KeyState.key();
        int code=systemCode%key;
        switch (code){
            case 2:
                Call3 call= (Call3) args[0];
                Object[] args1= (Object[]) args[1];
                // Only the Call3 in args[0] reaches the adapter; a wrongly typed argument fails
                // here with ClassCastException.
                return (Object)callAdapter.dispatch(320313,call);
        }

        // The parent receives the already reduced code, not the original systemCode.
        return super.dispatch(code, args);
    }

  @Override
  public Object dispatch(int systemCode, Object ... args) {
        return invokeAdapter(systemCode,args);
  }
}
