/*
 * Network status component layered on StatefulBase. All behaviour is reached through dispatch,
 * which reduces the incoming code modulo a value derived from KeyState.key(). For some codes it
 * answers a connectivity query itself or returns false. For others it forwards a fixed code to the
 * base class's dispatch and casts the result. Any other remainder goes straight to the base class.
 * The class also holds an SSL socket factory that is built only on old platform levels.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import javax.net.ssl.SSLSocketFactory;

/**
 * The implementation of the network status component.
 */
public final class NetworkStatus extends StatefulBase
{
	/**
	 * For a null name it first makes a static TypeIdentifier call. It then still passes the name
	 * with false to TypeIdFactory and returns that result as a TypeIdentifier. Any other code
	 * gives null.
	 */
	public static Object resolveTypeId(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
			case 11: {
				String name = (String) args[0];
				if (name == null) {
					TypeIdentifier.invokeStatic(353014, 11);
				}
				return (TypeIdentifier) TypeIdFactory.invokeStatic(245570, name, false);
			}
			default:
				return null;
		}
	}

	private Object dispatchStatus(int code, Object... args) {
		Object result = null;
		int reduced = code % (0x4f9f5f50 ^ KeyState.key());
		switch (reduced) {
		case 1:
			{
				dispatch(322311);
				Context context = (Context) dispatch(185934);
				short base = (short) (RandomSeeds.nextSeed() ^ 0x4d2f);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CodePointCodec codec = CodePointCodec.forCodePoint(cp);
					codes[n] = codec.fromOrdinal(codec.toOrdinal(cp) - CacheLoadTask.add(CacheLoadTask.add(base, base), n));
					n = CacheLoadTask.add(n, 1);
				}
				// The service name is assembled code point by code point, using a keyed shift,
				// before it is passed to getSystemService.
				ConnectivityManager manager = (ConnectivityManager) context.getSystemService(new String(codes, 0, n));
				NetworkInfo info = null;
				try {
					info = manager.getActiveNetworkInfo();
				} catch (SecurityException e) {
					// without the permission the network is treated as unavailable
				}
				// info stays null when no network is active, and the result is then false. It is
				// true only when the active network reports isConnected.
				result = info != null && info.isConnected();
				break;
			}
		case 5:
			result = false;
			break;
		case 7:
			result = (ConcurrentBase5) super.dispatch(337663);
			break;
		case 8:
			result = (ServiceMonitor) super.dispatch(353012);
			break;
		case 9:
			result = (StatusReporter) super.dispatch(207207);
			break;
		case 10:
			result = (ReportQueue) super.dispatch(349177);
			break;
		case 34:
			super.dispatch(53752);
			break;
		case 35:
			super.dispatch(161189);
			break;
		case 36:
			super.dispatch(295485);
			break;
		case 37:
			super.dispatch(138169);
			break;
		case 38:
			result = (AccountCallbackRegistry) super.dispatch(379901);
			break;
		case 39:
			result = (TaskScheduler) super.dispatch(130497);
			break;
		case 40:
			result = (EventValidator) super.dispatch(161194);
			break;
		case 41:
			result = (ConfigValues) super.dispatch(57596);
			break;
		case 42:
			result = (ContextBoundComponent3) super.dispatch(291654);
			break;
		case 359:
			result = (CollectorChain) super.dispatch(376385);
			break;
		case 1318:
			result = (FlagHolder7) super.dispatch(158635);
			break;
		case 1604:
			result = (AuthConfiguration) super.dispatch(335423);
			break;
		case 1758:
			result = (Context) super.dispatch(189771);
			break;
		case 3824:
			result = (SdkDispatchable) super.dispatch(257066);
			break;
		default:
			// Unmatched codes are forwarded as the reduced remainder, not the original code,
			// together with the original arguments.
			return super.dispatch(reduced, args);
		}
		return result;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchStatus(code, args);
	}


	public NetworkStatus(CacheSyncJob act) {
		super(act);
	}

	/**
	 * Created only when SDK_INT is below 19. On newer platforms the field is null.
	 */
	public final SSLSocketFactory sslFactory = Build.VERSION.SDK_INT < 0 + 19 ? new TlsSocketFactory() : null;
}
