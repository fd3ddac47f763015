/*
 * Hosts a set of named ActivityDelegate children inside one fragment per HostActivity and relays
 * the fragment's lifecycle to them. The static obtain method finds or attaches the fragment for an
 * activity and caches it through weak references. Each overridden lifecycle callback forwards into
 * dispatch, whose cases call the superclass, record a numeric state and then forward the same
 * event to every child in map order. Saved state is split per child: each child gets its own
 * Bundle stored under its name. Children registered after creation are caught up by a task posted
 * to the main looper.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChildHostFragment extends ActivityHost implements ActivityLauncher {

    /**
     * Keys are held weakly by the WeakHashMap and values by WeakReference, so the cache keeps
     * neither an activity nor its fragment alive; a cleared reference just forces a new lookup in
     * obtain.
     */
    @KeepMarker4
    public static WeakHashMap<HostActivity, WeakReference<ChildHostFragment>> instances;

    static {
        instances = new WeakHashMap<>();
    }

    /**
     * The Bundle last passed to onCreate, possibly null, kept after creation returns.
     */
    public Bundle savedState;

    /**
     * Children keyed by name; a name can be registered once, and a second registration with the
     * same name throws.
     */
    @KeepMarker4
    public Map<String, ActivityDelegate> children;

    // 0 = not created, 1 = created, 2 = started, 3 = resumed, 4 = stopped, 5 = destroyed
    public int state;

    public ChildHostFragment() {
        this.children = new CompactMap<>();
        this.state = 0;
    }

    public static Object obtain(int selector, Object... args) {
        // The case is chosen by the selector modulo a runtime key, not by the selector itself;
        // every switch in this file uses the same scheme.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                HostActivity activity = (HostActivity) args[0];
                String tag = ContentChangeObserver.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -18978), (short) (RandomSource3.nextInt() ^ 0xffff8ec5));
                // A live cached fragment is returned without touching the fragment manager at all.
                WeakReference<ChildHostFragment> fragmentRef = instances.get(activity);
                if (fragmentRef != null) {
                    ChildHostFragment cached = fragmentRef.get();
                    if (cached != null) {
                        return cached;
                    }
                }
                ChildHostFragment fragment;
                try {
                    fragment = (ChildHostFragment) activity.getSupportFragmentManager().dispatch(46078, tag);
                } catch (ClassCastException exception) {
                    // A fragment of another class under the same tag is treated as a hard error
                    // rather than being replaced.
                    throw new IllegalStateException(StringDecoder7.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x4d86)), exception);
                }
                // reuse the attached fragment unless it is being removed, else add a new one
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new ChildHostFragment();
                    ((Integer) ((ActionHolder) ((ActionHolder) activity.getSupportFragmentManager().dispatch(195693)).dispatch(180353, fragment, tag)).dispatch(161175)).intValue();
                }
                // Caches whichever fragment was found or created, replacing any entry whose
                // reference was cleared.
                instances.put(activity, new WeakReference<>(fragment));
                return fragment;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        Object result = null;
        // Unmatched indices fall through to the superclass with this reduced index, not the raw
        // selector.
        int index = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 26: {
                String prefix = (String) args[0];
                FileDescriptor fileDescriptor = (FileDescriptor) args[1];
                PrintWriter printWriter = (PrintWriter) args[2];
                String[] strArr = (String[]) args[3];
                super.dump(prefix, fileDescriptor, printWriter, strArr);
                for (ActivityDelegate delegate : this.children.values()) {
                    delegate.dispatch(168833, prefix, fileDescriptor, printWriter, strArr);
                }
                break;
            }
            case 84: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                super.onActivityResult(requestCode, resultCode, data);
                for (ActivityDelegate delegate : this.children.values()) {
                    delegate.dispatch(126628, requestCode, resultCode, data);
                }
                break;
            }
            case 89: {
                Bundle bundle = (Bundle) args[0];
                super.onCreate(bundle);
                this.state = 1;
                this.savedState = bundle;
                // Each child receives the sub-bundle stored under its own name by the save case,
                // or null when there is no saved state.
                for (Map.Entry<String, ActivityDelegate> next : this.children.entrySet()) {
                    next.getValue().dispatch(191858, bundle != null ? bundle.getBundle(next.getKey()) : null);
                }
                break;
            }
            case 94:
                super.onDestroy();
                this.state = 5;
                for (ActivityDelegate delegate : this.children.values()) {
                    delegate.dispatch(172674);
                }
                break;
            case 110:
                super.onResume();
                this.state = 3;
                for (ActivityDelegate delegate : this.children.values()) {
                    delegate.dispatch(46054);
                }
                break;
            case 111: {
                Bundle bundle = (Bundle) args[0];
                super.onSaveInstanceState(bundle);
                // A null bundle skips the children, so none of them is asked to save.
                if (bundle == null) {
                    break;
                }
                for (Map.Entry<String, ActivityDelegate> next : this.children.entrySet()) {
                    // Each child writes into a fresh Bundle nested under its name, the same key
                    // the create case reads back.
                    Bundle childState = new Bundle();
                    next.getValue().dispatch(107447, childState);
                    bundle.putBundle(next.getKey(), childState);
                }
                break;
            }
            case 112:
                super.onStart();
                this.state = 2;
                for (ActivityDelegate delegate : this.children.values()) {
                    delegate.dispatch(65241);
                }
                break;
            case 113:
                super.onStop();
                this.state = 4;
                for (ActivityDelegate delegate : this.children.values()) {
                    delegate.dispatch(188026);
                }
                break;
            case 425:
                result = getActivity();
                break;
            case 493: {
                String name = (String) args[0];
                ActivityDelegate activityDelegate = (ActivityDelegate) args[1];
                // First registration only: the delegate is stored and, if onCreate has already run
                // (any state above 0, destroyed included), a BundleTask is posted to the main
                // looper instead of running now, so the child is caught up after this call
                // returns.
                if (!this.children.containsKey(name)) {
                    this.children.put(name, activityDelegate);
                    if (state > 0) {
                        Looper mainLooper = Looper.getMainLooper();
                        new LooperHandler(mainLooper).post(new BundleTask(this, activityDelegate, name));
                    }
                    break;
                }
                // Duplicate name: a message is built around the name and thrown; the builder is
                // presized from the name's length.
                StringBuilder sb = new StringBuilder(ArithmeticKt.add(String.valueOf(name).length(), 59));
                // decode the message prefix
                short key = (short) (RandomSource3.nextInt() ^ 0xffff8f51);
                // Each code point is shifted by twice the key plus its index; count advances by
                // one each pass, since (count & 1) + (count | 1) equals count + 1.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int mask = key + key;
                    codePoints[count] = mapper.fromValue(ArithmeticKt.add((mask & count) + (mask | count), value));
                    count = (count & 1) + (count | 1);
                }
                String message = sb.append(new String(codePoints, 0, count)).append(name)
                        .append(ContinuationState2.decodeString("", (short) BitMixer.xor(NoiseSource.nextInt(), 30138))).toString();
                throw new IllegalArgumentException(message);
            }
            case 1134:
                // True once onCreate has run, including after stop or destroy.
                result = this.state > 0;
                break;
            case 1241: {
                String name = (String) args[0];
                // Class.cast returns null for an unknown name and throws ClassCastException when
                // the stored child is of another type.
                result = (ActivityDelegate) ((Class) args[1]).cast(this.children.get(name));
                break;
            }
            case 2590:
                // True for started, resumed, stopped and destroyed alike, since it only compares
                // against 2.
                result = this.state >= 2;
                break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Each lifecycle override only forwards its arguments to dispatch with a fixed selector;
        // the superclass call and the forwarding to children happen there.
        this.dispatch(65255, str, fileDescriptor, printWriter, strArr);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        this.dispatch(138216, i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.dispatch(310886, bundle);
    }

    @Override
    public final void onDestroy() {
        this.dispatch(284032);
    }

    @Override
    public final void onResume() {
        this.dispatch(96035);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.dispatch(203472, bundle);
    }

    @Override
    public final void onStart() {
        this.dispatch(84526);
    }

    @Override
    public final void onStop() {
        this.dispatch(69179);
    }
}
