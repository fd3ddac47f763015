/*
 * Wraps a Parcel holding one object's written fields together with a ClassSchema, so the content
 * can be written into another parcel or turned into brace-delimited text. The instance methods all
 * funnel into the private invoke, which picks a case from a call code. The typed write cases
 * append one field to the held parcel after prepareField. The text cases walk the parcel header by
 * header and look each field up in the schema's field map, and the parcelling case writes version,
 * payload and schema as fields 1 to 3. The state field tracks the held parcel's object header: one
 * case opens it for a field while state is 0, the case that hands the parcel out closes it, and
 * after that the field case rejects further writes. The static createSchema builds a ClassSchema
 * for an entity by walking its field map and the concrete types of nested fields, then wraps the
 * entity's own written parcel.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the written parcel of a SafeParcelable together with the schema of its fields, so the
 * content can be parcelled again or printed as text.
 */
@KeepMarker4
@KeepForSdk
@SafeParcelable.Class(creator = "")
@VisibleForTesting
public class ParcelEnvelope extends BaseEnvelope
{
    /**
     * Parcelable creator that the Android platform looks up under the name CREATOR when it reads
     * an envelope back out of a parcel.
     */
    @KeepMarker4
    @KeepForSdk
    public static final Parcelable.Creator<ParcelEnvelope> CREATOR = new ParcelEnvelopeCreator();

    // Header position returned when the object header of the parcel was started.
    public int parsedValue;

    /**
     * Written out as field 1 by the parcelling case. The two constructors in this class that start
     * from scratch set it to 1, while the parcel constructor keeps whatever version it is given.
     */
    @KeepMarker4
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int version;

    /**
     * Holds the field data of the wrapped object. It is written as field 2 when parcelling, and
     * the text walk reads it back after rewinding its position to 0. Two constructors obtain a
     * fresh parcel; the third passes the given one through Preconditions.requireNonNull.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final Parcel parcel;

    // Used to determine how and if the class schema should be used.
    public final int mode;

    /**
     * Field maps per type, used to interpret the held parcel. It is written as field 3, except
     * that mode 0 envelopes write null in its place. Only the parcel constructor can leave it
     * null, and then typeName is null as well.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final ClassSchema schema;
    /**
     * Key that selects the outer object's field map from the schema. The text walk and the
     * field-map case both pass it to schema.dispatch.
     */
    public final String typeName;

    // 0 = header not started, 1 = header started, 2 = header finished.
    public int state;

