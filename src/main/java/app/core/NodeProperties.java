/*
 * Builds a fixed set of typed field descriptors as static constants and registers them with a Cqi
 * registry. Scalar descriptors come from WireDecoder.dispatchWire with a containing instance, a
 * default value and a mode. List descriptors come from TextChangeListener3.buildOrScan with an
 * element default instead. Because every field is static final, class initialization builds each
 * descriptor in declaration order before registerProperties can read them.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class NodeProperties {

    /**
     * Message-valued descriptor keyed to ConfigMessage. The second argument is a ProtoRecord from
     * a static call and the third is ProtoRecord.DEFAULT_INSTANCE, with MODE_SINGLE and
     * ProtoRecord.class as the value type.
     */
    @KeepMarker4
    public static final FieldDescriptor3< ConfigMessage, ProtoRecord> primaryStyle =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                (ConfigMessage) ConfigMessage.dispatchDefault(38386),
                (ProtoRecord) ProtoRecord.parserOf(111286),
                ProtoRecord.DEFAULT_INSTANCE,
                null,
                100,
                OwnerHolder.MODE_SINGLE,
                ProtoRecord.class);

    /**
     * Same value type and mode as primaryStyle, but on RecordMessage, and it passes
     * ProtoRecord.DEFAULT_INSTANCE for both default arguments.
     */
    @KeepMarker4
    public static final FieldDescriptor3< RecordMessage, ProtoRecord> themeStyle =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                (RecordMessage) RecordMessage.parseFrom(272460),
                ProtoRecord.DEFAULT_INSTANCE,
                ProtoRecord.DEFAULT_INSTANCE,
                null,
                100,
                OwnerHolder.MODE_SINGLE,
                ProtoRecord.class);

    /**
     * Integer scalar on RecordMessage with default 0. Scalar descriptors pass null where
     * message-valued ones pass a message default, and they use MODE_PACKED with 101 instead of
     * MODE_SINGLE with 100.
     */
    @KeepMarker4
    public static final FieldDescriptor3< RecordMessage, Integer> flagsProperty =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                RecordMessage.DEFAULT_INSTANCE,
                0,
                null,
                null,
                101,
                OwnerHolder.MODE_PACKED,
                Integer.class);

    /**
     * Mirrors primaryStyle for a PageIndex container with a ParsedMessage value.
     */
    @KeepMarker4
    public static final FieldDescriptor3< PageIndex, ParsedMessage> secondaryStyle =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                (PageIndex) PageIndex.getDefaultInstance(326179),
                (ParsedMessage) ParsedMessage.dispatchStatic(57570),
                ParsedMessage.DEFAULT_INSTANCE,
                null,
                100,
                OwnerHolder.MODE_SINGLE,
                ParsedMessage.class);

    /**
     * Integer companion to secondaryStyle on PageIndex, built exactly like flagsProperty.
     */
    @KeepMarker4
    public static final FieldDescriptor3< PageIndex, Integer> countProperty =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                PageIndex.DEFAULT_INSTANCE,
                0,
                null,
                null,
                101,
                OwnerHolder.MODE_PACKED,
                Integer.class);

    /**
     * List-valued descriptor. buildOrScan takes a single default, the RepeatedMessage element,
     * rather than a separate value default, and the false argument follows the mode.
     */
    @KeepMarker4
    public static final FieldDescriptor3< EventBatch, List<RepeatedMessage>> itemsProperty =
        (FieldDescriptor3) TextChangeListener3.buildOrScan(
                    172667,
                    (EventBatch) EventBatch.dispatchStatic(142004),
                    (RepeatedMessage) RepeatedMessage.dispatchStatic(180351),
                    null,
                    100,
                    OwnerHolder.MODE_SINGLE,
                    false,
                    RepeatedMessage.class);

    /**
     * Boolean scalar on EventBatch that defaults to false; it is the only descriptor here that
     * uses MODE_FLAG.
     */
    @KeepMarker4
    public static final FieldDescriptor3< EventBatch, Boolean> enabledProperty =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                EventBatch.defaultInstance,
                false,
                null,
                null,
                101,
                OwnerHolder.MODE_FLAG,
                Boolean.class);

    /**
     * Same RepeatedMessage list as itemsProperty, attached to ProtoEnvelope instead of EventBatch.
     */
    @KeepMarker4
    public static final FieldDescriptor3< ProtoEnvelope, List<RepeatedMessage>> childItemsProperty =
        (FieldDescriptor3) TextChangeListener3.buildOrScan(
                    172667,
                    (ProtoEnvelope) ProtoEnvelope.getDefaultInstance(249424),
                    RepeatedMessage.DEFAULT_INSTANCE,
                    null,
                    100,
                    OwnerHolder.MODE_SINGLE,
                    false,
                    RepeatedMessage.class);

    @KeepMarker4
    public static final FieldDescriptor3< NodeKey, Integer> indexProperty =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                (NodeKey) NodeKey.dispatchStatic6(65250),
                0,
                null,
                null,
                101,
                OwnerHolder.MODE_PACKED,
                Integer.class);

    /**
     * NodeKey carries three descriptors that pass 101, 102 and 103 in the numeric position; this
     * list of PageIndex elements takes 102.
     */
    @KeepMarker4
    public static final FieldDescriptor3< NodeKey, List<PageIndex>> childListProperty =
        (FieldDescriptor3) TextChangeListener3.buildOrScan(
                    172667,
                    NodeKey.DEFAULT_INSTANCE,
                    PageIndex.DEFAULT_INSTANCE,
                    null,
                    102,
                    OwnerHolder.MODE_SINGLE,
                    false,
                    PageIndex.class);

    /**
     * Second Integer scalar on NodeKey, differing from indexProperty only in passing 103.
     */
    @KeepMarker4
    public static final FieldDescriptor3< NodeKey, Integer> levelProperty =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                NodeKey.DEFAULT_INSTANCE,
                0,
                null,
                null,
                103,
                OwnerHolder.MODE_PACKED,
                Integer.class);

    /**
     * MessageData repeats NodeKey's pattern: an Integer scalar at 101 paired with a PageIndex list
     * at 102 just below.
     */
    @KeepMarker4
    public static final FieldDescriptor3< MessageData, Integer> sizeProperty =
        (FieldDescriptor3) WireDecoder.dispatchWire(
                115112,
                (MessageData) MessageData.dispatchStatic(310813),
                0,
                null,
                null,
                101,
                OwnerHolder.MODE_PACKED,
                Integer.class);

    @KeepMarker4
    public static final FieldDescriptor3< MessageData, List<PageIndex>> childrenProperty =
        (FieldDescriptor3) TextChangeListener3.buildOrScan(
                    172667,
                    MessageData.defaultInstance,
                    PageIndex.DEFAULT_INSTANCE,
                    null,
                    102,
                    OwnerHolder.MODE_SINGLE,
                    false,
                    PageIndex.class);

    /**
     * Reduces i modulo a value from KeyState.key(). Only the remainder 2 does any work, and it
     * expects args[0] to be a Cqi; every path returns null.
     */
    private static Object dispatchProperties(int i, Object[] args) {
        int coefficient = i % (0x4f9f5f50 ^ KeyState.key());
        Object result = null;
        switch (coefficient) {

            case 2:
                // Register every descriptor declared above.
                Cqi registry = (Cqi) args[0];
                // Each descriptor goes to registry.dispatch exactly once, with its own code, in
                // declaration order. A new field is registered only if a line is added here.
                registry.dispatch(126622, primaryStyle);
                registry.dispatch(30697, themeStyle);
                registry.dispatch(26860, flagsProperty);
                registry.dispatch(49882, secondaryStyle);
                registry.dispatch(214873, countProperty);
                registry.dispatch(176503, itemsProperty);
                registry.dispatch(180340, enabledProperty);
                registry.dispatch(345331, childItemsProperty);
                registry.dispatch(65230, NodeProperties.indexProperty);
                registry.dispatch(172666, childListProperty);
                registry.dispatch(203362, levelProperty);
                registry.dispatch(222547, sizeProperty);
                registry.dispatch(88252, childrenProperty);
                break;
        }
        return result;
    }

    /**
     * Public entry point. Calling it initializes the class first, so every descriptor already
     * exists when case 2 passes them on.
     */
    public static Object registerProperties(int i, Object... args) {
        return dispatchProperties(i, args);
    }

}
