/*
 * Keeps a StateRegistry in step with an owner's lifecycle. performRestoreImpl must run while the
 * lifecycle is still INITIALIZED and succeeds only once; it registers observers and loads the
 * nested bundle. performSaveImpl merges any restored bundle with each registered component's
 * current state and nests the result in the outgoing Bundle under one key. Both are reached
 * through dispatch, by an id's remainder modulo a value derived from KeyState.key().
 */
package app.core;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Iterator;
import java.util.Map;

// Owns the StateRegistry and plumbs save / restore through the lifecycle.
public final class SavedStateController {

    public final SavedStateOwner owner;
    public final StateRegistry registry;

    /**
     * Each controller gets its own new registry, so no state is shared between owners.
     */
    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.registry = new StateRegistry();
    }

    private Object dispatchState(int msgId, Object... args) {
        switch (msgId % (0x4F9F5F50 ^ KeyState.key())) {
            case 1:
                performRestoreImpl((Bundle) args[0]);
                return null;
            case 2:
                performSaveImpl((Bundle) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int what, Object... args) { return dispatchState(what, args); }

    private void performSaveImpl(Bundle outBundle) {
        // Start from the previously restored state, then add each component's saved state under its key.
        Bundle res = new Bundle();
        Bundle priorSaved = registry.savedState;
        if (priorSaved != null) {
            // Copying prior state first keeps entries for components not registered in this run; a
            // component with the same key then overwrites its entry.
            res.putAll(priorSaved);
        }
        // The iterator comes from registry.components invoked with a fixed id; each entry is cast
        // to a String key and an InvocableState value.
        Iterator it = (Iterator) registry.components.invoke(349171);
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // A value that is not an InvocableState throws ClassCastException mid-save, before
            // anything is written to outBundle.
            res.putBundle((String) entry.getKey(), ((InvocableState) entry.getValue()).saveState());
        }
        int _seed = KeyState.key();
        short _shift = (short) ((_seed | 13718) & (~_seed | ~13718));
        StringBuilder sb = new StringBuilder();
        {
            CharCursor _cur = new CharCursor("");
            while (_cur.hasNext()) {
                int _cp = _cur.nextChar();
                CodePointCategory _cat = CodePointCategory.of(_cp);
                int _len = _cat.byteLength(_cp);
                int _idx = sb.length();
                sb.appendCodePoint(_cat.toCodePoint(_len - OffsetMath.combine(_shift, _idx)));
            }
        }
        // All saved entries are nested in one child Bundle rather than being put into outBundle
        // directly.
        outBundle.putBundle(sb.toString(), res);
    }

    private void performRestoreImpl(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        // A restore after the lifecycle has left INITIALIZED is rejected with
        // IllegalStateException.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            int _seed = KeyState.key();
            short _shift = (short) ((_seed | 6633) & (~_seed | ~6633));
            StringBuilder sb = new StringBuilder();
            {
                CharCursor _cur = new CharCursor("");
                while (_cur.hasNext()) {
                    int _cp = _cur.nextChar();
                    CodePointCategory _cat = CodePointCategory.of(_cp);
                    int _len = _cat.byteLength(_cp);
                    int _idx = sb.length();
                    sb.appendCodePoint(_cat.toCodePoint(OffsetMath.combine(CacheLoadTask.add(_shift, _shift), _idx) + _len));
                }
            }
            throw new IllegalStateException(sb.toString());
        }
        // Registers a SavedStateRecreator for the owner on every call that passes the state check,
        // before the once-only check below.
        lifecycle.addObserver(new SavedStateRecreator(owner));
        // Restoring is allowed only once.
        if (registry.restored) {
            int _seed = RandomSource3.nextInt();
            short _shift = (short) (_seed ^ 63947);
            StringBuilder sb = new StringBuilder();
            {
                CharCursor _cur = new CharCursor("");
                while (_cur.hasNext()) {
                    int _cp = _cur.nextChar();
                    CodePointCategory _cat = CodePointCategory.of(_cp);
                    int _len = _cat.byteLength(_cp);
                    int _idx = sb.length();
                    sb.appendCodePoint(_cat.toCodePoint(_len - (_shift + _shift + _idx)));
                }
            }
            throw new IllegalStateException(sb.toString());
        }
        // A null savedState leaves registry.savedState as it was.
        if (savedState != null) {
            registry.savedState = savedState.getBundle(StringDecoder7.decodeString("", (short) SeedMixer.mix(RandomSource.nextInt(), 6571)));
        }
        // LifecycleFlagObserver receives the registry, which links the registry to later lifecycle
        // events.
        lifecycle.addObserver(new LifecycleFlagObserver(registry));
        // Set last, so a throw above leaves the controller able to be restored again.
        registry.restored = true;
    }
}
