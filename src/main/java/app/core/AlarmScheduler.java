/*
 * Schedules a broadcast alarm for an encoded payload unless a matching one is already pending. The
 * static block builds the key strings once at class load. scheduleAlarm packs the payload's name,
 * priority and optional extras into a URI on an Intent aimed at AlarmReceiver, attaches the alarm
 * id, and probes for an existing PendingIntent. When none exists, the retry count from store and a
 * delay from policy give the trigger time, which is combined with clock's reading and handed to
 * AlarmManager. Instances hold the injected context, store, clock, policy and alarm manager, and
 * this class only reads them.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.VisibleForTesting;

public class AlarmScheduler implements Invocable {

    private static final String LOG_TAG;
    public static final String KEY_NAME;
    public static final String KEY_PRIORITY;
    public static final String KEY_EXTRAS;
    public static final String KEY_ATTEMPT;

    // Each constant is decoded code point by code point from its stored form.
    static {
        // The shift is built from the key: (tagKey & tagKey) + (tagKey | tagKey) equals twice the
        // key, because (a & b) + (a | b) is always a + b, and AddOp.apply combines that with the
        // key again. Each code point then drops by the shift plus its index, so at index 2 it
        // drops by shift + 2.
        short tagKey = (short) KeyMixer.mix(RuntimeKey.get(), 23950);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagLength = 0;
        while (tagChars.hasNext()) {
            int codePoint = tagChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = AddOp.apply((tagKey & tagKey) + (tagKey | tagKey), tagKey);
            tagCodes[tagLength] = codec.encode(decoded - ((shift & tagLength) + (shift | tagLength)));
            tagLength++;
        }
        LOG_TAG = new String(tagCodes, 0, tagLength);
        int nameSeed = PrimarySeed.get();
        // (s | K) & (~s | ~K) equals s ^ K, so the key is the seed XORed with the constant.
        short nameKey = (short) ((nameSeed | 0x77d5) & (~nameSeed | ~30677));
        short nameOffset = (short) SeedMixer.mix(PrimarySeed.get(), 4391);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameChars = new CodePointIterator("");
        int nameLength = 0;
        while (nameChars.hasNext()) {
            int codePoint = nameChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            nameCodes[nameLength] = codec.encode(SumOp.apply(nameKey + nameLength, codec.decode(codePoint)) - nameOffset);
            // (n & 1) + (n | 1) is n + 1, so this moves to the next slot.
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        KEY_NAME = new String(nameCodes, 0, nameLength);
        int prioritySeed = SecondarySeed.get();
        short priorityKey = (short) (~-28105 & prioritySeed | ~prioritySeed & ~0x6dc8);
        int[] priorityCodes = new int["".length()];
        CodePointIterator priorityChars = new CodePointIterator("");
        int priorityLength = 0;
        while (priorityChars.hasNext()) {
            int codePoint = priorityChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // sum starts at twice the key. The carry loop adds the key once more: XOR gives the
            // sum without carries, AND shifted left gives the carries, and it repeats until no
            // carry is left, ending at three times the key.
            int sum = (priorityKey & priorityKey) + (priorityKey | priorityKey);
            int carry = priorityKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // total becomes 3·key + index, and the next loop adds the decoded code point the same
            // way. For key 2 at index 1 with code point 100, the result is 6 + 1 + 100 = 107.
            int total = (sum & priorityLength) + (sum | priorityLength);
            while (decoded != 0) {
                int partial = total ^ decoded;
                decoded = (total & decoded) << 1;
                total = partial;
            }
            priorityCodes[priorityLength] = codec.encode(total);
            int increment = 1;
            // The same carry loop with 1 adds one to the index.
            while (increment != 0) {
                int partial = priorityLength ^ increment;
                increment = (priorityLength & increment) << 1;
                priorityLength = partial;
            }
        }
        KEY_PRIORITY = new String(priorityCodes, 0, priorityLength);
        int extrasSeed = SecondarySeed.get();
        short extrasKey = (short) (~-18342 & extrasSeed | ~extrasSeed & ~0x47a5);
        int[] extrasCodes = new int["".length()];
        CodePointIterator extrasChars = new CodePointIterator("");
        int extrasLength = 0;
        while (extrasChars.hasNext()) {
            int codePoint = extrasChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = extrasKey;
            int carry = extrasKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Writes 2·key + index + code point, since the carry loop above doubled the key. For
            // key 3 at index 4 with code point 50, the result is 6 + 4 + 50 = 60.
            extrasCodes[extrasLength] = codec.encode((sum & extrasLength) + (sum | extrasLength) + decoded);
            extrasLength = PlusOp.apply(extrasLength, 1);
        }
        KEY_EXTRAS = new String(extrasCodes, 0, extrasLength);
        int attemptSeed = PrimarySeed.get();
        // ~K & s | ~s & K equals s ^ K, so the key is the seed XORed with the constant.
        short attemptKey = (short) (~11295 & attemptSeed | ~attemptSeed & 0x2c1f);
        int[] attemptCodes = new int["".length()];
        CodePointIterator attemptChars = new CodePointIterator("");
        int attemptLength = 0;
        while (attemptChars.hasNext()) {
            int codePoint = attemptChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = attemptKey;
            int carry = attemptKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts 2·key + index from each code point, the reverse direction of the extras
            // constant.
            attemptCodes[attemptLength] = codec.encode(decoded - ((sum & attemptLength) + (sum | attemptLength)));
            attemptLength = (attemptLength & 1) + (attemptLength | 1);
        }
        KEY_ATTEMPT = new String(attemptCodes, 0, attemptLength);
    }

    /**
     * Takes the AlarmManager directly, so a test can pass a fake and skip the system service
     * lookup.
     */
    @KeepMarker4
    @VisibleForTesting
    public AlarmScheduler(Context context, WorkerCloseable store, AlarmManager alarmManager, Clock clock, BackoffCalculator policy) {
        this.context = context;
        this.store = store;
        this.alarmManager = alarmManager;
        this.clock = clock;
        this.policy = policy;
    }

    /**
     * Looks up the system AlarmManager from the context and then delegates to the full
     * constructor.
     */
    public AlarmScheduler(Context context, WorkerCloseable store, Clock clock, BackoffCalculator policy) {
        this(context, store, alarmManagerOf(context), clock, policy);
    }

    /**
     * getSystemService returns null for an unknown service name, so the cast yields null rather
     * than throwing, and the later set call would then fail.
     */
    private static AlarmManager alarmManagerOf(Context context) {
        int seed = SecondarySeed.get();
        return (AlarmManager) context.getSystemService(StringKeyDecoder.decode("", (short) (~-2149 & seed | ~seed & ~0x864)));
    }

    /**
     * Every call goes to scheduleAlarm, which acts on only one reduced id.
     */
    @Override
    public Object dispatch(int methodId, Object... args) {
        return scheduleAlarm(methodId, args);
    }

    private Object scheduleAlarm(int methodId, Object... args) {
        // The id is taken modulo a value derived from RuntimeKey. A remainder of 2229 schedules.
        // Any other remainder returns null without reading args.
        switch (methodId % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 2229:
                {
                    // args[0] must be the payload and args[1] a boxed Integer. A wrong type throws
                    // ClassCastException, and a null id throws on unboxing.
                    EncodedPayload payload = (EncodedPayload) args[0];
                    int alarmId = (Integer) args[1];
                    Uri.Builder builder = new Uri.Builder();
                    // The name parameter's key is built from nameKey plus each index, with the
                    // carry loop doing the addition.
                    String name = (String) payload.dispatch(7675);
                    int nameSeed = PrimarySeed.get();
                    short nameKey = (short) (~31861 & nameSeed | ~nameSeed & 0x7c75);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameChars = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameChars.hasNext()) {
                        int codePoint = nameChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = nameKey;
                        int carry = nameLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        nameCodes[nameLength] = codec.encode(PlusOp.apply(sum, decoded));
                        nameLength = PlusOp.apply(nameLength, 1);
                    }
                    builder.appendQueryParameter(new String(nameCodes, 0, nameLength), name);
                    // The payload's listener key is mapped through PriorityCodes to an int and
                    // written as decimal text.
                    String priority = String.valueOf(((Integer) PriorityCodes.dispatch(306963, (ListenerKey) payload.dispatch(42210))).intValue());
                    short priorityKey = (short) SeedMixer.mix(SecondarySeed.get(), -3263);
                    int prioritySeed = SecondarySeed.get();
                    builder.appendQueryParameter(DualKeyDecoder.decode("", priorityKey,
                            (short) ((prioritySeed | 0xffffe25f) & (~prioritySeed | ~-7585))), priority);
                    // The extras parameter is added only when the payload's byte array is
                    // non-null. Base64 flag 0 is DEFAULT, which wraps lines and ends with a
                    // newline; the URI builder percent-encodes those characters.
                    if (((byte[]) payload.dispatch(61394)) != null) {
                        String extras = Base64.encodeToString((byte[]) payload.dispatch(295451), 0);
                        int extrasSeed = PrimarySeed.get();
                        short extrasKey = (short) (~25999 & extrasSeed | ~extrasSeed & 0x658f);
                        short extrasOffset = (short) SeedMixer.mix(PrimarySeed.get(), 22652);
                        int[] extrasCodes = new int["".length()];
                        CodePointIterator extrasChars = new CodePointIterator("");
                        int extrasLength = 0;
                        while (extrasChars.hasNext()) {
                            int codePoint = extrasChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            extrasCodes[extrasLength] = codec.encode(AddOp.apply(PlusOp.apply((extrasKey & extrasLength) + (extrasKey | extrasLength), codec.decode(codePoint)), extrasOffset));
                            extrasLength = (extrasLength & 1) + (extrasLength | 1);
                        }
                        builder.appendQueryParameter(new String(extrasCodes, 0, extrasLength), extras);
                    }
                    // An explicit component plus the data URI make up the identity that
                    // PendingIntent matching uses.
                    Intent intent = new Intent(context, AlarmReceiver.class);
                    intent.setData(builder.build());
                    short attemptKey = (short) (SecondarySeed.get() ^ 0xffffde12);
                    int attemptSeed = SecondarySeed.get();
                    // The alarm id travels as an extra, so it is delivered to the receiver but
                    // plays no part in matching.
                    intent.putExtra(ExtraKeyDecoder.decode("", attemptKey,
                            (short) ((attemptSeed | 0xffffccde) & (~attemptSeed | ~-13090))), alarmId);
                    // FLAG_NO_CREATE only looks and returns null when nothing matches. Matching
                    // compares component and data URI but not extras, and the request code is 0
                    // here, so two payloads with the same name, priority and extras but different
                    // alarm ids count as the same alarm.
                    boolean taskExists = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null;
                    int tagSeed = TertiarySeed.get();
                    String str = TagDecoder.decode("", (short) ((tagSeed | 0x1b48) & (~tagSeed | ~6984)));
                    // When one is already pending, the call only logs, and the existing alarm
                    // keeps its original trigger time.
                    if (taskExists) {
                        int messageSeed = RuntimeKey.get();
                        short messageKey = (short) (~23777 & messageSeed | ~messageSeed & 0x5ce1);
                        short messageOffset = (short) KeyMixer.mix(RuntimeKey.get(), 6473);
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageChars = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageChars.hasNext()) {
                            int codePoint = messageChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(codePoint) - messageOffset);
                            messageLength = PlusOp.apply(messageLength, 1);
                        }
                        DebugLog.dispatch(61394, str, new String(messageCodes, 0, messageLength), payload);
                    } else {
                        // The stored retry count for this payload, together with its listener key
                        // and alarm id, lets policy compute the delay in runTime.
                        long retries = (Long) store.dispatch(273811, payload);
                        long runTime = (Long) policy.dispatch(333822, (ListenerKey) payload.dispatch(42210), retries, alarmId);
                        Object[] logArgs = {payload, runTime, retries, alarmId};
                        int formatSeed = RuntimeKey.get();
                        FormatLog.dispatch(107438, str,
                                FormatDecoder.decode("",
                                (short) ((formatSeed | 0x6ec1) & (~formatSeed | ~28353))), logArgs);
                        // The broadcast is created only on this branch, after the probe found
                        // none.
                        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, 0);
                        // ELAPSED_REALTIME measures time since boot and does not wake the device.
                        // The trigger is clock's reading combined with runTime by TimeSum.of.
                        alarmManager.set(AlarmManager.ELAPSED_REALTIME, TimeSum.of(((Long) clock.dispatch(172897)).longValue(), runTime), operation);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public final Context context;
    /**
     * This is the only field that is not final, but no code here reassigns it after construction.
     */
    public AlarmManager alarmManager;
    public final WorkerCloseable store;
    public final Clock clock;
    public final BackoffCalculator policy;
}
