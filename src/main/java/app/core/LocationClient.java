/*
 * Gives the location service a single integer-keyed entry point. Each selector is reduced modulo a
 * value derived from KeyState.key(), and the remainder picks one of three kinds of work. Some
 * cases forward to ServiceLocator2.service together with the inherited apiClient. Others register
 * or remove listeners through the inherited manager. Any other remainder goes to the BaseClient
 * dispatch. Both constructors pass the same store and a fresh ProviderFactory to the superclass.
 * Calls return task objects, most of them wrapped by TaskAdapter.toVoid.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

@KeepMarker4
public class LocationClient extends BaseClient<BuiFilter> {
    /**
     * Assigned exactly once, by the static initializer at the end of the class.
     */
    public static final String TAG;


    /**
     * Creates a new LocationClient.
     *
     */
    public LocationClient(@KeepMarker4 @NonNull Activity activity) {
        // Same setup as the Context constructor, but the superclass receives the Activity.
        super(activity, ServiceLocator2.store, null, new ProviderFactory());
    }

    /**
     * Creates a new LocationClient.
     *
     */
    public LocationClient(@KeepMarker4 @NonNull Context paramContext) {
        super(paramContext, ServiceLocator2.store, null, new ProviderFactory());
    }

    /**
     * The remainder, not the raw id, selects the case. Arguments are cast by position, so a wrong
     * type throws ClassCastException and a short array throws ArrayIndexOutOfBoundsException.
     */
    private Object dispatchInternal(int id, Object... args) {
        int index = id % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1: {
                return TaskAdapter.toVoid((ResultHandle) ServiceLocator2.service.dispatch(319902, apiClient));
            }
            case 2: {
                // The forwarder holds this client and is passed back into this object's own
                // dispatch, so the call re-enters dispatchInternal with a different selector.
                final LocationForwarder forwarder = new LocationForwarder(this);
                return (BaseTask2) dispatch(15363, forwarder);
            }
            case 3: {
                final FlagParser parser = new FlagParser(this);
                return (BaseTask2) dispatch(214887, parser);
            }
            case 4: {
                // args[0] must be the PendingIntent to hand to the service along with apiClient.
                final PendingIntent intent = (PendingIntent) args[0];
                return TaskAdapter.toVoid((ResultHandle) ServiceLocator2.service.dispatch(191010, apiClient, intent));
            }
            case 5: {
                // Pairs the callback with its class's simple name to form the key that identifies
                // this listener. The key is null-checked before anything is posted.
                final KeyedValue3 callbackKey = (KeyedValue3) ServiceBinding3.createPair(103601, (HelpDialogFragment) args[0], HelpDialogFragment.class.getSimpleName());
                int seed = RandomSeeds.nextSeed();
                TimedRecord3.requireNonNull(345336, callbackKey, NoteDecoder.decode("", (short) (~16567 & seed | ~seed & 0x40b7)));
                final ApiCallManager apiManager = this.manager;
                final TaskSource2 source = new TaskSource2<>();
                final RegistrationTask registration = new RegistrationTask(callbackKey, source);
                final Handler handler = apiManager.handler;

                // Message 13 goes to the manager's handler and carries the registration, the
                // manager's current generation value and this client. The work therefore runs
                // later on the handler's thread, not inside this call.
                handler.sendMessage(handler.obtainMessage(13, new SortKey(registration, apiManager.generation.get(), this)));

                // The caller gets the task owned by the TaskSource2 that the posted registration
                // was given, chained with a PreconditionCheck.
                return (BaseTask2) source.task.dispatch(226396, new PreconditionCheck());
            }
            case 6: {
                final UpdateRequest2 request = (UpdateRequest2) args[0];
                final PendingIntent intent = (PendingIntent) args[1];
                return TaskAdapter.toVoid((ResultHandle) ServiceLocator2.service.dispatch(225559, apiClient, request, intent));
            }
            case 7: {
                final UpdateRequest2 request = (UpdateRequest2) args[0];
                final HelpDialogFragment callback = (HelpDialogFragment) args[1];
                final Looper looper = (Looper) args[2];

                // The connection config is taken from the request before the callback is wrapped.
                ConnectionConfig2 config = ConnectionConfig2.fromHeader(request);
                // The callback is wrapped in a holder bound to the looper resolved from args[2].
                // The holder's key is given to both the register and unregister methods, which is
                // what the equality check below relies on.
                final ListenerHolder6 holder = (ListenerHolder6) LoadRequest.wrapResult(23025, callback, (Looper) AnimationConstants.orMainLooper(176504, looper), HelpDialogFragment.class.getSimpleName());
                final TaskMethod registerMethod = new TokenSetRegistry(this, holder, config, holder);
                final ListenerHolder5 unregisterMethod = new ListenerBinding(this, holder.key);
                // Both methods must be non-null before their keys are read on the next lines.
                AttrIds12.requireNonNull(38372, registerMethod);
                AttrIds12.requireNonNull(38372, unregisterMethod);

                final KeyedValue3 registerKey = (KeyedValue3) registerMethod.dispatch(19186);
                short first = (short) Dispatcher10.xor(Constants.nextInt(), -15830);
                int key = Constants.nextInt();
                String message = TwoKeyDecoder.decode("", first, (short) (~-9790 & key | ~key & ~0x263d));
                TimedRecord3.requireNonNull(345336, registerKey, message);
                TimedRecord3.requireNonNull(345336, unregisterMethod.listener, message);

                // Registration goes on only when the key reported by the register method equals
                // the unregister method's listener key. ArgumentCheck receives this boolean with a
                // hint message.
                final boolean sameKey = ((KeyedValue3) registerMethod.dispatch(130459)).equals(unregisterMethod.listener);
                String hint = HintDecoder.decode("", (short) (KeyState.key() ^ 0x66b));
                ArgumentCheck.dispatch(257080, sameKey, hint);

                // The manager receives the register and unregister methods as a pair, so it can
                // later undo the registration with the matching key.
                return (BaseTask2) manager.dispatch(230222, this, registerMethod, unregisterMethod);
            }
            case 8: {
                final Location paramLocation = (Location) args[0];
                return TaskAdapter.toVoid((ResultHandle) ServiceLocator2.service.dispatch(227478, apiClient, paramLocation));
            }
            case 9: {
                // Unboxing args[0] throws NullPointerException if it is null.
                final boolean enabled = (Boolean) args[0];
                return TaskAdapter.toVoid((ResultHandle) ServiceLocator2.service.dispatch(143557, apiClient, enabled));
            }
            default: {
                // The reduced index, not the original id, is passed to the superclass.
                return super.dispatch(index, args);
            }
        }
    }
    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
    static {
        // Builds TAG by shifting each code point of the source string by an amount that depends on
        // its position, then adding an offset. The array is sized by the string's char length and
        // index counts code points, so only the first index entries are used.
        short shift = (short) (RandomSeeds.nextSeed() ^ 0x611d);
        short offset = (short) Dispatcher10.xor(RandomSeeds.nextSeed(), 9263);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - IntArith.add(shift, index) + offset);
            index = IntMath2.add(index, 1);
        }
        TAG = new String(codes, 0, index);
    }
}