    /**
     * Creates a mode 2 cache. This is a version that has been parcelized (usually via a parcelable
     * system) and is ready for deserialization
     *
     * @param version The parcelable version.
     * @param parcel The parcel to read from.
     * @param schema The particular {@link ClassSchema} associated with this cache object.
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public ParcelEnvelope(@KeepMarker4 @SafeParcelable.Param(id = 1) int version, @KeepMarker4 @SafeParcelable.Param(id = 2) Parcel parcel,
            @KeepMarker4 @SafeParcelable.Param(id = 3) ClassSchema schema) {
        // Mode 2 marks an envelope rebuilt from incoming parcel data. Unlike the other two
        // constructors, this one does not check the schema, so it may be null here.
        this.version = version;
        this.parcel = (Parcel) Preconditions.requireNonNull(38372, parcel);
        this.mode = 2;
        this.schema = schema;
        // The type name comes from the schema rather than from a parameter, so a null schema
        // leaves typeName null too.
        this.typeName = schema == null ? null : schema.name;
        // The incoming parcel already holds a complete object, so state starts at 2. The
        // parcel-returning case then hands it out unchanged, and the field-start case rejects any
        // new field with IllegalStateException.
        this.state = 2;
    }

    /**
     * Creates a new cache object from a SafeParcelable and its {@link ClassSchema}.
     * This cache will start out in mode 1.
     *
     * @param schema the {@link ClassSchema} of an object.
     */
    private ParcelEnvelope(SafeParcelable parcelable, ClassSchema schema, String typeName) {
        this.version = 1;
        // A fresh parcel receives the entity's own writeToParcel output with flags 0. The envelope
        // adds no header of its own around it, which is why state is set to 2 below rather than 0.
        this.parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0 /* parcelable flags */);
        // Mode 1 marks an envelope wrapped around a live entity. When the envelope is parcelled,
        // modes 1 and 2 both write the schema as field 3.
        this.mode = 1;
        this.schema = (ClassSchema) Preconditions.requireNonNull(38372, schema);
        this.typeName = (String) Preconditions.requireNonNull(38372, typeName);
        this.state = 2;
    }

    /**
     * Creates a new cache object from a {@link ClassSchema} for serialized output.
     * This will be a mode 0 cache and needs to have values added before it's valid.
     *
     * @param schema the {@link ClassSchema} of an object.
     * @param typeName the name of the object's type.
     */
    public ParcelEnvelope(ClassSchema schema, String typeName) {
        this.version = 1;
        // Nothing is written into this parcel yet. The object header is opened lazily by whichever
        // runs first: the field-start case or the parcel-returning case.
        this.parcel = Parcel.obtain();
        // Mode 0 makes the parcelling case write null where the schema would go, even though this
        // constructor requires a schema to be given.
        this.mode = 0;
        this.schema = (ClassSchema) Preconditions.requireNonNull(38372, schema);
        this.typeName = (String) Preconditions.requireNonNull(38372, typeName);
        // State 0 is the only state in which the field-start case opens a header, so only
        // envelopes built here can accept new fields.
        this.state = 0;
    }

    // Runs the operation selected by the call code.
    private Object invoke(int code, Object... args) {
        Object result = null;
        // The case is the remainder of code divided by a modulus mixed from a constant and
        // KeyState.key(), so which case a fixed code reaches depends on that key. Java's remainder
        // takes the sign of code, and the codes passed in this class are all positive.
        int caseIndex = code % (0x4f9f5f50 ^ KeyState.key());
        switch (caseIndex) {
            // Writes a list of nested envelopes under one field id. Each element is cast to
            // ParcelEnvelope and asked through its own invoke for a Parcel, and the collected
            // parcels go to ParcelListWriter together. An element that is not an envelope throws
            // ClassCastException before anything is written.
            case 1:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    ArrayList parcels = new ArrayList<>();
                    list.size();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index = IntAdder.add(index, 1);
                        parcels.add((Parcel) ((ParcelEnvelope) item).invoke(42265));
                    }
                    // The parcels are gathered in list order, so the written entries keep the
                    // caller's order; an empty input list gives an empty parcels list.
                    ParcelListWriter.write(203369, parcel, field.fieldId, parcels, true);
                    break;
                }
            // Writes a single nested object. The JsonResponse value must actually be a
            // ParcelEnvelope, because it is cast to one to obtain its parcel; any other
            // JsonResponse throws ClassCastException.
            case 2:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    JsonResponse value = (JsonResponse) args[2];
                    prepareField(field);
                    Parcel childParcel = (Parcel) ((ParcelEnvelope) value).invoke(42265);
                    AnimationListener.writeToParcel(176504, parcel, field.fieldId, childParcel, true);
                    break;
                }
            // Returns the field map of this envelope's own type by asking the schema with
            // typeName. It returns null when there is no schema, and a non-Map answer from the
            // schema fails at the cast.
            case 3:
                {
                    ClassSchema currentSchema = schema;
                    result = currentSchema == null ? null : (Map) currentSchema.dispatch(46047, typeName);
                    break;
                }
            // Always throws UnsupportedOperationException. The message text comes from
            // StringDecoder, which is given two key-derived shorts.
            case 5:
                {
                    String fieldName = (String) args[0];
                    String message = StringDecoder.decode("",
                            (short) KeyCombiner.combine(KeySource.key(), 30339), (short) KeyCombiner.combine(KeySource.key(), 25934));
                    throw new UnsupportedOperationException(message);
                }
            // Always throws UnsupportedOperationException. The message is assembled code point by
            // code point from a source text and key-derived values.
            case 7:
                {
                    String fieldName = (String) args[0];
                    int seed = KeySeed.key();
                    // The OR/AND-with-complements expression equals seed XOR 30893, because (a |
                    // b) & (~a | ~b) keeps exactly the bits set in one operand but not the other.
                    short offset = (short) ((seed | 0x78ad) & (~seed | ~30893));
                    short mask = (short) KeyBlender.blend(KeySeed.key(), 24897);
                    // One slot per UTF-16 unit of the source text is always enough, since a text
                    // never has more code points than units. count records how many slots were
                    // actually filled and bounds the String built below.
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CharCodec codec = CharCodec.of(point);
                        int charCode = codec.toCode(point);
                        // This loop adds charCode to sum without the plus operator. XOR gives the
                        // sum without carries and the shifted AND gives the carries, repeated
                        // until no carry remains. For sum 5 and charCode 3 it goes to 6 with carry
                        // 2, then 4 with carry 4, then 0 with carry 8, and ends at 8.
                        int sum = offset + count;
                        while (charCode != 0) {
                            int partial = sum ^ charCode;
                            charCode = (sum & charCode) << 1;
                            sum = partial;
                        }
                        // Each output code depends on offset, the position count and mask, so the
                        // same input character at two positions yields two different codes.
                        codes[count] = codec.fromCode(IntAdder.add(sum, mask));
                        count = IntSum.add(count, 1);
                    }
                    String message = new String(codes, 0, count);
                    throw new UnsupportedOperationException(message);
                }
            // Boolean field write. prepareField runs first, then the value goes out under the
            // field's id; unboxing a null argument throws NullPointerException before anything is
            // written.
            case 8:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    boolean booleanValue = (Boolean) args[2];
                    prepareField(field);
                    SavedStateCreator.dispatchWrite(184178, parcel, field.fieldId, booleanValue);
                    break;
                }
            // Byte array field write. No unboxing happens here, so a null array reaches
            // ByteArrayWriter as is, along with the trailing true.
            case 9:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    byte[] bytes = (byte[]) args[2];
                    prepareField(field);
                    ByteArrayWriter.write(72905, parcel, field.fieldId, bytes, true);
                    break;
                }
            // Int field write. The (Integer) cast needs exactly an Integer, so passing a Long such
            // as 5L for an int field throws ClassCastException.
            case 10:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    int intValue = (Integer) args[2];
                    prepareField(field);
                    EntityParcelFactory.writeToParcel(122786, parcel, field.fieldId, intValue);
                    break;
                }
            // Long field write. An Integer argument throws ClassCastException at the cast, so
            // callers must box as Long even for small values such as 5L.
            case 11:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    long longValue = (Long) args[2];
                    prepareField(field);
                    SendRequestTask.writeLong(364517, parcel, field.fieldId, longValue);
                    break;
                }
            // String field write. Unlike the primitive cases, a null string passes straight
            // through to ParcelWriter.writeOptionalString.
            case 12:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    String stringValue = (String) args[2];
                    prepareField(field);
                    ParcelWriter.writeOptionalString(283940, parcel, field.fieldId, stringValue, true);
                    break;
                }
            // Copies the list into a String[] of the same size, keeping order. An element that is
            // not a String throws ClassCastException before the array writer is called.
            case 13:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    String[] strings = new String[size];
                    // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) always
                    // equals a + b. The loop therefore visits every index from 0 to size - 1.
                    for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                        strings[index] = (String) list.get(index);
                    }
                    ColorResources3.writeStrings(153482, parcel, field.fieldId, strings, true);
                    break;
                }
            // Double field write. As with the other primitives, the value must be boxed as a
            // Double: a Float argument fails at the cast.
            case 19:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    double doubleValue = (Double) args[2];
                    prepareField(field);
                    ParcelDoubleWriter.writeDoubleTo(253247, parcel, field.fieldId, doubleValue);
                    break;
                }
            // Float field write. The value must be boxed as a Float: a Double argument fails at
            // the cast.
            case 20:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    float floatValue = (Float) args[2];
                    prepareField(field);
                    ParcelWriteException.writeFloatToParcel(84418, parcel, field.fieldId, floatValue);
                    break;
                }
            // BigDecimal field write. There is no unboxing, so a null decimal reaches the writer
            // unchanged.
            case 21:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    BigDecimal decimal = (BigDecimal) args[2];
                    prepareField(field);
                    NotificationLayouts8.dispatchDecimal(188015, parcel, field.fieldId, decimal, true);
                    break;
                }
            // BigInteger field write, following the same pattern as the BigDecimal case, with the
            // trailing true passed to WriteStatusHelper.
            case 22:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    BigInteger integer = (BigInteger) args[2];
                    prepareField(field);
                    WriteStatusHelper.writeStatus(272431, parcel, field.fieldId, integer, true);
                    break;
                }
            // Unboxes every element into an int[]. A null element throws NullPointerException and
            // a non-Integer element throws ClassCastException, in both cases before the array
            // writer runs.
            case 23:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    int[] array = new int[size];
                    for (int index = 0; index < size; index = IntSum.add(index, 1)) {
                        array[index] = (Integer) list.get(index);
                    }
                    DialogButtonListener2.writeIntArrayToParcel(260918, parcel, field.fieldId, array, true);
                    break;
                }
            // Copies a string map into a Bundle with putString. Keys and values must be Strings: a
            // value of another type throws ClassCastException at the cast, while a null value is
            // stored as a null string.
            case 24:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    Map map = (Map) args[2];
                    prepareField(field);
                    Bundle bundle = new Bundle();
                    for (String key : (Set<String>) map.keySet()) {
                        bundle.putString(key, (String) map.get(key));
                    }
                    BundleParcels.write(287777, parcel, field.fieldId, bundle, true);
                    break;
                }
            // BigInteger array write. The list is copied element by element into an array of the
            // same size, and a non-BigInteger element throws ClassCastException.
            case 31:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    BigInteger[] array = new BigInteger[size];
                    for (int index = 0; index < size; index = IntSum.add(index, 1)) {
                        array[index] = (BigInteger) list.get(index);
                    }
                    BitReader.writeIntArrayOp(134299, parcel, field.fieldId, array, true);
                    break;
                }
            // Long array write. Each element is unboxed, so the list must hold non-null Long
            // objects; an Integer element fails at the cast.
            case 33:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    long[] array = new long[size];
                    for (int index = 0; index < size; index = IntSum.add(index, 1)) {
                        array[index] = (Long) list.get(index);
                    }
                    NamedThreadFactory5.writeLongArrayToParcel(141972, parcel, field.fieldId, array, true);
                    break;
                }
            // Float array write with the same unboxing rule: every element must be a non-null
            // Float.
            case 35:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    float[] array = new float[size];
                    for (int index = 0; index < size; index = IntAdder.add(index, 1)) {
                        array[index] = (Float) list.get(index);
                    }
                    KeyedTimestamp.writeFloatArrayOrNull(214880, parcel, field.fieldId, array, true);
                    break;
                }
            // Double array write with the same unboxing rule: every element must be a non-null
            // Double.
            case 37:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    double[] array = new double[size];
                    for (int index = 0; index < size; index = IntAdder.add(index, 1)) {
                        array[index] = (Double) list.get(index);
                    }
                    DragStartListener.dispatchStatic(180341, parcel, field.fieldId, array, true);
                    break;
                }
            // BigDecimal array write. Its loop step uses the same (a & b) + (a | b) identity as
            // the String array case, so it advances by one each time.
            case 39:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    BigDecimal[] array = new BigDecimal[size];
                    for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                        array[index] = (BigDecimal) list.get(index);
                    }
                    DynamiteLoader3.dispatchStatic(188017, parcel, field.fieldId, array, true);
                    break;
                }
            // Boolean array write. Every element must be a non-null Boolean.
            case 41:
                {
                    ParcelField field = (ParcelField) args[0];
                    String fieldName = (String) args[1];
                    ArrayList list = (ArrayList) args[2];
                    prepareField(field);
                    int size = list.size();
                    boolean[] array = new boolean[size];
                    for (int index = 0; index < size; index = IntPlus.add(index, 1)) {
                        array[index] = (Boolean) list.get(index);
                    }
                    BooleanArrayWriter.writeBooleanArray(241733, parcel, field.fieldId, array, true);
                    break;
                }
            // Prints the fields of one object in source as brace-delimited text. It reads field
            // headers until the position reaches the object's end, prints each known field as key
            // then value, and recurses for nested objects. The position must land exactly on the
            // end.
            case 55:
                {
                    StringBuilder builder = (StringBuilder) args[0];
                    Map fields = (Map) args[1];
                    Parcel source = (Parcel) args[2];
                    // Store the map into a SparseArray so it's easier/faster to look up
                    SparseArray fieldsById = new SparseArray<>();
                    // Each entry is stored whole under its field id, so one lookup by the id in a
                    // header recovers both the text key and the ParcelField. If two entries share
                    // an id, only the later one in iteration order is kept.
                    for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                        fieldsById.put(((ParcelField) entry.getValue()).fieldId, entry);
                    }
                    builder.append('{');
                    // end is where this object's data stops in source. Nested objects are printed
                    // by a recursive call on their own parcel, which obtains its own end.
                    int end = (Integer) IterableWrapper2.readFromParcel(69068, source);
                    // Tracks whether a field was already written so delimiters are placed correctly.
                    int appended = 0;
                    // Each round reads one header int, so the position only moves forward from
                    // where the previous field left it.
                    while (source.dataPosition() < end) {
                        int header = source.readInt();
                        // NamedPair4.hasMatch reduces the header to the id used as the SparseArray
                        // key. SparseArray.get returns null for an id the map does not hold.
                        Map.Entry entry = (Map.Entry) fieldsById.get(((Integer) NamedPair4.hasMatch(49886, header))
                                .intValue());
                        // Data that is unknown to the field map is skipped.
                        if (entry != null) {
                            int separatorSeed = KeyState.key();
                            // This is separatorSeed XOR 19445, by the identity (~b & a) | (~a & b)
                            // = a XOR b, where 0x4bf5 and 19445 are the same number.
                            short separatorOffset = (short) (~19445 & separatorSeed | ~separatorSeed & 0x4bf5);
                            short separatorMask = (short) KeyCombiner.combine(KeyState.key(), 14208);
                            int[] separatorCodes = new int["".length()];
                            StringCursor separatorCursor = new StringCursor("");
                            int separatorLength = 0;
                            while (separatorCursor.hasNext()) {
                                int point = separatorCursor.next();
                                CharCodec codec = CharCodec.of(point);
                                // Each code point of the separator source is lowered by
                                // separatorOffset plus its position, and the carry loop below then
                                // adds separatorMask using the XOR-and-carry method.
                                int shifted = codec.toCode(point) - IntSum.add(separatorOffset, separatorLength);
                                int carry = separatorMask;
                                while (carry != 0) {
                                    int partial = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = partial;
                                }
                                separatorCodes[separatorLength] = codec.fromCode(shifted);
                                separatorLength = IntAdder.add(separatorLength, 1);
                            }
                            String separator = new String(separatorCodes, 0, separatorLength);
                            // appended stays 0 until the first known field has been printed, so
                            // the separator goes only between fields, never before the first or
                            // after the last.
                            if (appended != 0) {
                                builder.append(separator);
                            }
                            // Name the field
                            String fieldKey = (String) entry.getKey();
                            // The ParcelField supplies the wire type typeOut, the array flag and
                            // the converter test that choose how the value is read below.
                            ParcelField field = (ParcelField) entry.getValue();
                            short quoteKey = (short) KeyMixer.mix(KeySource.key(), 27189);
                            int[] quoteCodes = new int["".length()];
                            StringCursor quoteCursor = new StringCursor("");
                            int quoteLength = 0;
                            while (quoteCursor.hasNext()) {
                                int point = quoteCursor.next();
                                CharCodec codec = CharCodec.of(point);
                                int charCode = codec.toCode(point);
                                // sum starts from quoteKey combined three times through IntPlus
                                // and IntSum. The carry loop adds the position, and the result is
                                // subtracted from each code point.
                                int sum = IntSum.add(IntPlus.add(quoteKey, quoteKey), quoteKey);
                                int carry = quoteLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                quoteCodes[quoteLength] = codec.fromCode(charCode - sum);
                                quoteLength = IntPlus.add(quoteLength, 1);
                            }
                            String quote = new String(quoteCodes, 0, quoteLength);
                            // The key is printed as quote, then the name, then the text from
                            // PairDecoder, and only then the value.
                            builder.append(quote);
                            builder.append(fieldKey);
                            builder.append(PairDecoder.decode("", (short) KeyMixer.mix(KeyMask.key(), -16692),
                                    (short) (KeyMask.key() ^ 0xffffde13)));
                            // The labeled block lets each finished branch leave with break
                            // fieldDone and fall through to appended = 1, skipping the append of
                            // closing that only bundle and array values need.
                            fieldDone: {
                                // Fields with a converter are read raw, converted back and then appended.
                                if ((Boolean) field.dispatch(326146)) {
                                    Object converted;
                                    Object rawValue;
                                    // The raw value is read according to its wire type typeOut,
                                    // then FieldConverter.convertBack turns it back into the
                                    // field's own type. appendValue later formats that result by
                                    // typeIn.
                                    switch (field.typeOut) {
                                        case 0:
                                            rawValue = ((Integer) TextPairBinder.dispatchStatic(168830, source, header)).intValue();
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 1:
                                            rawValue = (BigInteger) ParcelValues.readValue(272429, source, header);
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 2:
                                            rawValue = ((Long) ValueBag.dispatchStatic(241744, source, header)).longValue();
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 3:
                                            rawValue = ((Float) ListRunner.parseValue(168830, source, header)).floatValue();
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 4:
                                            rawValue = ((Double) PreferenceRateLimiter.resolveAndRead(303129, source, header)).doubleValue();
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 5:
                                            rawValue = (BigDecimal) PackedAmount.readBigDecimal(184181, source, header);
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 6:
                                            rawValue = ((Boolean) ParcelException2.readFlag(7676, source, header)).booleanValue();
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 7:
                                            rawValue = (String) DialogButtonListener.dispatchStatic(372191, source, header);
                                            converted = FieldConverter.convertBack(299288, field, rawValue);
                                            break;
                                        case 8:
                                        // Wire types 8 and 9 are both read as a byte array here.
                                        // They differ only on the non-converter path, where
                                        // different helpers turn the bytes into text.
                                        case 9:
                                            converted = FieldConverter.convertBack(299288, field,
                                                    (byte[]) TextCollector.dispatchParcel(65231, source, header));
                                            break;
                                        case 10:
                                            {
                                                // Bundle entries are copied into a HashMap with
                                                // getString, which yields null for any value stored
                                                // under another type. The converter therefore sees
                                                // string values or null.
                                                Bundle bundle = (Bundle) BundleLoader.runStatic(364525, source, header);
                                                HashMap values = new HashMap<>();
                                                for (String bundleKey : bundle.keySet()) {
                                                    values.put(bundleKey, bundle.getString(bundleKey));
                                                }
                                                converted = FieldConverter.convertBack(299288, field, values);
                                                break;
                                            }
                                        // A nested object cannot go through a converter, so wire
                                        // type 11 on this path always throws
                                        // IllegalArgumentException.
                                        case 11:
                                            {
                                                short decodeKey = (short) (KeySource.key() ^ 0xdb2);
                                                int[] codes = new int[""
                                                        .length()];
                                                StringCursor cursor = new StringCursor("");
                                                int count = 0;
                                                while (cursor.hasNext()) {
                                                    int point = cursor.next();
                                                    CharCodec codec = CharCodec.of(point);
                                                    int charCode = codec.toCode(point);
                                                    // (decodeKey & decodeKey) + (decodeKey | decodeKey)
                                                    // is decodeKey + decodeKey, by the same (a & b) + (a
                                                    // | b) = a + b identity.
                                                    int sum = (decodeKey & decodeKey) + (decodeKey | decodeKey);
                                                    int carry = count;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    codes[count] = codec.fromCode(IntSum.add(sum, charCode));
                                                    // This carry loop adds 1 to count with the same
                                                    // XOR-and-carry addition used for the characters.
                                                    // For count 1: next 0 with step 2, then next 2 with
                                                    // step 0, so count becomes 2.
                                                    int step = 1;
                                                    while (step != 0) {
                                                        int next = count ^ step;
                                                        step = (count & step) << 1;
                                                        count = next;
                                                    }
                                                }
                                                String message = new String(codes, 0, count);
                                                throw new IllegalArgumentException(message);
                                            }
                                        // Any typeOut outside 0 to 11 throws
                                        // IllegalArgumentException, and its message ends with the
                                        // offending value. The builder capacity of 36 is only a
                                        // starting size.
                                        default:
                                            {
                                                int typeOut = field.typeOut;
                                                StringBuilder messageBuilder = new StringBuilder(36);
                                                short decodeKey = (short) (KeySeed.key() ^ 0x6d8d);
                                                int[] codes = new int[""
                                                        .length()];
                                                StringCursor cursor = new StringCursor("");
                                                int count = 0;
                                                while (cursor.hasNext()) {
                                                    int point = cursor.next();
                                                    CharCodec codec = CharCodec.of(point);
                                                    int charCode = codec.toCode(point);
                                                    int sum = IntSum.add(IntAdder.add(decodeKey, decodeKey), decodeKey);
                                                    int carry = count;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    codes[count] = codec.fromCode((sum & charCode) + (sum | charCode));
                                                    count++;
                                                }
                                                String message = messageBuilder.append(new String(codes, 0, count)).append(typeOut)
                                                        .toString();
                                                throw new IllegalArgumentException(message);
                                            }
                                    }
                                    // appendValue goes back through invoke on this same envelope.
                                    // When the field's typeInFlag is set it prints list values
                                    // element by element, otherwise it prints the single value.
                                    appendValue(builder, field, converted);
                                } else {
                                    // closing is assigned only by branches that leave through
                                    // break closeValue. Branches ending in break fieldDone never
                                    // reach the append of closing below.
                                    String closing;
                                    closeValue: {
                                        // Single values are decoded and appended directly.
                                        if (!field.typeOutFlag) {
                                            String text;
                                            Number number;
                                            switch (field.typeOut) {
                                                case 0:
                                                    {
                                                        builder.append(((Integer) TextPairBinder.dispatchStatic(168830, source,
                                                                header)).intValue());
                                                        break fieldDone;
                                                    }
                                                case 1:
                                                    {
                                                        // number is typed Number so that BigInteger and
                                                        // BigDecimal share one path.
                                                        // StringBuilder.append(Object) prints them through
                                                        // toString.
                                                        number = (BigInteger) ParcelValues.readValue(272429, source, header);
                                                        builder.append(number);
                                                        break fieldDone;
                                                    }
                                                case 2:
                                                    {
                                                        builder.append(((Long) ValueBag.dispatchStatic(241744, source,
                                                                header)).longValue());
                                                        break fieldDone;
                                                    }
                                                case 3:
                                                    {
                                                        builder.append(((Float) ListRunner.parseValue(168830, source,
                                                                header)).floatValue());
                                                        break fieldDone;
                                                    }
                                                case 4:
                                                    {
                                                        builder.append(((Double) PreferenceRateLimiter.resolveAndRead(303129, source,
                                                                header)).doubleValue());
                                                        break fieldDone;
                                                    }
                                                case 5:
                                                    {
                                                        number = (BigDecimal) PackedAmount.readBigDecimal(184181, source, header);
                                                        builder.append(number);
                                                        break fieldDone;
                                                    }
                                                case 6:
                                                    {
                                                        builder.append(((Boolean) ParcelException2.readFlag(7676, source,
                                                                header)).booleanValue());
                                                        break fieldDone;
                                                    }
                                                case 7:
                                                    {
                                                        // Strings are wrapped: quote is appended now, and
                                                        // the unescaped text and the closing quote follow
                                                        // after the switch.
                                                        String stringValue = (String) DialogButtonListener.dispatchStatic(372191, source, header);
                                                        builder.append(quote);
                                                        // JsonUtils.unescapeJson is applied to the raw
                                                        // parcel string before it is placed between quotes.
                                                        text = JsonUtils.unescapeJson(stringValue);
                                                        break;
                                                    }
                                                case 8:
                                                    {
                                                        // For wire type 8 the bytes are handed to
                                                        // LambdaResult inside an Object array, and the
                                                        // String it returns is printed between quotes.
                                                        byte[] bytes = (byte[]) TextCollector.dispatchParcel(65231, source, header);
                                                        builder.append(quote);
                                                        text = (String) LambdaResult.staticDispatch(280104, new Object[]{bytes});
                                                        break;
                                                    }
                                                case 9:
                                                    {
                                                        byte[] bytes = (byte[]) TextCollector.dispatchParcel(65231, source, header);
                                                        builder.append(quote);
                                                        // Wire type 9 reads bytes the same way as type 8,
                                                        // but Snapshot3 produces the text instead of
                                                        // LambdaResult.
                                                        text = (String) Snapshot3.dispatchStatic(49884, new Object[]{bytes});
                                                        break;
                                                    }
                                                case 10:
                                                    {
                                                        // A bundle is printed as an object of quoted string
                                                        // pairs. ShortDecoder text opens it, and the text
                                                        // from DualKeyDecoder, stored in closing, ends it.
                                                        Bundle bundle = (Bundle) BundleLoader.runStatic(364525, source, header);
                                                        Set<String> keys = bundle.keySet();
                                                        keys.size();
                                                        builder.append(ShortDecoder.decode("", (short) (KeyMask.key() ^ 0xffff8064)));
                                                        // first keeps the separator out before the first
                                                        // pair. For an empty bundle only the opening text
                                                        // and the closing text are printed.
                                                        int first = 1;
                                                        for (String bundleKey : keys) {
                                                            if (first == 0) {
                                                                builder.append(separator);
                                                            }
                                                            builder.append(quote);
                                                            builder.append(bundleKey);
                                                            builder.append(quote);
                                                            short pairKey = (short) KeyMixer.mix(KeyState.key(), 22464);
                                                            short pairMask = (short) KeyCombiner.combine(KeyState.key(), 11788);
                                                            int[] pairCodes = new int["".length()];
                                                            StringCursor pairCursor = new StringCursor("");
                                                            int pairLength = 0;
                                                            while (pairCursor.hasNext()) {
                                                                int point = pairCursor.next();
                                                                CharCodec codec = CharCodec.of(point);
                                                                int charCode = codec.toCode(point);
                                                                // Each code point of the text placed between key and
                                                                // value is lowered by pairKey plus its position and
                                                                // then by pairMask.
                                                                int sum = pairKey;
                                                                int carry = pairLength;
                                                                while (carry != 0) {
                                                                    int partial = sum ^ carry;
                                                                    carry = (sum & carry) << 1;
                                                                    sum = partial;
                                                                }
                                                                pairCodes[pairLength] = codec.fromCode(charCode - sum - pairMask);
                                                                pairLength = IntAdder.add(pairLength, 1);
                                                            }
                                                            builder.append(new String(pairCodes, 0, pairLength));
                                                            builder.append(quote);
                                                            // Values are read with getString, which yields null
                                                            // for a value stored under another type. Each value
                                                            // is unescaped and then printed between quotes.
                                                            builder.append(JsonUtils.unescapeJson(bundle.getString(bundleKey)));
                                                            builder.append(quote);
                                                            first = 0;
                                                        }
                                                        closing = DualKeyDecoder.decode("\r", (short) KeyCombiner.combine(KeySeed.key(), 9565),
                                                                (short) KeyMixer.mix(KeySeed.key(), 19977));
                                                        break closeValue;
                                                    }
                                                case 11:
                                                    {
                                                        // A nested object arrives as its own Parcel. Its
                                                        // position is rewound to 0 so the recursive
                                                        // appendFields starts reading at the nested object's
                                                        // beginning, using the nested field map returned by
                                                        // field.dispatch.
                                                        Parcel nested = (Parcel) ParcelableArrayReader.readParcelArray(157321, source, header);
                                                        nested.setDataPosition(0);
                                                        appendFields(builder, (Map) field.dispatch(207201), nested);
                                                        break fieldDone;
                                                    }
                                                // An unknown wire type for a single value throws
                                                // IllegalStateException, unlike the converter path,
                                                // which throws IllegalArgumentException.
                                                default:
                                                    {
                                                        short decodeKey = (short) KeyBlender.blend(KeyState.key(), 12082);
                                                        int[] codes = new int[""
                                                                .length()];
                                                        StringCursor cursor = new StringCursor("");
                                                        int count = 0;
                                                        while (cursor.hasNext()) {
                                                            int point = cursor.next();
                                                            CharCodec codec = CharCodec.of(point);
                                                            codes[count] = codec.fromCode(codec.toCode(point) - IntPlus.add(decodeKey, count));
                                                            count = (count & 1) + (count | 1);
                                                        }
                                                        String message = new String(codes, 0, count);
                                                        throw new IllegalStateException(message);
                                                    }
                                            }
                                            // Only wire types 7, 8 and 9 reach this line; they set
                                            // text and leave the switch with a plain break. The
                                            // value ends up enclosed between two copies of quote.
                                            builder.append(text);
                                            builder.append(quote);
                                            break fieldDone;
                                        }
                                        // Arrays are written element by element.
                                        short openKey = (short) KeyCombiner.combine(KeySeed.key(), 24925);
                                        int[] openCodes = new int["".length()];
                                        StringCursor openCursor = new StringCursor("");
                                        int openLength = 0;
                                        while (openCursor.hasNext()) {
                                            int point = openCursor.next();
                                            CharCodec codec = CharCodec.of(point);
                                            int charCode = codec.toCode(point);
                                            // sum starts from openKey combined with itself through
                                            // IntSum. The carry loop adds the position, and the
                                            // result is subtracted from each code point of the
                                            // opening text.
                                            int sum = IntSum.add(openKey, openKey);
                                            int carry = openLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            openCodes[openLength] = codec.fromCode(charCode - sum);
                                            openLength = IntSum.add(openLength, 1);
                                        }
                                        builder.append(new String(openCodes, 0, openLength));
                                        // Array elements are printed by wire type, each type with
                                        // its own element loop. A separator text goes before every
                                        // element except the first.
                                        switch (field.typeOut) {
                                            case 0:
                                                {
                                                    int[] values = (int[]) IntArrayReader.read(99765, source, header);
                                                    int length = values.length;
                                                    int index = 0;
                                                    while (index < length) {
                                                        // n elements get n - 1 separators. For {4, 7, 9} the
                                                        // output is 4, separator, 7, separator, 9.
                                                        if (index != 0) {
                                                            short decodeKey = (short) KeyCombiner.combine(KeySeed.key(), 31181);
                                                            int[] codes = new int["".length()];
                                                            StringCursor cursor = new StringCursor("");
                                                            int count = 0;
                                                            while (cursor.hasNext()) {
                                                                int point = cursor.next();
                                                                CharCodec codec = CharCodec.of(point);
                                                                int charCode = codec.toCode(point);
                                                                int sum = (decodeKey & decodeKey) + (decodeKey | decodeKey);
                                                                int carry = count;
                                                                while (carry != 0) {
                                                                    int partial = sum ^ carry;
                                                                    carry = (sum & carry) << 1;
                                                                    sum = partial;
                                                                }
                                                                codes[count] = codec.fromCode(sum + charCode);
                                                                count++;
                                                            }
                                                            builder.append(new String(codes, 0, count));
                                                        }
                                                        builder.append(Integer.toString(values[index]));
                                                        // Advances index by 1 using XOR-and-carry. For index
                                                        // 3: next 2 with step 2, then next 0 with step 4,
                                                        // then next 4 with step 0, so index becomes 4.
                                                        int step = 1;
                                                        while (step != 0) {
                                                            int next = index ^ step;
                                                            step = (index & step) << 1;
                                                            index = next;
                                                        }
                                                    }
                                                    break;
                                                }
                                            case 1:
                                                {
                                                    // BigInteger arrays are printed by ArrayAppender in
                                                    // a single call instead of an element loop.
                                                    // BigDecimal arrays in case 5 share the same helper.
                                                    ArrayAppender.append(42209, builder,
                                                            (BigInteger[]) BigIntegerArrayReader.read(26865, source, header));
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    long[] values = (long[]) LongArrayReader.read(260920, source, header);
                                                    int length = values.length;
                                                    for (int index = 0; index < length; index = IntSum.add(index, 1)) {
                                                        if (index != 0) {
                                                            int maskSeed = KeyMask.key();
                                                            // -23543 written as an int is 0xffffa409, so this
                                                            // expression is maskSeed XOR that constant, by the
                                                            // (a | b) & (~a | ~b) identity.
                                                            short decodeKey = (short) ((maskSeed | 0xffffa409) & (~maskSeed | ~-23543));
                                                            int[] codes = new int[" ".length()];
                                                            StringCursor cursor = new StringCursor(" ");
                                                            int count = 0;
                                                            while (cursor.hasNext()) {
                                                                int point = cursor.next();
                                                                CharCodec codec = CharCodec.of(point);
                                                                int charCode = codec.toCode(point);
                                                                int doubled = IntPlus.add(decodeKey, decodeKey);
                                                                // tripled adds decodeKey to doubled through (a & b)
                                                                // + (a | b). The element separator codes are then
                                                                // raised by tripled plus the position.
                                                                int tripled = (doubled & decodeKey) + (doubled | decodeKey);
                                                                codes[count] = codec.fromCode(IntSum.add((tripled & count) + (tripled | count), charCode));
                                                                count = (count & 1) + (count | 1);
                                                            }
                                                            builder.append(new String(codes, 0, count));
                                                        }
                                                        builder.append(Long.toString(values[index]));
                                                    }
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    float[] values = (float[]) FloatArrayReader.read(249408, source, header);
                                                    int length = values.length;
                                                    for (int index = 0; index < length; index++) {
                                                        if (index != 0) {
                                                            short decodeKey = (short) KeyCombiner.combine(KeyState.key(), 27024);
                                                            int maskSeed = KeyState.key();
                                                            // decodeMask is maskSeed XOR 5204, since 0x1454 and
                                                            // 5204 are the same number.
                                                            short decodeMask = (short) ((maskSeed | 0x1454) & (~maskSeed | ~5204));
                                                            int[] codes = new int["".length()];
                                                            StringCursor cursor = new StringCursor("");
                                                            int count = 0;
                                                            while (cursor.hasNext()) {
                                                                int point = cursor.next();
                                                                CharCodec codec = CharCodec.of(point);
                                                                codes[count] = codec.fromCode(IntAdder.add(decodeKey + count, codec.toCode(point)) - decodeMask);
                                                                int step = 1;
                                                                while (step != 0) {
                                                                    int next = count ^ step;
                                                                    step = (count & step) << 1;
                                                                    count = next;
                                                                }
                                                            }
                                                            builder.append(new String(codes, 0, count));
                                                        }
                                                        // Float.toString prints each element in Java's
                                                        // shortest form that still identifies the float, for
                                                        // example 0.1f prints as 0.1.
                                                        builder.append(Float.toString(values[index]));
                                                    }
                                                    break;
                                                }
                                            case 4:
                                                {
                                                    double[] values = (double[]) DoubleArrayReader.read(49884, source, header);
                                                    int length = values.length;
                                                    for (int index = 0; index < length; index = IntSum.add(index, 1)) {
                                                        if (index != 0) {
                                                            short decodeKey = (short) KeyCombiner.combine(KeySeed.key(), 15685);
                                                            int[] codes = new int["".length()];
                                                            StringCursor cursor = new StringCursor("");
                                                            int count = 0;
                                                            while (cursor.hasNext()) {
                                                                int point = cursor.next();
                                                                CharCodec codec = CharCodec.of(point);
                                                                int charCode = codec.toCode(point);
                                                                // This mirrors the long-array separator, except that
                                                                // tripled plus the position is subtracted from each
                                                                // code point instead of added.
                                                                int doubled = IntPlus.add(decodeKey, decodeKey);
                                                                int tripled = (doubled & decodeKey) + (doubled | decodeKey);
                                                                codes[count] = codec.fromCode(charCode - ((tripled & count) + (tripled | count)));
                                                                count = IntAdder.add(count, 1);
                                                            }
                                                            builder.append(new String(codes, 0, count));
                                                        }
                                                        builder.append(Double.toString(values[index]));
                                                    }
                                                    break;
                                                }
                                            case 5:
                                                {
                                                    ArrayAppender.append(42209, builder,
                                                            (BigDecimal[]) BigDecimalArrayReader.read(314636, source, header));
                                                    break;
                                                }
                                            case 6:
                                                {
                                                    // Boolean arrays take their separator from
                                                    // CharDecoder and print each element as true or
                                                    // false.
                                                    boolean[] values = (boolean[]) BooleanArrayReader.read(122788, source, header);
                                                    int length = values.length;
                                                    for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                                                        if (index != 0) {
                                                            builder.append(CharDecoder.decode("", (short) (KeySource.key() ^ 0x617f),
                                                                    (short) KeyCombiner.combine(KeySource.key(), 301)));
                                                        }
                                                        builder.append(Boolean.toString(values[index]));
                                                    }
                                                    break;
                                                }
                                            case 7:
                                                {
                                                    // String array elements are wrapped in itemQuote but
                                                    // are not unescaped, unlike single string values,
                                                    // which go through JsonUtils.unescapeJson.
                                                    String[] values = (String[]) ParcelReader.dispatchStatic(191852, source, header);
                                                    int length = values.length;
                                                    for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                                                        if (index != 0) {
                                                            short decodeKey = (short) KeyMixer.mix(KeyState.key(), 1485);
                                                            short decodeMask = (short) KeyBlender.blend(KeyState.key(), 7205);
                                                            int[] codes = new int["".length()];
                                                            StringCursor cursor = new StringCursor("");
                                                            int count = 0;
                                                            while (cursor.hasNext()) {
                                                                int point = cursor.next();
                                                                CharCodec codec = CharCodec.of(point);
                                                                codes[count] = codec.fromCode(codec.toCode(point) - IntAdder.add(decodeKey, count) - decodeMask);
                                                                int step = 1;
                                                                while (step != 0) {
                                                                    int next = count ^ step;
                                                                    step = (count & step) << 1;
                                                                    count = next;
                                                                }
                                                            }
                                                            builder.append(new String(codes, 0, count));
                                                        }
                                                        int quoteSeed = KeyState.key();
                                                        String itemQuote = DualKeyDecoder.decode("", (short) ((quoteSeed | 0x7e4) & (~quoteSeed | ~2020)),
                                                                (short) KeyBlender.blend(KeyState.key(), 22520));
                                                        builder.append(itemQuote);
                                                        builder.append(values[index]);
                                                        builder.append(itemQuote);
                                                    }
                                                    break;
                                                }
                                            // Byte arrays and bundles cannot be printed as arrays:
                                            // wire types 8, 9 and 10 with the array flag set throw
                                            // UnsupportedOperationException.
                                            case 8:
                                            case 9:
                                            case 10:
                                                {
                                                    short decodeKey = (short) KeyMixer.mix(KeySource.key(), 4679);
                                                    int[] codes = new int[""
                                                            .length()];
                                                    StringCursor cursor = new StringCursor("");
                                                    int count = 0;
                                                    while (cursor.hasNext()) {
                                                        int point = cursor.next();
                                                        CharCodec codec = CharCodec.of(point);
                                                        int charCode = codec.toCode(point);
                                                        codes[count] = codec.fromCode(IntAdder.add(decodeKey, count) + charCode);
                                                        count++;
                                                    }
                                                    String message = new String(codes, 0, count);
                                                    throw new UnsupportedOperationException(message);
                                                }
                                            case 11:
                                                {
                                                    // Each nested parcel is rewound to 0 and printed
                                                    // recursively with the element field map from
                                                    // field.dispatch, with separator between objects.
                                                    Parcel[] parcels = (Parcel[]) ParcelBatchReader.read(15352, source, header);
                                                    int length = parcels.length;
                                                    for (int index = 0; index < length; index++) {
                                                        if (index > 0) {
                                                            builder.append(separator);
                                                        }
                                                        parcels[index].setDataPosition(0);
                                                        appendFields(builder, (Map) field.dispatch(329985), parcels[index]);
                                                    }
                                                    break;
                                                }
                                            // An unknown wire type for an array also throws
                                            // IllegalStateException.
                                            default:
                                                {
                                                    short decodeKey = (short) KeyBlender.blend(KeyState.key(), 27552);
                                                    int[] codes = new int[""
                                                            .length()];
                                                    StringCursor cursor = new StringCursor("");
                                                    int count = 0;
                                                    while (cursor.hasNext()) {
                                                        int point = cursor.next();
                                                        CharCodec codec = CharCodec.of(point);
                                                        codes[count] = codec.fromCode(codec.toCode(point) - IntSum.add(decodeKey, count));
                                                        count = (count & 1) + (count | 1);
                                                    }
                                                    String message = new String(codes, 0, count);
                                                    throw new IllegalStateException(message);
                                                }
                                        }
                                        // Every array path that finishes normally gets its closing
                                        // text from SingleKeyDecoder.
                                        closing = SingleKeyDecoder.decode("", (short) (KeyState.key() ^ 0x678a));
                                    }
                                    builder.append(closing);
                                }
                            }
                            // Set after a known field is fully printed, whichever branch printed
                            // it, so the next known field is preceded by the separator.
                            appended = 1;
                        }
                    }
                    // After the loop the position must sit exactly at end. A field body that ran
                    // past the object's end leaves it beyond end, and ParcelReadException is
                    // thrown with end in its message.
                    if (source.dataPosition() != end) {
                        StringBuilder messageBuilder = new StringBuilder(37);
                        int seed = KeySeed.key();
                        String message = messageBuilder.append(CharDecoder.decode("",
                                (short) (~3149 & seed | ~seed & 0xc4d), (short) KeyCombiner.combine(KeySeed.key(), 30120))).append(end)
                                .toString();
                        throw new ParcelReadException(message, source);
                    }
                    builder.append('}');
                    break;
                }
            // Readies the held parcel for one more field. The field needs an id other than -1, the
            // parcel must be present, and the object header is opened only if none has been opened
            // yet.
            case 56:
                {
                    if ((((ParcelField) args[0]).fieldId != -1 ? 1 : 0) == 0) {
                        int seed = KeySeed.key();
                        String message = MessageDecoder.decode("",
                                (short) ((seed | 0x1aae) & (~seed | ~6830)));
                        throw new IllegalStateException(message);
                    }
                    Parcel current = parcel;
                    if (current == null) {
                        String message = LabelDecoder.decode("",
                                (short) KeyCombiner.combine(KeyMask.key(), -13995));
                        throw new IllegalStateException(message);
                    }
                    int currentState = state;
                    // State 1 means the header is already open, so nothing more happens. State 2,
                    // or any other value, throws IllegalStateException; the mode 1 and mode 2
                    // constructors set state 2, so their envelopes never accept a field here.
                    if (currentState != 0) {
                        if (currentState != 1) {
                            if (currentState != 2) {
                                String message = ErrorTextDecoder.decode("",
                                        (short) KeyCombiner.combine(KeyState.key(), 27228));
                                throw new IllegalStateException(message);
                            }
                            String message = PairDecoder.decode("",
                                    (short) (KeyMask.key() ^ 0xffff93a2), (short) KeyMixer.mix(KeyMask.key(), -19575));
                            throw new IllegalStateException(message);
                        }
                        break;
                    }
                    // The value returned when the header is opened is kept in parsedValue, so that
                    // the closing step can pass it back to DeliveryTask2.writeStatus.
                    parsedValue = (Integer) RingBuffer.readParcelInt(203363, current);
                    state = 1;
                    break;
                }
            // Prints a value that has gone through a converter, choosing the format by typeIn. The
            // static createSchema is called with code 122838 for each element when typeInFlag is
            // set, or once for the whole value otherwise.
            case 57:
                {
                    StringBuilder builder = (StringBuilder) args[0];
                    ParcelField field = (ParcelField) args[1];
                    Object value = args[2];
                    if (field.typeInFlag) {
                        // With typeInFlag set the value must be an ArrayList; any other type
                        // throws ClassCastException here.
                        ArrayList list = (ArrayList) value;
                        short openKey = (short) KeyBlender.blend(KeySeed.key(), 10456);
                        int[] openCodes = new int["".length()];
                        StringCursor openCursor = new StringCursor("");
                        int openLength = 0;
                        while (openCursor.hasNext()) {
                            int point = openCursor.next();
                            CharCodec codec = CharCodec.of(point);
                            // (openKey & openKey) + (openKey | openKey) is openKey doubled. Each
                            // code point of the opening text is lowered by that plus its position.
                            openCodes[openLength] = codec.fromCode(codec.toCode(point) - IntPlus.add((openKey & openKey) + (openKey | openKey), openLength));
                            int step = 1;
                            while (step != 0) {
                                int next = openLength ^ step;
                                step = (openLength & step) << 1;
                                openLength = next;
                            }
                        }
                        builder.append(new String(openCodes, 0, openLength));
                        // Separator text from ValueDecoder goes before every element but the
                        // first. An empty list prints only the opening and closing texts.
                        int size = list.size();
                        for (int index = 0; index < size; index = IntPlus.add(index, 1)) {
                            if (index != 0) {
                                builder.append(ValueDecoder.decode("", (short) KeyCombiner.combine(KeySource.key(), 25011)));
                            }
                            int typeIn = field.typeIn;
                            Object item = list.get(index);
                            createSchema(122838, builder, typeIn, item);
                        }
                        int maskSeed = KeyMask.key();
                        // -16768 written as an int is 0xffffbe80, so closeKey is maskSeed XOR that
                        // constant.
                        short closeKey = (short) ((maskSeed | 0xffffbe80) & (~maskSeed | ~-16768));
                        int[] closeCodes = new int["".length()];
                        StringCursor closeCursor = new StringCursor("");
                        int closeLength = 0;
                        while (closeCursor.hasNext()) {
                            int point = closeCursor.next();
                            CharCodec codec = CharCodec.of(point);
                            closeCodes[closeLength] = codec.fromCode(IntPlus.add(closeKey + closeLength, codec.toCode(point)));
                            closeLength = IntSum.add(closeLength, 1);
                        }
                        builder.append(new String(closeCodes, 0, closeLength));
                        break;
                    }
                    createSchema(122838, builder, field.typeIn, value);
                    break;
                }
            // Closes and returns the held parcel. From state 0 the header is opened and closed at
            // once, so an envelope with no fields still yields a complete empty object; from state
            // 1 the open header is closed with parsedValue; from state 2 the same parcel is
            // returned with nothing written.
            case 58:
                {
                    int currentState = state;
                    if (currentState != 0) {
                        if (currentState == 1) {
                            // Once state is 2 the field-start case rejects new fields, so every
                            // field must be written before the parcel is first requested.
                            DeliveryTask2.writeStatus(272429, parcel, parsedValue);
                            state = 2;
                        }
                    } else {
                        parsedValue = (Integer) RingBuffer.readParcelInt(203363, parcel);
                        DeliveryTask2.writeStatus(272429, parcel, parsedValue);
                        state = 2;
                    }
                    result = parcel;
                    break;
                }
            // Turns the held parcel into text. The schema must be present; the parcel is obtained
            // through invoke, rewound to 0 because writing leaves the position at its end, and
            // walked with the field map for typeName.
            case 3460:
                {
                    ClassSchema currentSchema = schema;
                    int offsetSeed = KeyState.key();
                    // checkOffset is offsetSeed XOR 23773 and checkMask is maskSeed XOR 20287, by
                    // the same complement identities used elsewhere in this class.
                    short checkOffset = (short) ((offsetSeed | 0x5cdd) & (~offsetSeed | ~23773));
                    int maskSeed = KeyState.key();
                    short checkMask = (short) (~20287 & maskSeed | ~maskSeed & 0x4f3f);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CharCodec codec = CharCodec.of(point);
                        int shifted = codec.toCode(point) - (checkOffset + count);
                        // (shifted & checkMask) + (shifted | checkMask) equals shifted +
                        // checkMask, so each code point is lowered by checkOffset plus its
                        // position and then raised by checkMask.
                        codes[count] = codec.fromCode((shifted & checkMask) + (shifted | checkMask));
                        count = IntSum.add(count, 1);
                    }
                    // TimedRecord3.requireNonNull receives the schema together with the message
                    // built above, before schema is dereferenced further down.
                    TimedRecord3.requireNonNull(345336, currentSchema, new String(codes, 0, count));
                    Parcel current = (Parcel) invoke(42265);
                    current.setDataPosition(0);
                    // 100 is only the initial capacity; StringBuilder grows as the walk appends.
                    StringBuilder builder = new StringBuilder(100);
                    appendFields(builder, (Map) schema.dispatch(118950, typeName), current);
                    result = builder.toString();
                    break;
                }
            // Writes the envelope into dest as a three-field object. A header is opened on dest,
            // the version is written as field 1, the held parcel as field 2 and the schema as
            // field 3, and the header is closed with the position returned when it was opened.
            case 3683:
                {
                    Parcel dest = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    int headerPosition = (Integer) RingBuffer.readParcelInt(203363, dest);
                    // The field ids 1, 2 and 3 used here match the ids in the SafeParcelable
                    // annotations on version, parcel and schema.
                    int currentVersion = version;
                    // Write the parcel version
                    EntityParcelFactory.writeToParcel(122786, dest, 1, currentVersion);
                    // Write the parcel itself
                    Parcel payload = (Parcel) invoke(42265);
                    // The held parcel is obtained through invoke, and
                    // AnimationListener.writeToParcel nests it in dest as field 2.
                    AnimationListener.writeToParcel(176504, dest, 2, payload, false);
                    int currentMode = mode;
                    ClassSchema classSchema;
                    // Mode 0 writes null for the schema, and modes 1 and 2 write the schema
                    // itself. Any other mode throws IllegalStateException, whose message ends with
                    // that mode.
                    if (currentMode != 0) {
                        if (currentMode != 1 && currentMode != 2) {
                            int badMode = mode;
                            StringBuilder messageBuilder = new StringBuilder(34);
                            short modeKey = (short) KeyMixer.mix(KeySeed.key(), 30827);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int point = cursor.next();
                                CharCodec codec = CharCodec.of(point);
                                // Each code point is lowered by modeKey combined three times plus
                                // its position, and the carry loop below adds 1 to count.
                                codes[count] = codec.fromCode(codec.toCode(point) - (IntAdder.add(IntPlus.add(modeKey, modeKey), modeKey) + count));
                                int step = 1;
                                while (step != 0) {
                                    int next = count ^ step;
                                    step = (count & step) << 1;
                                    count = next;
                                }
                            }
                            String message = messageBuilder.append(new String(codes, 0, count)).append(badMode).toString();
                            throw new IllegalStateException(message);
                        }
                        classSchema = schema;
                    } else {
                        classSchema = null;
                    }
                    // flags from the caller is passed on with the schema, so the schema is written
                    // under the same parcelling flags as the envelope.
                    RemoteProxy.writeNullableParcelable(30704, dest, 3, classSchema, flags, false);
                    // The header is closed with the position saved at the start, after all three
                    // fields have been written.
                    DeliveryTask2.writeStatus(272429, dest, headerPosition);
                    break;
                }
            default:
                // Codes whose remainder matches no case here go to BaseEnvelope.dispatch, which
                // receives the remainder rather than the original code.
                return super.dispatch(caseIndex, args);
        }
        return result;
    }

    /**
     * Passes the field to invoke with a fixed code. Every typed write case calls it before writing
     * its value into the held parcel.
     */
    @KeepMarker4
    private final void prepareField(ParcelField<?, ?> field) {
        invoke(360734, field);
    }

    /**
     * Static counterpart of invoke: the case is the remainder of method divided by the same
     * key-derived modulus. Only the entity-wrapping case returns an envelope; the others act on
     * their arguments and return null.
     */
    public static Object createSchema(int method, Object... params) {
        ParcelEnvelope envelope = null;
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 52:
                {
                    // Builds a fresh schema for the entity's class, registers it and its nested
                    // types, replaces each field map with copies of its ParcelFields, lets the
                    // schema finish through dispatch, and then wraps the entity.
                    JsonResponse entity = (JsonResponse) params[0];
                    // The canonical name becomes typeName, the key the text walk later passes to
                    // the schema to pick the outer object's fields.
                    String canonicalName = entity.getClass().getCanonicalName();
                    ClassSchema schema = new ClassSchema(entity.getClass());
                    // Put the schemas in the schema map
                    createSchema(322361, schema, entity);
                    // Replace every field mapping with copies of its fields
                    for (String typeName : schema.fields.keySet()) {
                        Map fieldMapping = schema.fields.get(typeName);
                        HashMap copiedFieldMapping = new HashMap<>();
                        for (String key : (Set<String>) fieldMapping.keySet()) {
                            // Each ParcelField is rebuilt from its version code, in and out types
                            // and flags, name, id and concrete type name, plus the value from
                            // ParcelField.dispatchStatic. The schema therefore holds new field
                            // objects.
                            ParcelField field = (ParcelField) fieldMapping.get(key);
                            copiedFieldMapping.put(key,
                                    new ParcelField<>(field.versionCode, field.typeIn, field.typeInFlag, field.typeOut, field.typeOutFlag,
                                    field.fieldName, field.fieldId, field.concreteTypeName,
                                    (SafeParcelData) ParcelField.dispatchStatic(203377, field)));
                        }
                        // Only the value of an existing key is replaced, so the key set being
                        // iterated does not grow during the loop.
                        schema.fields.put(typeName, copiedFieldMapping);
                    }
                    schema.dispatch(145808);
                    // The cast throws ClassCastException if the entity is not a SafeParcelable.
                    // fromEntity's type bound guarantees this for its callers.
                    SafeParcelable parcelable = (SafeParcelable) entity;
                    // The private constructor has the entity write itself into a fresh parcel, so
                    // the returned envelope is in mode 1 with state 2.
                    envelope = new ParcelEnvelope(parcelable, schema, canonicalName);
                    break;
                }
            // Adds the field map of the entity's class unless schema.dispatch reports the class as
            // already present, then recurses into each field's concrete type through a new
            // instance created by its no-argument constructor.
            case 53:
                {
                    ClassSchema schema = (ClassSchema) params[0];
                    JsonResponse entity = (JsonResponse) params[1];
                    Class type = entity.getClass();
                    // Basically if the schema has already been touched, we don't need to do it again.
                    if (!(Boolean) schema.dispatch(272428, type)) {
                        Map fieldMap = (Map) entity.dispatch(141972);
                        // The map is stored under the canonical class name before the nested types
                        // are visited, so it is already present while those types are visited.
                        schema.fields.put(type.getCanonicalName(), fieldMap);
                        for (String key : (Set<String>) fieldMap.keySet()) {
                            ParcelField field = (ParcelField) fieldMap.get(key);
                            Class concreteType = field.concreteType;
                            if (concreteType != null) {
                                try {
                                    // Class.newInstance needs an accessible no-argument
                                    // constructor. A type without one raises
                                    // InstantiationException or IllegalAccessException, and each
                                    // is rethrown as IllegalStateException naming the type.
                                    createSchema(322361, schema, (JsonResponse) concreteType.newInstance());
                                } catch (InstantiationException e) {
                                    String prefix = ValueDecoder.decode("",
                                            (short) KeyBlender.blend(KeySeed.key(), 7930));
                                    String typeText = String.valueOf(field.concreteType.getCanonicalName());
                                    // String.valueOf turns a null canonical name into the word
                                    // null. A non-empty typeText is appended to the prefix;
                                    // otherwise a copy of the prefix alone is used.
                                    String message = typeText.length() != 0 ? prefix.concat(typeText) : new String(prefix);
                                    throw new IllegalStateException(message, e);
                                } catch (IllegalAccessException e) {
                                    short accessKey = (short) KeyCombiner.combine(KeySource.key(), 21186);
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int point = cursor.next();
                                        CharCodec codec = CharCodec.of(point);
                                        // The prefix codes are lowered by accessKey twice plus the
                                        // position of each code point.
                                        codes[count] = codec.fromCode(codec.toCode(point) - (accessKey + accessKey + count));
                                        count = IntPlus.add(count, 1);
                                    }
                                    String prefix = new String(codes, 0, count);
                                    String typeText = String.valueOf(field.concreteType.getCanonicalName());
                                    String message = typeText.length() != 0 ? prefix.concat(typeText) : new String(prefix);
                                    throw new IllegalStateException(message, e);
                                }
                            }
                        }
                    }
                    break;
                }
            // Prints one value of type type into sb. Types 0 to 6 print through
            // StringBuilder.append(Object), strings and byte arrays are wrapped in the text held
            // in separator, maps go to ReportWriter, and type 11 or unknown types throw
            // IllegalArgumentException.
            case 54:
                {
                    StringBuilder sb = (StringBuilder) params[0];
                    int type = (Integer) params[1];
                    Object value = params[2];
                    int seed = KeyState.key();
                    // quoteKey is seed XOR 18444, since 0x480c and 18444 are the same number.
                    short quoteKey = (short) ((seed | 0x480c) & (~seed | ~18444));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CharCodec codec = CharCodec.of(point);
                        // (quoteKey & count) + (quoteKey | count) is quoteKey + count, so each
                        // code point is raised by quoteKey plus its position.
                        codes[count] = codec.fromCode(IntAdder.add((quoteKey & count) + (quoteKey | count), codec.toCode(point)));
                        count++;
                    }
                    String separator = new String(codes, 0, count);
                    switch (type) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            {
                                // No need to do any special formation of these types.
                                sb.append(value);
                                break;
                            }
                        case 7:
                            {
                                // toString and unescapeJson run before wrapping, so a null string
                                // value throws NullPointerException at value.toString().
                                sb.append(separator).append(JsonUtils.unescapeJson(value.toString())).append(separator);
                                break;
                            }
                        case 8:
                            {
                                // A byte value must be a byte[]; the cast rejects any other type.
                                // LambdaResult turns type 8 bytes into text and Snapshot3 does the
                                // same for type 9.
                                sb.append(separator).append((String) LambdaResult.staticDispatch(280104, new Object[]{(byte[]) value})).append(separator);
                                break;
                            }
                        case 9:
                            {
                                sb.append(separator).append((String) Snapshot3.dispatchStatic(49884, new Object[]{(byte[]) value})).append(separator);
                                break;
                            }
                        case 10:
                            {
                                // The cast requires a HashMap specifically, and the converter path
                                // of the text walk supplies one for wire type 10; another Map type
                                // throws ClassCastException.
                                ReportWriter.buildReport(76749, sb, (HashMap) value);
                                break;
                            }
                        // Nested objects cannot be printed from a converted value, so type 11
                        // always throws IllegalArgumentException.
                        case 11:
                            {
                                short errorKey = (short) KeyMixer.mix(KeyMask.key(), -31082);
                                short errorMask = (short) KeyBlender.blend(KeyMask.key(), -22998);
                                int[] errorCodes = new int[""
                                        .length()];
                                StringCursor errorCursor = new StringCursor("");
                                int errorLength = 0;
                                while (errorCursor.hasNext()) {
                                    int point = errorCursor.next();
                                    CharCodec codec = CharCodec.of(point);
                                    int charCode = codec.toCode(point);
                                    int sum = errorKey;
                                    int carry = errorLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    errorCodes[errorLength] = codec.fromCode(IntPlus.add(IntSum.add(sum, charCode), errorMask));
                                    errorLength = IntAdder.add(errorLength, 1);
                                }
                                String message = new String(errorCodes, 0, errorLength);
                                throw new IllegalArgumentException(message);
                            }
                        // Unknown types throw IllegalArgumentException, and the message ends with
                        // the type number; 26 is only the builder's starting capacity.
                        default:
                            {
                                StringBuilder messageBuilder = new StringBuilder(26);
                                short errorKey = (short) (KeySeed.key() ^ 0x4f9f);
                                int maskSeed = KeySeed.key();
                                short errorMask = (short) (~15402 & maskSeed | ~maskSeed & 0x3c2a);
                                int[] errorCodes = new int["".length()];
                                StringCursor errorCursor = new StringCursor("");
                                int errorLength = 0;
                                while (errorCursor.hasNext()) {
                                    int point = errorCursor.next();
                                    CharCodec codec = CharCodec.of(point);
                                    int charCode = codec.toCode(point);
                                    int sum = errorKey;
                                    int carry = errorLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    errorCodes[errorLength] = codec.fromCode(charCode - sum - errorMask);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = errorLength ^ step;
                                        step = (errorLength & step) << 1;
                                        errorLength = next;
                                    }
                                }
                                String message = messageBuilder.append(new String(errorCodes, 0, errorLength)).append(type).toString();
                                throw new IllegalArgumentException(message);
                            }
                    }
                    break;
                }
            // Unknown method codes return null with no effect.
            default:
                return null;
        }
        // Null for every case except the entity-wrapping one, which assigns envelope.
        return envelope;
    }

    /**
     * Passes the builder, field and value to invoke with a fixed code. The converter path of the
     * text walk uses it to print a value that FieldConverter has turned back into the field's own
     * type.
     */
    @KeepMarker4
    private final void appendValue(StringBuilder builder, ParcelField<?, ?> field, Object value) {
        invoke(57612, builder, field, value);
    }

    /**
     * Passes the builder, field map and parcel to invoke with a fixed code. It is used for the
     * outer object and, recursively, for each nested object, with source already positioned at
     * that object's start.
     */
    @KeepMarker4
    private final void appendFields(StringBuilder builder, Map<String, ParcelField<?, ?>> fields, Parcel source) {
        invoke(283993, builder, fields, source);
    }

    /**
     * Public entry point for wrapping an entity. The bound requires a type that is both a
     * JsonResponse and a SafeParcelable, which the static createSchema relies on when it casts the
     * entity both ways.
     */
    @KeepMarker4
    @KeepForSdk
    public static <T extends JsonResponse & SafeParcelable> ParcelEnvelope fromEntity(T entity) {
        return (ParcelEnvelope) createSchema(172717, entity);
    }

    /**
     * Passes any code and arguments straight to invoke, so outside callers reach the same cases as
     * the methods of this class.
     */
    @Override
    public Object dispatch(int code, Object... objects) {
        return invoke(code, objects);
    }

    /**
     * Returns the text produced by invoke for a fixed code, cast to String.
     */
    @Override
    public String toString() {
        return (String) invoke(57178);
    }

    /**
     * Passes the destination parcel and flags to invoke with a fixed code; flags is boxed into the
     * argument array and unboxed again inside.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        invoke(53564, out, flags);
    }
}
