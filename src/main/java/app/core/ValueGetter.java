/*
 * Dispatcher163 over UriRequest2 whose dispatch returns one field of the request given as first
 * argument, enabled or pageSize, chosen by the reduced code; any other code gives null.
 */
package app.core;

@ys
public class ValueGetter implements Dispatcher163<UriRequest2> {
  public final Holder source;

  public ValueGetter(Holder source) {
    this.source = source;
  }

  private Object readValue(int _fc, Object... _args) {switch (_fc%(0x4f9f5f50 ^ KeyState.key())) {
case 302: Object enabled = ((UriRequest2) _args[0]).enabled;
      return enabled;
case 1091: Object pageSize = ((UriRequest2) _args[0]).pageSize;
      return pageSize;
}return null;}
@Override
public Object dispatch(int fc, java.lang.Object... args){return readValue(fc, args);}
}
