/*
 * Binds a ResponseSpec into a RequestBuilder6 and hands every other branch to AbstractDelegate2.
 */
package app.core;

@Keep2
public final class ItemBinder
    extends AbstractDelegate2<ResponseSpec> {

  public static final ItemBinder instance = new ItemBinder();

  private ItemBinder() {}

  private Object handleBind(int fixed, Object... keys) {
    int reduced = fixed % (KeyState.key() ^ 0x4f9f5f50);
    switch (reduced) {
    case 1:
      RequestBuilder6 builder = (RequestBuilder6) keys[0];
      ResponseSpec spec = (ResponseSpec) keys[1];
      // A null spec leaves the builder untouched.
      if (spec != null) {
         builder.dispatch(72908, spec);
      }

      return null;
    default:
      // The superclass receives the already reduced remainder, not the original code.
      return super.dispatch(reduced, keys);
    }
  }

  @Override
  public Object dispatch(int fixed, Object... keys) {
    return handleBind(fixed, keys);
  }
}
