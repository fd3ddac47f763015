/*
 * Builds and reads Android Bundles around billing purchases: request bundles assembled from an SKU
 * and flags, an integer count or a string pulled from response bundles or intent extras, and
 * Billing Library Purchase objects made from paired data and signature strings. Every public
 * method forwards its arguments to dispatch with a fixed operation code. Dispatch picks a case
 * from the remainder of that code against a divisor derived from KeyState.key(), so the case that
 * runs depends on that key. Keys and messages are rebuilt at run time from key-derived offsets.
 * Several cases report a message under a tag through a further dispatch call.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class PurchaseBundles {
    /**
     * Number of processors available to the JVM, read once when the class initialises; it is
     * public and non-final, so any code can overwrite it.
     */
    public static int coreCount = Runtime.getRuntime().availableProcessors();

    @KeepMarker4
    @NonNull
    public static Bundle newPurchaseBundle(boolean sign, boolean enableCancel, boolean subs, String sku, @Nullable @KeepMarker4 String developerPayload) {
        // The five arguments follow the layout that case 6 reads: sign, enableCancel, subs, sku,
        // developerPayload.
        return (Bundle) dispatch(356847,sign,enableCancel,subs,sku,developerPayload);
    }

    // Routes an operation code to one of the cases below; the divisor depends on the runtime key.
    public static Object dispatch(int a_class, Object... a_args) {
        Object result = null;
        // The divisor is 0x4F9F5F50 XORed with the current key, so the same operation code can
        // reach a different case, or default and return null, if the key differs.
        switch (a_class % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                // Only the count field of the CountResult built by parseIntent is returned; the
                // arguments are an Intent and a key string.
                result = parseIntent((Intent) a_args[0], (String) a_args[1]).count;
                break;
            case 3:
            {
                Bundle _bundle = (Bundle) a_args[0];
                String _tag = (String) a_args[1];
                // Count stays 6 when the bundle is null or holds a value that is neither null nor
                // an Integer; only a missing value sets it to 0.
                int count = 6;
                if (_bundle == null) {
                    short offset = (short) BitMixer.mix(KeyState.key(), 32277);
                    short step = (short) KeyMixer.mix(KeyState.key(), 2640);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        // (a & b) + (a | b) equals a + b, so shifted is offset + index; for offset
                        // 3 and index 5 that is 1 + 7 = 8.
                        int shifted = (offset & index) + (offset | index);
                        int sum = (shifted & value) + (shifted | value);
                        int carry = step;
                        // Adds step to sum without +: XOR gives the carry-less sum and the shifted
                        // AND gives the carry, repeated until no carry is left; for 6 + 3 this
                        // gives 5 with carry 4, then 1 with carry 8, then 9.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point is shifted by offset + index + step in the codec's index
                        // space, then mapped back to a code point.
                        codes[index] = codec.fromIndex(sum);
                        int increment = 1;
                        // Adds one to index with the same carry loop; index also serves as the
                        // output length.
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    dispatch(230231,_tag,new String(codes, 0, index));
                } else {
                    // Reads the response value under a key rebuilt from BuildKey.
                    Object o = _bundle.get(StringDecoder.decode("", (short) (BuildKey.get() ^ 0x2026),
                            (short) KeyMixer.mix(BuildKey.get(), 27171)));
                    if (o == null) {
                        dispatch(84422,_tag,StringDecoder.decode("",
                                (short) BitMixer.mix(SessionKey.get(), -11325)));
                        count = 0;
                    } else if (o instanceof Integer) {
                        count = (Integer) o;
                    } else {
                        // Any other value type is reported as a prefix followed by the value's
                        // class name, and count keeps its default of 6.
                        short first = (short) KeyMixer.mix(RuntimeKey.get(), 24072);
                        int mask = RuntimeKey.get();
                        String prefix = PairDecoder.decode("", first,
                                (short) (~3566 & mask | ~mask & 0xdee));
                        String typeName = String.valueOf(o.getClass().getName());
                        // Concatenates only when the class name is non-empty; otherwise it passes
                        // a copy of the prefix alone.
                        dispatch(230231,_tag,typeName.length() != 0 ? prefix.concat(typeName) : new String(prefix));
                    }
                }
                result = count;
                break;
            }
            case 4:
            {
                // Builds a bundle with one string entry, stored under a key rebuilt below, whose
                // value is the second argument.
                BundleSource _src = (BundleSource) a_args[0];
                String _key = (String) a_args[1];
                Bundle bundle = new Bundle();
                result = bundle;
                int mask = RuntimeKey.get();
                // (mask | 0x2a4f) & (~mask | ~10831) is mask XOR 0x2a4f, as 0x2a4f equals 10831.
                short offset = (short) ((mask | 0x2a4f) & (~mask | ~10831));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    // sum combines offset three times through IntSum, and the carry loop then adds
                    // index to it.
                    int sum = IntSum.of(IntSum.of(offset, offset), offset);
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & value) + (sum | value) equals sum + value.
                    codes[index] = codec.fromIndex((sum & value) + (sum | value));
                    index = IntSum.of(index, 1);
                }
                bundle.putString(new String(codes, 0, index), _key);
                break;
            }
            case 5:
            {
                // The sku is always stored; a boolean flag set to true is added only when both
                // sign and enableCancel hold.
                boolean _sign = (Boolean) a_args[0];
                boolean _enableCancel = (Boolean) a_args[1];
                String _sku = (String) a_args[2];
                Bundle bundle = new Bundle();
                result = bundle;
                int mask = RuntimeKey.get();
                bundle.putString(ShortDecoder.decode("",
                        (short) ((mask | 0x43a3) & (~mask | ~17315))), _sku);
                if (_sign && _enableCancel) {
                    int seed = SessionKey.get();
                    bundle.putBoolean(MaskDecoder.decode("",
                            (short) (~-17698 & seed | ~seed & ~0x4521)), true);
                }
                break;
            }
            case 6:
            {
                boolean _sign = (Boolean) a_args[0];
                boolean _enableCancel = (Boolean) a_args[1];
                boolean _subs = (Boolean) a_args[2];
                String _sku = (String) a_args[3];
                String _developerPayload = (String) a_args[4];
                Bundle bundle = new Bundle();
                result = bundle;
                // The sku is stored only when sign is true; with sign false the bundle is either
                // empty or holds only the payload.
                if (_sign) {
                    bundle.putString(SeedDecoder.decode("", (short) ShortMixer.mix(SessionKey.get(), -20582)), _sku);
                }
                if (_sign && _subs) {
                    int seed = SessionKey.get();
                    // ~-662 is 661, which is 0x295, so offset is the low 16 bits of the complement
                    // of seed XOR 661.
                    short offset = (short) (~-662 & seed | ~seed & ~0x295);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromIndex(IntPlus.of(offset + index, codec.toIndex(codePoint)));
                        index = IntPlus.of(index, 1);
                    }
                    bundle.putBoolean(new String(codes, 0, index), true);
                }
                // The payload is added only when enableCancel is set and the payload is non-null;
                // a null payload leaves no entry at all.
                if (_enableCancel && _developerPayload != null) {
                    int mask = KeyState.key();
                    bundle.putString(DualDecoder.decode("",
                            (short) ((mask | 0x481a) & (~mask | ~18458)), (short) KeyMixer.mix(KeyState.key(), 8044)), _developerPayload);
                }
                break;
            }
            case 7:
            {
                // Turns a response bundle into Purchase objects; a null bundle returns null.
                Bundle _bundle = (Bundle) a_args[0];
                result = null;
                if (_bundle == null)
                    break;
                short offset = (short) BitMixer.mix(SessionKey.get(), -13626);
                short step = (short) (SessionKey.get() ^ 0xffffeeff);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    codes[index] = codec.fromIndex(IntPlus.of(IntAdd.of(IntAdd.of(offset, index), value), step));
                    index = IntSum.of(index, 1);
                }
                // Purchase data lines and their signatures are read as two parallel string lists.
                List<String> lines = _bundle.getStringArrayList(new String(codes, 0, index));
                List<String> signatures = _bundle.getStringArrayList(StringDecoder.decode("",
                        (short) ShortMixer.mix(RuntimeKey.get(), 15315), (short) ShortMixer.mix(RuntimeKey.get(), 22447)));
                List<Purchase> purchases = new ArrayList<>();
                // When both lists exist they are paired by position, and the loop stops at the
                // shorter one, so surplus lines or signatures are ignored; pairs whose conversion
                // yields null are dropped.
                if (lines != null && signatures != null) {
                    for (int i = 0; i < lines.size() && i < signatures.size(); i = IntAdd.of(i, 1)) {
                        // The arguments follow case 12's layout of data, then signature.
                        Purchase p = (Purchase) dispatch(218721,lines.get(i),signatures.get(i));
                        if (p != null) {
                            purchases.add(p);
                        }
                    }
                } else {
                    // This fallback runs when either list is missing: a single data string and
                    // signature are read from the bundle instead.
                    int tagMask = RuntimeKey.get();
                    short tagOffset = (short) ((tagMask | 0x5767) & (~tagMask | ~22375));
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        int doubled = tagOffset + tagOffset;
                        // doubled is 2 * tagOffset, and adding tagOffset through the AND/OR
                        // identity makes 3 * tagOffset; each index value is reduced by IntPlus.of
                        // of that and tagIndex.
                        tagCodes[tagIndex] = codec.fromIndex(value - IntPlus.of((doubled & tagOffset) + (doubled | tagOffset), tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    // A message is reported under the rebuilt tag before the single-entry read.
                    dispatch(230231,tag,PairDecoder.decode("",
                            (short) (SessionKey.get() ^ 0xffffa4e5), (short) ShortMixer.mix(SessionKey.get(), -13473)));
                    Purchase p = (Purchase) dispatch(218721,
                            _bundle.getString(LabelDecoder.decode("", (short) BitMixer.mix(RuntimeKey.get(), 30592))),
                            _bundle.getString(ShortDecoder.decode("", (short) ShortMixer.mix(BuildKey.get(), 27886))));
                    // If that one conversion yields null, a message is reported and break skips
                    // the assignment below, so the result is null rather than an empty list.
                    if (p == null) {
                        int messageMask = RuntimeKey.get();
                        short messageOffset = (short) ((messageMask | 0x7f36) & (~messageMask | ~32566));
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // (messageOffset & messageOffset) + (messageOffset | messageOffset) is
                            // 2 * messageOffset.
                            messageCodes[messageIndex] = codec.fromIndex(codec.toIndex(codePoint) - IntSum.of((messageOffset & messageOffset) + (messageOffset | messageOffset), messageIndex));
                            messageIndex++;
                        }
                        dispatch(230231,tag,new String(messageCodes, 0, messageIndex));
                        break;
                    }
                    purchases.add(p);
                }
                // An empty list comes back when both lists exist but hold no convertible pair.
                result = purchases;
                break;
            }
            case 8:
            {
                String _tag = (String) a_args[0];
                String _message = (String) a_args[1];
                break;
            }
            case 9:
            {
                // Fills a NamedCount holder from intent extras and turns it into a CountResult
                // through the holder's own dispatch.
                Intent _intent = (Intent) a_args[0];
                String _key = (String) a_args[1];
                NamedCount nc;
                // A null intent reports a message and sets the holder to count 6 and a name
                // rebuilt from RuntimeKey.
                if (_intent == null) {
                    String tag = SeedDecoder.decode("", (short) ShortMixer.mix(RuntimeKey.get(), 31226));
                    int mask = KeyState.key();
                    // (mask | 0x5e33) & (~mask | ~24115) is mask XOR 0x5e33, which equals 24115.
                    short offset = (short) ((mask | 0x5e33) & (~mask | ~24115));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        codes[index] = codec.fromIndex(IntSum.of(IntSum.of(offset, index), value));
                        // (index & 1) + (index | 1) is index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    dispatch(230231,tag,new String(codes, 0, index));
                    nc = (NamedCount) Dispatcher120.newHolder(207200);
                    nc.count = 6;
                    int seed = RuntimeKey.get();
                    // ~22532 & seed | ~seed & 0x5804 is seed XOR 22532, since 0x5804 equals 22532.
                    nc.name = DualDecoder.decode("", (short) (~22532 & seed | ~seed & 0x5804),
                            (short) KeyMixer.mix(RuntimeKey.get(), 9644));
                } else {
                    nc = (NamedCount) Dispatcher120.newHolder(207200);
                    // The arguments follow case 3's layout of a bundle and a tag, with the key
                    // passed as the tag.
                    nc.count = (Integer) dispatch(207201,_intent.getExtras(), _key);
                    // The name comes from readString, whose arguments follow case 10's layout.
                    nc.name = readString(_intent.getExtras(), _key);
                }
                result = (CountResult) nc.dispatch(161155);
                break;
            }
            case 10:
            {
                // Reads a string from the bundle under a rebuilt key; every failure path returns
                // the empty string.
                Bundle _bundle = (Bundle) a_args[0];
                String _tag = (String) a_args[1];
                result = "";
                if (_bundle == null) {
                    dispatch(230231,_tag,MessageDecoder.decode("",
                            (short) KeyMixer.mix(BuildKey.get(), 14306), (short) (BuildKey.get() ^ 0x21ce)));
                    break;
                }
                int mask = KeyState.key();
                Object o = _bundle.get(StringDecoder.decode("", (short) (~30852 & mask | ~mask & 0x7884),
                        (short) BitMixer.mix(KeyState.key(), 27534)));
                // A missing value is reported with a rebuilt message and leaves the result as "".
                if (o == null) {
                    int seed = RuntimeKey.get();
                    // ~7060 & seed | ~seed & 0x1b94 is seed XOR 7060, since 0x1b94 equals 7060.
                    short offset = (short) (~7060 & seed | ~seed & 0x1b94);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each index value is reduced by IntAdd.of of IntPlus.of(2 * offset,
                        // offset) and index.
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - IntAdd.of(IntPlus.of(offset + offset, offset), index));
                        index = IntAdd.of(index, 1);
                    }
                    dispatch(84422,_tag,new String(codes, 0, index));
                    break;
                }
                // Only a real String is returned; any other type is reported with its class name
                // and gives "".
                if (o instanceof String) {
                    result = (String) o;
                    break;
                }
                String prefix = PairDecoder.decode("",
                        (short) (SessionKey.get() ^ 0xfffff46c), (short) ShortMixer.mix(SessionKey.get(), -7279));
                String typeName = String.valueOf(o.getClass().getName());
                dispatch(230231,_tag,typeName.length() != 0 ? prefix.concat(typeName) : new String(prefix));
                break;
            }
            case 11:
            {
                String _tag = (String) a_args[0];
                String _message = (String) a_args[1];
                break;
            }
            case 12:
            {
                // Builds a Billing Library Purchase from JSON data and its signature; on any
                // failure the result stays null.
                String _data = (String) a_args[0];
                String _signature = (String) a_args[1];
                result = null;
                short offset = (short) (RuntimeKey.get() ^ 0xb9c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    int doubled = offset;
                    int carry = offset;
                    // This carry loop adds offset to itself, so doubled ends as 2 * offset.
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    // sum combines doubled, offset and index through IntPlus, and the loop below
                    // adds value with carries.
                    int sum = IntPlus.of(IntPlus.of(doubled, offset), index);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromIndex(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String tag = new String(codes, 0, index);
                // The Purchase constructor parses the data as JSON and throws JSONException on
                // malformed input.
                if (_data != null && _signature != null) {
                    try {
                        result = new Purchase(_data, _signature);
                        break;
                    } catch (JSONException e) {
                        String error = String.valueOf(e);
                        int length = String.valueOf(error).length();
                        // Adds 47 to the error text's length to size the builder; a 20-character
                        // error gives a capacity of 67.
                        int carry = 47;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                        StringBuilder builder = new StringBuilder(length);
                        int seed = BuildKey.get();
                        // Reports a prefix followed by the exception text under the rebuilt tag.
                        dispatch(230231,tag,builder.append(ShortDecoder.decode("",
                                (short) ((seed | 0x312c) & (~seed | ~12588)))).append(error).toString());
                        break;
                    }
                }
                // This point is reached only when data or signature is null, since both inner
                // paths break before it.
                int mask = RuntimeKey.get();
                dispatch(230231,tag,MaskDecoder.decode("",
                        (short) ((mask | 0x5137) & (~mask | ~20791))));
                break;
            }
            default:
                break;
        }
        // Null for any code that lands on default and for cases that set no result.
        return result;
    }

    @KeepMarker4
    @NonNull
    public static Bundle newSubscriptionBundle(boolean sign, boolean enableCancel, String sku) {
        // The three arguments follow the layout that case 5 reads: sign, enableCancel, sku.
        return (Bundle) dispatch(107441,sign,enableCancel,sku);
    }

    @KeepMarker4
    @NonNull
    public static String readString(Bundle intentExtras, String key) {
        // The arguments follow case 10's layout, with key passed where that case expects a tag.
        return (String) dispatch(379873,intentExtras,key);
    }

    @KeepMarker4
    @NonNull
    public static Bundle toBundle(BundleSource src, String configJson) {
        // The arguments follow case 4's layout, so configJson becomes the stored value.
        return (Bundle) dispatch(241735, src, configJson);
    }

    @KeepMarker4
    public static List<Purchase> getPurchases(Bundle bundle) {
        // The single bundle argument follows case 7's layout.
        return (List<Purchase>) dispatch(368359,bundle);
    }

    @KeepMarker4
    @NonNull
    public static CountResult parseIntent(Intent data, String key) {
        // The arguments follow case 9's layout of an Intent and a key.
        return (CountResult) dispatch(368361, data, key);
    }
}
