/*
 * Runs one step of a background job, with an integer operation code choosing what the step does.
 * The large branch takes one incoming event for one app through a fixed sequence. First come gate
 * checks and a block check. Value events can then add into a per-unit stored property. Daily
 * counters are bumped and checked against limits, and an aggregate row is updated. The branch then
 * builds a serialized bundle from the app descriptor, stored records and device data, inserts it,
 * and hands it to a queue. The smaller branches return the scheduler or job handler, decide
 * whether an app carries any usable key, and compute a day number. Every collaborator is reached
 * through the registry, numbered calls on the store, and the config, logger and validator objects.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.util.VisibleForTesting;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@KeepMarker4
public class CacheSyncJob implements DispatchTarget7 {
    /**
     * Static reference marked volatile, so a write from one thread is seen by readers on other
     * threads without extra locking. Nothing in dispatch2 reads or writes it.
     */
    public static volatile CacheSyncJob instance;
    @KeepMarker4
    public List<Long> ids;
    /**
     * Returned by operation 38 after a static check on it. That check runs on every call, so its
     * handling of a missing handler applies each time, not just once.
     */
    public Monitor jobHandler;
    @KeepMarker4
    @VisibleForTesting
    public long lastRunTime;
    public int attempts;
    public int batchSize;
    public boolean active;
    /**
     * Operation 37 returns this and throws IllegalStateException when it is null. Callers must
     * assign it before they ask for it; no lazy creation happens here.
     */
    public AlarmJobScheduler scheduler;
    public RecordSync callbacks;
    public ContextStore database;
    /**
     * Central lookup used throughout dispatch2. It supplies loggers, clocks, validators, name
     * formatters, the flag reader (flagReader) and context objects, each fetched by a numeric code
     * at the point of use. Because it is final, every branch of a single job works against the
     * same registry.
     */
    public final MainController registry;
    public final ReportFormatter config;
    public ConfigStore logger;

    /**
     * Executes one operation chosen by op and returns its result. The event branch returns null
     * whether it finishes normally or drops the event, and it throws on failure. The other
     * branches return a Boolean, the scheduler, the job handler or a day number. Any Throwable is
     * caught at the bottom and passed to rethrow, so checked exceptions leave this method without
     * being declared.
     */
    private Object dispatch2(int op, Object... args) {
        try {
            Object result = null;
            // The case label is matched against op modulo a value computed at run time from
            // KeyState.key(). The labels 35 to 39 therefore apply to that remainder, not to op
            // itself. Any other remainder falls to default and returns null without setting
            // result.
            switch (op % (0x4f9f5f50 ^ KeyState.key())) {
                // Event branch. args[0] is the event record and args[1] is the app descriptor, and
                // both casts fail with ClassCastException on other types. The branch exits in four
                // ways: early breaks before any store work; breaks that drop the event after
                // making closing store calls; the normal finish with a timing log; and a rethrow
                // after the store call coded 142024.
                case 35:
                    {
                        RecordInfo event = (RecordInfo) args[0];
                        AppDescriptor app = (AppDescriptor) args[1];
                        // Two 16-bit keys are derived from the seed state for the decoding loop
                        // below. propertyKeyB is the seed XOR-ed with a constant, because (s | C)
                        // & (~s | ~C) equals s ^ C. The resulting propertyKey is used again near
                        // the end, as the name of a stored property copied into the bundle.
                        short propertyKeyA = (short) BitMixer.mix(SeedState.seed(), -10289);
                        int propertySeed = SeedState.seed();
                        short propertyKeyB = (short) ((propertySeed | 0xffffe023) & (~propertySeed | ~-8157));
                        // The output array is sized to the source text's length. The cursor walks
                        // that same text and writes one code per step, so index propertyLength
                        // never passes the array bound.
                        int[] propertyCodes = new int["".length()];
                        CharCursor propertyCursor = new CharCursor("");
                        int propertyLength = 0;
                        // Each code point is classified by CodePointCategory and turned into an
                        // offset. The offset is shifted by a key plus the current position and
                        // then mapped back to a character by the same category, so each output
                        // character depends on its index as well as its input.
                        while (propertyCursor.hasNext()) {
                            int codePoint = propertyCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int offset = category.codeOf(codePoint);
                            int acc = AddOps.add(propertyKeyA, propertyLength);
                            // Adds offset into acc with only bit operations: XOR gives the sum
                            // without carries, and AND shifted left gives the carries, repeated
                            // until no carry is left. Example with acc 5 and offset 3: the first
                            // round gives 6 with carry 2, the next gives 4 with carry 4, then 0
                            // with carry 8, then 8 with carry 0, so acc ends at 8.
                            while (offset != 0) {
                                int next = acc ^ offset;
                                offset = (acc & offset) << 1;
                                acc = next;
                            }
                            propertyCodes[propertyLength] = category.charOf(acc - propertyKeyB);
                            // (x & 1) + (x | 1) equals x + 1, because a & b plus a | b always
                            // equals a + b. For example x = 4 gives 0 + 5 = 5, and x = 5 gives 1 +
                            // 5 = 6. The index therefore advances by one per character.
                            propertyLength = (propertyLength & 1) + (propertyLength | 1);
                        }
                        String propertyKey = new String(propertyCodes, 0, propertyLength);
                        // The descriptor and its appId are checked before any other use. appId is
                        // copied into a local below and used as the key for every store, config
                        // and logger call in this branch.
                        AttrIds12.requireNonNull(38372, app);
                        AttrIds12.requireNonNull(38372, app.appId);
                        // Start time for the debug timing log at the normal finish. It is only
                        // read on that path; drops and failures never log elapsed time.
                        long nanoTime = System.nanoTime();
                        // Initialization checks run before any store or logger work. The matching
                        // assertInitialized call appears only on the normal finish path.
                        ensureInitialized(this);
                        invoke(7692);
                        String appId = app.appId;
                        invoke(241747);
                        // When the static acceptance check on this event and app fails, the branch
                        // breaks out before the store call that opens the section below. Nothing
                        // is stored, nothing is closed, and the method returns null.
                        if (!ReportFormatter.accepts(event, app)) {
                            break;
                        }
                        // A disabled app is handed to the call coded 168838 and the event is
                        // skipped. As with the check above, this happens before any counters or
                        // store sections are touched.
                        if (!app.enabled) {
                            invoke(168838, app);
                            break;
                        }
                        // Per-app block check on the event name. The decoded specialEventName
                        // below is compared with event.name twice: on the blocked path, and again
                        // when daily counters are bumped, to choose the special-event limit.
                        boolean eventBlocked = (Boolean) ((ConfigStore) invoke(226394)).dispatch(211046, appId, event.name);
                        int specialSeed = SeedState.seed();
                        // (~A & s) | (~s & ~B) with ~A equal to B keeps the bits where s and the
                        // constant agree, so the key is the complement of s XOR that constant.
                        short specialKey = (short) (~-32370 & specialSeed | ~specialSeed & ~0x7e71);
                        int[] specialCodes = new int["".length()];
                        CharCursor specialCursor = new CharCursor("");
                        int specialLength = 0;
                        while (specialCursor.hasNext()) {
                            int codePoint = specialCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int offset = category.codeOf(codePoint);
                            int acc = AddOps.add(specialKey, specialKey) + specialKey;
                            int addend = specialLength;
                            while (addend != 0) {
                                int next = acc ^ addend;
                                addend = (acc & addend) << 1;
                                acc = next;
                            }
                            specialCodes[specialLength] = category.charOf(acc + offset);
                            specialLength = SumOps.sum(specialLength, 1);
                        }
                        String specialEventName = new String(specialCodes, 0, specialLength);
                        // Blocked events never reach counters or storage. They produce an info log
                        // carrying the app id and formatted name, an optional validator report,
                        // and possibly the removal of a stale record, and then the branch returns
                        // null.
                        if (eventBlocked) {
                            CallHolder infoLog = ((AppLogger) this.registry.dispatch(153839)).infoLogger;
                            Object loggedAppId = (Object) AccountAccessorProxy.dispatchStatic(237900, appId);
                            String loggedName = (String) ((NameFormatter) this.registry.dispatch(326161)).invoke(149646, event.name);
                            int blockedMask = MaskState.mask();
                            infoLog.invoke(314637,
                                    ShortDecoder.decode("",
                                    (short) ((blockedMask | 0x5c8e) & (~blockedMask | ~23694))), loggedAppId, loggedName);
                            int flagged;
                            // flagged becomes 1 when either of the two config checks for this app
                            // returns true, and 0 only when both return false.
                            if (!(Boolean) ((ConfigStore) invoke(364526)).dispatch(341509, appId)
                                    && !(Boolean) ((ConfigStore) invoke(165002)).dispatch(149660, appId)) {
                                flagged = 0;
                            } else {
                                flagged = 1;
                            }
                            // A validator report with code 11, the decoded parameter name and the
                            // event name is sent only when neither config check applied and the
                            // event is not the special event. Blocked special events and flagged
                            // apps produce no report.
                            if (flagged == 0 && !specialEventName.equals(event.name)) {
                                EventValidator validator = (EventValidator) this.registry.dispatch(249420);
                                String eventName = event.name;
                                int errorSeed = SeedState.seed();
                                String errorParam = MaskDecoder.decode("", (short) ((errorSeed | 0xffffe8f1) & (~errorSeed | ~-5903)));
                                validator.invoke(88277, appId, 11, errorParam, eventName, 0);
                            }
                            // For flagged apps the stored record is loaded. A missing record
                            // (null) skips the staleness check entirely.
                            if (flagged != 0) {
                                JobRecord record = (JobRecord) ((ContextStore) invoke(42221)).invoke(218740, appId);
                                if (record != null) {
                                    // The later of the record's two stored times is taken as its
                                    // most recent activity, so a record that was recently touched
                                    // on either time counts as fresh.
                                    long max = Math.max(((Long) record.invoke(126669)).longValue(),
                                            ((Long) record.invoke(69113)).longValue());
                                    // The record is removed when the clock value differs from that
                                    // latest time by more than weekMillis, in either direction
                                    // because of Math.abs. Example: with a limit of 604800000 and
                                    // a latest time of 1000, a clock of 604801001 removes the
                                    // record, while 604801000 keeps it.
                                    if (Math.abs(((Long) ((SdkDispatchable) this.registry.dispatch(318458)).invoke(177107)).longValue() - max)
                                            > (Long) (Object) FeatureFlags3.weekMillis.invoke(287776, new Object[]{null})) {
                                        CallHolder warnLog = ((AppLogger) this.registry.dispatch(134654)).warningLogger;
                                        int resetSeed = SeedState.seed();
                                        warnLog.invoke(53719,
                                                ShiftDecoder.decode("",
                                                (short) ((resetSeed | 0xffffbe42) & (~resetSeed | ~-16830))));
                                        removeRecord(record);
                                    }
                                }
                            }
                            // Ends the blocked path. result is still null, and no store section
                            // has been opened, so no closing calls are needed.
                            break;
                        }
                        // When both the gate and the auto-recovery flag are on, the event is
                        // converted to an envelope and checked by the validator with the app's
                        // integer limit from the flag reader. The event is then replaced by the
                        // envelope's record, and all later steps see the validated copy.
                        if ((Boolean) FeatureGate.isEnabled(145810) && (Boolean) this.registry.flagReader.invoke(80580, FeatureFlags3.enableAutoRecovery)) {
                            EventEnvelope envelope = EventConverter.convert(event);
                            ((EventValidator) this.registry.dispatch(76755)).invoke(299311, envelope, ((Integer) this.registry.flagReader.invoke(230221, appId)).intValue());
                            event = (RecordInfo) envelope.invoke(153481);
                        }
                        // The formatted debug line is built only when the logger check returns
                        // true, so formatting costs nothing when that level is off.
                        if ((Boolean) ((AppLogger) this.registry.dispatch(341852)).dispatch(3, 2)) {
                            CallHolder debugLog = ((AppLogger) this.registry.dispatch(330341)).debugLogger;
                            String formattedEvent = (String) ((NameFormatter) this.registry.dispatch(199540)).invoke(172667, event);
                            debugLog.invoke(268592, OffsetDecoder.decode("", (short) BitBlender.blend(SeedState.seed(), -29975)), formattedEvent);
                        }
                        ((ContextStore) invoke(268604)).invoke(218760);
                        int signedValues;
                        Throwable failure;
                        try {
                            // The app is passed to the call coded 306970, and signedValues records
                            // whether the feature toggle and the value-sign flag are both on. A
                            // throw here skips l2, so it is closed and rethrown directly.
                            invoke(306970, app);
                            if ((Boolean) FeatureToggle.dispatchStatic(299290) && (Boolean) this.registry.flagReader.invoke(53721, FeatureFlags3.valueSignFlag)) {
                                signedValues = 1;
                            } else {
                                signedValues = 0;
                            }
                        } catch (Throwable thrown) {
                            // Same close-and-rethrow as the shared failure path at the end of the
                            // branch. It is repeated here because this try sits outside the l2
                            // block.
                            failure = thrown;
                            ((ContextStore) invoke(65243)).invoke(142024);
                            throw failure;
                        }
                        short primaryKey = (short) BitMixer.mix(SeedState.seed(), -9556);
                        int primarySeed = SeedState.seed();
                        // Decodes the first name that marks a value event. A match on event.name
                        // makes valueEvent 1 without checking the signed names.
                        String primaryValueEvent = PairDecoder.decode("", primaryKey, (short) (~-8980 & primarySeed | ~primarySeed & ~0x2313));
                        boolean primaryMatch;
                        try {
                            primaryMatch = primaryValueEvent.equals(event.name);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            ((ContextStore) invoke(65243)).invoke(142024);
                            throw failure;
                        }
                        // Decodes the name of the negated value event. It is used twice: as a
                        // match that sets valueEvent, and later to flip the sign of the rounded
                        // amount.
                        int negatedState = KeyState.key();
                        short negatedKeyA = (short) ((negatedState | 0x15b9) & (~negatedState | ~5561));
                        short negatedKeyB = (short) BitFolder.fold(KeyState.key(), 2827);
                        int[] negatedCodes = new int["".length()];
                        CharCursor negatedCursor = new CharCursor("");
                        int negatedLength = 0;
                        while (negatedCursor.hasNext()) {
                            int codePoint = negatedCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int offset = category.codeOf(codePoint);
                            int acc = negatedKeyA;
                            int addend = negatedLength;
                            while (addend != 0) {
                                int next = acc ^ addend;
                                addend = (acc & addend) << 1;
                                acc = next;
                            }
                            // Adds the offset and then the second key, the latter through the same
                            // carry loop. The character is therefore key A plus position plus
                            // offset plus key B.
                            int sum = SumOps.sum(acc, offset);
                            int carry = negatedKeyB;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            negatedCodes[negatedLength] = category.charOf(sum);
                            // Increments negatedLength by one with the carry loop. Starting from
                            // step 1, the carry clears after at most as many rounds as there are
                            // trailing one bits, plus one.
                            int step = 1;
                            while (step != 0) {
                                int next = negatedLength ^ step;
                                step = (negatedLength & step) << 1;
                                negatedLength = next;
                            }
                        }
                        String negatedValueEvent = new String(negatedCodes, 0, negatedLength);
                        // Every failure from here on stores the Throwable in failure and breaks
                        // l2. Control then reaches the single close-and-rethrow after the block,
                        // so no failure skips the closing store call.
                        l2: {
                            int valueEvent;
                            // valueEvent is 1 for the primary name in every case. When signed
                            // values are enabled it is also 1 for the secondary name or the
                            // negated name. Otherwise it is 0.
                            if (!primaryMatch) {
                                if (signedValues != 0) {
                                    int secondarySalt = SaltState.salt();
                                    String secondaryValueEvent = DualDecoder.decode("", (short) (~29379 & secondarySalt | ~secondarySalt & 0x72c3),
                                            (short) BitFolder.fold(SaltState.salt(), 9158));
                                    try {
                                        if (secondaryValueEvent.equals(event.name)) {
                                            valueEvent = 1;
                                        } else if (negatedValueEvent.equals(event.name)) {
                                            valueEvent = 1;
                                        } else {
                                            valueEvent = 0;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break l2;
                                    }
                                } else {
                                    valueEvent = 0;
                                }
                            } else {
                                valueEvent = 1;
                            }
                            // A further tracked name. When it matches, the amount is read as a
                            // plain long even though valueEvent is 0, so such events also add into
                            // the per-unit property, without the scaling step.
                            String trackedValueEvent = SingleDecoder.decode("", (short) BitFolder.fold(MaskState.mask(), 3745));
                            // Value parameters of matching events are summed into a per-unit user property.
                            l3: {
                                EventParams params;
                                try {
                                    // The property update runs when the event is a value event or
                                    // matches the tracked name. Every other event skips straight
                                    // to the daily-count step at l13.
                                    if ((!trackedValueEvent.equals(event.name) && valueEvent == 0 ? 0 : 1) == 0) {
                                        break l3;
                                    }
                                    params = event.params;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l2;
                                }
                                // Decodes the parameter name that holds the unit. The unit value
                                // read from the event params can be null or empty, and both are
                                // handled below by skipping storage.
                                short unitKeyA = (short) (MaskState.mask() ^ 0x1542);
                                int unitMask = MaskState.mask();
                                short unitKeyB = (short) ((unitMask | 0x3802) & (~unitMask | ~14338));
                                int[] unitCodes = new int["".length()];
                                CharCursor unitCursor = new CharCursor("");
                                int unitLength = 0;
                                while (unitCursor.hasNext()) {
                                    int codePoint = unitCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    int offset = category.codeOf(codePoint);
                                    unitCodes[unitLength] = category.charOf(PlusOps.plus(SumOps.sum(unitKeyA, unitLength), offset) - unitKeyB);
                                    unitLength = (unitLength & 1) + (unitLength | 1);
                                }
                                String unitParam = new String(unitCodes, 0, unitLength);
                                String unit;
                                try {
                                    unit = (String) params.invoke(7678, unitParam);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l2;
                                }
                                int valueMask = MaskState.mask();
                                String valueParam = SimpleDecoder.decode("", (short) ((valueMask | 0x5049) & (~valueMask | ~20553)));
                                int valueTracked;
                                l4: {
                                    double amount;
                                    CallHolder invalidLog;
                                    l5: {
                                        l6: {
                                            long round;
                                            String unitCode;
                                            try {
                                                if (valueEvent != 0) {
                                                    // Value events read the parameter as a double and
                                                    // scale it by one million, so 4.99 becomes
                                                    // 4990000.0. A stored double of exactly 0.0 is
                                                    // indistinguishable from an absent one, so the long
                                                    // form of the same parameter is tried next.
                                                    amount = Double.valueOf(event.params.bundle.getDouble(valueParam)) * 1E06;
                                                    // The long is also scaled by one million: a long 3
                                                    // becomes 3000000.0. A true zero stays zero after
                                                    // both reads.
                                                    if (amount == 0.0) {
                                                        amount = ((Long) event.params.invoke(253245, valueParam)).longValue() * 1E06;
                                                    }
                                                    // Amounts outside the range a long can hold jump to
                                                    // the invalid-amount path and drop the event. NaN
                                                    // also fails both comparisons and so takes that path
                                                    // too, which stops a non-number from being rounded
                                                    // to 0.
                                                    if (!(amount <= 9.223372036854776E18) || !(amount >= -9.223372036854776E18)) {
                                                        invalidLog = ((AppLogger) this.registry.dispatch(192209)).infoLogger;
                                                        break l5;
                                                    }
                                                    // Math.round rounds half up: 4990000.5 becomes
                                                    // 4990001. The range check above keeps the result
                                                    // inside long bounds.
                                                    round = Math.round(amount);
                                                    // When the toggle and the value-sign flag are both
                                                    // on and the event is the negated name, the amount
                                                    // is subtracted from the running total instead of
                                                    // added.
                                                    if ((Boolean) FeatureToggle.dispatchStatic(299290)
                                                            && (Boolean) this.registry.flagReader.invoke(203364, FeatureFlags3.valueSignFlag) && negatedValueEvent.equals(event.name)) {
                                                        round = -round;
                                                    }
                                                } else {
                                                    // Tracked non-value events add the raw long
                                                    // parameter with no million scaling, so their totals
                                                    // use different units from value events.
                                                    round = (Long) event.params.invoke(11514, valueParam);
                                                }
                                                // With no unit there is no property key, so nothing
                                                // is stored. valueTracked still becomes 1 and the
                                                // event continues to the counting step.
                                                if (TextUtils.isEmpty(unit)) {
                                                    break l6;
                                                }
                                                // The unit is upper-cased with Locale.US, so the
                                                // result does not depend on the device locale; for
                                                // example "usd" becomes "USD".
                                                unitCode = unit.toUpperCase(Locale.US);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break l2;
                                            }
                                            int patternSalt = SaltState.salt();
                                            short patternKey = (short) (~24671 & patternSalt | ~patternSalt & 0x605f);
                                            int[] patternCodes = new int["".length()];
                                            CharCursor patternCursor = new CharCursor("");
                                            int patternLength = 0;
                                            while (patternCursor.hasNext()) {
                                                int codePoint = patternCursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(codePoint);
                                                patternCodes[patternLength] = category.charOf(category.codeOf(codePoint) - AddOps.add(AddOps.add(patternKey, patternKey), patternLength));
                                                patternLength = (patternLength & 1) + (patternLength | 1);
                                            }
                                            String unitPattern = new String(patternCodes, 0, patternLength);
                                            l7: {
                                                try {
                                                    // Units that do not match the decoded pattern are
                                                    // not stored, but the event is still processed. Only
                                                    // the out-of-range amount path drops it.
                                                    if (!unitCode.matches(unitPattern)) {
                                                        break l7;
                                                    }
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break l2;
                                                }
                                                int prefixState = KeyState.key();
                                                String unitKeyPrefix = ShiftDecoder.decode("", (short) ((prefixState | 0xe37) & (~prefixState | ~3639)));
                                                UserProperty property;
                                                l8: {
                                                    String unitKey;
                                                    long storedTotal;
                                                    String storedOrigin;
                                                    long storedTime;
                                                    l9: {
                                                        l10: {
                                                            ContextStore store;
                                                            SQLiteException sqlError;
                                                            l11: {
                                                                int maxProperties;
                                                                SQLiteDatabase db;
                                                                try {
                                                                    // The property key is the decoded prefix followed by
                                                                    // the upper-cased unit. Each unit therefore keeps
                                                                    // its own running total for the app.
                                                                    String unitText = String.valueOf(unitCode);
                                                                    if (unitText.length() != 0) {
                                                                        unitKey = unitKeyPrefix.concat(unitText);
                                                                    } else {
                                                                        unitKey = new String(unitKeyPrefix);
                                                                    }
                                                                    // An existing stored value is added to only when it
                                                                    // is a Long. A missing value, or a value of another
                                                                    // type, starts a fresh total equal to this event's
                                                                    // amount.
                                                                    UserProperty existing = (UserProperty) ((ContextStore) invoke(241745)).invoke(376070, appId, unitKey);
                                                                    // The stored value keeps its place under the same
                                                                    // key, but its origin becomes this event's origin
                                                                    // and its time comes from the registry clock coded
                                                                    // 372794.
                                                                    if (existing != null && existing.value instanceof Long) {
                                                                        storedTotal = (Long) existing.value;
                                                                        storedOrigin = event.origin;
                                                                        storedTime = (Long) ((SdkDispatchable) this.registry.dispatch(318458))
                                                                                .invoke(372794);
                                                                        break l9;
                                                                    }
                                                                    // Before a new key is inserted, the store is pruned
                                                                    // so that at most propertyLimit minus one other
                                                                    // entries remain for this app, leaving room for the
                                                                    // new one. For example, a limit of 25 passes 24 to
                                                                    // the SQL.
                                                                    store = (ContextStore) invoke(318485);
                                                                    maxProperties = ((Integer) this.registry.flagReader.invoke(46049, appId, FeatureFlags3.propertyLimit))
                                                                            .intValue() - 1;
                                                                    AttrIds12.requireNonNull(38372, appId);
                                                                    // Two store calls run before the database is
                                                                    // fetched. An SQLiteException while fetching takes
                                                                    // the same path as a failed prune: it is logged and
                                                                    // the new property is still built.
                                                                    store.invoke(356878);
                                                                    store.invoke(268593);
                                                                    try {
                                                                        db = (SQLiteDatabase) store.invoke(111279);
                                                                    } catch (SQLiteException sqlThrown) {
                                                                        sqlError = sqlThrown;
                                                                        break l11;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                                String pruneSql = OffsetDecoder.decode("",
                                                                        (short) BitBlender.blend(SaltState.salt(), 17963));
                                                                try {
                                                                    try {
                                                                        // The prune statement takes appId twice and the
                                                                        // limit as a string. The SQL itself is decoded at
                                                                        // run time, so its exact effect is set by that text.
                                                                        db.execSQL(pruneSql,
                                                                                new String[]{appId, appId, String.valueOf(maxProperties)});
                                                                        break l10;
                                                                    } catch (SQLiteException sqlThrown) {
                                                                        sqlError = sqlThrown;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                            }
                                                            // A failed prune is logged at error level with the
                                                            // app id and the exception, and processing goes on.
                                                            // The new property may then go past the limit,
                                                            // depending on the store.
                                                            CallHolder pruneLog;
                                                            try {
                                                                pruneLog = ((AppLogger) store.invoke(280460)).errorLogger;
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break l2;
                                                            }
                                                            String pruneMessage = PairDecoder.decode("",
                                                                    (short) BitMixer.mix(SaltState.salt(), 1144),
                                                                    (short) BitBlender.blend(SaltState.salt(), 18349));
                                                            try {
                                                                pruneLog.invoke(356844, pruneMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId), sqlError);
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break l2;
                                                            }
                                                        }
                                                        // New-key path. The property starts from this
                                                        // event's amount alone, with the event origin and
                                                        // the registry clock coded 330587.
                                                        try {
                                                            String origin = event.origin;
                                                            long now = (Long) ((SdkDispatchable) this.registry.dispatch(188000))
                                                                    .invoke(330587);
                                                            Long total = round;
                                                            property = new UserProperty(appId, origin, unitKey, now, total);
                                                            break l8;
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                    }
                                                    // Existing-key path: the stored total plus this
                                                    // amount, computed by LongOps.add. For example,
                                                    // 5000000 stored plus 2500000 gives 7500000.
                                                    long newTotal = LongOps.add(storedTotal, round);
                                                    try {
                                                        Long boxedTotal = newTotal;
                                                        property = new UserProperty(appId, storedOrigin, unitKey, storedTime, boxedTotal);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break l2;
                                                    }
                                                }
                                                CallHolder storeLog;
                                                try {
                                                    // When the store call accepts the property, the
                                                    // branch moves straight to valueTracked = 1. A
                                                    // rejected write is logged and reported below, but
                                                    // it does not drop the event.
                                                    if ((Boolean) ((ContextStore) invoke(15362)).invoke(368378, property)) {
                                                        break l7;
                                                    }
                                                    storeLog = ((AppLogger) this.registry.dispatch(253601)).errorLogger;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break l2;
                                                }
                                                short storeKeyA = (short) (SaltState.salt() ^ 0x2ba0);
                                                short storeKeyB = (short) BitBlender.blend(SaltState.salt(), 10111);
                                                int[] storeCodes = new int[""
                                                        .length()];
                                                CharCursor storeCursor = new CharCursor("");
                                                int storeLength = 0;
                                                while (storeCursor.hasNext()) {
                                                    int codePoint = storeCursor.nextChar();
                                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                                    int offset = category.codeOf(codePoint);
                                                    int base = PlusOps.plus(storeKeyA, storeLength);
                                                    int acc = (base & offset) + (base | offset);
                                                    int carry = storeKeyB;
                                                    while (carry != 0) {
                                                        int next = acc ^ carry;
                                                        carry = (acc & carry) << 1;
                                                        acc = next;
                                                    }
                                                    storeCodes[storeLength] = category.charOf(acc);
                                                    storeLength = AddOps.add(storeLength, 1);
                                                }
                                                String storeMessage = new String(storeCodes, 0, storeLength);
                                                try {
                                                    // The error log carries the app id, the formatted
                                                    // property name and the value. It is followed by a
                                                    // validator report with code 9 and no parameter
                                                    // details.
                                                    storeLog.invoke(61396, storeMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId),
                                                            (String) ((NameFormatter) this.registry.dispatch(283954)).invoke(99767, property.name), property.value);
                                                    ((EventValidator) this.registry.dispatch(253257)).invoke(92114, appId, 9, null, null, 0);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break l2;
                                                }
                                            }
                                        }
                                        // Reached after a stored property, a skipped unit or an
                                        // unmatched pattern. In each of these cases the event goes
                                        // on to the daily counters.
                                        try {
                                            valueTracked = 1;
                                            break l4;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break l2;
                                        }
                                    }
                                    // Only the out-of-range amount reaches this point. It logs the
                                    // raw scaled amount with the app id, and valueTracked becomes
                                    // 0, which drops the event below.
                                    int invalidSeed = SeedState.seed();
                                    short invalidKey = (short) (~-22936 & invalidSeed | ~invalidSeed & ~0x5997);
                                    int[] invalidCodes = new int[""
                                            .length()];
                                    CharCursor invalidCursor = new CharCursor("");
                                    int invalidLength = 0;
                                    while (invalidCursor.hasNext()) {
                                        int codePoint = invalidCursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                        int offset = category.codeOf(codePoint);
                                        int acc = invalidKey;
                                        int addend = invalidKey;
                                        while (addend != 0) {
                                            int next = acc ^ addend;
                                            addend = (acc & addend) << 1;
                                            acc = next;
                                        }
                                        int sum = AddOps.add(acc, invalidLength);
                                        invalidCodes[invalidLength] = category.charOf((sum & offset) + (sum | offset));
                                        invalidLength = AddOps.add(invalidLength, 1);
                                    }
                                    String invalidMessage = new String(invalidCodes, 0, invalidLength);
                                    try {
                                        invalidLog.invoke(230223, invalidMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId), amount);
                                        valueTracked = 0;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break l2;
                                    }
                                }
                                // When valueTracked is 0, the two store calls close the section
                                // and the branch breaks with a null result. The event is not
                                // counted and not stored.
                                l12: {
                                    try {
                                        if (valueTracked != 0) {
                                            break l12;
                                        }
                                        ((ContextStore) invoke(253256)).invoke(322309);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break l2;
                                    }
                                    ((ContextStore) invoke(184190)).invoke(107491);
                                    break;
                                }
                            }
                            // Counting step. The daily counters are updated first and then checked
                            // in order: total events, then flagged events, then the special event.
                            // The first limit that is exceeded drops the event through its own
                            // log-and-close path.
                            l13: {
                                DailyCounts counts;
                                CallHolder eventLimitLog;
                                l14: {
                                    l15: {
                                        CallHolder flaggedLimitLog;
                                        l16: {
                                            l17: {
                                                CallHolder matchedLimitLog;
                                                l18: {
                                                    boolean flaggedEvent;
                                                    Bundle bundle;
                                                    EventValidator validator;
                                                    try {
                                                        // The static validator check marks the event as
                                                        // flagged. That result feeds both the counter update
                                                        // and the aggregate-count gate further down.
                                                        flaggedEvent = (Boolean) EventValidator.dispatchStatic(326219, event.name);
                                                        boolean specialEvent = specialEventName.equals(event.name);
                                                        long increment;
                                                        // When routing is enabled for the app, the increment
                                                        // is one more than the value the validator derives
                                                        // from the params. Otherwise each event counts as
                                                        // one.
                                                        if ((Boolean) FeatureToggle.dispatchStatic(299290)
                                                                && (Boolean) this.registry.flagReader.invoke(287784, app.appId, FeatureFlags3.enableRouting)) {
                                                            this.registry.dispatch(237909);
                                                            increment = (Long) EventValidator.dispatchStatic(53777, event.params) + 1L;
                                                        } else {
                                                            increment = 1L;
                                                        }
                                                        // Counters are keyed by the day number from
                                                        // operation 39 and by appId. The boolean arguments
                                                        // choose which counters this call updates, including
                                                        // the flagged and special ones.
                                                        counts = (DailyCounts) ((ContextStore) invoke(49895))
                                                                .invoke(49894, ((Long) dispatch2(295488)).longValue(), appId, increment,
                                                                true, flaggedEvent, false, specialEvent, false);
                                                        // overEvents is how many events today are above the
                                                        // configured limit. Zero or below means the event is
                                                        // within the limit.
                                                        long overEvents = counts.eventCount - ((Integer) (Object) FeatureFlags3.eventLimit.invoke(322309,
                                                                new Object[]{null})).intValue();
                                                        if (overEvents > 0L) {
                                                            // An over-limit event is always dropped, but it is
                                                            // logged only when the excess is 1, 1001, 2001 and
                                                            // so on. Example with a limit of 100: counts of 101
                                                            // and 1101 log, while 102 drops silently.
                                                            if (overEvents % 1000L == 1L) {
                                                                eventLimitLog = ((AppLogger) this.registry.dispatch(207557)).errorLogger;
                                                                break l14;
                                                            }
                                                            break l13;
                                                        }
                                                        // Flagged events have their own daily limit, with
                                                        // the same rule of logging every 1000th excess.
                                                        // Every flagged drop also sends a validator report
                                                        // with code 16 and the event name.
                                                        if (flaggedEvent) {
                                                            long overFlagged = counts.flaggedCount - ((Integer) (Object) FeatureFlags3.flaggedEventLimit.invoke(272428,
                                                                    new Object[]{null})).intValue();
                                                            if (overFlagged > 0L) {
                                                                if (overFlagged % 1000L == 1L) {
                                                                    flaggedLimitLog = ((AppLogger) this.registry.dispatch(196046)).errorLogger;
                                                                    break l16;
                                                                }
                                                                break l15;
                                                            }
                                                        }
                                                        // The special-event limit comes from a per-app flag
                                                        // clamped to between 0 and 1000000. A flag of
                                                        // 2000000 gives 1000000, and a flag of -5 gives 0,
                                                        // which drops every special event.
                                                        if (specialEvent) {
                                                            long overMatched = counts.matchedCount - Math.max(0,
                                                                    Math.min(1000000,
                                                                    ((Integer) this.registry.flagReader.invoke(19190, app.appId, FeatureFlags3.matchedEventLimit))
                                                                    .intValue()));
                                                            if (overMatched > 0L) {
                                                                // For the special event only the first excess is
                                                                // logged. Later excesses that day are dropped
                                                                // without a log.
                                                                if (overMatched == 1L) {
                                                                    matchedLimitLog = ((AppLogger) this.registry.dispatch(88610)).errorLogger;
                                                                    break l18;
                                                                }
                                                                break l17;
                                                            }
                                                        }
                                                        // The event params are taken as a Bundle, and the
                                                        // later validator calls put extra entries into that
                                                        // same object before it is wrapped into the stored
                                                        // entry.
                                                        bundle = (Bundle) event.params.invoke(88253);
                                                        validator = (EventValidator) this.registry.dispatch(314649);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break l2;
                                                    }
                                                    String originParam = ShortDecoder.decode("", (short) BitBlender.blend(SeedState.seed(), -5081));
                                                    boolean debugApp;
                                                    try {
                                                        // The event origin is written into the bundle under
                                                        // a decoded parameter name, so the stored entry
                                                        // records where the event came from.
                                                        validator.invoke(176519, bundle, originParam, event.origin);
                                                        debugApp = (Boolean) ((EventValidator) this.registry.dispatch(118962))
                                                                .invoke(138180, appId);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break l2;
                                                    }
                                                    String markerParam = MaskDecoder.decode("", (short) BitFolder.fold(SaltState.salt(), 6157));
                                                    // For apps the validator marks as debug, two long
                                                    // entries of 1 are added under decoded names. The
                                                    // second name, markerParam, is also the key that the
                                                    // marker check near the end looks for.
                                                    if (debugApp) {
                                                        EventValidator debugValidator;
                                                        try {
                                                            debugValidator = (EventValidator) this.registry.dispatch(49896);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        int debugMask = MaskState.mask();
                                                        String debugParam = ShiftDecoder.decode("",
                                                                (short) ((debugMask | 0x1a2d) & (~debugMask | ~6701)));
                                                        try {
                                                            debugValidator.invoke(180356, bundle, debugParam, 1L);
                                                            ((EventValidator) this.registry.dispatch(318486)).invoke(53735, bundle, markerParam, 1L);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                    }
                                                    short propertyEventKey = (short) BitFolder.fold(KeyState.key(), 8457);
                                                    int[] propertyEventCodes = new int["".length()];
                                                    CharCursor propertyEventCursor = new CharCursor("");
                                                    int propertyEventLength = 0;
                                                    while (propertyEventCursor.hasNext()) {
                                                        int codePoint = propertyEventCursor.nextChar();
                                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                                        int offset = category.codeOf(codePoint);
                                                        int acc = propertyEventKey;
                                                        int addend = propertyEventLength;
                                                        while (addend != 0) {
                                                            int next = acc ^ addend;
                                                            addend = (acc & addend) << 1;
                                                            acc = next;
                                                        }
                                                        propertyEventCodes[propertyEventLength] = category.charOf(acc + offset);
                                                        propertyEventLength = PlusOps.plus(propertyEventLength, 1);
                                                    }
                                                    String propertyEvent = new String(propertyEventCodes, 0, propertyEventLength);
                                                    l19: {
                                                        long pendingCount;
                                                        CallHolder pendingLog;
                                                        try {
                                                            // For the decoded property event, a stored Long
                                                            // property named by propertyKey is copied into the
                                                            // bundle. A missing value or a value of another type
                                                            // adds nothing.
                                                            if (propertyEvent.equals(event.name)) {
                                                                UserProperty stored = (UserProperty) ((ContextStore) invoke(149657)).invoke(353048, app.appId, propertyKey);
                                                                if (stored != null && stored.value instanceof Long) {
                                                                    ((EventValidator) this.registry.dispatch(268605))
                                                                            .invoke(318488, bundle, propertyKey, stored.value);
                                                                }
                                                            }
                                                            // A positive pending count for the app is only
                                                            // logged at info level. It does not change how this
                                                            // event is handled.
                                                            pendingCount = (Long) ((ContextStore) invoke(188027)).invoke(368395, appId);
                                                            if (pendingCount <= 0L) {
                                                                break l19;
                                                            }
                                                            pendingLog = ((AppLogger) this.registry.dispatch(176861)).infoLogger;
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        int pendingMask = MaskState.mask();
                                                        String pendingMessage = PairDecoder.decode("",
                                                                (short) (~13724 & pendingMask | ~pendingMask & 0x359c),
                                                                (short) BitMixer.mix(MaskState.mask(), 1072));
                                                        try {
                                                            pendingLog.invoke(69069, pendingMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId), pendingCount);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                    }
                                                    EventEntry entry;
                                                    EventAggregate aggregate;
                                                    l20: {
                                                        ContextStore store;
                                                        String[] selectionArgs;
                                                        try {
                                                            MainController controller = this.registry;
                                                            String origin = event.origin;
                                                            String eventName = event.name;
                                                            long timestamp = event.timestamp;
                                                            // The entry starts with its previous-event time set
                                                            // to 0. When an aggregate exists, the entry is
                                                            // rebuilt with that aggregate's lastTime so it links
                                                            // to the prior occurrence.
                                                            entry = new EventEntry(controller, origin, appId, eventName, timestamp, 0L, bundle);
                                                            EventAggregate previous = (EventAggregate) ((ContextStore) invoke(180353)).invoke(303138, appId, entry.name);
                                                            // An existing aggregate is updated with this event's
                                                            // timestamp through the call coded 3838, and the
                                                            // new-aggregate gate is skipped.
                                                            if (previous != null) {
                                                                MainController owner = this.registry;
                                                                long lastTime = previous.lastTime;
                                                                String entryOrigin = entry.origin;
                                                                String entryAppId = entry.appId;
                                                                String entryName = entry.name;
                                                                long entryTimestamp = entry.timestamp;
                                                                EventParams entryParams = entry.params;
                                                                entry = new EventEntry(owner, entryOrigin, entryAppId, entryName, entryTimestamp, lastTime, entryParams);
                                                                aggregate = (EventAggregate) previous.invoke(3838, entry.timestamp);
                                                                break l20;
                                                            }
                                                            store = (ContextStore) invoke(199538);
                                                            AttrIds12.requireNonNull(38372, appId);
                                                            selectionArgs = new String[]{appId};
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        int querySeedA = SeedState.seed();
                                                        int querySeedB = SeedState.seed();
                                                        String countQuery = TwinDecoder.decode("",
                                                                (short) (~-16021 & querySeedA | ~querySeedA & ~0x3e94),
                                                                (short) (~-24746 & querySeedB | ~querySeedB & ~0x60a9));
                                                        CallHolder tooManyLog;
                                                        try {
                                                            // A new aggregate is created when the app's stored
                                                            // count is under its per-app limit, or when the
                                                            // event is not flagged. Flagged events are capped
                                                            // only when they would start a new aggregate.
                                                            if (ContextStore.queryLong(store, countQuery, selectionArgs, 0L)
                                                                    < ((Integer) this.registry.flagReader.invoke(49885, appId)).intValue()
                                                                    || !flaggedEvent) {
                                                                String entryName = entry.name;
                                                                long entryTimestamp = entry.timestamp;
                                                                aggregate = new EventAggregate(appId, entryName, 0L, 0L, entryTimestamp, 0L, null, null, null,
                                                                        null);
                                                                break l20;
                                                            }
                                                            // Hitting that cap is logged with the app id, the
                                                            // formatted name and the limit, and reported with
                                                            // validator code 8. The event is dropped after a
                                                            // single closing store call.
                                                            tooManyLog = ((AppLogger) this.registry.dispatch(211394)).errorLogger;
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        int tooManyMask = MaskState.mask();
                                                        String tooManyMessage = DualDecoder.decode("",
                                                                (short) (~32498 & tooManyMask | ~tooManyMask & 0x7ef2),
                                                                (short) BitMixer.mix(MaskState.mask(), 8287));
                                                        try {
                                                            tooManyLog.invoke(291616, tooManyMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId),
                                                                    (String) ((NameFormatter) this.registry.dispatch(53734))
                                                                    .invoke(260919, entry.name),
                                                                    ((Integer) this.registry.flagReader.invoke(283942, appId)).intValue());
                                                            ((EventValidator) this.registry.dispatch(268605)).invoke(99788, appId, 8, null, null, 0);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        ((ContextStore) invoke(276278)).invoke(42262);
                                                        break;
                                                    }
                                                    boolean markerAllowed;
                                                    ProtoBuilder builder;
                                                    try {
                                                        ((ContextStore) invoke(19199)).invoke(53739, aggregate);
                                                        ensureInitialized(this);
                                                        invoke(237912);
                                                        AttrIds12.requireNonNull(38372, entry);
                                                        AttrIds12.requireNonNull(38372, app);
                                                        AttrIds12.requireNonNull(38372, entry.appId);
                                                        // The entry's appId must equal the descriptor's
                                                        // appId, and the Assertions call receives the result
                                                        // of that comparison.
                                                        Assertions.dispatchStatic(333823, entry.appId.equals(app.appId));
                                                        ProtoBuilder newBuilder = (ProtoBuilder) PlayerProfile.dispatchStatic(260948);
                                                        markerAllowed = true;
                                                        // markerAllowed starts true. It is only cleared by
                                                        // the marker check near the end, just before the
                                                        // queue call.
                                                        builder = (ProtoBuilder) newBuilder.invoke(272428, 1);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break l2;
                                                    }
                                                    short tagKey = (short) (SaltState.salt() ^ 0x5ad3);
                                                    int[] tagCodes = new int[""
                                                            .length()];
                                                    CharCursor tagCursor = new CharCursor("");
                                                    int tagLength = 0;
                                                    while (tagCursor.hasNext()) {
                                                        int codePoint = tagCursor.nextChar();
                                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                                        int offset = category.codeOf(codePoint);
                                                        int acc = PlusOps.plus(tagKey, tagKey);
                                                        int addend = tagKey;
                                                        while (addend != 0) {
                                                            int next = acc ^ addend;
                                                            addend = (acc & addend) << 1;
                                                            acc = next;
                                                        }
                                                        tagCodes[tagLength] = category.charOf(offset - ((acc & tagLength) + (acc | tagLength)));
                                                        int step = 1;
                                                        while (step != 0) {
                                                            int next = tagLength ^ step;
                                                            step = (tagLength & step) << 1;
                                                            tagLength = next;
                                                        }
                                                    }
                                                    String builderTag = new String(tagCodes, 0, tagLength);
                                                    ProtoBuilder bundleBuilder;
                                                    l21: {
                                                        AccountCheck probe;
                                                        l22: {
                                                            l23: {
                                                                PackageManager packageManager;
                                                                PackageManager.NameNotFoundException packageError;
                                                                try {
                                                                    // App descriptor fields are copied into the builder.
                                                                    // Text fields are skipped when null or empty, so
                                                                    // absent values never overwrite builder defaults
                                                                    // with empty strings.
                                                                    bundleBuilder = (ProtoBuilder) builder.invoke(57570, builderTag);
                                                                    if (!TextUtils.isEmpty(app.appId)) {
                                                                        bundleBuilder.invoke(180376, app.appId);
                                                                    }
                                                                    if (!TextUtils.isEmpty(app.versionName)) {
                                                                        bundleBuilder.invoke(19218, app.versionName);
                                                                    }
                                                                    if (!TextUtils.isEmpty(app.installSource)) {
                                                                        bundleBuilder.invoke(84455, app.installSource);
                                                                    }
                                                                    // Integer.MIN_VALUE (-2147483648) marks an unknown
                                                                    // version code and is left out. Other values are
                                                                    // narrowed to int.
                                                                    if (app.versionCode != -2147483648L) {
                                                                        bundleBuilder.invoke(237936, (int) app.versionCode);
                                                                    }
                                                                    bundleBuilder.invoke(118983, app.buildNumber);
                                                                    if (!TextUtils.isEmpty(app.appKey)) {
                                                                        bundleBuilder.invoke(226432, app.appKey);
                                                                    }
                                                                    String keyValue;
                                                                    // With the fallback gate and flag on, the admin key
                                                                    // fills an empty first slot. The fallback key fills
                                                                    // the second only when both builder slots are still
                                                                    // empty. Otherwise the fallback key fills one empty
                                                                    // slot. This mirrors the key rule in operation 36.
                                                                    if ((Boolean) FeatureSwitch.dispatchStatic(134299)
                                                                            && (Boolean) this.registry.flagReader.invoke(122793, app.appId,
                                                                            FeatureFlags3.keyFallbackFlag)) {
                                                                        if (TextUtils.isEmpty((String) bundleBuilder.invoke(376077))
                                                                                && !TextUtils.isEmpty(app.adminKey)) {
                                                                            bundleBuilder.invoke(19239, app.adminKey);
                                                                        }
                                                                        if (TextUtils.isEmpty((String) bundleBuilder.invoke(353055))
                                                                                && TextUtils.isEmpty(bundleBuilder.message.altKey)
                                                                                && !TextUtils.isEmpty(app.fallbackKey)) {
                                                                            keyValue = app.fallbackKey;
                                                                            bundleBuilder.invoke(379916, keyValue);
                                                                        }
                                                                    } else if (TextUtils.isEmpty((String) bundleBuilder.invoke(172716))
                                                                            && !TextUtils.isEmpty(app.fallbackKey)) {
                                                                        keyValue = app.fallbackKey;
                                                                        bundleBuilder.invoke(379916, keyValue);
                                                                    }
                                                                    if (app.installTime != 0L) {
                                                                        bundleBuilder.invoke(142012, app.installTime);
                                                                    }
                                                                    bundleBuilder.invoke(15396, app.configValue);
                                                                    // When the list flag is set and the extra entries
                                                                    // are not null, they are appended to the message's
                                                                    // entries list, after any needed copy and growth.
                                                                    if ((Boolean) this.registry.flagReader.invoke(253251, app.appId, FeatureFlags3.listFlag)) {
                                                                        List extraEntries = (List) ((ReportFormatter) invoke(161170))
                                                                                .dispatch(141991);
                                                                        if (extraEntries != null) {
                                                                            // The builder shares its message until it is copied.
                                                                            // Every write into message fields is preceded by
                                                                            // this needsCopy check, and skipping it would change
                                                                            // a message that might still be shared.
                                                                            if (bundleBuilder.needsCopy) {
                                                                                bundleBuilder.invoke(314646);
                                                                                bundleBuilder.needsCopy = false;
                                                                            }
                                                                            PlayerProfile message = bundleBuilder.message;
                                                                            ProtoList entries = message.entries;
                                                                            // When the list check returns false, the list is
                                                                            // replaced by one of capacity 10 if it is empty, or
                                                                            // twice its size otherwise; for example, 4 entries
                                                                            // give 8.
                                                                            if (!(Boolean) entries.invoke(55000)) {
                                                                                int size = entries.size();
                                                                                message.entries = (ProtoList) entries.invoke(215643,
                                                                                        size == 0 ? 10 : size << 1);
                                                                            }
                                                                            ListOps.dispatchStatic(111275, extraEntries, message.entries);
                                                                        }
                                                                    }
                                                                    // When the component returns a pair whose first
                                                                    // element is not empty, the device-setting step is
                                                                    // skipped. That first element and the optional
                                                                    // Boolean go into the bundle only if the app allows
                                                                    // it through includeAdId.
                                                                    Pair pair = (Pair) ((ComponentBase) this.registry.dispatch(38381))
                                                                            .dispatch(376027, app.appId);
                                                                    if (pair != null
                                                                            && !TextUtils.isEmpty((CharSequence) pair.first)) {
                                                                        if (app.includeAdId) {
                                                                            bundleBuilder.invoke(168872, (String) pair.first);
                                                                            if (pair.second != null) {
                                                                                bundleBuilder.invoke(134311,
                                                                                        ((Boolean) pair.second).booleanValue());
                                                                            }
                                                                        }
                                                                        break l21;
                                                                    }
                                                                    probe = (AccountCheck) this.registry.dispatch(61413);
                                                                    Context context = (Context) this.registry.dispatch(124542);
                                                                    // The package check result is cached on the probe.
                                                                    // Once it is TRUE or FALSE, later events reuse it
                                                                    // and skip the package manager.
                                                                    if (probe.checkVersionAndReset != null) {
                                                                        break l22;
                                                                    }
                                                                    probe.dispatch(358159);
                                                                    // FALSE is written before the lookup, so a null
                                                                    // package manager or a missing package leaves FALSE
                                                                    // cached rather than null.
                                                                    probe.checkVersionAndReset = Boolean.FALSE;
                                                                    try {
                                                                        if (false) {
                                                                            throw (PackageManager.NameNotFoundException) null;
                                                                        }
                                                                        packageManager = context.getPackageManager();
                                                                        if (packageManager == null) {
                                                                            break l22;
                                                                        }
                                                                    } catch (PackageManager.NameNotFoundException packageThrown) {
                                                                        packageError = packageThrown;
                                                                        break l23;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                                int packageMask = MaskState.mask();
                                                                short packageKeyA = (short) ((packageMask | 0x35c3) & (~packageMask | ~13763));
                                                                short packageKeyB = (short) (MaskState.mask() ^ 0xba4);
                                                                int[] packageCodes = new int[""
                                                                        .length()];
                                                                CharCursor packageCursor = new CharCursor("");
                                                                int packageLength = 0;
                                                                while (packageCursor.hasNext()) {
                                                                    int codePoint = packageCursor.nextChar();
                                                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                                                    int offset = category.codeOf(codePoint);
                                                                    int acc = packageKeyA;
                                                                    int addend = packageLength;
                                                                    while (addend != 0) {
                                                                        int next = acc ^ addend;
                                                                        addend = (acc & addend) << 1;
                                                                        acc = next;
                                                                    }
                                                                    while (offset != 0) {
                                                                        int next = acc ^ offset;
                                                                        offset = (acc & offset) << 1;
                                                                        acc = next;
                                                                    }
                                                                    packageCodes[packageLength] = category.charOf(acc - packageKeyB);
                                                                    packageLength = AddOps.add(packageLength, 1);
                                                                }
                                                                String packageName = new String(packageCodes, 0, packageLength);
                                                                try {
                                                                    try {
                                                                        // A package that is found sets TRUE.
                                                                        // NameNotFoundException keeps FALSE and falls
                                                                        // through to the device-setting step.
                                                                        packageManager.getPackageInfo(packageName, 128);
                                                                        probe.checkVersionAndReset = Boolean.TRUE;
                                                                        break l22;
                                                                    } catch (PackageManager.NameNotFoundException packageThrown) {
                                                                        packageError = packageThrown;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                            }
                                                            try {} catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break l2;
                                                            }
                                                        }
                                                        ContentResolver contentResolver;
                                                        try {
                                                            // The value is not null by now, so unboxing cannot
                                                            // throw. The setting is read only when the package
                                                            // check is FALSE and the app allows collectDeviceId.
                                                            if (probe.checkVersionAndReset || !app.collectDeviceId) {
                                                                break l21;
                                                            }
                                                            contentResolver = ((Context) this.registry.dispatch(354762))
                                                                    .getContentResolver();
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        int settingSalt = SaltState.salt();
                                                        String settingName = SimpleDecoder.decode("",
                                                                (short) ((settingSalt | 0x1396) & (~settingSalt | ~5014)));
                                                        String setting;
                                                        l24: {
                                                            CallHolder missingLog;
                                                            l25: {
                                                                CallHolder emptyLog;
                                                                try {
                                                                    // Settings.Secure.getString returns null when the
                                                                    // setting does not exist. That case, and an empty
                                                                    // value, are logged separately at info level.
                                                                    setting = Settings.Secure.getString(contentResolver,
                                                                            settingName);
                                                                    if (setting == null) {
                                                                        missingLog = ((AppLogger) this.registry.dispatch(338015)).infoLogger;
                                                                        break l25;
                                                                    }
                                                                    // A non-empty value is used as it is. An empty value
                                                                    // is logged and then stored as it is, without the
                                                                    // fallback.
                                                                    if (!setting.isEmpty()) {
                                                                        break l24;
                                                                    }
                                                                    emptyLog = ((AppLogger) this.registry.dispatch(88610)).infoLogger;
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                                short emptyKey = (short) BitFolder.fold(SeedState.seed(), -3654);
                                                                int[] emptyCodes = new int[""
                                                                        .length()];
                                                                CharCursor emptyCursor = new CharCursor("");
                                                                int emptyLength = 0;
                                                                while (emptyCursor.hasNext()) {
                                                                    int codePoint = emptyCursor.nextChar();
                                                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                                                    int offset = category.codeOf(codePoint);
                                                                    int acc = emptyKey;
                                                                    int addend = emptyLength;
                                                                    while (addend != 0) {
                                                                        int next = acc ^ addend;
                                                                        addend = (acc & addend) << 1;
                                                                        acc = next;
                                                                    }
                                                                    emptyCodes[emptyLength] = category.charOf(offset - acc);
                                                                    emptyLength = AddOps.add(emptyLength, 1);
                                                                }
                                                                String emptyMessage = new String(emptyCodes, 0, emptyLength);
                                                                try {
                                                                    emptyLog.invoke(188015, emptyMessage,
                                                                            (Object) AccountAccessorProxy.dispatchStatic(237900,
                                                                            (String) bundleBuilder.invoke(95972)));
                                                                    break l24;
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                            }
                                                            short missingKey = (short) BitFolder.fold(MaskState.mask(), 708);
                                                            int[] missingCodes = new int["".length()];
                                                            CharCursor missingCursor = new CharCursor("");
                                                            int missingLength = 0;
                                                            while (missingCursor.hasNext()) {
                                                                int codePoint = missingCursor.nextChar();
                                                                CodePointCategory category = CodePointCategory.of(codePoint);
                                                                int offset = category.codeOf(codePoint);
                                                                int acc = missingKey;
                                                                int addend = missingKey;
                                                                while (addend != 0) {
                                                                    int next = acc ^ addend;
                                                                    addend = (acc & addend) << 1;
                                                                    acc = next;
                                                                }
                                                                missingCodes[missingLength] = category.charOf(SumOps.sum(acc, missingLength) + offset);
                                                                missingLength++;
                                                            }
                                                            String missingMessage = new String(missingCodes, 0, missingLength);
                                                            try {
                                                                missingLog.invoke(291614, missingMessage,
                                                                        (Object) AccountAccessorProxy.dispatchStatic(237900,
                                                                        (String) bundleBuilder.invoke(11558)));
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break l2;
                                                            }
                                                            int fallbackState = KeyState.key();
                                                            short fallbackKey = (short) ((fallbackState | 0x1923) & (~fallbackState | ~6435));
                                                            int[] fallbackCodes = new int["".length()];
                                                            CharCursor fallbackCursor = new CharCursor("");
                                                            int fallbackLength = 0;
                                                            while (fallbackCursor.hasNext()) {
                                                                int codePoint = fallbackCursor.nextChar();
                                                                CodePointCategory category = CodePointCategory.of(codePoint);
                                                                fallbackCodes[fallbackLength] = category.charOf(category.codeOf(codePoint) - SumOps.sum(fallbackKey + fallbackKey, fallbackLength));
                                                                fallbackLength++;
                                                            }
                                                            // Only a missing setting falls back to the decoded
                                                            // default text, which is then stored like a read
                                                            // value.
                                                            setting = new String(fallbackCodes, 0, fallbackLength);
                                                        }
                                                        PlayerProfile message;
                                                        int bits;
                                                        try {
                                                            if (bundleBuilder.needsCopy) {
                                                                bundleBuilder.invoke(130470);
                                                                bundleBuilder.needsCopy = false;
                                                            }
                                                            message = bundleBuilder.message;
                                                            setting.getClass();
                                                            bits = message.bitField;
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        // The setting is stored along with a presence bit in
                                                        // bitField, set through FlagOps. The getClass call
                                                        // above throws NullPointerException before the write
                                                        // if setting is null.
                                                        int updatedBits = FlagOps.set(bits, 268435456);
                                                        try {
                                                            message.bitField = updatedBits;
                                                            message.deviceSetting = setting;
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                    }
                                                    l26: {
                                                        IOException ioError;
                                                        l27: {
                                                            ContextStore store;
                                                            PlayerProfile built;
                                                            byte[] payload;
                                                            long payloadHash;
                                                            ContentValues values;
                                                            String builtAppId;
                                                            try {
                                                                ((AccountCheck) this.registry.dispatch(330003)).dispatch(353014);
                                                                // Device model, OS release and values from the
                                                                // registry's account check are chained onto the
                                                                // builder. Each call returns the builder that the
                                                                // next call continues.
                                                                ProtoBuilder modelBuilder = (ProtoBuilder) bundleBuilder.invoke(337682, Build.MODEL);
                                                                ((AccountCheck) this.registry.dispatch(276285)).dispatch(287785);
                                                                ((ProtoBuilder) ((ProtoBuilder) modelBuilder.invoke(107457,
                                                                        Build.VERSION.RELEASE))
                                                                        .invoke(306995,
                                                                        (int) ((Long) ((AccountCheck) this.registry.dispatch(245589))
                                                                        .dispatch(145807)).longValue()))
                                                                        .invoke(295477,
                                                                        (String) ((AccountCheck) this.registry.dispatch(345351)).dispatch(207200));
                                                                // Start time is written, with its own presence bit,
                                                                // only when the proxy flag is off. The job record
                                                                // below follows the same rule.
                                                                if (!(Boolean) this.registry.flagReader.invoke(3, FeatureFlags3.enableProxy)) {
                                                                    long startTime = app.startTime;
                                                                    if (bundleBuilder.needsCopy) {
                                                                        bundleBuilder.invoke(180351);
                                                                        bundleBuilder.needsCopy = false;
                                                                    }
                                                                    PlayerProfile startMessage = bundleBuilder.message;
                                                                    startMessage.bitField |= 0x40000000;
                                                                    startMessage.startTime = startTime;
                                                                }
                                                                if ((Boolean) this.registry.dispatch(7679)) {
                                                                    bundleBuilder.invoke(353051);
                                                                    if (!TextUtils.isEmpty(null)) {
                                                                        bundleBuilder.invoke(226435,
                                                                                new Object[]{null});
                                                                    }
                                                                }
                                                                // The app's job record is loaded, or created and
                                                                // persisted when missing. Its two stored strings are
                                                                // then copied into the bundle when they are not
                                                                // empty.
                                                                JobRecord record = (JobRecord) ((ContextStore) invoke(107450)).invoke(306991, app.appId);
                                                                if (record == null) {
                                                                    MainController controller = this.registry;
                                                                    String recordAppId = app.appId;
                                                                    // A new record starts with three zeroed counters and
                                                                    // copies the install, version, build, install-time,
                                                                    // enabled and config values from the descriptor.
                                                                    record = new JobRecord(controller, recordAppId);
                                                                    record.invoke(376029,
                                                                            (String) ((EventValidator) this.registry.dispatch(303138))
                                                                            .invoke(130510));
                                                                    record.invoke(291638, app.instanceId);
                                                                    record.invoke(218721, app.appKey);
                                                                    record.invoke(368375,
                                                                            (String) ((ComponentBase) this.registry.dispatch(138143))
                                                                            .dispatch(19188, app.appId));
                                                                    record.invoke(19213, 0L);
                                                                    record.invoke(30697, 0L);
                                                                    record.invoke(372200, 0L);
                                                                    record.invoke(353033, app.installSource);
                                                                    record.invoke(257094, app.versionCode);
                                                                    record.invoke(306992, app.versionName);
                                                                    record.invoke(356860, app.buildNumber);
                                                                    record.invoke(61414, app.installTime);
                                                                    record.invoke(272431, app.enabled);
                                                                    if (!(Boolean) this.registry.flagReader.invoke(11514, FeatureFlags3.enableProxy)) {
                                                                        record.invoke(145849, app.startTime);
                                                                    }
                                                                    record.invoke(19210, app.configValue);
                                                                    ((ContextStore) invoke(314648)).invoke(260938, record);
                                                                }
                                                                if (!TextUtils.isEmpty((String) record.invoke(42225))) {
                                                                    bundleBuilder.invoke(138178,
                                                                            (String) record.invoke(80595));
                                                                }
                                                                if (!TextUtils.isEmpty((String) record.invoke(65262))) {
                                                                    bundleBuilder.invoke(172715,
                                                                            (String) record.invoke(291645));
                                                                }
                                                                // Every stored property for the app becomes a
                                                                // property proto, made of its name, timestamp and a
                                                                // value set by the formatter, and is appended to the
                                                                // message. Properties updated earlier in this branch
                                                                // are included.
                                                                List storedProperties = (List) ((ContextStore) invoke(30710)).invoke(61409, app.appId);
                                                                int index = 0;
                                                                while (index < storedProperties.size()) {
                                                                    ProtoBuilderBase propertyBuilder = (PropertyProtoBuilder) ((PropertyProtoBuilder) ((PropertyProtoBuilder) PropertyProto.dispatchStatic(329992))
                                                                            .invoke(241733, ((UserProperty) storedProperties.get(index)).name))
                                                                            .invoke(306961, ((UserProperty) storedProperties.get(index)).timestamp);
                                                                    ((ReportFormatter) invoke(126637))
                                                                            .invoke(26877, propertyBuilder, ((UserProperty) storedProperties.get(index)).value);
                                                                    if (bundleBuilder.needsCopy) {
                                                                        bundleBuilder.invoke(30708);
                                                                        bundleBuilder.needsCopy = false;
                                                                    }
                                                                    PlayerProfile.dispatchStatic(310828, (PlayerProfile) bundleBuilder.message,
                                                                            (PropertyProto) (ProtoObject) (BuiltProto) propertyBuilder.invoke(360021));
                                                                    // Advances index by one with the carry loop, so each
                                                                    // stored property is visited once, in list order.
                                                                    int step = 1;
                                                                    while (step != 0) {
                                                                        int next = index ^ step;
                                                                        step = (index & step) << 1;
                                                                        index = next;
                                                                    }
                                                                }
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    store = (ContextStore) invoke(180353);
                                                                    // The builder is turned into the final message and
                                                                    // two store calls follow. The appId and the
                                                                    // serialized bytes are required to be present before
                                                                    // the row is written.
                                                                    built = (PlayerProfile) (ProtoObject) (BuiltProto) bundleBuilder.invoke(298629);
                                                                    store.invoke(237931);
                                                                    store.invoke(322311);
                                                                    AttrIds12.requireNonNull(38372, built);
                                                                    AttrIds12.requireNonNull(38372,
                                                                            (String) built.invoke(188034));
                                                                    // The payload hash comes from the store's formatter
                                                                    // over the serialized bytes, and it is written both
                                                                    // to the row and to the queue call.
                                                                    payload = (byte[]) built.invoke(168833);
                                                                    payloadHash = (Long) ((ReportFormatter) store.invoke(61400))
                                                                            .dispatch(214873, new Object[]{payload});
                                                                    // The row holds three columns: app id, payload hash
                                                                    // and raw payload. The column names are decoded at
                                                                    // run time.
                                                                    values = new ContentValues();
                                                                    builtAppId = built.appId;
                                                                } catch (IOException ioThrown) {
                                                                    ioError = ioThrown;
                                                                    break l27;
                                                                }
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break l2;
                                                            }
                                                            int appIdColumnState = KeyState.key();
                                                            short appIdColumnKey = (short) (~25579 & appIdColumnState | ~appIdColumnState & 0x63eb);
                                                            int[] appIdColumnCodes = new int["".length()];
                                                            CharCursor appIdColumnCursor = new CharCursor("");
                                                            int appIdColumnLength = 0;
                                                            while (appIdColumnCursor.hasNext()) {
                                                                int codePoint = appIdColumnCursor.nextChar();
                                                                CodePointCategory category = CodePointCategory.of(codePoint);
                                                                int offset = category.codeOf(codePoint);
                                                                int acc = appIdColumnKey;
                                                                int addend = appIdColumnLength;
                                                                while (addend != 0) {
                                                                    int next = acc ^ addend;
                                                                    addend = (acc & addend) << 1;
                                                                    acc = next;
                                                                }
                                                                appIdColumnCodes[appIdColumnLength] = category.charOf(SumOps.sum(acc, offset));
                                                                appIdColumnLength = AddOps.add(appIdColumnLength, 1);
                                                            }
                                                            String appIdColumn = new String(appIdColumnCodes, 0, appIdColumnLength);
                                                            l28: {
                                                                Long boxedHash;
                                                                try {
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        values.put(appIdColumn, builtAppId);
                                                                        boxedHash = payloadHash;
                                                                    } catch (IOException ioThrown) {
                                                                        ioError = ioThrown;
                                                                        break l28;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                                int hashSeed = SeedState.seed();
                                                                String hashColumn = PairDecoder.decode("",
                                                                        (short) ((hashSeed | 0xffffbd85) & (~hashSeed | ~-17019)),
                                                                        (short) BitFolder.fold(SeedState.seed(), -11540));
                                                                try {
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        values.put(hashColumn, boxedHash);
                                                                    } catch (IOException ioThrown) {
                                                                        ioError = ioThrown;
                                                                        break l28;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                                String dataColumn = TwinDecoder.decode("",
                                                                        (short) BitFolder.fold(KeyState.key(), 9958),
                                                                        (short) BitBlender.blend(KeyState.key(), 31643));
                                                                SQLiteException insertError;
                                                                l29: {
                                                                    SQLiteDatabase db;
                                                                    try {
                                                                        try {
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            values.put(dataColumn, payload);
                                                                            try {
                                                                                // An SQLiteException while opening the database
                                                                                // joins the insert-failure path below, which logs
                                                                                // and then rethrows.
                                                                                db = (SQLiteDatabase) store.invoke(207204);
                                                                            } catch (SQLiteException sqlThrown) {
                                                                                insertError = sqlThrown;
                                                                                break l29;
                                                                            }
                                                                        } catch (IOException ioThrown) {
                                                                            ioError = ioThrown;
                                                                            break l28;
                                                                        }
                                                                    } catch (Throwable thrown) {
                                                                        failure = thrown;
                                                                        break l2;
                                                                    }
                                                                    int tableState = KeyState.key();
                                                                    short tableKeyA = (short) (~2904 & tableState | ~tableState & 0xb58);
                                                                    short tableKeyB = (short) (KeyState.key() ^ 0x184f);
                                                                    int[] tableCodes = new int[""
                                                                            .length()];
                                                                    CharCursor tableCursor = new CharCursor("");
                                                                    int tableLength = 0;
                                                                    while (tableCursor.hasNext()) {
                                                                        int codePoint = tableCursor.nextChar();
                                                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                                                        tableCodes[tableLength] = category.charOf(SumOps.sum(category.codeOf(codePoint)
                                                                                - AddOps.add(tableKeyA, tableLength), tableKeyB));
                                                                        tableLength = SumOps.sum(tableLength, 1);
                                                                    }
                                                                    String tableName = new String(tableCodes, 0, tableLength);
                                                                    l30: {
                                                                        try {
                                                                            try {
                                                                                if (false) {
                                                                                    throw (IOException) null;
                                                                                }
                                                                                try {
                                                                                    // Conflict flag 4 is SQLiteDatabase.CONFLICT_IGNORE,
                                                                                    // so a row that clashes with an existing constraint
                                                                                    // is not inserted, and the call does not throw for
                                                                                    // that reason.
                                                                                    db.insertWithOnConflict(tableName, null, values,
                                                                                            4);
                                                                                } catch (SQLiteException sqlThrown) {
                                                                                    insertError = sqlThrown;
                                                                                    break l30;
                                                                                }
                                                                            } catch (IOException ioThrown) {
                                                                                ioError = ioThrown;
                                                                                break l28;
                                                                            }
                                                                            ContextStore queueStore = (ContextStore) invoke(283952);
                                                                            l31: {
                                                                                l32: {
                                                                                    // markerAllowed stays true when the entry params
                                                                                    // contain markerParam. It also stays true when the
                                                                                    // marker is absent but the event is measured and the
                                                                                    // app's extraCount is below its limit. It becomes
                                                                                    // false when params are null or neither condition
                                                                                    // holds.
                                                                                    if (entry.params != null) {
                                                                                        Iterator<String> iterator = entry.params.iterator();
                                                                                        do {
                                                                                            if (!iterator.hasNext()) {
                                                                                                boolean measured = (Boolean) ((ConfigStore) invoke(218720))
                                                                                                        .invoke(15360, entry.appId, entry.name);
                                                                                                ContextStore countStore = (ContextStore) invoke(176516);
                                                                                                long dayStart = (Long) dispatch2(295488);
                                                                                                String entryAppId = entry.appId;
                                                                                                DailyCounts entryCounts = (DailyCounts) countStore.invoke(76754, dayStart,
                                                                                                        entryAppId, false, false, false, false, false);
                                                                                                // The count lookup passes false for every flag, so
                                                                                                // these counters are read without being changed for
                                                                                                // this event.
                                                                                                if (measured && entryCounts.extraCount
                                                                                                        < ((Integer) this.registry.flagReader.invoke(237901, entry.appId))
                                                                                                        .intValue()) {
                                                                                                    break;
                                                                                                }
                                                                                                break l32;
                                                                                            }
                                                                                        } while (!markerParam.equals((String) iterator.next()));
                                                                                        break l31;
                                                                                    }
                                                                                }
                                                                                markerAllowed = false;
                                                                            }
                                                                            // The queue store takes the entry, the hash and the
                                                                            // marker decision. A true result resets lastRunTime
                                                                            // to zero.
                                                                            if ((Boolean) queueStore.invoke(283963, entry, payloadHash,
                                                                                    markerAllowed)) {
                                                                                this.lastRunTime = 0L;
                                                                            }
                                                                            break l26;
                                                                        } catch (Throwable thrown) {
                                                                            failure = thrown;
                                                                            break l2;
                                                                        }
                                                                    }
                                                                }
                                                                // A failed database open or insert is logged at
                                                                // error level with the app id and then rethrown
                                                                // through the shared l2 path, which makes the
                                                                // closing store call coded 142024.
                                                                CallHolder insertLog;
                                                                Object loggedAppId;
                                                                try {
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        insertLog = ((AppLogger) store.invoke(265112)).errorLogger;
                                                                        loggedAppId = (Object) AccountAccessorProxy.dispatchStatic(237900, built.appId);
                                                                    } catch (IOException ioThrown) {
                                                                        ioError = ioThrown;
                                                                        break l28;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                                String insertMessage = SimpleDecoder.decode("",
                                                                        (short) BitMixer.mix(SeedState.seed(), -18674));
                                                                try {
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        insertLog.invoke(42210, insertMessage, loggedAppId, insertError);
                                                                        throw insertError;
                                                                    } catch (IOException ioThrown) {
                                                                        ioError = ioThrown;
                                                                    }
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break l2;
                                                                }
                                                            }
                                                        }
                                                        // An IOException while serializing or writing is
                                                        // logged with the builder's app id. The branch then
                                                        // finishes normally without storing the bundle,
                                                        // while the aggregate and property writes stay in
                                                        // place.
                                                        CallHolder serializeLog;
                                                        try {
                                                            serializeLog = ((AppLogger) this.registry.dispatch(15707)).errorLogger;
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                        short serializeKey = (short) BitBlender.blend(MaskState.mask(), 7932);
                                                        int[] serializeCodes = new int[""
                                                                .length()];
                                                        CharCursor serializeCursor = new CharCursor("");
                                                        int serializeLength = 0;
                                                        while (serializeCursor.hasNext()) {
                                                            int codePoint = serializeCursor.nextChar();
                                                            CodePointCategory category = CodePointCategory.of(codePoint);
                                                            int offset = category.codeOf(codePoint);
                                                            int acc = serializeKey + serializeKey;
                                                            int addend = serializeKey;
                                                            while (addend != 0) {
                                                                int next = acc ^ addend;
                                                                addend = (acc & addend) << 1;
                                                                acc = next;
                                                            }
                                                            serializeCodes[serializeLength] = category.charOf(offset - PlusOps.plus(acc, serializeLength));
                                                            serializeLength = AddOps.add(serializeLength, 1);
                                                        }
                                                        String serializeMessage = new String(serializeCodes, 0, serializeLength);
                                                        try {
                                                            serializeLog.invoke(69069, serializeMessage,
                                                                    (Object) AccountAccessorProxy.dispatchStatic(237900, (String) bundleBuilder.invoke(283985)),
                                                                    ioError);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break l2;
                                                        }
                                                    }
                                                    // Normal finish. These two store calls close the
                                                    // section opened before l2, and they run after both
                                                    // a successful store and a logged serialization
                                                    // failure.
                                                    try {
                                                        ((ContextStore) invoke(103613)).invoke(268591);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break l2;
                                                    }
                                                    ((ContextStore) invoke(130472)).invoke(61447);
                                                    assertInitialized(this);
                                                    CallHolder timingLog = ((AppLogger) this.registry.dispatch(242090)).debugLogger;
                                                    // Adding 500000 before dividing by 1000000 rounds
                                                    // nanoseconds to the nearest millisecond. 1499999 ns
                                                    // gives 1 ms, and 1500000 ns gives 2 ms.
                                                    long elapsed = System.nanoTime() - nanoTime;
                                                    long roundingCarry = 500000L;
                                                    while (roundingCarry != 0L) {
                                                        long next = elapsed ^ roundingCarry;
                                                        roundingCarry = (elapsed & roundingCarry) << 1;
                                                        elapsed = next;
                                                    }
                                                    Long elapsedMillis = elapsed / 1000000L;
                                                    int timingState = KeyState.key();
                                                    short timingKeyA = (short) (~11864 & timingState | ~timingState & 0x2e58);
                                                    short timingKeyB = (short) (KeyState.key() ^ 0x4768);
                                                    int[] timingCodes = new int[""
                                                            .length()];
                                                    CharCursor timingCursor = new CharCursor("");
                                                    int timingLength = 0;
                                                    while (timingCursor.hasNext()) {
                                                        int codePoint = timingCursor.nextChar();
                                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                                        int offset = category.codeOf(codePoint);
                                                        int acc = timingKeyA;
                                                        int addend = timingLength;
                                                        while (addend != 0) {
                                                            int next = acc ^ addend;
                                                            addend = (acc & addend) << 1;
                                                            acc = next;
                                                        }
                                                        while (offset != 0) {
                                                            int next = acc ^ offset;
                                                            offset = (acc & offset) << 1;
                                                            acc = next;
                                                        }
                                                        timingCodes[timingLength] = category.charOf(acc - timingKeyB);
                                                        int step = 1;
                                                        while (step != 0) {
                                                            int next = timingLength ^ step;
                                                            step = (timingLength & step) << 1;
                                                            timingLength = next;
                                                        }
                                                    }
                                                    timingLog.invoke(280103, new String(timingCodes, 0, timingLength), elapsedMillis);
                                                    break;
                                                }
                                                // Logs the first special-event excess with the app
                                                // id and the matched count. The event is then
                                                // dropped by the two closing store calls that
                                                // follow.
                                                short matchedKey = (short) BitBlender.blend(KeyState.key(), 21644);
                                                int[] matchedCodes = new int[""
                                                        .length()];
                                                CharCursor matchedCursor = new CharCursor("");
                                                int matchedLength = 0;
                                                while (matchedCursor.hasNext()) {
                                                    int codePoint = matchedCursor.nextChar();
                                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                                    int offset = category.codeOf(codePoint);
                                                    matchedCodes[matchedLength] = category.charOf(SumOps.sum(PlusOps.plus(SumOps.sum(matchedKey, matchedKey) + matchedKey, matchedLength), offset));
                                                    matchedLength++;
                                                }
                                                String matchedMessage = new String(matchedCodes, 0, matchedLength);
                                                try {
                                                    matchedLimitLog.invoke(130461, matchedMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId), counts.matchedCount);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break l2;
                                                }
                                            }
                                            try {
                                                ((ContextStore) invoke(257093)).invoke(157318);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break l2;
                                            }
                                            ((ContextStore) invoke(203375)).invoke(172720);
                                            break;
                                        }
                                        // The flagged-limit log runs for every 1000th excess.
                                        // After it, the flow continues to the validator report
                                        // with code 16, which every flagged drop sends.
                                        short flaggedKey = (short) BitFolder.fold(SeedState.seed(), -14091);
                                        int[] flaggedCodes = new int[""
                                                .length()];
                                        CharCursor flaggedCursor = new CharCursor("");
                                        int flaggedLength = 0;
                                        while (flaggedCursor.hasNext()) {
                                            int codePoint = flaggedCursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(codePoint);
                                            flaggedCodes[flaggedLength] = category.charOf(category.codeOf(codePoint) - AddOps.add(PlusOps.plus(flaggedKey + flaggedKey, flaggedKey), flaggedLength));
                                            flaggedLength = PlusOps.plus(flaggedLength, 1);
                                        }
                                        String flaggedMessage = new String(flaggedCodes, 0, flaggedLength);
                                        try {
                                            flaggedLimitLog.invoke(26862, flaggedMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId), counts.flaggedCount);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break l2;
                                        }
                                    }
                                    // Shared by every flagged drop, logged or not. It reports code
                                    // 16 with the decoded parameter name and the event name, then
                                    // closes the store section.
                                    EventValidator limitValidator;
                                    try {
                                        limitValidator = (EventValidator) this.registry.dispatch(272442);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break l2;
                                    }
                                    short limitKeyA = (short) (KeyState.key() ^ 0x418e);
                                    short limitKeyB = (short) BitMixer.mix(KeyState.key(), 24463);
                                    int[] limitCodes = new int["".length()];
                                    CharCursor limitCursor = new CharCursor("");
                                    int limitLength = 0;
                                    while (limitCursor.hasNext()) {
                                        int codePoint = limitCursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                        int offset = category.codeOf(codePoint);
                                        limitCodes[limitLength] = category.charOf(PlusOps.plus(PlusOps.plus(limitKeyA, limitLength), offset) - limitKeyB);
                                        limitLength++;
                                    }
                                    String limitParam = new String(limitCodes, 0, limitLength);
                                    try {
                                        String eventName = event.name;
                                        limitValidator.invoke(61418, appId, 16, limitParam, eventName, 0);
                                        ((ContextStore) invoke(176516)).invoke(372190);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break l2;
                                    }
                                    ((ContextStore) invoke(103613)).invoke(153535);
                                    break;
                                }
                                // Logs the total-event excess with the app id and today's event
                                // count. The event is then dropped by the closing store calls
                                // after l13.
                                int eventLimitMask = MaskState.mask();
                                String eventLimitMessage = DualDecoder.decode("",
                                        (short) (~27476 & eventLimitMask | ~eventLimitMask & 0x6b54), (short) (MaskState.mask() ^ 0x20f3));
                                try {
                                    eventLimitLog.invoke(26862, eventLimitMessage, (Object) AccountAccessorProxy.dispatchStatic(237900, appId), counts.eventCount);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l2;
                                }
                            }
                            // Reached by every total-limit drop, logged or not. The two store
                            // calls close the section and the branch returns null.
                            try {
                                ((ContextStore) invoke(379877)).invoke(249406);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l2;
                            }
                            ((ContextStore) invoke(184190)).invoke(134350);
                            break;
                        }
                        ((ContextStore) invoke(65243)).invoke(142024);
                        throw failure;
                    }
                // Returns whether the app has any key. With the fallback gate and flag on, the app
                // key, admin key and fallback key are all checked. Otherwise only the app key and
                // fallback key count. A single non-empty key gives true.
                case 36:
                    {
                        AppDescriptor app = (AppDescriptor) args[0];
                        boolean fallbackEnabled = (Boolean) FeatureSwitch.dispatchStatic(134299);
                        boolean hasKey = true;
                        if (fallbackEnabled && (Boolean) this.registry.flagReader.invoke(322317, app.appId, FeatureFlags3.keyFallbackFlag)) {
                            if (TextUtils.isEmpty(app.appKey) && TextUtils.isEmpty(app.adminKey) && TextUtils.isEmpty(app.fallbackKey)) {
                                hasKey = false;
                            }
                        } else if (TextUtils.isEmpty(app.appKey) && TextUtils.isEmpty(app.fallbackKey)) {
                            hasKey = false;
                        }
                        result = hasKey;
                        break;
                    }
                // Returns the scheduler. When it is unset, an IllegalStateException with a decoded
                // message is thrown, and the outer catch rethrows it.
                case 37:
                    result = this.scheduler;
                    if (result == null) {
                        String message = ShortDecoder.decode("",
                                (short) BitFolder.fold(MaskState.mask(), 21258));
                        throw new IllegalStateException(message);
                    }
                    break;
                case 38:
                    {
                        NullChecks.dispatchStatic(49885, jobHandler);
                        result = jobHandler;
                        break;
                    }
                // Returns a day number for daily counters. The clock value plus a per-install
                // offset is treated as milliseconds and divided down to whole days, so each
                // install's day boundary is shifted by its own offset.
                case 39:
                    {
                        long now = (Long) ((SdkDispatchable) this.registry.dispatch(299273)).invoke(334424);
                        ComponentBase component = (ComponentBase) this.registry.dispatch(115121);
                        component.dispatch(88261);
                        component.dispatch(230257);
                        long dayOffset = (Long) component.store.dispatch(257080);
                        // A stored offset of 0 means none has been set yet. A new one is drawn
                        // from the SecureRandom supplied by the component, stored, and reused on
                        // later calls.
                        if (dayOffset == 0L) {
                            long random = ((SecureRandom) ((EventValidator) component.dispatch(226423)).invoke(364565)).nextInt(86400000);
                            // (1 & r) + (1 | r) equals r + 1. A draw in 0..86399999 therefore
                            // gives an offset in 1..86400000 that is never 0, so the offset is
                            // never drawn again once stored.
                            dayOffset = (1L & random) + (1L | random);
                            component.store.dispatch(299288, dayOffset);
                        }
                        // Example: a clock of 86399999 with offset 1 gives 86400000 ms, which is
                        // day 1. With offset 0 the same clock would still be day 0. Long division
                        // truncates toward zero.
                        result = (now + dayOffset) / 1000L / 60L / 60L / 24L;
                        break;
                    }
                // Remainders without a case return null directly and skip the shared return of
                // result.
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
