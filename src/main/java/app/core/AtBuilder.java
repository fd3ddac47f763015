/*
 * Holds a scope set, a timestamp and a duration as boxed fields and turns them into a
 * TimeRangeKey, with every operation reached through a numeric id that is reduced modulo a value
 * mixed from KeyState.key() before the switch. Setter ids store one field each and return this, so
 * calls can be chained; the build id checks all three fields and throws if any is unset. The
 * static entry point creates a single shared ServiceHub under a lock, or, if one already exists,
 * forwards a boolean flag from the launch extras to it.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.Set;

@KeepMarker4
public final class AtBuilder extends Task4 {
    /**
     * Required for build; the setter rejects null, so it stays null only until that setter runs.
     */
    @KeepMarker4
    public Set<Scope4> scopes;
    /**
     * Boxed so that null can mean "not set yet", which the build case checks before unboxing.
     */
    public Long timestampMillis;
    public Long durationMillis;

    /**
     * Only one case does work; any other reduced id returns null. Expects args as (Context,
     * LaunchParams, Long).
     */
    public static Object runStatic(final int id, final Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 7: {
                Context context = (Context) args[0];
                LaunchParams params = (LaunchParams) args[1];
                Long startMillis = (Long) args[2];
                // If either reference field is missing, both are cleared in a copy, so the hub
                // never sees just one of them set.
                if (params != null && (params.reference == null || params.referenceName == null)) {
                    params = new LaunchParams(params.sessionId, params.timestamp, params.enabled, params.origin, null, null, params.extras);
                }
                ContextHelper.run(38372, context);
                ContextHelper.run(38372, context.getApplicationContext());
                // Double-checked locking: only the first call builds the hub, and later calls
                // never rebuild it from new params or start time.
                if (ServiceHub.instance == null) {
                    synchronized (ServiceHub.class) {
                        if (ServiceHub.instance == null) {
                            ServiceHubConfig config = new ServiceHubConfig(context, params, startMillis);
                            ServiceHub.instance = new ServiceHub(config);
                        }
                    }
                } else if (params != null) {
                    // With a hub already present, extras are only read, to pass a flag on; they
                    // are never applied to the config.
                    Bundle extras = params.extras;
                    if (extras != null) {
                        short key = (short) (SeedSource.next() ^ 0x6306);
                        int[] codes = new int["".length()];
                        CodeReader reader = new CodeReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper table = CharMapper.of(c);
                            int index = table.toIndex(c);
                            // adds key to itself through carry propagation
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (a & b) + (a | b) equals a + b, so the shift is 2·key + key + n;
                            // with key = 2 and n = 1 that adds 7 to the table index.
                            codes[n] = table.fromIndex(IntOps.add((sum & key) + (sum | key), n) + index);
                            n = IntOps.add(n, 1);
                        }
                        // The flag is forwarded only when the built key is present in the extras.
                        if (extras.containsKey(new String(codes, 0, n))) {
                            ServiceHub.instance.dispatch(207201,
                                    params.extras.getBoolean(KeyText.decode("",
                                            (short) Shuffler.shuffle(SeedSource.next(), 14295))));
                        }
                    }
                }
                return ServiceHub.instance;
            }
            default:
                return null;
        }
    }

    /**
     * Expects args[0] as the value for setter ids; every setter returns this for chaining.
     */
    private Object runBuilder(final int id, final Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 3: {
                Set arg0 = (Set) args[0];
                // Null is rejected before assignment, so a failed call leaves the previous scopes
                // in place.
                if (arg0 == null) {
                    short key = (short) Blender.blend(RandomSource.nextInt(), 19472);
                    int seed = RandomSource.nextInt();
                    String message = ErrorText.decode("", key, (short) (~20075 & seed | ~seed & 0x4e6b));
                    throw new NullPointerException(message);
                }
                this.scopes = arg0;
                return this;
            }
            case 2:
                // The cast unboxes, so a null Long argument fails here with a
                // NullPointerException.
                long arg01 = (Long) args[0];
                this.durationMillis = arg01;
                return this;
            case 4:
                long arg1 = (Long) args[0];
                this.timestampMillis = arg1;
                return this;
            case 1: {
                // Each missing field appends its own text to msg, so one exception lists every
                // unset field at once.
                Long duration = this.durationMillis;
                String msg = "";
                if (duration == null) {
                    msg = "" + ContinuationState2.decodeString("", (short) Blender.blend(KeyState.key(), 11712));
                }
                if (this.timestampMillis == null) {
                    int seed = RandomSource.nextInt();
                    msg = msg + TextDecoder2.decode("", (short) (~24651 & seed | ~seed & 0x604b));
                }
                if (this.scopes == null) {
                    msg = msg + StringDecoder3.decode("", (short) Blender.blend(RandomSource.nextInt(), 9507));
                }
                // msg stays empty only when all three fields are set, which makes the unboxing
                // below safe from null.
                if (msg.isEmpty()) {
                    long durationValue = this.durationMillis;
                    long timestampValue = this.timestampMillis;
                    Set<Scope4> scopeSet = this.scopes;
                    return new TimeRangeKey(durationValue, timestampValue, scopeSet, null);
                } else {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) Mixer.mix(KeyState.key(), 7494);
                    short offset = (short) Mixer.mix(KeyState.key(), 20321);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper table = CharMapper.of(c);
                        codes[n] = table.fromIndex(table.toIndex(c) - IntSum.add(key, n) - offset);
                        n = IntSum.add(n, 1);
                    }
                    // The thrown message is a fixed prefix followed by the missing-field texts, in
                    // duration, timestamp, scopes order.
                    String msg1 = builder.append(new String(codes, 0, n)).append(msg).toString();
                    throw new IllegalStateException(msg1);
                }
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return runBuilder(id, args);
    }
}
