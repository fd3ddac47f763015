package app.core;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Dispatcher90 that forwards menu callbacks to another Dispatcher90 and,
 * when the mode ends, clears the pending work and state of its {@link PopupState}.
 */
@Keep
public class MenuCallbackWrapper implements Dispatcher90 {

public Dispatcher90 next;
public final PopupState host;

 
	public MenuCallbackWrapper( 
			PopupState wrapper, Dispatcher90 listener) {
		super();
		this.host = wrapper;
		this.next = listener;
	}

  /** Handles action menu events. */
  private Object handleMenu( int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {

      case 705 : {

        Object mode = ( (FlagHolder4) param[0]);
        Object menu = ( (Menu) param[1]);

        return ((Boolean) next.invoke(169533, mode, menu)).booleanValue();

      }

      case 650 : {

        Object mode = ( (FlagHolder4) param[0]);
        Object item = ( (MenuItem) param[1]);

        return ((Boolean) next.invoke(296099, mode, item)).booleanValue();
      }


      case 401 : {

        FlagHolder4 mode = ( (FlagHolder4) param[0]);

        next.invoke(50282, mode);

        if (host.overlay != null) {
          host.window.getDecorView().removeCallbacks(host.showRunnable);
        }

        if (host.modeView != null) {
          host.invoke(103633);

          host.animator = (ViewAnimatorWrapper) ViewReflect.animate(host.modeView).invoke(379864, 0.0f);
          host.animator.invoke(287793, new PopupDismisser(this));

        }

        if (host.callback != null)
        { host.callback.invoke(273233, host.currentMode);
        }
        host.currentMode = null;
        break;

      }

      case 3048 : {

        Object mode = ( (FlagHolder4) param[0]);
        Object menu = ( (Menu) param[1]);

        return ((Boolean) next.invoke(187224, mode, menu)).booleanValue();
      }

    }
    return null;
	}

  public static Object extractRed(int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {

      case 2: {

        int foo = ( (int) param[0]);

        return LazyFactory.and(foo >> 16, 0xFF);
      }
    }
    return null;
  }

	@Override
	public Object invoke(int code, Object... fwx) {
		return handleMenu(code,  fwx);
	}
}
