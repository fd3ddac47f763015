/*
 * Passes adapter data-set events on to a CursorBaseAdapter, setting its cursor flag to valid or
 * invalid before the adapter notifies its own observers. Both callbacks and the public dispatch
 * entry go through one switch, keyed by the given value modulo a number derived from KeyState. A
 * separate static entry turns an IBinder into a RemoteBinderApi.
 */
package app.core;

import android.database.DataSetObserver;
import android.os.IBinder;
import android.os.IInterface;

@KeepMarker4
public class ListDataObserver extends DataSetObserver {

    public final CursorBaseAdapter target;

    public ListDataObserver(CursorBaseAdapter target) {
        this.target = target;
    }

    // Resolves a binder to its local interface, or wraps it in a proxy.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                IBinder binder = (IBinder) args[0];
                if (binder == null) {
                    return null;
                }
                // The interface descriptor passed to queryLocalInterface is built here. Each code
                // point is shifted down by the seeded offset plus its index, then the mask is
                // added.
                short offset = (short) Scramble.apply(SeedSource.value(), -19284);
                short mask = (short) ~(SeedSource.value() ^ 0x77dc);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[n] = mapper.fromValue(mapper.toValue(codePoint) - (offset + n) + mask);
                    n++;
                }
                IInterface local = binder.queryLocalInterface(new String(codes, 0, n));
                // A local object that is already a RemoteBinderApi is returned as it is. Any other
                // result, including null, is wrapped in a RemoteBinderProxy around the binder.
                return local instanceof RemoteBinderApi ? (RemoteBinderApi) local : new RemoteBinderProxy(binder);
            }
        }
        // Keys that select no case return null.
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public void onChanged() {
        handle(353007);
    }

    @Override
    public void onInvalidated() {
        handle(245572);
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // The flag is set before notifyDataSetChanged, so listeners that read cursorValid
                // during the callback see the new state.
                target.cursorValid = true;
                target.notifyDataSetChanged();
                return null;
            case 4:
                // The invalid state is recorded before observers are told, in the same order as
                // the valid case.
                target.cursorValid = false;
                target.notifyDataSetInvalidated();
                return null;
        }
        return null;
    }
}
