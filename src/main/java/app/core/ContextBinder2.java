package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(23)
public class ContextBinder2 extends BrowserServiceImpl implements Dispatchable10 {
  public final ServiceHost host;

  public ContextBinder2(ServiceHost host) {
    super(host);
    this.host = host;
  }

  private Object dispatchable(int _i, Object... _ps) {
    int _key = _i % (0x4f9f5f50 ^ KeyState.key());
    switch (_key) {
      case 669: {
        String tag = (String) _ps[0];
        MediaResult result = (MediaResult) _ps[1];
        MediaResultListener listener = new MediaResultListener(this, tag, result);
        this.host.dispatch(260930, tag, listener);
      }
      break;
      case 2736: {
        ServiceHost host = this.host;
        MediaBrowserHelper.onCreateService(341495, browserImpl = new BrowserServiceLoader(host, this));
      }
      break;
      default:
        return super.dispatch(_key, _ps);
    }
    return null;
  }

  @Override
  public Object dispatch(int _i, Object... _ps) {
    return dispatchable(_i, _ps);
  }

  @Override
  public void onCreate() {
    dispatchable(298185);
  }

}
