/*
 * Static factory that unpacks eight positional arguments and hands six of them to
 * PollingThread.resolve, swapping in the ternary mapper when the flags ask for it.
 */
package app.core;

public final class RequestFactory2 {
	public static Object buildRequest(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key())) {
			case 1:
				AbstractValue value = (AbstractValue) args[0];
				RequestPart part = (RequestPart) args[1];
				ConnectionSpec connectionSpec = (ConnectionSpec) args[2];
				DispatchTarget6 method = (DispatchTarget6) args[3];
				ValueHolder8 supplier = (ValueHolder8) args[4];
				CharMapper mapper = (CharMapper) args[5];
				int flags = ((Integer) args[6]).intValue();
				Object marker = args[7];
				// bit 0x20 set: use the default mapper
				if ((flags + 32) - (flags | 32) != 0) {
					mapper = Functions.getTernaryMapper();
				}
				return PollingThread.resolve(value, part, connectionSpec, method, supplier, mapper);
			default:
				return null;
		}
	}
}
