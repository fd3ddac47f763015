/*
 * Bridges call callbacks to a CompletableFuture. One operation completes the future with the
 * received Envelope, and another completes it exceptionally with the Throwable. orEmpty replaces a
 * null list with EmptyListHolder.EMPTY.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CompletableFuture;

@Keep2
public class FutureCompleter implements DispatchTarget2 {
	public final FutureCallAdapter request;
	public final CompletableFuture future;

	public FutureCompleter(FutureCallAdapter request, CompletableFuture future) {
		this.request = request;
		this.future = future;
	}

	public static Object orEmpty(int _op, Object... _args) {
		switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
			case 2: {
				List list = (List)_args[0];
				// Non-null lists are returned as they are.
				return list == null ? EmptyListHolder.EMPTY : list;
			}
			default: {
				return null;
			}
		}
	}

	private Object complete(int _op, Object... _args) {
		switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
			case 3330: {
				Call3 call = (Call3)_args[0];
				Envelope envelope = (Envelope)_args[1];

				// CompletableFuture.complete has no effect once the future is already done, so
				// only the first result or failure is kept.
				future.complete(envelope);
				break;
			}
			case 3732: {
				Call3 call = (Call3)_args[0];
				Throwable cause = (Throwable)_args[1];

				future.completeExceptionally(cause);
				break;
			}
			default: {
				return null;
			}
		}

		// Both handled cases also return null, so the return value cannot tell success from an
		// unhandled code.
		return null;
	}


	@Override
	public Object dispatch(int _op, Object... _args) {
		return complete(_op, _args);
	}
}
