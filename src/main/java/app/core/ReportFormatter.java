/*
 * Turns records into values and text: it hashes byte arrays, rebuilds Parcelables from bytes,
 * gzips data, fills event and user-property builders, clears bits in lists of long words, checks
 * whether a timestamp is too old, reads integer settings, and renders filters and upload batches
 * as indented text. Every operation is a numbered case in invokeInternal, which reduces the
 * caller's key with a value from DispatchSeed and switches on the result. Selectors it does not
 * handle go on to StatefulBase. The text renderers share one StringBuilder, call back into
 * invokeInternal for nested parts, and use Indenter for indentation and LineWriter for label/value
 * lines.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Declares no fields; shared state and helper components sit behind StatefulBase and are reached
 * with super.dispatch and a fixed key, as in the getter cases near the end of the switch.
 */
public final class ReportFormatter extends StatefulBase {
    /**
     * The host goes straight to StatefulBase; the settings case later reads it back as
     * HostedComponent.host to get a Context.
     */
    public ReportFormatter(CacheSyncJob host) {
        super(host);
    }

    @KeepMarker4
    @WorkerThread
    public static boolean hasPendingChanges(ParcelPayload2 ctx, RecordInfo info) {
        // The handled static case passes both arguments to AttrIds12.requireNonNull and returns
        // true when either info.subtitle or info.label is non-empty, as TextUtils.isEmpty judges
        // it.
        return (Boolean) invokeStatic(168855, ctx, info);
    }

