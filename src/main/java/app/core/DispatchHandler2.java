/*
 * Handler subclass whose final dispatchMessage sends every message through the private dispatcher
 * to the standard Handler.dispatchMessage. The static isCollection helper answers, for its
 * matching id, whether its argument is a Collection that either is not a Tag2 or is also a
 * WalkerSpec; other ids yield null.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collection;

public class DispatchHandler2 extends Handler {
	private static volatile Token3 sharedInstance;

	public DispatchHandler2() {
	}

	public DispatchHandler2(Looper looper) {
		super(looper);
	}

	public DispatchHandler2(Looper looper, Handler.Callback callback) {
		super(looper, callback);
	}

	private Object dispatchPrivate(int __id, Object... __args) {
		switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
			case 11: super.dispatchMessage((Message) __args[0]);
		}
		return null;
	}
	public static Object isCollection(int __id, Object... __args) {
		switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
			case 10: return  __args[0] instanceof Collection && (! (__args[0] instanceof Tag2) || __args[0] instanceof WalkerSpec);
		}
		return null;
	}
	public Object dispatch(int __id, Object... __args) {
		return dispatchPrivate(__id, __args);
	};

	@Override
	public final void dispatchMessage(Message msg) {
		dispatchPrivate(303134, msg);
	}
}
