/*
 * Mutable event record carrying a UUID, timestamp, detail, source and config, filled either
 * directly or from an EventValue builder that supplies each field through one dispatch code.
 * applyOperation acts as a code-keyed builder: its setter cases store one argument and return this
 * so calls chain, the UUID and timestamp setters reject null with NullPointerException, and the
 * build case creates an EventEntry only when both uuid and timestamp are set. transformValues is a
 * static helper that rewrites every map value in place through a ValueMapper and then hands the
 * map to MapWrapper. Cases are reached by code modulo a key-derived divisor, so callers must pass
 * the matching codes.
 */
package app.core;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@KeepMarker4
public final class EventRecord2 extends LayoutInfo {

    /**
     * Required: the build case refuses to create an EventEntry while this is null.
     */
    public UUID uuid;
    /**
     * Required like uuid; the build case reports it separately when missing.
     */
    public Date timestamp;
    /**
     * Optional, passed to EventEntry as is, even when null.
     */
    public Dispatcher126 detail;
    public RecordSource source;
    public RecordConfig config;

    /**
     * Leaves every field null, so uuid and timestamp must be set before the build case succeeds.
     */
    public EventRecord2() { }

    /**
     * Reads each field from the builder with one dispatch code per field; the casts assume the
     * builder returns those exact types.
     */
    private EventRecord2(EventValue builder) {
        this.uuid = (UUID) builder.dispatch(46738, new Object[0]);
        this.timestamp = (Date) builder.dispatch(180112, new Object[0]);
        this.detail = (Dispatcher126) builder.dispatch(176866, new Object[0]);
        this.source = (RecordSource) builder.dispatch(49883, new Object[0]);
        this.config = (RecordConfig) builder.dispatch(364518, new Object[0]);
    }

    /**
     * The byte parameter only gives this constructor a signature distinct from the private one;
     * its value is ignored.
     */
    public EventRecord2(EventValue eventValue, byte b) {
        this(eventValue);
    }

    /**
     * Case 11 expects a Map in args[0] and a ValueMapper in args[1], and replaces each entry's
     * value with the mapper's result for that entry, written through the entry that EntryAccess
     * returns.
     */
    public static Object transformValues(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 11:
                {
                    Map map = (Map) args[0];
                    ValueMapper mapper = (ValueMapper) args[1];
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // A null entry stops the pass with NullArgumentException; entries already
                        // visited keep their new values, because updates are made in place.
                        if (entry != null) {
                            ((Map.Entry) EntryAccess.call(345379, entry)).setValue(mapper.dispatch(285236, entry));
                            continue;
                        }
                        short mask = (short) ViewStyle.mix(KeyState.key(), 31612);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[index] = category.toCodePoint(category.byteLength(ch) - IntOps.add(mask, index));
                            index = CacheLoadTask.add(index, 1);
                        }
                        String message = new String(codes, 0, index);
                        throw new NullArgumentException(message);
                    }
                    // After a full pass, the same updated map goes to MapWrapper and that result
                    // is returned.
                    if (map != null) {
                        return (Map) MapWrapper.dispatch(230222, map);
                    }
                    short mask = (short) ForwardingCollection.xor(KeySeed.value(), 14826);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        codes[index] = category.toCodePoint(IntOps.add(CacheLoadTask.add(mask, index), value));
                        index = NumberOps.add(index, 1);
                    }
                    String message = new String(codes, 0, index);
                    throw new NullArgumentException(message);
                }
            default:
                return null;
        }
    }

    /**
     * Selects an operation by code modulo the key-derived divisor; unmatched codes return null and
     * change nothing.
     */
    private Object applyOperation(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    // Build case: it collects a note for each missing required field, so a single
                    // exception can report both the uuid gap and the timestamp gap.
                    UUID currentUuid = this.uuid;
                    String details = "";
                    if (currentUuid == null) {
                        details = "" + StringDecoder.decode("", (short) ForwardingCollection.xor(KeyState.key(), 7659), (short) ViewStyle.mix(KeyState.key(), 7550));
                    }
                    if (this.timestamp == null) {
                        details = details + ClearFieldTask.decodeString("", (short) ForwardingCollection.xor(KeySeed.value(), 28696),
                                (short) PrefixFilteredLines.xor(KeySeed.value(), 1263));
                    }
                    // With no required field missing, the five fields go to a new EventEntry; the
                    // record itself is left unchanged and can be built again.
                    if (details.isEmpty()) {
                        result = new EventEntry(this.uuid, this.timestamp, this.detail, this.source, this.config, (byte) 0);
                        break;
                    }
                    short base = (short) ForwardingCollection.xor(KeySeed.value(), 26267);
                    short offset = (short) ViewStyle.mix(KeySeed.value(), 31157);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes[index] = category.toCodePoint(IntOps.add(category.byteLength(ch) - (base + index), offset));
                        index = IntOps.add(index, 1);
                    }
                    String message = new String(codes, 0, index);
                    // The prefix built above comes first, followed by the notes for the missing
                    // fields, uuid before timestamp.
                    String fullMessage = new StringBuilder(message).append(details).toString();
                    throw new IllegalStateException(fullMessage);
                }
            case 2:
                {
                    // The source, config and detail setters accept null and return this, so calls
                    // can be chained.
                    RecordSource newSource = (RecordSource) args[0];
                    result = this;
                    this.source = newSource;
                    break;
                }
            case 3:
                {
                    RecordConfig newConfig = (RecordConfig) args[0];
                    result = this;
                    this.config = newConfig;
                    break;
                }
            case 4:
                {
                    Date date = (Date) args[0];
                    result = this;
                    // A null date leaves the current timestamp untouched and throws
                    // NullPointerException, so this setter never stores a null timestamp.
                    if (date != null) {
                        this.timestamp = date;
                        break;
                    }
                    short mask = (short) ForwardingCollection.xor(KeySeed.value(), 12733);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // adds mask to itself bit by bit, carrying until nothing is left
                        int sum = mask;
                        int carry = mask;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop leaves sum at twice mask; for example, mask 5 steps (5,5)
                        // to (0,10) to (10,0), giving 10.
                        codes[index] = category.toCodePoint(value - (IntOps.add(sum, mask) + index));
                        index = NumberOps.add(index, 1);
                    }
                    String message = new String(codes, 0, index);
                    throw new NullPointerException(message);
                }
            case 5:
                {
                    // Like source and config, detail may be set to null.
                    Dispatcher126 newDetail = (Dispatcher126) args[0];
                    result = this;
                    this.detail = newDetail;
                    break;
                }
            case 6:
                {
                    UUID newUuid = (UUID) args[0];
                    result = this;
                    // Rejects null the same way the timestamp setter does, so uuid set through
                    // here is never null.
                    if (newUuid != null) {
                        this.uuid = newUuid;
                        break;
                    }
                    short mask = (short) ForwardingCollection.xor(KeyOffset.value(), 16271);
                    short offset = (short) PrefixFilteredLines.xor(KeyOffset.value(), 15287);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // (mask & index) + (mask | index) equals mask + index for any ints; for
                        // example, mask 6 and index 3 give 2 + 7 = 9.
                        codes[index] = category.toCodePoint(NumberOps.add((mask & index) + (mask | index), category.byteLength(ch)) - offset);
                        index = IntOps.add(index, 1);
                    }
                    String message = new String(codes, 0, index);
                    throw new NullPointerException(message);
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return applyOperation(code, args);
    }
}