    /**
     * Central dispatcher: args hold case-specific positional values that each case casts itself,
     * and a wrong type or count fails with ClassCastException or ArrayIndexOutOfBoundsException.
     * Cases that only cause side effects leave result null. Any Throwable, including checked ones
     * such as the IOException rethrown by the gzip case, leaves through sneakyThrow without being
     * wrapped.
     */
    private Object invokeInternal(int key, Object... args) {
        try {
            Object result = null;
            // The call key is reduced against a runtime seed before dispatch.
            int selector = key % (0x4f9f5f50 ^ DispatchSeed.value());
            // Java's % keeps the sign of the dividend, so a negative key gives a selector of zero
            // or below, and that selector reaches the default branch. The divisor comes from
            // DispatchSeed at run time, so which case a key reaches depends on that seed. If the
            // divisor were zero the modulo would throw ArithmeticException.
            switch (selector) {
                case 1:
                    {
                        // Hash case: args[0] is the byte array to hash. The result is a long that
                        // DigestUtil.toLong derives from the digest bytes.
                        byte[] bytes = (byte[]) args[0];
                        // The array goes to AttrIds12.requireNonNull before any digest work
                        // starts.
                        AttrIds12.requireNonNull(38372, new Object[]{bytes});
                        ((DigestUtil) dispatch(199564)).invoke(326182);
                        // The digest comes from DigestUtil.lookup and can be null, so both
                        // branches below must assign hash.
                        MessageDigest digest = (MessageDigest) DigestUtil.lookup(245658);
                        long hash;
                        // With no digest, an error is logged and the result is 0L instead of an
                        // exception, so callers cannot tell this case from a hash that happens to
                        // be zero.
                        if (digest == null) {
                            CallHolder errorLog = ((AppLogger) dispatch(314993)).errorLogger;
                            // Builds a log message one code point at a time: the source text is
                            // read by CodePointReader, each code point is moved by CharShift into
                            // an offset, shifted by an amount built from shift and the current
                            // position, and turned back into a code point.
                            short shift = (short) SeedMixer.mix(StringSeed.value(), -16336);
                            // The array is sized to the source string's char count, which bounds
                            // the number of code points that can be written; length counts how
                            // many were actually written.
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                short shiftCopy = shift;
                                // (a & b) + (a | b) always equals a + b. For example, with a = 3
                                // and b = 5: (3 & 5) = 1 and (3 | 5) = 7, which sum to 8. So step
                                // here is shift + shift + shift, three times shift.
                                int step = AddOps.add((shift & shiftCopy) + (shiftCopy | shift), shift);
                                // The step is added to the position the same way, so each
                                // character's shift grows with its index; with step 9 and length 2
                                // the offset is reduced by 11.
                                codes[length] = glyph.fromOffset(offset - ((step & length) + (step | length)));
                                // AddOps.add advances the write position; both the loop's output
                                // index and the final String length depend on this counter.
                                length = AddOps.add(length, 1);
                            }
                            errorLog.invoke(345331, new String(codes, 0, length));
                            hash = 0L;
                        } else {
                            // The digest processes the whole array in one call; DigestUtil.toLong
                            // then reduces the digest bytes to the returned long.
                            hash = DigestUtil.toLong(digest.digest(bytes));
                        }
                        result = hash;
                        break;
                    }
                case 5:
                    // Constant case: always returns Boolean false and ignores its arguments.
                    result = false;
                    break;
                case 6:
                    {
                        // Parcel case: args[0] is marshalled Parcel data, and args[1] is the
                        // Creator that rebuilds the object from it.
                        byte[] bytes = (byte[]) args[0];
                        Parcelable.Creator creator = (Parcelable.Creator) args[1];
                        result = null;
                        // A null byte array gives a null result without touching any Parcel.
                        if (bytes == null) {
                            break;
                        }
                        // The parcel comes from the platform pool and must be recycled exactly
                        // once; the outer finally makes that happen whether the read succeeds,
                        // fails with ParcelReadException or throws anything else.
                        Parcel parcel = Parcel.obtain();
                        try {
                            try {
                                // Loads the entire array from offset 0, which leaves the data
                                // position at the end of the copied bytes.
                                parcel.unmarshall(bytes, 0, bytes.length);
                                // Rewinding to 0 is required; without it the creator would start
                                // reading at the end of the data.
                                parcel.setDataPosition(0);
                                // The object is fully built here, before recycle runs in the
                                // finally block, so the returned value does not depend on the
                                // parcel afterwards.
                                result = (Parcelable) creator.createFromParcel(parcel);
                            } catch (ParcelReadException e) {
                                CallHolder errorLog = ((AppLogger) dispatch(73262)).errorLogger;
                                int firstSeed = StringSeed.value();
                                int secondSeed = StringSeed.value();
                                String message = PairKeyDecoder.decode("",
                                        (short) (~-14043 & firstSeed | ~firstSeed & ~0x36da),
                                        (short) (~-7144 & secondSeed | ~secondSeed & ~0x1be7));
                                errorLog.invoke(46045, message);
                            }
                        } finally {
                            parcel.recycle();
                        }
                        break;
                    }
                case 7:
                    // Getter case: returns a component held by StatefulBase under a fixed key; the
                    // cast fails with ClassCastException if that key holds another type.
                    result = (SessionState) super.dispatch(280108);
                    break;
                case 8:
                    result = (ReportFormatter) super.dispatch(314642);
                    break;
                case 9:
                    result = (EventStore) super.dispatch(372198);
                    break;
                case 10:
                    result = (UploadQueue) super.dispatch(337666);
                    break;
                case 11:
                    {
                        // Builds an EventMessage from EventData: the message builder gets the
                        // event name, then receives one parameter builder per entry of
                        // eventData.params, in that iteration order.
                        EventData eventData = (EventData) args[0];
                        EventMessageBuilder eventBuilder = (EventMessageBuilder) ((EventMessageBuilder) EventMessage.call(318487))
                                .invoke(3855, eventData.name);
                        // Each parameter name starts a fresh EventParamBuilder, so parameters with
                        // the same name become separate entries.
                        for (String paramName : eventData.params) {
                            EventParamBuilder paramBuilder = (EventParamBuilder) ((EventParamBuilder) EventParam.call(130471))
                                    .invoke(176511, paramName);
                            // The value for each name is looked up through eventData.params.invoke
                            // and given to the new parameter builder through this class's own
                            // dispatch, so the handling of value types is decided by whatever case
                            // that key reaches.
                            dispatch(326162, paramBuilder, (Object) eventData.params.invoke(153481, paramName));
                            eventBuilder.invoke(257082, paramBuilder);
                        }
                        // Builds the final EventMessage only after every parameter builder has
                        // been added.
                        result = (EventMessage) eventBuilder.invoke(191193);
                        break;
                    }
                case 12:
                    {
                        // Renders an EventFilter as indented text; a null filter returns a fixed
                        // text from ShortKeyDecoder instead of building anything.
                        EventFilter filter = (EventFilter) args[0];
                        if (filter == null) {
                            int seed = StringSeed.value();
                            result = ShortKeyDecoder.decode("", (short) (~-26082 & seed | ~seed & ~0x65e1));
                            break;
                        }
                        // Output order: header, optional id, event name, options when there are
                        // any, count filter at depth 1, parameter filters at depth 2, then a
                        // closing line at depth 1.
                        StringBuilder builder = new StringBuilder();
                        int headerSeed = TextSeed.value();
                        // The header is appended with no indentation, and every later line is
                        // indented by the depth passed with it.
                        builder.append(SingleKeyDecoder.decode("",
                                (short) (~5681 & headerSeed | ~headerSeed & 0x1631)));
                        // The id line is written only when the filter reports an id, so output
                        // never shows a default id.
                        if ((Boolean) filter.invoke(303124)) {
                            Integer id = filter.id;
                            int seed = TextSeed.value();
                            String label = LabelDecoder.decode("", (short) (~6079 & seed | ~seed & 0x17bf));
                            LineWriter.write(184178, builder, 0, label, id);
                        }
                        // The event name goes through the NameFormatter component before it is
                        // written, so the output shows the formatted name.
                        String eventName = (String) ((NameFormatter) dispatch(345369)).invoke(49884, filter.eventName);
                        int nameSeed = DispatchSeed.value();
                        String nameLabel = FieldNameDecoder.decode("", (short) (~8743 & nameSeed | ~nameSeed & 0x2227));
                        LineWriter.write(184178, builder, 0, nameLabel, eventName);
                        boolean scoped = filter.scoped;
                        boolean stateful = filter.stateful;
                        boolean dynamic = filter.dynamic;
                        // OptionText.format builds one text from the three boolean flags. An empty
                        // result means no options line is written at all.
                        String options = (String) OptionText.format(168836, scoped, stateful, dynamic);
                        if (!options.isEmpty()) {
                            // (short)(seed ^ constant) keeps only the low 16 bits; every shift and
                            // offset key in the label loops in this class is narrowed to short in
                            // the same way.
                            short shift = (short) (LabelSeed.value() ^ 0x2bd1);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                // The offset for each code point is shift + length, added through
                                // the (a & b) + (a | b) identity. For example, shift 10 at
                                // position 3 adds 13.
                                codes[length] = glyph.fromOffset((shift & length) + (shift | length) + glyph.toOffset(codePoint));
                                int increment = 1;
                                // A carry loop that adds increment to length without using +: xor
                                // adds without carries and (and << 1) holds the carries. For
                                // example, length 3 plus 1: 3 ^ 1 = 2 with carry 2, then 2 ^ 2 = 0
                                // with carry 4, then 0 ^ 4 = 4 with carry 0, giving 4.
                                while (increment != 0) {
                                    int partial = length ^ increment;
                                    increment = (length & increment) << 1;
                                    length = partial;
                                }
                            }
                            String label = new String(codes, 0, length);
                            LineWriter.write(184178, builder, 0, label, options);
                        }
                        if ((Boolean) filter.invoke(4)) {
                            NumericFilter countFilter = (NumericFilter) filter.invoke(164999);
                            int seed = TextSeed.value();
                            // (seed | C) & (~seed | ~C) equals seed ^ C, so this is the same kind
                            // of xor seed as on the lines above.
                            short shift = (short) ((seed | 0x6b5f) & (~seed | ~27487));
                            short offsetKey = (short) (TextSeed.value() ^ 0x48ed);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                // Here the offset is subtracted: both shift + length and offsetKey
                                // are taken away, so each position moves by a different amount.
                                codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - SumOps.sum(shift, length) - offsetKey);
                                length = SumOps.sum(length, 1);
                            }
                            String label = new String(codes, 0, length);
                            // The count filter is rendered at depth 1 by the nested numeric-filter
                            // renderer, under the label built just above.
                            invokeInternal(153505, builder, 1, label, countFilter);
                        }
                        // The parameter-filter section, with its heading, is written only when the
                        // filter reports more than zero parameter filters; each one is rendered at
                        // depth 2.
                        if (((Integer) filter.invoke(92091)).intValue() > 0) {
                            short shift = (short) SeedMixer.mix(LabelSeed.value(), 29213);
                            int seed = LabelSeed.value();
                            builder.append(DualKeyDecoder.decode("", shift, (short) (~31855 & seed | ~seed & 0x7c6f)));
                            for (ParamFilter paramFilter : filter.paramFilters) {
                                invokeInternal(61416, builder, 2, paramFilter);
                            }
                        }
                        // The block closes at depth 1, one level in from the header, and the
                        // closing text is appended right after the indentation.
                        Indenter.indent(130466, builder, 1);
                        {
                            int seed = StringSeed.value();
                            short shift = (short) ((seed | 0xfffff3e7) & (~seed | ~-3097));
                            short offsetKey = (short) SeedBlender.blend(StringSeed.value(), -19992);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                // The offset is reduced by shift + length and then increased by
                                // offsetKey through the carry loop below.
                                int value = glyph.toOffset(codePoint) - ((shift & length) + (shift | length));
                                // The carry loop adds offsetKey into value. For example, value 6
                                // plus carry 3: 6 ^ 3 = 5 with carry 4, then 5 ^ 4 = 1 with carry
                                // 8, then 1 ^ 8 = 9 with carry 0, giving 9. A negative carry still
                                // finishes, because the shifted carry bits reach bit 31 and then
                                // fall off.
                                int carry = offsetKey;
                                while (carry != 0) {
                                    int partial = value ^ carry;
                                    carry = (value & carry) << 1;
                                    value = partial;
                                }
                                codes[length] = glyph.fromOffset(value);
                                length++;
                            }
                            // The returned String is the whole rendering. The builder is local, so
                            // every call starts from empty text.
                            result = builder.append(new String(codes, 0, length)).toString();
                        }
                        break;
                    }
                case 13:
                    {
                        // Renders a PropertyFilter in the same way as the event filter; a null
                        // filter returns a fixed text from HeaderDecoder.
                        PropertyFilter filter = (PropertyFilter) args[0];
                        if (filter == null) {
                            result = HeaderDecoder.decode("", (short) (StringSeed.value() ^ 0xffff9855));
                            break;
                        }
                        StringBuilder builder = new StringBuilder();
                        {
                            // The opening text is appended without indentation, as in the
                            // event-filter renderer.
                            short shift = (short) (LabelSeed.value() ^ 0x3d0b);
                            short offsetKey = (short) SeedCombiner.combine(LabelSeed.value(), 8862);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                int step = AddOps.add(shift, length);
                                // The offset for each code point is (shift + length) + offset -
                                // offsetKey; both additions go through the a & b plus a | b
                                // identity.
                                codes[length] = glyph.fromOffset((step & offset) + (step | offset) - offsetKey);
                                length = SumOps.sum(length, 1);
                            }
                            builder.append(new String(codes, 0, length));
                        }
                        // The id line appears only when the filter reports an id.
                        if ((Boolean) filter.invoke(345331)) {
                            Integer id = filter.id;
                            int seed = DispatchSeed.value();
                            short shift = (short) (~28402 & seed | ~seed & 0x6ef2);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                short shiftCopy = shift;
                                // doubled is 2 * shift, and value is 3 * shift. For example, shift
                                // 4 gives doubled 8 and value 12; the carry loop below then adds
                                // the position.
                                int doubled = (shift & shiftCopy) + (shiftCopy | shift);
                                int value = (doubled & shift) + (doubled | shift);
                                int carry = length;
                                while (carry != 0) {
                                    int partial = value ^ carry;
                                    carry = (value & carry) << 1;
                                    value = partial;
                                }
                                codes[length] = glyph.fromOffset(SumOps.sum(value, offset));
                                length = PlusOps.plus(length, 1);
                            }
                            String label = new String(codes, 0, length);
                            LineWriter.write(184178, builder, 0, label, id);
                        }
                        // The property name is formatted by the NameFormatter component before it
                        // is written at depth 0.
                        String propertyName = (String) ((NameFormatter) dispatch(103638)).invoke(349172, filter.propertyName);
                        String nameLabel;
                        {
                            int seed = LabelSeed.value();
                            short shift = (short) (~534 & seed | ~seed & 0x216);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                // doubled is 2 * shift, and step adds the position; for example,
                                // shift 5 at position 2 gives step 12.
                                int doubled = SumOps.sum(shift, shift);
                                int step = (doubled & length) + (doubled | length);
                                codes[length] = glyph.fromOffset((step & offset) + (step | offset));
                                length = AddOps.add(length, 1);
                            }
                            nameLabel = new String(codes, 0, length);
                        }
                        LineWriter.write(184178, builder, 0, nameLabel, propertyName);
                        boolean scoped = filter.scoped;
                        boolean stateful = filter.stateful;
                        boolean dynamic = filter.dynamic;
                        // Same options rule as the event filter: the three flags form one text,
                        // and an empty text means no line.
                        String options = (String) OptionText.format(168836, scoped, stateful, dynamic);
                        if (!options.isEmpty()) {
                            int seed = LabelSeed.value();
                            String label = LabelDecoder.decode("", (short) (~13867 & seed | ~seed & 0x362b));
                            LineWriter.write(184178, builder, 0, label, options);
                        }
                        // The single parameter filter is rendered at depth 1 with no null check
                        // here, so a null value is handled by whatever case key 61416 reaches.
                        ParamFilter paramFilter = (ParamFilter) filter.invoke(126624);
                        invokeInternal(61416, builder, 1, paramFilter);
                        {
                            short shift = (short) SeedBlender.blend(TextSeed.value(), 11232);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                // Closing text: each offset is reduced by shift + length.
                                codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - PlusOps.plus(shift, length));
                                length = AddOps.add(length, 1);
                            }
                            // Returns the finished rendering; the builder starts empty on every
                            // call.
                            result = builder.append(new String(codes, 0, length)).toString();
                        }
                        break;
                    }
                case 14:
                    {
                        // Renders an UploadBatch. A null batch returns the empty string, while a
                        // batch with no bundles still gets the opening and closing texts.
                        UploadBatch batch = (UploadBatch) args[0];
                        if (batch == null) {
                            result = "";
                            break;
                        }
                        // Depth rules for this case: bundles open at depth 1, their fields sit at
                        // depth 1, and user properties, memberships, events and their fields sit
                        // at depth 2.
                        StringBuilder builder = new StringBuilder();
                        builder.append(TagDecoder.decode("", (short) SeedBlender.blend(LabelSeed.value(), 15845)));
                        // The bundle list comes from batch.invoke(126622) and is walked with a raw
                        // iterator.
                        Iterator iterator = ((List) batch.invoke(126622)).iterator();
                        String closing;
                        // The closing text is built again on every pass, including the last one
                        // that ends the loop, so closing always holds a value when it is used
                        // after the loop.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            int closingSeed = LabelSeed.value();
                            // SectionDecoder takes two short keys; the first is an xor seed
                            // written in the (seed | C) & (~seed | ~C) form.
                            closing = SectionDecoder.decode("", (short) ((closingSeed | 0x250c) & (~closingSeed | ~9484)),
                                    (short) SeedMixer.mix(LabelSeed.value(), 22693));
                            // The check uses the hasNext value read before the closing text was
                            // built, so building it never affects the iteration.
                            if (!hasNext) {
                                break;
                            }
                            UploadBundle bundle = (UploadBundle) iterator.next();
                            // Null entries in the bundle list are skipped completely, with no
                            // opening or closing text.
                            if (bundle != null) {
                                // Opens this bundle at depth 1; the matching close is the indent
                                // and closing text at the end of this block.
                                Indenter.indent(130466, builder, 1);
                                {
                                    short shift = (short) SeedCombiner.combine(LabelSeed.value(), 1545);
                                    short offsetKey = (short) SeedBlender.blend(LabelSeed.value(), 8197);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        codes[length] = glyph.fromOffset(
                                                PlusOps.plus(AddOps.add(shift + length, glyph.toOffset(codePoint)), offsetKey));
                                        length++;
                                    }
                                    builder.append(new String(codes, 0, length));
                                }
                                // Fields written only under a presence check, like this protocol
                                // version, are left out when unset. Fields without a check, such
                                // as platform, are always written, even when their value is null.
                                if ((Boolean) bundle.invoke(46045)) {
                                    Integer protocolVersion = bundle.protocolVersion;
                                    int firstSeed = StringSeed.value();
                                    int secondSeed = StringSeed.value();
                                    String label = KeyPairDecoder.decode("",
                                            (short) ((firstSeed | 0xffffeb3b) & (~firstSeed | ~-5317)),
                                            (short) ((secondSeed | 0xffffa49d) & (~secondSeed | ~-23395)));
                                    LineWriter.write(184178, builder, 1, label, protocolVersion);
                                }
                                // Platform is written without a presence check.
                                String platform = bundle.platform;
                                String platformLabel;
                                {
                                    short shift = (short) SeedMixer.mix(LabelSeed.value(), 20076);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        // doubled plus shift, added with the a & b plus a | b
                                        // identity, is 3 * shift; the position is then added with
                                        // PlusOps.plus.
                                        int doubled = shift + shift;
                                        codes[length] = glyph.fromOffset(offset - PlusOps.plus((doubled & shift) + (doubled | shift), length));
                                        length++;
                                    }
                                    platformLabel = new String(codes, 0, length);
                                }
                                LineWriter.write(184178, builder, 1, platformLabel, platform);
                                // The upload timestamp is written only when the bundle reports it
                                // as present.
                                if ((Boolean) bundle.invoke(341515)) {
                                    Long uploadTimestamp = bundle.uploadTimestamp;
                                    int firstSeed = StringSeed.value();
                                    short shift = (short) (~-13336 & firstSeed | ~firstSeed & ~0x3417);
                                    int secondSeed = StringSeed.value();
                                    short offsetKey = (short) (~-13142 & secondSeed | ~secondSeed & ~0x3355);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        // value starts at shift + length, and the loop below adds
                                        // the character offset through carries, so the result is
                                        // shift + length + offset.
                                        int value = shift + length;
                                        // This carry loop consumes offset itself, so offset is
                                        // zero afterwards and only value keeps the sum.
                                        while (offset != 0) {
                                            int partial = value ^ offset;
                                            offset = (value & offset) << 1;
                                            value = partial;
                                        }
                                        codes[length] = glyph.fromOffset(value - offsetKey);
                                        length = AddOps.add(length, 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, uploadTimestamp);
                                }
                                if ((Boolean) bundle.invoke(303125)) {
                                    Long startTimestamp = bundle.startTimestamp;
                                    int seed = StringSeed.value();
                                    short shift = (short) (~-4694 & seed | ~seed & ~0x1255);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        // step is 3 * shift + length. For example, shift 2 at
                                        // position 1 gives 7, which is then added to the offset.
                                        int step = AddOps.add(SumOps.sum(shift, shift), shift) + length;
                                        codes[length] = glyph.fromOffset((step & offset) + (step | offset));
                                        length++;
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, startTimestamp);
                                }
                                if ((Boolean) bundle.invoke(168842)) {
                                    Long endTimestamp = bundle.endTimestamp;
                                    short shift = (short) SeedCombiner.combine(LabelSeed.value(), 21148);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        // The offset is moved by 2 * shift + length, and the code
                                        // point offset is added.
                                        codes[length] = glyph.fromOffset(SumOps.sum(PlusOps.plus(shift, shift), length) + offset);
                                        length = AddOps.add(length, 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, endTimestamp);
                                }
                                if ((Boolean) bundle.invoke(80588)) {
                                    Long lastUploadTimestamp = bundle.lastUploadTimestamp;
                                    String label = LabelDecoder.decode("", (short) (TextSeed.value() ^ 0x410a));
                                    LineWriter.write(184178, builder, 1, label, lastUploadTimestamp);
                                }
                                // OS version, device model, locale, store name, app id, app
                                // version and the identifier fields below are always written; only
                                // the fields guarded by bundle.invoke checks are optional.
                                String osVersion = bundle.osVersion;
                                int osSeed = StringSeed.value();
                                String osVersionLabel = FieldNameDecoder.decode("",
                                        (short) ((osSeed | 0xffffe304) & (~osSeed | ~-7420)));
                                LineWriter.write(184178, builder, 1, osVersionLabel, osVersion);
                                String deviceModel = bundle.deviceModel;
                                String deviceModelLabel = TagDecoder.decode("", (short) SeedCombiner.combine(DispatchSeed.value(), 14027));
                                LineWriter.write(184178, builder, 1, deviceModelLabel, deviceModel);
                                String localeTag = bundle.localeTag;
                                String localeLabel;
                                {
                                    short shift = (short) SeedMixer.mix(DispatchSeed.value(), 26290);
                                    int seed = DispatchSeed.value();
                                    short offsetKey = (short) (~29474 & seed | ~seed & 0x7322);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - AddOps.add(shift, length) - offsetKey);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = length ^ increment;
                                            increment = (length & increment) << 1;
                                            length = partial;
                                        }
                                    }
                                    localeLabel = new String(codes, 0, length);
                                }
                                LineWriter.write(184178, builder, 1, localeLabel, localeTag);
                                String storeName = bundle.storeName;
                                String storeLabel;
                                {
                                    short shift = (short) SeedCombiner.combine(DispatchSeed.value(), 32120);
                                    short offsetKey = (short) (DispatchSeed.value() ^ 0x578c);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        codes[length] = glyph.fromOffset(PlusOps.plus(AddOps.add(SumOps.sum(shift, length), offset), offsetKey));
                                        length++;
                                    }
                                    storeLabel = new String(codes, 0, length);
                                }
                                LineWriter.write(184178, builder, 1, storeLabel, storeName);
                                // The timezone offset line depends on its presence check.
                                if ((Boolean) bundle.invoke(318481)) {
                                    Integer timezoneOffset = bundle.timezoneOffset;
                                    short shift = (short) SeedMixer.mix(DispatchSeed.value(), 6442);
                                    short offsetKey = (short) SeedBlender.blend(DispatchSeed.value(), 25889);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int value = glyph.toOffset(codePoint) - PlusOps.plus(shift, length);
                                        int carry = offsetKey;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        codes[length] = glyph.fromOffset(value);
                                        // (length & 1) + (length | 1) equals length + 1. For
                                        // example, length 6: 0 + 7 = 7.
                                        length = (length & 1) + (length | 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, timezoneOffset);
                                }
                                // The app id label key comes from SeedBlender with a fixed
                                // constant, like most label keys in this method.
                                String appId = bundle.appId;
                                String appIdLabel = HeaderDecoder.decode("",
                                        (short) SeedBlender.blend(DispatchSeed.value(), 23626));
                                LineWriter.write(184178, builder, 1, appIdLabel, appId);
                                // The install timestamp is optional and written only when present.
                                if ((Boolean) bundle.invoke(69070)) {
                                    Long installTimestamp = bundle.installTimestamp;
                                    int firstSeed = LabelSeed.value();
                                    short shift = (short) ((firstSeed | 0x7510) & (~firstSeed | ~29968));
                                    int secondSeed = LabelSeed.value();
                                    short offsetKey = (short) ((secondSeed | 0x3097) & (~secondSeed | ~12439));
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        codes[length] = glyph.fromOffset(PlusOps.plus(AddOps.add(shift, length), offset) - offsetKey);
                                        length = AddOps.add(length, 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, installTimestamp);
                                }
                                String appVersion = bundle.appVersion;
                                String appVersionLabel;
                                {
                                    int seed = TextSeed.value();
                                    short shift = (short) (~12740 & seed | ~seed & 0x31c4);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        int doubled = PlusOps.plus(shift, shift);
                                        codes[length] = glyph.fromOffset(
                                                SumOps.sum(PlusOps.plus((doubled & shift) + (doubled | shift), length), offset));
                                        length = PlusOps.plus(length, 1);
                                    }
                                    appVersionLabel = new String(codes, 0, length);
                                }
                                LineWriter.write(184178, builder, 1, appVersionLabel, appVersion);
                                // The SDK version line appears only when the bundle reports it.
                                if ((Boolean) bundle.invoke(184191)) {
                                    Long sdkVersion = bundle.sdkVersion;
                                    short shift = (short) SeedCombiner.combine(StringSeed.value(), -29218);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        short shiftCopy = shift;
                                        // (shift & shift) + (shift | shift) is 2 * shift; the
                                        // carry loop then adds the position.
                                        int value = (shift & shiftCopy) + (shiftCopy | shift);
                                        int carry = length;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        codes[length] = glyph.fromOffset(PlusOps.plus(value, offset));
                                        length = (length & 1) + (length | 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, sdkVersion);
                                }
                                if ((Boolean) bundle.invoke(19201)) {
                                    Long buildVersion = bundle.buildVersion;
                                    String label = LabelDecoder.decode("", (short) SeedCombiner.combine(StringSeed.value(), -30636));
                                    LineWriter.write(184178, builder, 1, label, buildVersion);
                                }
                                if ((Boolean) bundle.invoke(130475)) {
                                    Long certificateHash = bundle.certificateHash;
                                    short shift = (short) SeedMixer.mix(StringSeed.value(), -26632);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - PlusOps.plus(shift, length));
                                        length = PlusOps.plus(length, 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, certificateHash);
                                }
                                if ((Boolean) bundle.invoke(15366)) {
                                    Long configVersion = bundle.configVersion;
                                    int seed = DispatchSeed.value();
                                    short shift = (short) ((seed | 0x3cf7) & (~seed | ~15607));
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        int step = AddOps.add(shift, length);
                                        codes[length] = glyph.fromOffset((step & offset) + (step | offset));
                                        length = PlusOps.plus(length, 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, configVersion);
                                }
                                if ((Boolean) bundle.invoke(149662)) {
                                    Long moduleVersion = bundle.moduleVersion;
                                    String label = SectionDecoder.decode("",
                                            (short) SeedBlender.blend(StringSeed.value(), -18147), (short) (StringSeed.value() ^ 0xffff8f8c));
                                    LineWriter.write(184178, builder, 1, label, moduleVersion);
                                }
                                String advertisingId = bundle.advertisingId;
                                int advertisingSeed = TextSeed.value();
                                String advertisingLabel = DualKeyDecoder.decode("",
                                        (short) (~6317 & advertisingSeed | ~advertisingSeed & 0x18ad),
                                        (short) (TextSeed.value() ^ 0x6d7b));
                                LineWriter.write(184178, builder, 1, advertisingLabel, advertisingId);
                                String instanceId = bundle.instanceId;
                                String instanceLabel = KeyPairDecoder.decode("",
                                        (short) SeedMixer.mix(StringSeed.value(), -20344), (short) SeedCombiner.combine(StringSeed.value(), -27740));
                                LineWriter.write(184178, builder, 1, instanceLabel, instanceId);
                                String projectAppId = bundle.projectAppId;
                                int projectSeed = StringSeed.value();
                                String projectLabel = HeaderDecoder.decode("", (short) (~-596 & projectSeed | ~projectSeed & ~0x253));
                                LineWriter.write(184178, builder, 1, projectLabel, projectAppId);
                                String installationId = bundle.installationId;
                                String installationLabel;
                                {
                                    short shift = (short) SeedBlender.blend(LabelSeed.value(), 21377);
                                    short offsetKey = (short) (LabelSeed.value() ^ 0x272b);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        codes[length] = glyph.fromOffset(PlusOps.plus(shift, length) + offset - offsetKey);
                                        length = (length & 1) + (length | 1);
                                    }
                                    installationLabel = new String(codes, 0, length);
                                }
                                LineWriter.write(184178, builder, 1, installationLabel, installationId);
                                if ((Boolean) bundle.invoke(326148)) {
                                    Boolean limitTracking = bundle.limitTracking;
                                    short shift = (short) SeedBlender.blend(StringSeed.value(), -7447);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        int value = SumOps.sum(shift, shift);
                                        int carry = shift;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        int step = SumOps.sum(value, length);
                                        codes[length] = glyph.fromOffset((step & offset) + (step | offset));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = length ^ increment;
                                            increment = (length & increment) << 1;
                                            length = partial;
                                        }
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, limitTracking);
                                }
                                String installerPackage = bundle.installerPackage;
                                String installerLabel;
                                {
                                    short shift = (short) SeedBlender.blend(StringSeed.value(), -4051);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        int value = shift + shift;
                                        int carry = length;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        codes[length] = glyph.fromOffset((value & offset) + (value | offset));
                                        length = SumOps.sum(length, 1);
                                    }
                                    installerLabel = new String(codes, 0, length);
                                }
                                LineWriter.write(184178, builder, 1, installerLabel, installerPackage);
                                String clientId = bundle.clientId;
                                int clientSeed = DispatchSeed.value();
                                String clientLabel = LabelDecoder.decode("", (short) (~14532 & clientSeed | ~clientSeed & 0x38c4));
                                LineWriter.write(184178, builder, 1, clientLabel, clientId);
                                String consentString = bundle.consentString;
                                String consentLabel;
                                {
                                    short shift = (short) SeedMixer.mix(TextSeed.value(), 26624);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - AddOps.add(shift, length));
                                        length = AddOps.add(length, 1);
                                    }
                                    consentLabel = new String(codes, 0, length);
                                }
                                LineWriter.write(184178, builder, 1, consentLabel, consentString);
                                if ((Boolean) bundle.invoke(126641)) {
                                    Integer bundleIndex = bundle.bundleIndex;
                                    String label = TagDecoder.decode("",
                                            (short) (StringSeed.value() ^ 0xffffc39e));
                                    LineWriter.write(184178, builder, 1, label, bundleIndex);
                                }
                                if ((Boolean) bundle.invoke(368360)) {
                                    Integer uploadAttempts = bundle.uploadAttempts;
                                    int firstSeed = StringSeed.value();
                                    short shift = (short) (~-19734 & firstSeed | ~firstSeed & ~0x4d15);
                                    int secondSeed = StringSeed.value();
                                    short offsetKey = (short) (~-4441 & secondSeed | ~secondSeed & ~0x1158);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        int value = shift;
                                        int carry = length;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        codes[length] = glyph.fromOffset(offset - value - offsetKey);
                                        length = AddOps.add(length, 1);
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, uploadAttempts);
                                }
                                if ((Boolean) bundle.invoke(195696)) {
                                    Boolean serviceUpload = bundle.serviceUpload;
                                    int firstSeed = LabelSeed.value();
                                    int secondSeed = LabelSeed.value();
                                    String label = DualKeyDecoder.decode("", (short) (~14714 & firstSeed | ~firstSeed & 0x397a),
                                            (short) ((secondSeed | 0x59a3) & (~secondSeed | ~22947)));
                                    LineWriter.write(184178, builder, 1, label, serviceUpload);
                                }
                                String developerTag = bundle.developerTag;
                                int developerFirstSeed = StringSeed.value();
                                int developerSecondSeed = StringSeed.value();
                                String developerLabel = KeyPairDecoder.decode("",
                                        (short) (~-23369 & developerFirstSeed | ~developerFirstSeed & ~0x5b48),
                                        (short) ((developerSecondSeed | 0xffffa401) & (~developerSecondSeed | ~-23551)));
                                LineWriter.write(184178, builder, 1, developerLabel, developerTag);
                                // The session timestamp is written only when all three hold: the
                                // flag store does not have the skip flag set, the bundle reports
                                // the field as present, and its value is not zero. The flag is
                                // checked first, so the bundle is not queried when the flag is
                                // set.
                                if (!(Boolean) ((FlagStore) dispatch(349209)).invoke(191853, FlagRegistry.skipTimestampFlag)
                                        && (Boolean) bundle.invoke(172677)
                                        && bundle.sessionTimestamp != 0L) {
                                    Long sessionTimestamp = bundle.sessionTimestamp;
                                    String label = HeaderDecoder.decode("", (short) SeedMixer.mix(DispatchSeed.value(), 8510));
                                    LineWriter.write(184178, builder, 1, label, sessionTimestamp);
                                }
                                if ((Boolean) bundle.invoke(372202)) {
                                    Integer sessionIndex = bundle.sessionIndex;
                                    short shift = (short) (TextSeed.value() ^ 0x3f23);
                                    short offsetKey = (short) SeedCombiner.combine(TextSeed.value(), 26326);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        codes[length] = glyph.fromOffset(PlusOps.plus(shift, length) + offset - offsetKey);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = length ^ increment;
                                            increment = (length & increment) << 1;
                                            length = partial;
                                        }
                                    }
                                    String label = new String(codes, 0, length);
                                    LineWriter.write(184178, builder, 1, label, sessionIndex);
                                }
                                // nameLabel is built once per bundle and reused for every
                                // user-property name and every event name in that bundle.
                                List userProperties = bundle.userProperties;
                                String nameLabel = ShortKeyDecoder.decode("", (short) SeedBlender.blend(TextSeed.value(), 9743));
                                // A null user-property list writes nothing, and null entries
                                // inside it are skipped.
                                if (userProperties != null) {
                                    for (UserProperty property : (List<UserProperty>) userProperties) {
                                        if (property != null) {
                                            // Each property opens at depth 2 and closes with the
                                            // shared closing text at depth 2.
                                            Indenter.indent(130466, builder, 2);
                                            {
                                                short shift = (short) SeedCombiner.combine(DispatchSeed.value(), 9360);
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                                    int offset = glyph.toOffset(codePoint);
                                                    int step = AddOps.add(PlusOps.plus(shift, shift), length);
                                                    codes[length] = glyph.fromOffset((step & offset) + (step | offset));
                                                    length = SumOps.sum(length, 1);
                                                }
                                                builder.append(new String(codes, 0, length));
                                            }
                                            boolean hasTimestamp = (Boolean) property.invoke(345331);
                                            Double doubleValue = null;
                                            // The timestamp, long and double fields are turned
                                            // into null when their presence check fails, so
                                            // LineWriter receives null instead of a default
                                            // number.
                                            Long timestamp = hasTimestamp ? Long.valueOf(property.timestamp) : null;
                                            String timestampLabel = LabelDecoder.decode("",
                                                    (short) SeedBlender.blend(TextSeed.value(), 10516));
                                            LineWriter.write(184178, builder, 2, timestampLabel, timestamp);
                                            // Property names go through the NameFormatter
                                            // component, in the same way as event names later.
                                            String propertyName = (String) ((NameFormatter) dispatch(38409)).invoke(295454, property.name);
                                            LineWriter.write(184178, builder, 2, nameLabel, propertyName);
                                            // The string value is written with no presence check.
                                            String stringValue = property.stringValue;
                                            String stringLabel;
                                            {
                                                int seed = LabelSeed.value();
                                                short shift = (short) ((seed | 0x43a4) & (~seed | ~17316));
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                                    codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - PlusOps.plus(shift, length));
                                                    length++;
                                                }
                                                stringLabel = new String(codes, 0, length);
                                            }
                                            LineWriter.write(184178, builder, 2, stringLabel, stringValue);
                                            // The long value becomes null when
                                            // property.invoke(99765) reports it as absent.
                                            Long longValue = ((Boolean) property.invoke(99765)).booleanValue() ? Long.valueOf(property.longValue)
                                                    : null;
                                            String longLabel;
                                            {
                                                short shift = (short) (DispatchSeed.value() ^ 0x316e);
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                                    int offset = glyph.toOffset(codePoint);
                                                    int step = AddOps.add(shift, length);
                                                    codes[length] = glyph.fromOffset((step & offset) + (step | offset));
                                                    length = SumOps.sum(length, 1);
                                                }
                                                longLabel = new String(codes, 0, length);
                                            }
                                            LineWriter.write(184178, builder, 2, longLabel, longValue);
                                            // doubleValue is declared inside the loop as null, so
                                            // a property without a double never shows the previous
                                            // property's value.
                                            if ((Boolean) property.invoke(376030)) {
                                                doubleValue = property.doubleValue;
                                            }
                                            String doubleLabel = SectionDecoder.decode("", (short) SeedCombiner.combine(DispatchSeed.value(), 32733),
                                                    (short) SeedCombiner.combine(DispatchSeed.value(), 2629));
                                            LineWriter.write(184178, builder, 2, doubleLabel, doubleValue);
                                            Indenter.indent(130466, builder, 2);
                                            // Properties are closed with the same closing text as
                                            // bundles and the batch, built in the iterator loop
                                            // above.
                                            builder.append(closing);
                                        }
                                    }
                                }
                                List memberships = bundle.memberships;
                                // The bundle's locale tag is passed along to MembershipFormatter
                                // for both the current and the previous membership data.
                                String membershipTag = bundle.localeTag;
                                // A null membership list is skipped, and so are null entries.
                                if (memberships != null) {
                                    for (MembershipResult membership : (List<MembershipResult>) memberships) {
                                        if (membership != null) {
                                            Indenter.indent(130466, builder, 2);
                                            builder.append(DualKeyDecoder.decode("",
                                                    (short) SeedCombiner.combine(LabelSeed.value(), 27739), (short) SeedBlender.blend(LabelSeed.value(), 32683)));
                                            // The group id is written only when the membership
                                            // reports it.
                                            if ((Boolean) membership.invoke(195688)) {
                                                Integer groupId = membership.groupId;
                                                short shift = (short) (LabelSeed.value() ^ 0x5b58);
                                                int seed = LabelSeed.value();
                                                short offsetKey = (short) (~14583 & seed | ~seed & 0x38f7);
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                                    // The offset is reduced by shift + length through
                                                    // the identity and then increased by offsetKey with
                                                    // the carry loop.
                                                    int value = glyph.toOffset(codePoint) - ((shift & length) + (shift | length));
                                                    int carry = offsetKey;
                                                    while (carry != 0) {
                                                        int partial = value ^ carry;
                                                        carry = (value & carry) << 1;
                                                        value = partial;
                                                    }
                                                    codes[length] = glyph.fromOffset(value);
                                                    length = SumOps.sum(length, 1);
                                                }
                                                String label = new String(codes, 0, length);
                                                LineWriter.write(184178, builder, 2, label, groupId);
                                            }
                                            if ((Boolean) membership.invoke(84418)) {
                                                Boolean isNew = membership.isNew;
                                                String label = HeaderDecoder.decode("",
                                                        (short) (LabelSeed.value() ^ 0x4072));
                                                LineWriter.write(184178, builder, 2, label, isNew);
                                            }
                                            // The current data is always formatted, whatever
                                            // membership.invoke(257081) returns.
                                            MembershipData currentData = (MembershipData) membership.invoke(257081);
                                            String currentLabel;
                                            {
                                                short shift = (short) SeedBlender.blend(DispatchSeed.value(), 108);
                                                int seed = DispatchSeed.value();
                                                short offsetKey = (short) ((seed | 0x6135) & (~seed | ~24885));
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                                    int offset = glyph.toOffset(codePoint);
                                                    int step = (shift & length) + (shift | length);
                                                    codes[length] = glyph.fromOffset((step & offset) + (step | offset) - offsetKey);
                                                    int increment = 1;
                                                    while (increment != 0) {
                                                        int partial = length ^ increment;
                                                        increment = (length & increment) << 1;
                                                        length = partial;
                                                    }
                                                }
                                                currentLabel = new String(codes, 0, length);
                                            }
                                            // MembershipFormatter.format gets depth 2, the label,
                                            // the data and the locale tag; the leading 2 is an
                                            // argument whose meaning is decided inside that
                                            // formatter.
                                            MembershipFormatter.format(2, builder, 2, currentLabel, currentData, membershipTag);
                                            // When previous data is reported but null,
                                            // DEFAULT_INSTANCE takes its place, so the formatter
                                            // always gets an object.
                                            if ((Boolean) membership.invoke(310800)) {
                                                MembershipData previousData = membership.previousData;
                                                if (previousData == null) {
                                                    previousData = MembershipData.DEFAULT_INSTANCE;
                                                }
                                                short shift = (short) SeedBlender.blend(TextSeed.value(), 13038);
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                                    int offset = glyph.toOffset(codePoint);
                                                    short shiftCopy = shift;
                                                    // step is 3 * shift, and it is added to the
                                                    // position. For example, shift 3 at position 2 gives
                                                    // 11.
                                                    int step = (shift & shiftCopy) + (shiftCopy | shift) + shift;
                                                    codes[length] = glyph.fromOffset((step & length) + (step | length) + offset);
                                                    int increment = 1;
                                                    while (increment != 0) {
                                                        int partial = length ^ increment;
                                                        increment = (length & increment) << 1;
                                                        length = partial;
                                                    }
                                                }
                                                String label = new String(codes, 0, length);
                                                MembershipFormatter.format(2, builder, 2, label, previousData, membershipTag);
                                            }
                                            Indenter.indent(130466, builder, 2);
                                            builder.append(closing);
                                        }
                                    }
                                }
                                // Events are rendered last in each bundle; null lists and null
                                // entries are skipped.
                                List events = bundle.events;
                                if (events != null) {
                                    for (EventMessage event : (List<EventMessage>) events) {
                                        if (event != null) {
                                            Indenter.indent(130466, builder, 2);
                                            {
                                                short shift = (short) SeedMixer.mix(TextSeed.value(), 25010);
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                                    int offset = glyph.toOffset(codePoint);
                                                    // value starts as 2 * shift + length, and the
                                                    // following carry loop adds the code point offset.
                                                    int value = PlusOps.plus(PlusOps.plus(shift, shift), length);
                                                    while (offset != 0) {
                                                        int partial = value ^ offset;
                                                        offset = (value & offset) << 1;
                                                        value = partial;
                                                    }
                                                    codes[length] = glyph.fromOffset(value);
                                                    length++;
                                                }
                                                builder.append(new String(codes, 0, length));
                                            }
                                            // The event name is formatted and then written under
                                            // the nameLabel shared with user properties.
                                            String eventName = (String) ((NameFormatter) dispatch(372228)).invoke(218712, event.name);
                                            LineWriter.write(184178, builder, 2, nameLabel, eventName);
                                            // The timestamp, previous timestamp and count lines
                                            // each depend on their own presence check.
                                            if ((Boolean) event.invoke(4)) {
                                                Long timestamp = event.timestamp;
                                                int seed = StringSeed.value();
                                                String label = LabelDecoder.decode("",
                                                        (short) (~-23375 & seed | ~seed & ~0x5b4e));
                                                LineWriter.write(184178, builder, 2, label, timestamp);
                                            }
                                            if ((Boolean) event.invoke(364524)) {
                                                Long previousTimestamp = event.previousTimestamp;
                                                String label = FieldNameDecoder.decode("",
                                                        (short) SeedMixer.mix(TextSeed.value(), 6953));
                                                LineWriter.write(184178, builder, 2, label, previousTimestamp);
                                            }
                                            if ((Boolean) event.invoke(241741)) {
                                                Integer count = event.count;
                                                String label = TagDecoder.decode("", (short) SeedMixer.mix(StringSeed.value(), -6705));
                                                LineWriter.write(184178, builder, 2, label, count);
                                            }
                                            // Parameters are rendered through appendParams only
                                            // when the event reports a parameter count other than
                                            // zero.
                                            if (((Integer) event.invoke(211037)).intValue() != 0) {
                                                appendParams(builder, 2, event.params);
                                            }
                                            Indenter.indent(130466, builder, 2);
                                            builder.append(closing);
                                        }
                                    }
                                }
                                // Closes the bundle at depth 1 after all of its nested sections.
                                Indenter.indent(130466, builder, 1);
                                builder.append(closing);
                            }
                        }
                        // The batch closes with the closing text and no indentation, matching the
                        // header, which was also written without indentation.
                        result = builder.append(closing).toString();
                        break;
                    }
                case 15:
                    {
                        // Clears the given bit indices and drops trailing zero words.
                        List words = (List) args[0];
                        // args[0] is a list of Long words, 64 bits each, and args[1] lists the bit
                        // indices to clear.
                        List clearedIds = (List) args[1];
                        // ArrayList's copy constructor copies the list itself, so the caller's
                        // list is never modified; the returned subList is a view of this copy.
                        ArrayList bits = new ArrayList<>(words);
                        // Each index is handled on its own. Repeating an index is harmless,
                        // because clearing a bit twice leaves it clear.
                        for (Integer id : (List<Integer>) clearedIds) {
                            // Negative indices are logged with the id and skipped, since they
                            // cannot name a word.
                            if (id.intValue() < 0) {
                                CallHolder warnLog = ((AppLogger) dispatch(326504)).warningLogger;
                                short shift = (short) SeedCombiner.combine(DispatchSeed.value(), 17027);
                                short offsetKey = (short) SeedBlender.blend(DispatchSeed.value(), 9371);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharShift glyph = CharShift.forCodePoint(codePoint);
                                    codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - PlusOps.plus(shift, length) - offsetKey);
                                    length = SumOps.sum(length, 1);
                                }
                                warnLog.invoke(249407, new String(codes, 0, length), id);
                                continue;
                            }
                            // Word index by division. For example, id 70 gives word 1, and 70 % 64
                            // gives bit 6.
                            int index = id.intValue() / 64;
                            // Indices past the last word are logged with the id and the list size,
                            // then skipped; the list never grows to reach them.
                            if (index >= bits.size()) {
                                CallHolder warnLog = ((AppLogger) dispatch(222905)).warningLogger;
                                Integer size = bits.size();
                                warnLog.invoke(195690,
                                        DualKeyDecoder.decode("",
                                        (short) SeedBlender.blend(DispatchSeed.value(), 29617), (short) SeedCombiner.combine(DispatchSeed.value(), 22905)), id, size);
                                continue;
                            }
                            // % binds tighter than <<, so the mask is ~(1L << (id % 64)). For id
                            // 70 that is ~(1L << 6), which clears only bit 6 of word 1.
                            bits.set(index, LongBits.and((Long) bits.get(index), ~(1L << id.intValue() % 64)));
                        }
                        // Trims trailing zero words. kept ends as one more than the highest index
                        // whose word is not zero, or 0 when every word is zero.
                        int end = bits.size();
                        int last = bits.size() - 1;
                        int kept;
                        while (true) {
                            kept = end;
                            end = last;
                            // For example, [5, 0, 0]: word 2 is zero, so the loop moves to word 1,
                            // which is also zero, then to word 0, which is 5, so it stops with
                            // kept = 1. An empty list stops at once with end = -1 and kept = 0.
                            if (end < 0 || ((Long) bits.get(end)).longValue() != 0L) {
                                break;
                            }
                            last = PlusOps.plus(end, -1);
                        }
                        // Returns a view of the copy, so a list whose words are all zero, or an
                        // empty input, gives an empty list.
                        result = bits.subList(0, kept);
                        break;
                    }
                case 16:
                    {
                        // Sets a parameter on an event builder by name: args are the builder, the
                        // name and a value of type Long, String, Double or Bundle[].
                        EventMessageBuilder eventBuilder = (EventMessageBuilder) args[0];
                        String paramName = (String) args[1];
                        Object value = args[2];
                        // The search covers the builder's current parameter list and stops at the
                        // first name that matches, so later duplicates are never replaced.
                        List params = (List) eventBuilder.invoke(211050);
                        int index = 0;
                        // index ends as the position of the match, or -1 when no parameter has
                        // that name.
                        while (true) {
                            if (index >= params.size()) {
                                index = -1;
                                break;
                            }
                            // paramName.equals is called with the argument as receiver, so a null
                            // name throws here, while a null stored name just fails to match.
                            if (paramName.equals(((EventParam) params.get(index)).name)) {
                                break;
                            }
                            // The carry loop adds 1 to index, with the same xor and carry steps as
                            // elsewhere.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        // A new parameter builder is always made, whether or not a match was
                        // found.
                        EventParamBuilder paramBuilder = (EventParamBuilder) ((EventParamBuilder) EventParam.call(130471)).invoke(364524, paramName);
                        // The types are tested in the order Long, String, Double. Any other type,
                        // or a Bundle[] when the gate or flag is off, leaves the new parameter
                        // without a value.
                        if (value instanceof Long) {
                            paramBuilder.invoke(360680, ((Long) value).longValue());
                        } else if (value instanceof String) {
                            paramBuilder.invoke(7684, (String) value);
                        } else if (value instanceof Double) {
                            paramBuilder.invoke(115111, ((Double) value).doubleValue());
                        } else if ((Boolean) FeatureGate.isEnabled(299290)
                                && (Boolean) ((FlagStore) dispatch(38412)).invoke(264756, FlagRegistry.bundleArrayFlag)
                                && value instanceof Bundle[]) {
                            // Bundle arrays are accepted only when the feature gate and the flag
                            // store both allow them, and BundleConverter.convert turns them into a
                            // list first.
                            paramBuilder.invoke(253245, (List) BundleConverter.convert(195695, new Object[]{(Bundle[]) value}));
                        }
                        // A match leads to writing at that index; no match leads to the
                        // builder-adding call at the end.
                        if (index >= 0) {
                            // Before the shared instance is changed, a builder marked as built is
                            // called and its flag cleared, so the instance is never mutated while
                            // isBuilt is true. The same check comes before every direct write to
                            // instance.
                            if (eventBuilder.isBuilt) {
                                eventBuilder.invoke(291624);
                                eventBuilder.isBuilt = false;
                            }
                            EventMessage message = eventBuilder.instance;
                            EventParam param = (EventParam) paramBuilder.invoke(179682);
                            // The message, the index found and the new parameter go to
                            // EventMessage.call together, so the position comes from the search
                            // above.
                            EventMessage.call(92101, message, index, param);
                            break;
                        }
                        // With no match, the new parameter builder is handed to
                        // eventBuilder.invoke(138135).
                        eventBuilder.invoke(138135, paramBuilder);
                        break;
                    }
                case 17:
                    {
                        // Sets the value of a parameter builder: every value field is cleared
                        // first, then exactly one field is filled according to the value's type.
                        EventParamBuilder paramBuilder = (EventParamBuilder) args[0];
                        Object value = args[1];
                        // The value goes to AttrIds12.requireNonNull before anything is cleared.
                        AttrIds12.requireNonNull(38372, value);
                        // Each clear below follows the isBuilt check described for the event
                        // builder, so each write goes to an instance that is not marked as built.
                        if (paramBuilder.isBuilt) {
                            paramBuilder.invoke(157329);
                            paramBuilder.isBuilt = false;
                        }
                        EventParam param = paramBuilder.instance;
                        // -3 is ~2. The call clears the bit paired with the string value, and the
                        // string goes back to the default instance's value.
                        param.bitField = BitsAnd.and(param.bitField, -3);
                        param.stringValue = EventParam.DEFAULT_INSTANCE.stringValue;
                        if (paramBuilder.isBuilt) {
                            paramBuilder.invoke(207210);
                            paramBuilder.isBuilt = false;
                        }
                        EventParam longParam = paramBuilder.instance;
                        // -5 is ~4, for the long field, which goes back to 0.
                        longParam.bitField = MaskOps.mask(longParam.bitField, -5);
                        longParam.longValue = 0L;
                        if (paramBuilder.isBuilt) {
                            paramBuilder.invoke(379875);
                            paramBuilder.isBuilt = false;
                        }
                        EventParam doubleParam = paramBuilder.instance;
                        // -17 is ~16, for the double field, which goes back to 0.0.
                        doubleParam.bitField = BitsAnd.and(doubleParam.bitField, -17);
                        doubleParam.doubleValue = 0.0;
                        if (paramBuilder.isBuilt) {
                            paramBuilder.invoke(165003);
                            paramBuilder.isBuilt = false;
                        }
                        ((EventParam) paramBuilder.instance).children = ListFactory.emptyList();
                        // Because everything was cleared first, switching a parameter from a
                        // String to a Long leaves no old string behind.
                        if (value instanceof String) {
                            paramBuilder.invoke(161164, (String) value);
                            break;
                        }
                        if (value instanceof Long) {
                            paramBuilder.invoke(88253, ((Long) value).longValue());
                            break;
                        }
                        if (value instanceof Double) {
                            paramBuilder.invoke(272428, ((Double) value).doubleValue());
                            break;
                        }
                        // Bundle arrays need both the feature gate and the flag; otherwise they
                        // fall through to the error log below.
                        if ((Boolean) FeatureGate.isEnabled(299290)
                                && (Boolean) ((FlagStore) dispatch(7716)).invoke(157320, FlagRegistry.bundleArrayFlag)
                                && value instanceof Bundle[]) {
                            paramBuilder.invoke(207201, (List) BundleConverter.convert(195695, new Object[]{(Bundle[]) value}));
                            break;
                        }
                        // Unsupported types are logged together with the value, and the parameter
                        // stays with all its value fields cleared.
                        CallHolder errorLog = ((AppLogger) dispatch(307319)).errorLogger;
                        int seed = TextSeed.value();
                        errorLog.invoke(272429,
                                KeyPairDecoder.decode("",
                                (short) (~11998 & seed | ~seed & 0x2ede), (short) SeedCombiner.combine(TextSeed.value(), 14824)), value);
                        break;
                    }
                case 18:
                    {
                        // Sets the value of a user-property builder with the same steps as the
                        // parameter case: clear string, long and double, then set one by type.
                        UserPropertyBuilder propertyBuilder = (UserPropertyBuilder) args[0];
                        Object value = args[1];
                        AttrIds12.requireNonNull(38372, value);
                        if (propertyBuilder.isBuilt) {
                            propertyBuilder.invoke(180351);
                            propertyBuilder.isBuilt = false;
                        }
                        UserProperty property = propertyBuilder.instance;
                        // Clears bit 4, which the String branch below sets again, along with the
                        // string value.
                        property.bitField &= ~4;
                        property.stringValue = UserProperty.DEFAULT_INSTANCE.stringValue;
                        if (propertyBuilder.isBuilt) {
                            propertyBuilder.invoke(99774);
                            propertyBuilder.isBuilt = false;
                        }
                        UserProperty longProperty = propertyBuilder.instance;
                        int flags = longProperty.bitField;
                        // flags - 9 - (flags | ~8) equals flags & ~8. For example, flags 12: 12 |
                        // ~8 = -1, and 12 - 9 + 1 = 4, which is 12 & ~8.
                        longProperty.bitField = flags - 9 - (flags | 0xfffffff7);
                        longProperty.longValue = 0L;
                        if (propertyBuilder.isBuilt) {
                            propertyBuilder.invoke(34545);
                            propertyBuilder.isBuilt = false;
                        }
                        UserProperty doubleProperty = propertyBuilder.instance;
                        // -33 is ~32, the bit that the Double branch sets again.
                        doubleProperty.bitField = BitsAnd.and(doubleProperty.bitField, -33);
                        doubleProperty.doubleValue = 0.0;
                        // Strings are written directly on the instance after the isBuilt check,
                        // not through a builder call.
                        if (value instanceof String) {
                            String text = (String) value;
                            if (propertyBuilder.isBuilt) {
                                propertyBuilder.invoke(356853);
                                propertyBuilder.isBuilt = false;
                            }
                            UserProperty target = propertyBuilder.instance;
                            // getClass dereferences text, so a null would throw before the flag
                            // and value are written.
                            text.getClass();
                            target.bitField = BitsOr.or(target.bitField, 4);
                            target.stringValue = text;
                            break;
                        }
                        // Longs are set through propertyBuilder.invoke(3840), not written
                        // directly.
                        if (value instanceof Long) {
                            propertyBuilder.invoke(3840, ((Long) value).longValue());
                            break;
                        }
                        if (value instanceof Double) {
                            double number = (Double) value;
                            if (propertyBuilder.isBuilt) {
                                propertyBuilder.invoke(245580);
                                propertyBuilder.isBuilt = false;
                            }
                            UserProperty target = propertyBuilder.instance;
                            // The bit set here is 32, the one cleared above, and it pairs with
                            // doubleValue.
                            target.bitField = FlagSetter.set(target.bitField, 32);
                            target.doubleValue = number;
                            break;
                        }
                        // Unsupported types are logged together with the value, and the property
                        // stays with every value field cleared.
                        CallHolder errorLog = ((AppLogger) dispatch(234416)).errorLogger;
                        int seed = LabelSeed.value();
                        errorLog.invoke(92090,
                                HeaderDecoder.decode("",
                                (short) ((seed | 0x5c4c) & (~seed | ~23628))), value);
                        break;
                    }
                case 19:
                    {
                        // Age check: args are a timestamp and a maximum age, both long, in the
                        // same unit as the TimeSource reading.
                        long timestamp = (Long) args[0];
                        long maxAge = (Long) args[1];
                        // True when the timestamp is 0, when maxAge is zero or below, or when the
                        // distance from now exceeds maxAge. For example, now 10000, timestamp 4000
                        // and maxAge 5000 give a distance of 6000, so the result is true. Math.abs
                        // also treats timestamps in the future as old.
                        result = timestamp == 0L || maxAge <= 0L || Math.abs(((Long) ((TimeSource) dispatch(241718)).invoke(334424))
                                .longValue() - timestamp) > maxAge;
                        break;
                    }
                case 20:
                    {
                        // Reads the value of a named parameter from an EventMessage; the parameter
                        // is found by ParamLookup.find.
                        EventParam param = (EventParam) ParamLookup.find(368358, (EventMessage) args[0], (String) args[1]);
                        if (param != null) {
                            // The checks run in the order string, long, double, and the first one
                            // present wins.
                            if ((Boolean) param.invoke(287777)) {
                                result = param.stringValue;
                                break;
                            }
                            if ((Boolean) param.invoke(360681)) {
                                result = param.longValue;
                                break;
                            }
                            if ((Boolean) param.invoke(23030)) {
                                result = param.doubleValue;
                                break;
                            }
                            // A parameter with children becomes a Bundle[] only when the feature
                            // gate and the flag allow it; otherwise the result is null.
                            if ((Boolean) FeatureGate.isEnabled(299290)
                                    && (Boolean) ((FlagStore) dispatch(214914)).invoke(161157, FlagRegistry.bundleArrayFlag)
                                    && ((Integer) param.invoke(61401)).intValue() > 0) {
                                List children = param.children;
                                List bundles = new ArrayList<>();
                                // Null children are skipped; each other child becomes one Bundle
                                // built from its own children.
                                for (EventParam child : (List<EventParam>) children) {
                                    if (child != null) {
                                        Bundle bundle = new Bundle();
                                        // Each entry is stored under its name by type; an entry of
                                        // no supported type is left out, and a later entry with
                                        // the same name overwrites the earlier one in the Bundle.
                                        for (EventParam entry : child.children) {
                                            if ((Boolean) entry.invoke(234059)) {
                                                bundle.putString(entry.name, entry.stringValue);
                                                continue;
                                            }
                                            if ((Boolean) entry.invoke(30699)) {
                                                bundle.putLong(entry.name, entry.longValue);
                                                continue;
                                            }
                                            if ((Boolean) entry.invoke(295457)) {
                                                bundle.putDouble(entry.name, entry.doubleValue);
                                            }
                                        }
                                        // Bundles that end up empty are dropped, so the array can
                                        // be shorter than the child list, or even empty.
                                        if (!bundle.isEmpty()) {
                                            bundles.add(bundle);
                                        }
                                    }
                                }
                                // Returns the bundles as a typed array sized exactly to the list.
                                result = (Bundle[]) bundles.toArray(new Bundle[bundles.size()]);
                                break;
                            }
                        }
                        // A missing parameter, or one with no readable value, gives null.
                        result = null;
                        break;
                    }
                case 21:
                    {
                        byte[] bytes = (byte[]) args[0];
                        try {
                            // Gzip case: args[0] is compressed in memory, and the compressed bytes
                            // are returned.
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            GZIPOutputStream gzip = new GZIPOutputStream(output);
                            gzip.write(bytes);
                            // Closing the gzip stream writes the remaining compressed data and the
                            // gzip trailer; toByteArray before this would return incomplete
                            // output.
                            gzip.close();
                            output.close();
                            // ByteArrayOutputStream.close has no effect on its data, so the bytes
                            // are still readable after it.
                            result = output.toByteArray();
                            break;
                        } catch (IOException e) {
                            // An IOException is logged with the exception and then rethrown;
                            // sneakyThrow lets it leave invokeInternal unchanged.
                            CallHolder errorLog = ((AppLogger) dispatch(176861)).errorLogger;
                            int seed = LabelSeed.value();
                            short shift = (short) ((seed | 0x60a4) & (~seed | ~24740));
                            short offsetKey = (short) (LabelSeed.value() ^ 0x69e9);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                int value = shift;
                                int carry = length;
                                while (carry != 0) {
                                    int partial = value ^ carry;
                                    carry = (value & carry) << 1;
                                    value = partial;
                                }
                                codes[length] = glyph.fromOffset(AddOps.add(value, offset) - offsetKey);
                                length = AddOps.add(length, 1);
                            }
                            errorLog.invoke(30698, new String(codes, 0, length), e);
                            // Rethrowing leaves result unset; callers get the exception, not null.
                            throw e;
                        }
                    }
                case 22:
                    {
                        // Reads a settings map through the host's Context; a null or empty map
                        // gives a null result.
                        Map<String, String> settings = FlagRegistry.loadSettings((Context) ((HostedComponent) this).host.invoke(116868));
                        result = null;
                        if (settings != null && settings.size() != 0) {
                            List ids = new ArrayList<>();
                            // limit caps how many ids are collected; FlagRegistry.entryLimit
                            // supplies it with a single null argument.
                            int limit = (Integer) FlagRegistry.entryLimit.invoke(260917, new Object[]{null});
                            Iterator<Map.Entry<String, String>> iterator = settings.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> entry = iterator.next();
                                String entryKey = entry.getKey();
                                String prefix;
                                {
                                    // The key prefix is rebuilt for every entry; only keys that
                                    // start with it are read.
                                    short shift = (short) SeedBlender.blend(LabelSeed.value(), 6769);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        short shiftCopy = shift;
                                        int step = PlusOps.plus((shift & shiftCopy) + (shiftCopy | shift), shift);
                                        codes[length] = glyph.fromOffset(AddOps.add((step & length) + (step | length), offset));
                                        length = AddOps.add(length, 1);
                                    }
                                    prefix = new String(codes, 0, length);
                                }
                                if (entryKey.startsWith(prefix)) {
                                    try {
                                        // Values are parsed as decimal ints; a value that does not
                                        // parse is logged and skipped, and the loop goes on.
                                        int parsed = Integer.parseInt(entry.getValue());
                                        // Zero values are skipped and do not count toward the
                                        // limit.
                                        if (parsed == 0) {
                                            continue;
                                        }
                                        ids.add(Integer.valueOf(parsed));
                                        // For example, with limit 3, the third id makes the size
                                        // 3, which is not below the limit, so a warning with the
                                        // size is logged.
                                        if (ids.size() < limit) {
                                            continue;
                                        }
                                        CallHolder warnLog = ((AppLogger) dispatch(111632)).warningLogger;
                                        short shift = (short) (TextSeed.value() ^ 0x2bb0);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int length = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharShift glyph = CharShift.forCodePoint(codePoint);
                                            int offset = glyph.toOffset(codePoint);
                                            codes[length] = glyph.fromOffset(SumOps.sum(SumOps.sum(shift, shift) + length, offset));
                                            length = AddOps.add(length, 1);
                                        }
                                        String message = new String(codes, 0, length);
                                        warnLog.invoke(280103, message, ids.size());
                                        // This break leaves the whole settings loop, so entries
                                        // after the limit is reached are never read.
                                        break;
                                    } catch (NumberFormatException e) {
                                        // The NumberFormatException is logged, and the loop moves
                                        // on to the next entry.
                                        CallHolder warnLog = ((AppLogger) dispatch(103958)).warningLogger;
                                        short shift = (short) SeedCombiner.combine(LabelSeed.value(), 23325);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int length = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharShift glyph = CharShift.forCodePoint(codePoint);
                                            codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - PlusOps.plus(shift + shift, length));
                                            length = SumOps.sum(length, 1);
                                        }
                                        warnLog.invoke(122786, new String(codes, 0, length), e);
                                    }
                                }
                            }
                            // An empty id list is turned into null, so callers never get an empty
                            // list from this case.
                            if (ids.size() != 0) {
                                result = ids;
                            }
                        }
                        break;
                    }
                case 24:
                    {
                        // Renders a ParamFilter: args are the shared builder, the depth and the
                        // filter. A null filter appends nothing.
                        StringBuilder builder = (StringBuilder) args[0];
                        int depth = (Integer) args[1];
                        ParamFilter filter = (ParamFilter) args[2];
                        if (filter == null) {
                            break;
                        }
                        // The filter opens at the given depth, and its fields are written at the
                        // same depth.
                        Indenter.indent(130466, builder, depth);
                        builder.append(FieldNameDecoder.decode("", (short) SeedCombiner.combine(DispatchSeed.value(), 16503)));
                        // The negated and parameter-name lines each depend on their presence
                        // check; the name goes through the NameFormatter component.
                        if ((Boolean) filter.invoke(53726)) {
                            Boolean negated = filter.negated;
                            int seed = TextSeed.value();
                            String label = TagDecoder.decode("", (short) ((seed | 0x3efa) & (~seed | ~16122)));
                            LineWriter.write(184178, builder, depth, label, negated);
                        }
                        if ((Boolean) filter.invoke(268599)) {
                            String paramName = (String) ((NameFormatter) dispatch(161193)).invoke(107440, filter.paramName);
                            short shift = (short) SeedMixer.mix(DispatchSeed.value(), 17461);
                            int seed = DispatchSeed.value();
                            short offsetKey = (short) (~16190 & seed | ~seed & 0x3f3e);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - SumOps.sum(shift, length) - offsetKey);
                                length = AddOps.add(length, 1);
                            }
                            String label = new String(codes, 0, length);
                            LineWriter.write(184178, builder, depth, label, paramName);
                        }
                        // The closing text is built once and used for the expression list, the
                        // text filter and the filter itself.
                        boolean hasTextFilter = (Boolean) filter.invoke(3838);
                        String closing = DualKeyDecoder.decode("", (short) (LabelSeed.value() ^ 0x739d), (short) SeedCombiner.combine(LabelSeed.value(), 9095));
                        if (hasTextFilter) {
                            // Nested sections sit one level deeper than the filter.
                            int nestedDepth = AddOps.add(depth, 1);
                            TextFilter textFilter = (TextFilter) filter.invoke(356843);
                            // A text filter that is reported as present but comes back null writes
                            // nothing, not even an opening.
                            if (textFilter != null) {
                                Indenter.indent(130466, builder, nestedDepth);
                                {
                                    int seed = TextSeed.value();
                                    short shift = (short) ((seed | 0x2fa3) & (~seed | ~12195));
                                    short offsetKey = (short) (TextSeed.value() ^ 0x6b47);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int value = glyph.toOffset(codePoint) - AddOps.add(shift, length);
                                        int carry = offsetKey;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        codes[length] = glyph.fromOffset(value);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = length ^ increment;
                                            increment = (length & increment) << 1;
                                            length = partial;
                                        }
                                    }
                                    builder.append(new String(codes, 0, length));
                                }
                                // A second fixed text from HeaderDecoder follows the opening text,
                                // on the same line.
                                int openSeed = StringSeed.value();
                                builder.append(HeaderDecoder.decode("", (short) ((openSeed | 0xfffff20e) & (~openSeed | ~-3570))));
                                // Match type, expression and case sensitivity are each written
                                // only when the text filter reports them; the match type uses the
                                // enum constant's name().
                                if ((Boolean) textFilter.invoke(168829)) {
                                    String matchType = ((TextMatchType) textFilter.invoke(11513)).name();
                                    String label = PairKeyDecoder.decode("", (short) SeedMixer.mix(LabelSeed.value(), 22742),
                                            (short) SeedCombiner.combine(LabelSeed.value(), 18195));
                                    LineWriter.write(184178, builder, nestedDepth, label, matchType);
                                }
                                if ((Boolean) textFilter.invoke(322311)) {
                                    String expression = textFilter.expression;
                                    String label = ShortKeyDecoder.decode("", (short) SeedMixer.mix(StringSeed.value(), -32298));
                                    LineWriter.write(184178, builder, nestedDepth, label, expression);
                                }
                                if ((Boolean) textFilter.invoke(218713)) {
                                    Boolean caseSensitive = textFilter.caseSensitive;
                                    String label = SingleKeyDecoder.decode("", (short) (StringSeed.value() ^ 0xffff815e));
                                    LineWriter.write(184178, builder, nestedDepth, label, caseSensitive);
                                }
                                // The expression list is written only when it has entries: a
                                // heading at depth + 2, each expression at depth + 3 followed by a
                                // separator text, then one closing text with no indentation of its
                                // own.
                                if (((Integer) textFilter.invoke(49889)).intValue() > 0) {
                                    Indenter.indent(130466, builder, nestedDepth + 1);
                                    builder.append(LabelDecoder.decode("", (short) SeedCombiner.combine(LabelSeed.value(), 4947)));
                                    for (String expression : textFilter.expressions) {
                                        Indenter.indent(130466, builder, SumOps.sum(nestedDepth, 2));
                                        builder.append(expression);
                                        int separatorSeed = DispatchSeed.value();
                                        builder.append(FieldNameDecoder.decode("", (short) ((separatorSeed | 0x167) & (~separatorSeed | ~359))));
                                    }
                                    // This closing text is appended right after the last
                                    // separator, with no indentation, unlike the closings below.
                                    builder.append(closing);
                                }
                                Indenter.indent(130466, builder, nestedDepth);
                                builder.append(closing);
                            }
                        }
                        // The numeric part is rendered at depth + 1 by the numeric-filter
                        // renderer, under a label built from the position-shifted loop.
                        if ((Boolean) filter.invoke(118950)) {
                            int nestedDepth = SumOps.sum(depth, 1);
                            NumericFilter numericFilter = (NumericFilter) filter.invoke(218713);
                            int seed = DispatchSeed.value();
                            short shift = (short) (~15692 & seed | ~seed & 0x3d4c);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                codes[length] = glyph.fromOffset(SumOps.sum(shift, length) + offset);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = length ^ increment;
                                    increment = (length & increment) << 1;
                                    length = partial;
                                }
                            }
                            String label = new String(codes, 0, length);
                            invokeInternal(153505, builder, nestedDepth, label, numericFilter);
                        }
                        // The filter closes at its own depth, matching the opening.
                        Indenter.indent(130466, builder, depth);
                        builder.append(closing);
                        break;
                    }
                case 25:
                    {
                        // Renders a NumericFilter: args are the builder, the depth, a title and
                        // the filter. A null filter appends nothing, not even the title.
                        StringBuilder builder = (StringBuilder) args[0];
                        int depth = (Integer) args[1];
                        String title = (String) args[2];
                        NumericFilter filter = (NumericFilter) args[3];
                        if (filter == null) {
                            break;
                        }
                        // The title goes out at the given depth, followed directly by the opening
                        // text.
                        Indenter.indent(130466, builder, depth);
                        builder.append(title);
                        {
                            short shift = (short) SeedBlender.blend(LabelSeed.value(), 5461);
                            int seed = LabelSeed.value();
                            short offsetKey = (short) ((seed | 0x1357) & (~seed | ~4951));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - (shift + length) - offsetKey);
                                length = PlusOps.plus(length, 1);
                            }
                            builder.append(new String(codes, 0, length));
                        }
                        // The comparison type is written by its enum constant name, and only when
                        // it is present.
                        if ((Boolean) filter.invoke(276265)) {
                            String comparison = ((ComparisonType) filter.invoke(207200)).name();
                            short shift = (short) SeedCombiner.combine(DispatchSeed.value(), 22511);
                            short offsetKey = (short) SeedBlender.blend(DispatchSeed.value(), 17372);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                int step = SumOps.sum(shift, length);
                                int value = (step & offset) + (step | offset);
                                // The value is step + offset + offsetKey; both sums use the a & b
                                // plus a | b identity.
                                codes[length] = glyph.fromOffset((value & offsetKey) + (value | offsetKey));
                                length = SumOps.sum(length, 1);
                            }
                            String label = new String(codes, 0, length);
                            LineWriter.write(184178, builder, depth, label, comparison);
                        }
                        // The asFloat, value, minimum and maximum lines each depend on their own
                        // presence check.
                        if ((Boolean) filter.invoke(99765)) {
                            Boolean asFloat = filter.asFloat;
                            String label = KeyPairDecoder.decode("",
                                    (short) SeedMixer.mix(LabelSeed.value(), 29873), (short) SeedMixer.mix(LabelSeed.value(), 22095));
                            LineWriter.write(184178, builder, depth, label, asFloat);
                        }
                        if ((Boolean) filter.invoke(360682)) {
                            String comparisonValue = filter.value;
                            String label = HeaderDecoder.decode("", (short) (DispatchSeed.value() ^ 0x2f75));
                            LineWriter.write(184178, builder, depth, label, comparisonValue);
                        }
                        if ((Boolean) filter.invoke(314642)) {
                            String minValue = filter.minValue;
                            int seed = StringSeed.value();
                            short shift = (short) ((seed | 0xffff8f9c) & (~seed | ~-28772));
                            short offsetKey = (short) SeedBlender.blend(StringSeed.value(), -30065);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                codes[length] = glyph.fromOffset(SumOps.sum(SumOps.sum(shift, length), offset) - offsetKey);
                                length = (length & 1) + (length | 1);
                            }
                            String label = new String(codes, 0, length);
                            LineWriter.write(184178, builder, depth, label, minValue);
                        }
                        if ((Boolean) filter.invoke(341502)) {
                            String maxValue = filter.maxValue;
                            short shift = (short) SeedCombiner.combine(LabelSeed.value(), 3770);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                int doubled = PlusOps.plus(shift, shift);
                                // The offset is 3 * shift + length + the code point offset, added
                                // in stages with PlusOps.plus.
                                codes[length] = glyph.fromOffset(PlusOps.plus(PlusOps.plus((doubled & shift) + (doubled | shift), length), offset));
                                length = SumOps.sum(length, 1);
                            }
                            String label = new String(codes, 0, length);
                            LineWriter.write(184178, builder, depth, label, maxValue);
                        }
                        // Closes at the same depth as the title.
                        Indenter.indent(130466, builder, depth);
                        {
                            short shift = (short) (TextSeed.value() ^ 0x6226);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShift glyph = CharShift.forCodePoint(codePoint);
                                int offset = glyph.toOffset(codePoint);
                                int step = AddOps.add(AddOps.add(shift, shift), length);
                                codes[length] = glyph.fromOffset((step & offset) + (step | offset));
                                length = SumOps.sum(length, 1);
                            }
                            builder.append(new String(codes, 0, length));
                        }
                        break;
                    }
                case 26:
                    {
                        // Renders a list of event parameters: args are the builder, the depth and
                        // the list. A null list appends nothing.
                        StringBuilder builder = (StringBuilder) args[0];
                        int depth = (Integer) args[1];
                        List params = (List) args[2];
                        if (params == null) {
                            break;
                        }
                        // The carry loop adds 1 to depth, so parameters sit one level inside the
                        // caller. For example, depth 2 gives 3.
                        int depthCarry = 1;
                        while (depthCarry != 0) {
                            int depthPartial = depth ^ depthCarry;
                            depthCarry = (depth & depthCarry) << 1;
                            depth = depthPartial;
                        }
                        // Null parameters are skipped; each other parameter gets an opening at the
                        // new depth, four field lines and a closing.
                        for (EventParam param : (List<EventParam>) params) {
                            if (param != null) {
                                Indenter.indent(130466, builder, depth);
                                builder.append(LabelDecoder.decode("", (short) (LabelSeed.value() ^ 0xa95)));
                                // The gate and the four labels are computed again for each
                                // parameter.
                                boolean gateOpen = (Boolean) FeatureGate.isEnabled(299290);
                                String doubleLabel = FieldNameDecoder.decode("", (short) SeedBlender.blend(TextSeed.value(), 537));
                                int longSeed = LabelSeed.value();
                                String longLabel = TagDecoder.decode("", (short) (~30259 & longSeed | ~longSeed & 0x7633));
                                String stringLabel;
                                {
                                    int firstSeed = TextSeed.value();
                                    short shift = (short) (~8263 & firstSeed | ~firstSeed & 0x2047);
                                    int secondSeed = TextSeed.value();
                                    short offsetKey = (short) (~24718 & secondSeed | ~secondSeed & 0x608e);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        codes[length] = glyph.fromOffset(glyph.toOffset(codePoint) - ((shift & length) + (shift | length)) - offsetKey);
                                        length++;
                                    }
                                    stringLabel = new String(codes, 0, length);
                                }
                                String nameLabel;
                                {
                                    int seed = LabelSeed.value();
                                    short shift = (short) (~18888 & seed | ~seed & 0x49c8);
                                    short offsetKey = (short) SeedCombiner.combine(LabelSeed.value(), 28092);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        codes[length] = glyph.fromOffset(AddOps.add((shift & length) + (shift | length) + glyph.toOffset(codePoint), offsetKey));
                                        length = AddOps.add(length, 1);
                                    }
                                    nameLabel = new String(codes, 0, length);
                                }
                                Double doubleValue = null;
                                // With the gate and the detailed-parameters flag on, every field
                                // is written as null when its presence check fails, including the
                                // name.
                                if (gateOpen && (Boolean) ((FlagStore) dispatch(283980)).invoke(295452, FlagRegistry.detailedParamsFlag)) {
                                    // A name that is present is formatted by the NameFormatter
                                    // component; one that is absent is written as null.
                                    String name = ((Boolean) param.invoke(176503)).booleanValue()
                                            ? (String) ((NameFormatter) dispatch(245607)).invoke(88255, param.name) : null;
                                    LineWriter.write(184178, builder, depth, nameLabel, name);
                                    String text = ((Boolean) param.invoke(53720)).booleanValue() ? param.stringValue : null;
                                    LineWriter.write(184178, builder, depth, stringLabel, text);
                                    Long number = ((Boolean) param.invoke(57558)).booleanValue() ? Long.valueOf(param.longValue) : null;
                                    LineWriter.write(184178, builder, depth, longLabel, number);
                                    if ((Boolean) param.invoke(157325)) {
                                        doubleValue = param.doubleValue;
                                    }
                                    LineWriter.write(184178, builder, depth, doubleLabel, doubleValue);
                                    // Only this branch descends into child parameters, through
                                    // appendParams with the already increased depth, so each level
                                    // of children is indented one step further.
                                    if (((Integer) param.invoke(3846)).intValue() > 0) {
                                        appendParams(builder, depth, param.children);
                                    }
                                } else {
                                    // Without the flag, the name is always formatted and the
                                    // string value is always written; long and double still depend
                                    // on their presence checks, and children are not rendered.
                                    String name = (String) ((NameFormatter) dispatch(23061)).invoke(214876, param.name);
                                    LineWriter.write(184178, builder, depth, nameLabel, name);
                                    String text = param.stringValue;
                                    LineWriter.write(184178, builder, depth, stringLabel, text);
                                    Long number = ((Boolean) param.invoke(368355)).booleanValue() ? Long.valueOf(param.longValue) : null;
                                    LineWriter.write(184178, builder, depth, longLabel, number);
                                    if ((Boolean) param.invoke(329990)) {
                                        doubleValue = param.doubleValue;
                                    }
                                    LineWriter.write(184178, builder, depth, doubleLabel, doubleValue);
                                }
                                // Closes each parameter at the same depth as its opening.
                                Indenter.indent(130466, builder, depth);
                                {
                                    short shift = (short) SeedMixer.mix(LabelSeed.value(), 6756);
                                    short offsetKey = (short) (LabelSeed.value() ^ 0x5f0f);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShift glyph = CharShift.forCodePoint(codePoint);
                                        int offset = glyph.toOffset(codePoint);
                                        int value = shift;
                                        int carry = length;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        // difference is offset - (shift + length), and the carry
                                        // loop below then adds offsetKey.
                                        int difference = offset - value;
                                        int offsetCarry = offsetKey;
                                        while (offsetCarry != 0) {
                                            int partial = difference ^ offsetCarry;
                                            offsetCarry = (difference & offsetCarry) << 1;
                                            difference = partial;
                                        }
                                        codes[length] = glyph.fromOffset(difference);
                                        length++;
                                    }
                                    builder.append(new String(codes, 0, length));
                                }
                            }
                        }
                        break;
                    }
                case 34:
                    {
                        // Side-effect cases: each calls StatefulBase with a fixed key and returns
                        // null.
                        super.dispatch(145840);
                        break;
                    }
                case 35:
                    {
                        super.dispatch(257114);
                        break;
                    }
                case 36:
                    {
                        super.dispatch(46080);
                        break;
                    }
                case 37:
                    {
                        super.dispatch(345367);
                        break;
                    }
                case 38:
                    // Getter cases: each returns a component from StatefulBase by fixed key, cast
                    // to its type.
                    result = (DataStore) super.dispatch(176540);
                    break;
                case 39:
                    result = (NameFormatter) super.dispatch(34572);
                    break;
                case 40:
                    result = (DigestUtil) super.dispatch(61432);
                    break;
                case 41:
                    result = (PropertyCache) super.dispatch(199565);
                    break;
                case 42:
                    result = (FlagStore) super.dispatch(184218);
                    break;
                case 359:
                    result = (AppLogger) super.dispatch(215231);
                    break;
                case 1318:
                    result = (NetworkMonitor) super.dispatch(120265);
                    break;
                case 1604:
                    result = (SchedulerHandle) super.dispatch(32300);
                    break;
                case 1758:
                    result = (Context) super.dispatch(47802);
                    break;
                case 3824:
                    result = (TimeSource) super.dispatch(49868);
                    break;
                default:
                    // Unhandled selectors go to StatefulBase with the reduced selector and the
                    // original args, not with the caller's key.
                    return super.dispatch(selector, args);
            }
            // Cases that end with break return result, which is null unless the case set it.
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @KeepMarker4
    private final void appendParams(StringBuilder builder, int depth, List<EventParam> params) {
        // Goes through invokeInternal with a fixed key. The batch renderer and the parameter-list
        // renderer both call it, and the parameter-list renderer calls it again for child
        // parameters.
        invokeInternal(57581, builder, depth, params);
    }

    public static Object invokeStatic(int key, Object... args) {
        // Uses the same reduction with DispatchSeed as invokeInternal, but needs no instance. Only
        // selector 27 is handled, and every other selector returns null.
        switch (key % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 27:
                {
                    ParcelPayload2 ctx = (ParcelPayload2) args[0];
                    RecordInfo info = (RecordInfo) args[1];
                    AttrIds12.requireNonNull(38372, ctx);
                    AttrIds12.requireNonNull(38372, info);
                    return !TextUtils.isEmpty(info.subtitle) || !TextUtils.isEmpty(info.label);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Calls to dispatch on this object, including those inside invokeInternal, come back into
        // invokeInternal; super.dispatch reaches StatefulBase directly.
        return invokeInternal(key, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
