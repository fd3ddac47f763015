/*
 * Exposes a shared singleton that wraps a RemoteFlags3 in two layers and answers integer-coded
 * requests by forwarding to that wrapped delegate.
 */
package app.core;

@KeepMarker4
public final class ClientHolder2 implements Dispatchable96<PaintStyle> {
	public static ClientHolder2 instance
		= new ClientHolder2();
	
	@KeepMarker4
	public final Dispatchable96<PaintStyle> instanceMember;
	
	public ClientHolder2() {
		this(
			(Dispatchable96<PaintStyle>)
				DelegateFactory.wrap(
					226391, new RemoteFlags3()));
	}
	
	@KeepMarker4
	private ClientHolder2(
		Dispatchable96<PaintStyle> callback) {
		this.instanceMember = (Dispatchable96<PaintStyle>)
			NotificationDrawables10.wrapValue(
				118949, callback);
	}
	
	private Object getDelegate(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 1439:
				return (PaintStyle)
					instanceMember.dispatch(
						131897);
			default:
				// Any other reduced id returns null.
				return null;
		}
		
	}
	
	public static Object isEnabled(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 4:
				// Gets a PaintStyle through the shared instance, asks it for a Boolean and unboxes
				// it; a null there throws NullPointerException.
				return ((Boolean) ((PaintStyle)
					instance.dispatch(
						300725)).dispatch(
					304405)).booleanValue();
			default:
				return null;
		}
		
	}
	
	@Override
	public Object dispatch(int id, Object... args) {
		return getDelegate(id, args);
	}
}
