/*
 * Builds and runs callback-registry setups behind a dispatch-by-op-code interface. The instance
 * dispatch wraps its Boolean argument with this task in a Lambda19 and hands it to
 * config.lifecycle, returning the result cast to BaseTask2. The static dispatchBuild case 3 builds
 * a CallbackRegistry with policies under the STANDARD, FAST and DAILY keys from PolicyFactory and
 * attaches the given Dispatcher66 as client. It returns a KeyedMapping of the client and its
 * listeners only when every ListenerKey has a policy, and throws otherwise. Case 4 forwards a
 * ChangeRequest to Changeset and unboxes the Boolean reply.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@Preserved
public class CacheTask implements ChainedStep<Boolean, Void> {
    public final RequestContext config;
    public final BaseTask2 handler;
    public final float ratio;

    public CacheTask(RequestContext config, BaseTask2 handler, float ratio) {
        this.config = config;
        this.handler = handler;
        this.ratio = ratio;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // The raw op is reduced modulo a value derived from KeyState.key(); cases 1 and 2238 build
        // the same Lambda19 from this task and the flag but pass different op codes to lifecycle.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1 -> {
                Boolean active = (Boolean) args[0];
                return (BaseTask2) config.lifecycle.dispatch(176506, new Lambda19(this, active));
            }
            case 2238 -> {
                Boolean active = (Boolean) args[0];
                return (BaseTask2) config.lifecycle.dispatch(122788, new Lambda19(this, active));
            }
        }
        return null;
    }

    public static Object dispatchBuild(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3 -> {
                Dispatcher66 config = (Dispatcher66) args[0];
                // Each chained dispatch on the registry returns the registry, so the two calls
                // register STANDARD and then FAST. The policy numbers are 30 000 and 86 400 000
                // for STANDARD and 1 000 and 86 400 000 for FAST, which are 30 s, 1 s and 24 h as
                // milliseconds.
                CallbackRegistry identity = (CallbackRegistry) ((CallbackRegistry) new CallbackRegistry()
                        .dispatch(149644,
                                ListenerKey.STANDARD,
                                (DispatchBase24) ((Task4) ((Task4) ((Task4) PolicyFactory.dispatchStatic(172671)).dispatch(72905, 30 * 1000L)).dispatch(280105, 86400000L)).dispatch(214873)))
                        .dispatch(23023,
                                ListenerKey.FAST,
                                (DispatchBase24) ((Task4) ((Task4) ((Task4) PolicyFactory.dispatchStatic(172671)).dispatch(161156, 1 * 1000L)).dispatch(260920, 86400000L)).dispatch(130459));
                ListenerKey dailyKey = ListenerKey.DAILY;
                // The DAILY policy uses 86 400 000 for both values and also gets a scope set
                // before being built at the next step.
                Task4 dailyPolicy = (Task4) ((Task4) ((Task4) PolicyFactory.dispatchStatic(172671)).dispatch(23024, 86400000L)).dispatch(303127, 86400000L);
                // The PRIMARY and SECONDARY scopes are copied into a HashSet and wrapped as
                // unmodifiable, so the policy cannot change the set it receives.
                List list = Arrays.asList(new Scope4[]{Scope4.PRIMARY, Scope4.SECONDARY});
                CallbackRegistry auth = (CallbackRegistry) identity
                        .dispatch(126622, dailyKey, (DispatchBase24) ((Task4) dailyPolicy.dispatch(80580, Collections.unmodifiableSet(new HashSet<>(list)))).dispatch(172666));
                auth.client = config;
                // A null client skips the rest and ends in the NullPointerException below. A
                // non-null client with listeners missing ends in the IllegalStateException.
                if (auth.client != null) {
                    // The listener map's keys are distinct ListenerKey constants, so a size at
                    // least values().length means every constant has a policy.
                    if (auth.listeners.keySet().size() >= ListenerKey.values().length) {
                        Map<ListenerKey, DispatchBase24> next = auth.listeners;
                        // A fresh map replaces the field so that later registrations on auth do
                        // not reach the map now owned by the returned KeyedMapping.
                        auth.listeners = new HashMap<>();
                        Dispatcher66 currentClient = auth.client;
                        return new KeyedMapping(currentClient, next);
                    }
                    int seed = SeedSource.nextSeed();
                    short shift = (short) (seed ^ 4550);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toOffset(codePoint);
                        int doubled = IntAdder.add(shift, shift);
                        int base = doubled + shift;
                        codes[count] = codec.fromOffset(IntOps.add(base + count, value));
                        count++;
                    }
                    String body = new String(codes, 0, count);
                    throw new IllegalStateException(body);
                }
                int seed = SeedSource.nextSeed();
                short shift = (short) (seed ^ 21568);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toOffset(codePoint);
                    int sum = IntAdder.add(shift + shift, count);
                    codes[count] = codec.fromOffset(sum + value);
                    count = IntMath.add(count, 1);
                }
                String body = new String(codes, 0, count);
                throw new NullPointerException(body);
            }
            case 4 -> {
                // A null Boolean reply from Changeset would throw a NullPointerException at
                // booleanValue.
                return ((Boolean) Changeset.dispatchStatic(134297, (ChangeRequest) args[0])).booleanValue();
            }
        }
        return null;
    }
}
