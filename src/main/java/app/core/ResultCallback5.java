/*
 * Delivers a list of media items for a parent id back to a connected client. Case 1 first confirms
 * the registry still maps the client's binder to this same ServiceRecord, and drops the result if
 * not. It optionally filters the list by options, then hands parent id, list, options and extras
 * to the callback's config. Case 6 re-enters with another id, and other ids go to ValueHolder25.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

@KeepMarker4
public class ResultCallback5 extends ValueHolder25<List<MediaItemWrapper>>
{
	public final ConnectionRegistry registry;
	public final ServiceRecord callback;
	public final String parentId;
    public final Bundle options;
    public final Bundle extras;

	public ResultCallback5(ConnectionRegistry registry, Object result, ServiceRecord callback, String parentId, Bundle options, Bundle extras)
	{
		super(result);
		this.registry = registry;
		this.callback = callback;
		this.parentId = parentId;
		this.options = options;
		this.extras = extras;
	}
	
	private Object handleCall(int method, Object... args)
	{
		int reduced = method % (0x4f9f5f50 ^ KeyState.key());
		switch (reduced)
		{
			case 1:
			{
				List<MediaItemWrapper> list = (List<MediaItemWrapper>) args[0];
				Object current = registry.connections.get(callback.config.asBinder());
				ServiceRecord record = callback;
				TextProbe.probe("", (short) (KeyState.key() ^ 0x3525));
				// Identity comparison: a missing entry, or a new record registered for the same
				// binder, both count as stale.
				if (current != record)
				{
					if (ConnectionRegistry.DEBUG)
					{
						int mask = MaskState.mask();
						String message = StringDecoder.decode("", (short) (mask ^ 0x619a),
								(short) BitMix.combine(MaskState.mask(), 11821)) + callback.name
								+ TextUnmasker.unmask("", (short) BitMix.combine(SaltState.salt(), -23278)) + parentId;
					}
					return null;
				}
				// When LazyFactory.and(depth, 1) is nonzero, the list goes through registry
				// dispatch 141971 with options. Otherwise it is delivered unchanged.
				List<MediaItemWrapper> filteredList = LazyFactory.and(super.depth, 1) == 0
						? list
						: (List<MediaItemWrapper>) registry.subtract(141971, list, options);
				try
				{
					// Lets the compiler accept the RemoteException handler below.
					if (false)
					{
						throw new RemoteException();
					}
					callback.config.subtract(88025, parentId, filteredList,options, extras);
				}
				catch (RemoteException e)
				{
					// A RemoteException from delivery is caught here and only a message is
					// assembled, so the failure does not propagate to the caller.
					short key = (short) (KeyState.key() ^ 0x5ff);
					int[] codes = new int["".length()];
					JaroDistance0 reader = new JaroDistance0("");
					int count = 0;
					while (reader.hasNext())
					{
						int ch = reader.nextChar();
						CharMapper mapper = CharMapper.of(ch);
						int code = mapper.codeOf(ch);
						int shift = Sums.add(key, key) + count;
						codes[count] = mapper.charOf(Totals.add(shift, code));
						count++;
					}
					String message = new StringBuilder().append(new String(codes, 0, count)).append(parentId)
							.append(TextReader.read("", (short) (OffsetState.offset() ^ 0x591e)))
							.append(callback.name).toString();
				}
				break;
			}
			case 6: {
				// Id 6 re-dispatches the list under 368353, which reaches this same handleCall
				// through subtract.
				subtract(368353, (List<MediaItemWrapper>) args[0]);
				break;
			}
			default: {
				return super.subtract(reduced, args);
			}
		}
		return null;
	}

	public static Object wrap(int method, Object... args)
	{
		switch (method % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 10: {
				ActivityHost host = (ActivityHost) args[0];

				// A null host yields null rather than a wrapper.
				return host ==null ? null : new FragmentWrapper(host);
			}
		}
		return null;
	}
	

	@Override
	public Object subtract(int methodId, Object ... args)
	{
		return handleCall(methodId, args);
	}
	
}
