package app.core;

@KeepMarker4
public final class SingletonProvider2 implements Dispatchable96<Dispatcher119> {

  public static SingletonProvider2 INSTANCE = new SingletonProvider2();

  @KeepMarker4
  public final Dispatchable96<Dispatcher119> delegate;

  @KeepMarker4
  private SingletonProvider2(Dispatchable96<Dispatcher119> delegate) {
    this.delegate = (Dispatchable96<Dispatcher119>) NotificationDrawables10.wrapValue(118949, delegate);
  }


  private Object providerOp(int _i, Object... _ps) {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
        return (Dispatcher119) (Object) delegate.dispatch(331421);
      default:
        return null;
    }
  }


  public static Object checkAllFlags(int flag, Object... flag2) {
    switch (flag % (0x4f9f5f50 ^ KeyState.key())) {
      case 7:
        return ((Boolean)((Dispatcher119)INSTANCE.dispatch(47483)).dispatch(292389)).booleanValue();

      case 6:
        return ((Boolean)((Dispatcher119)INSTANCE.dispatch(170267)).dispatch(78380)).booleanValue();

      case 5:
        return ((Boolean)((Dispatcher119)INSTANCE.dispatch(28298)).dispatch(181463)).booleanValue();

      case 4:
        return ((Boolean)((Dispatcher119)INSTANCE.dispatch(212474)).dispatch(304405)).booleanValue();
    }
    return null;
  }

  @Override
  public Object dispatch(int _i, Object... _ps) {
    return providerOp(_i, _ps);
  }

  public SingletonProvider2() {
    this((Dispatchable96<Dispatcher119>) PaintStyle.wrap(226391, new FeatureFlags18()));
  }
}
