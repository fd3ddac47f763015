/*
 * Parses, merges, compares, hashes, sizes and writes messages whose extensions arrive as repeated
 * groups. Work is split between two helper schemas: one for unknown fields and one for extensions.
 * dispatch reduces the method id with a key-derived divisor and selects an operation: parsing from
 * a byte array or from a MessageReader, merging, equality, hashing, size, writing, or building a
 * new instance. The constructor computes hasExtensions once from the default instance, and that
 * flag decides whether hashing, merging, equality and size include the extension set. Any
 * throwable, including checked ones, leaves dispatch unchanged through rethrow.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Schema for messages whose extensions are stored as grouped items (tag 11), each holding
 * a type id (field 2) and a payload (field 3).
 */
@Keep2
public final class MessageSchema<T> implements Schema<T> {
    /**
     * Set once in the constructor from the extension schema's answer about the default instance;
     * gates extension handling in hashing, merging, equality and size.
     */
    public final boolean hasExtensions;
    @Keep2
    public final TypedDispatchBase<?> extensionSchema;
    /**
     * Prototype passed to every extension lookup and used to create a new builder.
     */
    public final Dispatchable87 defaultInstance;
    @Keep2
    public final FieldReader2<?, ?> unknownFieldSchema;

    @Keep2
    public MessageSchema(FieldReader2<?, ?> unknownFieldSchema, TypedDispatchBase<?> extensionSchema, Dispatchable87 defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // The extension schema is queried before any field is stored, so it must be non-null when
        // the constructor runs.
        this.hasExtensions = (Boolean)extensionSchema.dispatch(356849, defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    private Object dispatchMessage(int methodId, Object... values) {
        try {
            switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
                case 235: {
                    Object message = values[0];
                    byte[] data = (byte[]) values[1];
                    int position = (Integer)values[2];
                    int limit = (Integer)values[3];
                    RangeValue rangeValue = (RangeValue) values[4];

                    GeneratedMessage generatedMessage = (GeneratedMessage) message;
                    UnknownFields unknownFields = generatedMessage.unknownFields;

                    // The shared DEFAULT unknown-field set is swapped for a fresh one on this
                    // message before anything is written, so parsing never adds to the shared
                    // instance.
                    if (unknownFields == UnknownFields.DEFAULT) {
                        unknownFields = (UnknownFields) UnknownFields.newInstance(26871);
                        generatedMessage.unknownFields = unknownFields;
                    }
                    FieldSet extensions = (FieldSet) ((ExtensionHolder) message).dispatch(203362);
                    ExtensionInfo extension = null;

                    // Each step reads a tag into rangeValue.index and advances position; the loop
                    // must end exactly at limit, which is checked after it.
                    while (position < limit) {
                        position = (Integer) CustomLayoutParams.dispatchSorted(103605, data, position, rangeValue);
                        int tag = rangeValue.index;
                        // Tags other than the group start are ordinary fields. Length-delimited
                        // ones may be extensions, looked up by field number tag >>> 3, and all
                        // other wire types are read past by WireFieldReader.
                        if (tag != 11) {
                            if (LazyFactory.and(tag, 7) == 2) {
                                extension = (ExtensionInfo) this.extensionSchema.dispatch(188016, rangeValue.source, this.defaultInstance, tag >>> 3);
                                if (extension != null) {
                                    ServiceRegistry2 registry = (ServiceRegistry2) ServiceRegistry2.getInstance(61397);
                                    throw new NoSuchMethodError();
                                }
                                // A length-delimited field with no matching extension is handed to
                                // UnknownFieldDecoder together with unknownFields.
                                position = (Integer) UnknownFieldDecoder.decode(276265, tag, data, position, limit, unknownFields, rangeValue);
                                continue;
                            }
                            position = (Integer) WireFieldReader.readField(130460, tag, data, position, limit, rangeValue);
                            continue;
                        }

                        // Grouped item: type id in field 2, payload in field 3, ended by tag 12
                        int typeId = 0;
                        ByteString payload = null;
                        while (position < limit) {
                            position = (Integer) CustomLayoutParams.dispatchSorted(103605, data, position, rangeValue);
                            int itemTag = rangeValue.index;
                            // Splits the tag into field number and wire type; for example, tag 26
                            // is field 3, wire type 2, and tag 16 is field 2, wire type 0.
                            int fieldNumber = itemTag >>> 3;
                            int wireType = itemTag & 7;
                            if (fieldNumber != 2) {
                                if (fieldNumber == 3) {
                                    if (extension != null) {
                                        ServiceRegistry2 registry = (ServiceRegistry2) ServiceRegistry2.getInstance(61397);
                                        throw new NoSuchMethodError();
                                    }
                                    if (wireType == 2) {
                                        position = (Integer) ResultNotifier4.readPayload(57557, data, position, rangeValue);
                                        payload = (ByteString) rangeValue.value;
                                        continue;
                                    }
                                }
                            } else if (wireType == 0) {
                                // The type id is read as a varint and immediately resolved to an
                                // extension through the extension schema.
                                position = (Integer) CustomLayoutParams.dispatchSorted(103605, data, position, rangeValue);
                                typeId = rangeValue.index;
                                extension = (ExtensionInfo) this.extensionSchema.dispatch(188016, rangeValue.source, this.defaultInstance, typeId);
                                continue;
                            }
                            // A field that is neither a varint type id nor a length-delimited
                            // payload falls through to here: end-group tag 12 leaves the group,
                            // and anything else is read past.
                            if (itemTag == 12) {
                                break;
                            }
                            position = (Integer) WireFieldReader.readField(130460, itemTag, data, position, limit, rangeValue);
                        }
                        // The payload is stored in unknownFields under tag typeId << 3 | 2; for
                        // example, type id 5 gives 42, and a group with no type id gives 2.
                        if (payload != null) {
                            unknownFields.dispatch(126622, typeId << 3 | 2, payload);
                        }
                    }
                    // Stopping short of limit or running past it means the input is malformed, and
                    // a StreamException from LabelFlag is thrown.
                    if (position != limit) {
                        throw (StreamException) LabelFlag.createResult(19187);
                    }
                    return null;
                }
                case 297: {
                    Object message = values[0];
                    // Answers from the extension FieldSet alone; unknown fields are not consulted.
                    return ((Boolean) ((FieldSet) this.extensionSchema.dispatch(84416, message)).dispatch(30700)).booleanValue();
                }
                case 471: {
                    Object message = values[0];
                    // Both schemas receive the message in turn, unknown fields first and then
                    // extensions.
                    this.unknownFieldSchema.dispatch(214889, message);
                    this.extensionSchema.dispatch(76750, message);
                    return null;
                }
                case 506: {
                    Object message = values[0];
                    int hashCode = this.unknownFieldSchema.dispatch(168839, message).hashCode();
                    // The hash is combined as h*53+e only when hasExtensions; for example, an
                    // unknown-field hash of 7 and an extension hash of 3 give 374.
                    if (hasExtensions) {
                        FieldSet extensions = (FieldSet) this.extensionSchema.dispatch(314636, message);
                        hashCode = hashCode * 53 + extensions.hashCode();
                    }
                    return hashCode;
                }
                case 597: {
                    Object target = values[0];
                    Object source = values[1];
                    // Unknown fields are always merged, with target and source in that order;
                    // extensions are merged only when hasExtensions.
                    MergeHelper.mergeUnknownFields(this.unknownFieldSchema, target, source);
                    if (hasExtensions) {
                        MergeHelper.mergeExtensions(this.extensionSchema, target, source);
                    }
                    return null;
                }
                case 628: {
                    Object message = values[0];
                    FieldWriter writer = (FieldWriter) values[1];
                    // Walks every extension entry. Only message-kind extensions whose two
                    // descriptor flags are both false are written, keyed by their field number.
                    Iterator iterator = (Iterator) ((FieldSet) this.extensionSchema.dispatch(230222, message)).dispatch(276266);
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
                        if ((FieldKind) descriptor.dispatch(96571) == FieldKind.MESSAGE
                                && !(Boolean) descriptor.dispatch(300063)
                                && !(Boolean) descriptor.dispatch(87339)) {
                            // Lazy entries are written as the ByteString their LazyValue returns,
                            // not as a parsed value.
                            boolean lazy = entry instanceof LazyEntry;
                            int number = (Integer) descriptor.dispatch(180207);
                            Object value = lazy
                                    ? (ByteString) ((LazyValue) ((LazyEntry) entry).entry.getValue()).dispatch(57558)
                                    : entry.getValue();
                            writer.dispatch(108725, number, value);
                            continue;
                        }
                        // Any other extension kind aborts the write with IllegalStateException
                        // before any unknown field is written.
                        short keyA = (short) (KeyState.key() ^ 0x11f1);
                        short keyB = (short) (KeyState.key() ^ 0x1233);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int decoded = codec.decode(c);
                            codes[count] = codec.encode(IntOps.add(keyA + count, decoded) - keyB);
                            count++;
                        }
                        String text = new String(codes, 0, count);
                        throw new IllegalStateException(text);
                    }
                    // Unknown fields are written only after every extension, so extensions come
                    // first in the output.
                    FieldReader2<?, ?> unknownFieldSchema = this.unknownFieldSchema;
                    unknownFieldSchema.dispatch(180352, unknownFieldSchema.dispatch(372200, message), writer);
                    return null;
                }
                case 1150: {
                    Object message = values[0];
                    MessageReader reader = (MessageReader) values[1];
                    ExtensionRegistry2 lookup = (ExtensionRegistry2) values[2];
                    FieldReader2<?, ?> unknownFieldSchema = this.unknownFieldSchema;
                    TypedDispatchBase<?> extensionSchema = this.extensionSchema;
                    // The unknown-field holder and the extension set are fetched once and filled
                    // in place while fields are read.
                    Object unknownFields = unknownFieldSchema.dispatch(15363, message);
                    FieldSet extensions = (FieldSet) extensionSchema.dispatch(191859, message);
                    while (true) {
                        boolean keepReading;
                        try {
                            // A result of Integer.MAX_VALUE from the reader ends the loop; the
                            // unknown fields are then stored on the message after it.
                            if (((Integer) reader.dispatch(168696)).intValue() == Integer.MAX_VALUE) {
                                break;
                            }
                            int tag = (Integer) reader.dispatch(326392);
                            if (tag == 11) {
                                int typeId = 0;
                                Object extension = null;
                                ByteString payload = null;
                                while (((Integer) reader.dispatch(379731)).intValue() != Integer.MAX_VALUE) {
                                    int itemTag = (Integer) reader.dispatch(126868);
                                    // Tag 16 carries the type id as a varint, and tag 26 carries
                                    // the payload. If an extension is already known, the payload
                                    // is parsed straight into the extension set; otherwise it is
                                    // kept as raw bytes.
                                    if (itemTag == 16) {
                                        typeId = (Integer) reader.dispatch(139144);
                                        extension = extensionSchema.dispatch(276267, lookup, this.defaultInstance, typeId);
                                        continue;
                                    }
                                    if (itemTag == 26) {
                                        if (extension != null) {
                                            extensionSchema.dispatch(30702, reader, extension, lookup, extensions);
                                            continue;
                                        }
                                        payload = (ByteString) reader.dispatch(218422);
                                        continue;
                                    }
                                    // Any other field goes back to the reader, and a false result
                                    // stops the group loop.
                                    if (!(Boolean) reader.dispatch(220349)) {
                                        break;
                                    }
                                }
                                // The group must close with tag 12; otherwise ParseErrors supplies
                                // the StreamException that is thrown.
                                if (((Integer) reader.dispatch(15595)).intValue() != 12) {
                                    throw (StreamException) ParseErrors.create(157324);
                                }
                                // A payload read before its type id is settled here. It goes into
                                // the extension set if the id matched an extension, or into
                                // unknown fields under the type id otherwise.
                                if (payload != null) {
                                    if (extension != null) {
                                        extensionSchema.dispatch(245573, payload, extension, lookup, extensions);
                                    } else {
                                        unknownFieldSchema.dispatch(80582, unknownFields, typeId, payload);
                                    }
                                }
                                keepReading = true;
                            } else if (BitMask.and(tag, 7) != 2) {
                                // Top-level fields that are not length-delimited go back to the
                                // reader, and its boolean decides whether parsing continues.
                                keepReading = (Boolean) reader.dispatch(228023);
                            } else {
                                // Length-delimited fields are looked up as extensions by field
                                // number; unmatched ones go to the unknown-field schema.
                                Object extension = extensionSchema.dispatch(38373, lookup, this.defaultInstance, tag >>> 3);
                                if (extension == null) {
                                    keepReading = (Boolean) unknownFieldSchema.dispatch(92098, unknownFields, reader);
                                } else {
                                    extensionSchema.dispatch(326151, reader, extension, lookup, extensions);
                                    keepReading = true;
                                }
                            }
                        } catch (Throwable e) {
                            // On any failure the unknown fields gathered so far are still stored
                            // on the message before the throwable propagates.
                            unknownFieldSchema.dispatch(333833, message, unknownFields);
                            throw e;
                        }
                        // A false keepReading ends parsing early but still stores the unknown
                        // fields on the message.
                        if (!keepReading) {
                            unknownFieldSchema.dispatch(283952, message, unknownFields);
                            return null;
                        }
                    }
                    unknownFieldSchema.dispatch(237908, message, unknownFields);
                    return null;
                }
                case 1439:
                    // Asks the default instance for an InstanceBuilder and returns what that
                    // builder produces.
                    return (Dispatchable87) ((InstanceBuilder) this.defaultInstance.invoke(173571)).dispatch(254210);
                case 2451: {
                    Object first = values[0];
                    Object second = values[1];
                    // Unknown fields are compared first, so extensions are fetched only when those
                    // match and hasExtensions is set.
                    return !this.unknownFieldSchema.dispatch(268601, first).equals(this.unknownFieldSchema.dispatch(337667, second)) ? false
                            : hasExtensions ? ((FieldSet) this.extensionSchema.dispatch(84416, first)).equals((FieldSet) this.extensionSchema.dispatch(341495, second)) : true;
                }
                case 2648: {
                    Object message = values[0];
                    FieldReader2<?, ?> unknownFieldSchema = this.unknownFieldSchema;
                    // The size starts from the unknown-field size and, with extensions, adds every
                    // entry of extensions.fields.
                    int size = ((Integer) unknownFieldSchema.dispatch(376044, unknownFieldSchema.dispatch(241742, message))).intValue();
                    if (hasExtensions) {
                        FieldSet extensions = (FieldSet) this.extensionSchema.dispatch(180341, message);
                        int extensionsSize = 0;
                        // The field map is walked in two passes: entries reached by index through
                        // dispatch(19188, index), then entries from the iterable returned by
                        // dispatch(134300). Both are summed into extensionsSize.
                        for (int index = 0; index < ((Integer) extensions.fields.dispatch(379867)).intValue(); index++) {
                            extensionsSize = SizeMath.sum(extensionsSize, FieldSet.entrySize((Map.Entry) extensions.fields.dispatch(19188, index)));
                        }
                        for (Map.Entry entry : (Iterable<Map.Entry>) extensions.fields.dispatch(134300)) {
                            extensionsSize += FieldSet.entrySize(entry);
                        }
                        size = IntOps.add(size, extensionsSize);
                    }
                    return size;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged, so dispatch needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... values) {
        return dispatchMessage(methodId, values);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
