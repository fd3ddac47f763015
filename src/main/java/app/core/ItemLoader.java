/*
 * Decodes grid-style items from an image handle. It takes a BitMatrix from the HandleWrapper and
 * splits it into ItemBundles with ItemArrayBuilder. Each bundle's source is decoded through the
 * inherited decoder and turned into a DecodeResult carrying label, data, points and optional
 * metadata. Bundles that fail with ItemReadException are dropped and the rest kept. The survivors
 * pass through KeySetView.mergeEntries before being returned as an array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@KeepMarker4
public final class ItemLoader extends GridDecoder implements MultiItemReader {

    /**
     * A shared zero-length result, returned when no item decodes, so callers get an empty array
     * rather than null.
     */
    public static final DecodeResult[] EMPTY_ITEMS = new DecodeResult[0];

    public static FloatPoint[] sources = new FloatPoint[0];

    public ItemLoader() {
    }

    private Object buildItems(int i, Object... objArr) throws NoStackException, SentinelException {
        // Codes are reduced modulo a KeyState-derived value. Remainders other than 1139 and 2492
        // go to GridDecoder.dispatch.
        int code = i % (KeyState.key() ^ 0x4f9f5f50);
        switch (code) {
            case 1139:
                // Re-enters dispatch with code 255734, the handle, and null in place of the map
                // argument.
                return (DecodeResult[]) dispatch(255734, (HandleWrapper) objArr[0], null);
            case 2492:
                HandleWrapper handleWrapper = (HandleWrapper) objArr[0];
                // The map may be null and is passed unchanged to both the builder and the decoder.
                Map<?, ?> map = (Map) objArr[1];
                ArrayList arrayList = new ArrayList();
                ItemBundle[] builtItems =
                        (ItemBundle[])
                                new ItemArrayBuilder((BitMatrix) handleWrapper.dispatch(364517))
                                        .dispatch(95926, map);
                int length = builtItems.length;
                int index = 0;
                while (index < length) {
                    ItemBundle itemBundle = builtItems[index];
                    // Each bundle is decoded on its own, so an ItemReadException loses only that
                    // bundle.
                    try {
                        IItemFetcher3 iItemFetcher3 = super.decoder;
                        Object obj = itemBundle.source;
                        EncodedPayload2 encodedPayload2 =
                                (EncodedPayload2) iItemFetcher3.dispatch(211037, obj, map);
                        FloatPoint[] floatPointArr = itemBundle.items;
                        // The same point array object goes to a FlagSwapper tag and then into the
                        // result, so any change made there shows up in the result.
                        if (encodedPayload2.tag instanceof FlagSwapper) {
                            ((FlagSwapper) encodedPayload2.tag).dispatch(99763, (Object) floatPointArr);
                        }
                        DecodeResult result =
                                new DecodeResult(
                                        encodedPayload2.label,
                                        encodedPayload2.data,
                                        floatPointArr,
                                        CodeType.GRID);
                        // Chunks and sub-label are attached only when they are non-null. Range
                        // start and end are attached only when the payload's 3840 check returns
                        // true.
                        List list = encodedPayload2.chunks;
                        if (list != null) {
                            result.dispatch(69069, ItemMetadataKey.CHUNKS, list);
                        }
                        String str = encodedPayload2.subLabel;
                        if (str != null) {
                            result.dispatch(111276, ItemMetadataKey.SUB_LABEL, str);
                        }
                        if (((Boolean) encodedPayload2.dispatch(3840)).booleanValue()) {
                            result.dispatch(322311, ItemMetadataKey.RANGE_START, encodedPayload2.rangeStart);
                            result.dispatch(188016, ItemMetadataKey.RANGE_END, encodedPayload2.rangeEnd);
                        }
                        arrayList.add(result);
                    } catch (ItemReadException unused) {
                        // items that fail to read are skipped
                    }
                    index++;
                }
                if (arrayList.isEmpty()) {
                    return EMPTY_ITEMS;
                }
                // The non-empty list is passed to KeySetView.mergeEntries, and the list it returns
                // is copied into an array of matching size.
                List list2 = (List) KeySetView.mergeEntries(230222, arrayList);
                return (DecodeResult[]) list2.toArray(new DecodeResult[list2.size()]);
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws NoStackException, SentinelException {
        return buildItems(i, objArr);
    }
}
