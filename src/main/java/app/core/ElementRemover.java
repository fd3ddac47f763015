/*
 * Holds a listener registry and a pending result. invoke removes that pending result from the
 * registry's listener set. The static findFirstMatch walks a PollableQueue with a predicate and
 * closes the queue on both normal and failing paths. It returns a matching element, or throws
 * NoSuchElementException when no element matches.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ElementRemover implements Dispatcher88 {
    public final ListenerRegistry4 registry;
    public final PendingResultImpl pending;

    public ElementRemover(ListenerRegistry4 listenerRegistry4, PendingResultImpl pendingResultImpl) {
        this.registry = listenerRegistry4;
        this.pending = pendingResultImpl;
    }

    public static Object findFirstMatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                PollableQueue pollableQueue = (PollableQueue) args[0];
                Dispatchable16 dispatchable16 = (Dispatchable16) args[1];
                Dispatchable124 dispatchable124 = (Dispatchable124) args[2];
                Object obj2;
                boolean z;
                try {
                    // The iterator comes from the queue itself, which is why the queue must be
                    // closed after the loop.
                    Dispatchable31 iterator = (Dispatchable31) pollableQueue.dispatch(201311, new Object[0]);
                    obj2 = null;
                    z = false;
                    // The loop runs while the iterator's dispatch, given dispatchable124, returns
                    // true.
                    while (((Boolean) iterator.dispatch(100623, dispatchable124)).booleanValue()) {
                        Object next = iterator.next();
                        // Each accepted element overwrites the previous one, so the returned value
                        // is the last match in iteration order, not the first.
                        if (((Boolean) dispatchable16.dispatch(243029, next)).booleanValue()) {
                            obj2 = next;
                            z = true;
                        }
                    }
                    UnitValue defaults3 = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    // Any throwable is rethrown after Closer2.close receives it together with the
                    // queue.
                    try {
                        throw th;
                    } finally {
                        Closer2.close(pollableQueue, th);
                    }
                }
                // On the normal path, the queue is closed with a null throwable.
                Closer2.close(pollableQueue, null);
                if (z) {
                    return obj2;
                }
                // The exception message is built from a seed that comes from
                // RandomSource3.nextInt().
                short xor = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -31966);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextValue = charCursor.nextValue();
                    CodePointCategory codePointCategory = CodePointCategory.of(nextValue);
                    int byteLength = codePointCategory.byteLength(nextValue);
                    int i2 = xor;
                    int i3 = i;
                    // adds the position to the seed without using '+'
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    iArr[i] = codePointCategory.toCodePoint(byteLength - i2);
                    i = IntMath2.add(i, 1);
                }
                String str = new String(iArr, 0, i);
                throw new NoSuchElementException(str);
            default:
                return null;
        }
    }

    private Object removeFromSet(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1140:
                DispatchArgument argument = (DispatchArgument) objArr[0];
                // Removes this object's pending result from the registry's listeners.
                this.registry.listeners.remove(this.pending);
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher88
    public Object invoke(int op, Object... args) {
        return removeFromSet(op, args);
    }
}
