/*
 * Builds Android Bundles of analytics parameters and passes each one with an AnalyticsEvent to
 * routeCommand(149649, ...). Each branch is chosen by an opcode reduced by a modulus derived from
 * Constants3.key(). Bundle keys are either returned by decoder helpers from seed-derived shorts or
 * rebuilt inline by shifting each code point of a stored string through a CharMapper. Some
 * branches start from the bundle returned by routeCommand(126628, flag) and others from a new
 * Bundle. Another branch adds the current pageName, the only instance state, which its own opcode
 * sets. The three static strings are decoded once at class load.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.Locale;
import java.util.Map;

public class SessionBundles implements Dispatcher55 {
    private Object routeCommand(int code, Object... args) {
        // Java's remainder keeps the dividend's sign, so a zero or negative code matches no case
        // and falls through to return null. A zero divisor throws ArithmeticException.
        switch (code % (0x4f9f5f50 ^ Constants3.key())) {
            case 7: {
                boolean enabled = (boolean) args[0];
                
                Bundle params = new Bundle();
                int seed = StringSeed.value();
                // Truncating to short keeps the low 16 bits, so salt can be negative, and
                // subtracting it then moves code points upward.
                short salt = (short) (seed ^ -19943);
                // The array is sized by the stored string's char count. A string never has more
                // code points than chars, so idx stays inside the array.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // Each code point is shifted down by salt plus its position. With salt 3,
                    // index 10 becomes 7 at position 0 and 6 at position 1, so equal characters
                    // map differently by place.
                    codes[idx] = mapper.fromIndex(mapper.toIndex(cp) - (salt + idx));
                    idx++;
                }
                // Only the first idx entries form the key, which drops slots left unused when
                // surrogate pairs count as one code point.
                params.putBoolean(new String(codes, 0, idx), enabled);
                return params;
            }
            case 604: {
                // Puts name under a decoded key, then forwards the caller's event and the bundle
                // to routeCommand(149649, ...), whose return value is ignored.
                AnalyticsEvent event = (AnalyticsEvent) args[0];
                String name = (String) args[1];
                
                Bundle params = new Bundle();
                int seed = ShiftSeed.value();
                params.putString(LabelDecoder.decode("", (short) (seed ^ 29619),
                        (short) (ShiftSeed.value() ^ 0x1a6f)), name);
                
                routeCommand(149649, event, params);
                return null;
            }
            case 211: {
                // Sends the fixed PLAIN_EVENT with a null bundle instead of building one.
                routeCommand(149649, AnalyticsEvent.PLAIN_EVENT, null);
                return null;
            }
            case 3537: {
                int code1 = (Integer) args[0];
                
                // Starts from the bundle returned by routeCommand(126628, false) rather than a new
                // one, then adds code1 under an inline-decoded key.
                Bundle params = (Bundle) routeCommand(126628, false);
                short salt = (short) MaskOps.mask(StringSeed.value(), -14336);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int value = mapper.toIndex(cp);
                    // Unlike the first loop, this one shifts upward by adding SumOps.sum(salt,
                    // idx) to each index.
                    codes[idx] = mapper.fromIndex(SumOps.sum(salt, idx) + value);
                    idx = AddOps.add(idx, 1);
                }
                params.putInt(new String(codes, 0, idx), code1);
                routeCommand(149649, AnalyticsEvent.RESULT_EVENT, params);
                return null;
            }
            case 1308: {
                AnalyticsEvent event = (AnalyticsEvent) args[0];
                int code1 = (Integer) args[1];
                
                Bundle params = new Bundle();
                params.putInt(TagDecoder.decode("", (short) MixOps.mix(StringSeed.value(), -7726),
                        (short) (StringSeed.value() ^ 0xffffc493)), code1);
                routeCommand(149649, event, params);
                return null;
            }
            case 191: {
                int code1 = (Integer) args[0];
                
                Bundle params = new Bundle();
                int seed = ShiftSeed.value();
                params.putInt(KeyDecoder.decode("", (short) (seed ^ 2892)), code1);
                routeCommand(149649, AnalyticsEvent.CODE_EVENT, params);
                return null;
            }
            case 2926: {
                String key = (String) args[0];
                String secondValue = (String) args[1];
                Object value = (Object) args[2];
                
                Bundle params = new Bundle();
                short salt = (short) (Constants3.key() ^ 0x3d29);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int index = mapper.toIndex(cp);
                    // The shift combines salt three times with idx through PlusOps and SumOps
                    // before the index is added.
                    codes[idx] = mapper.fromIndex(PlusOps.plus(
                            SumOps.sum(PlusOps.plus(PlusOps.plus(salt, salt), salt), idx), index));
                    idx = SumOps.sum(idx, 1);
                }
                params.putString(new String(codes, 0, idx), key);
                // Only a Boolean value adds a second entry; any other type, or null, leaves just
                // the key string.
                if (value instanceof Boolean) {
                    boolean buttonValue = (boolean) value;
                    short salt2 = (short) MaskOps.mask(StringSeed.value(), -18257);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int idx2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int index = mapper.toIndex(cp);
                        codes2[idx2] = mapper.fromIndex(PlusOps.plus(salt2, salt2) + idx2 + index);
                        idx2++;
                    }
                    params.putBoolean(new String(codes2, 0, idx2), buttonValue);
                }
                routeCommand(149649, AnalyticsEvent.ITEM_EVENT, params);
                return null;
            }
            case 1224: {
                // Starts from the bundle that routeCommand(126628, true) returns, unlike the
                // neighbouring branches that pass false.
                Bundle params = (Bundle) routeCommand(126628, true);
                short salt = (short) (Constants3.key() ^ 0x3510);
                short offset = (short) BlendOps.blend(Constants3.key(), 20223);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // Two amounts are subtracted from each index: salt plus position, then the
                    // BlendOps offset.
                    codes[idx] = mapper.fromIndex(mapper.toIndex(cp) - SumOps.sum(salt, idx) - offset);
                    idx = SumOps.sum(idx, 1);
                }
                // Always stores 200, not a caller value. Here it is sent as RESULT_EVENT, while a
                // later branch stores 200 under STATUS_EVENT.
                params.putInt(new String(codes, 0, idx), 200);
                routeCommand(149649, AnalyticsEvent.RESULT_EVENT, params);
                return null;
            }
            case 1169: {
                int code1 = (int) args[0];
                
                Bundle params = (Bundle) routeCommand(126628, false);
                params.putInt(FieldDecoder.decode("", (short) BlendOps.blend(ShiftSeed.value(), 26643)), code1);
                routeCommand(149649, AnalyticsEvent.STATUS_EVENT, params);
                return null;
            }
            case 254: {
                Bundle params = (Bundle) routeCommand(126628, true);
                int seed = Constants3.key();
                short salt = (short) (seed ^ 5193);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int value = mapper.toIndex(cp);
                    codes[idx] = mapper.fromIndex(AddOps.add(salt, idx) + value);
                    idx = PlusOps.plus(idx, 1);
                }
                params.putInt(new String(codes, 0, idx), 200);
                
                routeCommand(149649, AnalyticsEvent.STATUS_EVENT, params);
                return null;
            }
            case 2666: {
                boolean shouldShow = (boolean) args[0];
                
                // shouldShow reaches the bundle only through routeCommand(126628). The entry added
                // here is always false.
                Bundle params = (Bundle) routeCommand(126628, shouldShow);
                int seed = MaskSeed.value();
                int seed2 = MaskSeed.value();
                params.putBoolean(WordDecoder.decode("", (short) (seed ^ 4808),
                        (short) (seed2 ^ 1703)), false);
                
                routeCommand(149649, AnalyticsEvent.FLAG_EVENT, params);
                return null;
            }
            case 1: {
                AnalyticsEvent event = (AnalyticsEvent) args[0];
                Bundle eventParams = (Bundle) args[1];
                
                // eventParams must be non-null because its toString is part of the formatted line.
                // Locale.US keeps the formatting the same whatever the device locale.
                Object[] formatArgs = {event.toString(), eventParams.toString()};
                int seed = StringSeed.value();
                String log = String.format(Locale.US, FormatDecoder.decode("", (short) (seed ^ -15219)), formatArgs);
                short salt = (short) BlendOps.blend(ShiftSeed.value(), 31116);
                short offset = (short) MaskOps.mask(ShiftSeed.value(), 13050);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // The shift here adds salt plus position to the index and then subtracts the
                    // MaskOps offset.
                    codes[idx] = mapper.fromIndex(AddOps.add(salt + idx, mapper.toIndex(cp)) - offset);
                    idx = SumOps.sum(idx, 1);
                }
                ((Integer) Log.log(360685, new String(codes, 0, idx), log)).intValue();
                return null;
            }
            case 3163: {
                String key = (String) args[0];
                Object value = (Object) args[1];
                
                Bundle params = new Bundle();
                short salt = (short) MaskOps.mask(ShiftSeed.value(), 19646);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    codes[idx] = mapper.fromIndex(mapper.toIndex(cp) - AddOps.add(SumOps.sum(salt, salt), idx));
                    idx++;
                }
                params.putString(new String(codes, 0, idx), key);
                // As in the earlier key-and-value branch, only a Boolean adds the second entry.
                if (value instanceof Boolean) {
                    boolean isSecurePage = (boolean) value;
                    params.putBoolean(FieldDecoder.decode("",
                            (short) MixOps.mix(Constants3.key(), 18248)), isSecurePage);
                }
                routeCommand(149649, AnalyticsEvent.PAGE_EVENT, params);
                return null;
            }
            case 5: {
                Bundle params = (Bundle) args[0];
                
                // A null input is replaced by a fresh Bundle, so callers may pass null. The page
                // entry is added only after pageName has been set, and it overwrites any value
                // already under that key.
                if (params == null) params = new Bundle();
                String pageName = this.pageName;
                if (pageName != null) {
                    params.putString(KeyDecoder.decode("", (short) MixOps.mix(MaskSeed.value(), 31493)), pageName);
                }
                return params;
            }
            case 234: {
                int code1 = (int) args[0];
                String name = (String) args[1];
                
                Bundle params = new Bundle();
                int seed = ShiftSeed.value();
                short salt = (short) (seed ^ 18788);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int value = mapper.toIndex(cp);
                    codes[idx] = mapper.fromIndex(PlusOps.plus(AddOps.add(salt, salt) + salt, idx) + value);
                    idx++;
                }
                params.putInt(new String(codes, 0, idx), code1);
                params.putString(NameDecoder.decode("", (short) MaskOps.mask(MaskSeed.value(), 15580)), name);
                routeCommand(149649, AnalyticsEvent.CODE_MESSAGE_EVENT, params);
                return null;
            }
            case 6: {
                AnalyticsEvent event = (AnalyticsEvent) args[0];
                Bundle paramsRaw = (Bundle) args[1];
                
                // The raw bundle first goes through routeCommand(333824, ...). The returned bundle
                // is then passed to the public dispatch with 333820, which re-enters routeCommand.
                dispatch(333820, event, (Bundle) routeCommand(333824, paramsRaw));
                return null;
            }
            case 342: {
                String code1 = (String) args[0];
                String name = (String) args[1];
                
                Bundle params = new Bundle();
                short salt = (short) BlendOps.blend(ShiftSeed.value(), 14409);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int value = mapper.toIndex(cp);
                    int doubled = SumOps.sum(salt, salt);
                    int shift = doubled + salt;
                    // Subtracts the salt-derived shift plus position, the reverse direction of the
                    // branch at 234.
                    codes[idx] = mapper.fromIndex(value - (shift + idx));
                    idx = SumOps.sum(idx, 1);
                }
                params.putString(new String(codes, 0, idx), code1);
                params.putString(PairDecoder.decode("", (short) MixOps.mix(StringSeed.value(), -25303),
                        (short) BlendOps.blend(StringSeed.value(), -31790)), name);
                routeCommand(149649, AnalyticsEvent.PAIR_EVENT, params);
                return null;
            }
            case 452: {
                AnalyticsEvent event = (AnalyticsEvent) args[0];
                
                routeCommand(149649, event, null);
                return null;
            }
            case 3036: {
                AnalyticsEvent event = (AnalyticsEvent) args[0];
                String name = (String) args[1];
                int code1 = (int) args[2];
                
                Bundle params = new Bundle();
                params.putInt(TagDecoder.decode("", (short) BlendOps.blend(Constants3.key(), 14754),
                        (short) MixOps.mix(Constants3.key(), 19597)), code1);
                int seed = StringSeed.value();
                params.putString(WordDecoder.decode("", (short) (seed ^ -10670),
                        (short) (StringSeed.value() ^ 0xffffd90a)), name);
                routeCommand(149649, event, params);
                return null;
            }
            case 1502: {
                // Only bundles built after this call carry the page name; bundles built earlier do
                // not.
                pageName = (String) args[0];
                return null;
            }
            case 3727: {
                String code1 = (String) args[0];
                Locale locale = (Locale) args[1];
                
                SummaryKey summaryKey = new SummaryKey(code1, locale);
                AnalyticsEvent event = AnalyticsEvent.SUMMARY_EVENT;
                // The map comes from summaryKey.dispatch(34534), and each of its entries is copied
                // as a string entry in the map's iteration order.
                Map<String, String> eventParams = (Map<String, String>) summaryKey.dispatch(34534);
                
                Bundle params = new Bundle();
                for (Map.Entry<String, String> param : eventParams.entrySet()) {
                    params.putString(param.getKey(), param.getValue());
                }
                
                // Passes the bundle through routeCommand(333824, ...) and then through dispatch
                // with 172666, which differs from the 333820 used by the event-and-bundle branch.
                dispatch(172666, event, (Bundle) routeCommand(333824, params));
                return null;
            }
            case 1132: {
                String key = (String) args[0];
                boolean isEnable = (boolean) args[1];
                
                Bundle params = new Bundle();
                params.putString(StringDecoder.decode("", (short) MixOps.mix(StringSeed.value(), -3354)), key);
                int seed = MaskSeed.value();
                short salt = (short) (seed ^ 20469);
                int seed2 = MaskSeed.value();
                short offset = (short) (seed2 ^ 21374);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // Subtracts salt plus position and then offset, both derived from separate
                    // MaskSeed.value() calls.
                    codes[idx] = mapper.fromIndex(mapper.toIndex(cp) - (salt + idx) - offset);
                    idx++;
                }
                params.putBoolean(new String(codes, 0, idx), isEnable);
                
                routeCommand(149649, AnalyticsEvent.TOGGLE_EVENT, params);
                return null;
            }
            case 3761: {
                AnalyticsEvent event = (AnalyticsEvent) args[0];
                String key = (String) args[1];
                String name = (String) args[2];
                
                Bundle params = new Bundle();
                params.putString(TagDecoder.decode("", (short) MaskOps.mask(MaskSeed.value(), 7650),
                        (short) BlendOps.blend(MaskSeed.value(), 22111)), key);
                short salt = (short) (ShiftSeed.value() ^ 0xadf);
                short offset = (short) BlendOps.blend(ShiftSeed.value(), 14422);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int value = mapper.toIndex(cp);
                    // Here the position-based shift is subtracted and the BlendOps offset is added
                    // back.
                    codes[idx] = mapper.fromIndex(value - (salt + idx) + offset);
                    idx = AddOps.add(idx, 1);
                }
                params.putString(new String(codes, 0, idx), name);
                
                routeCommand(149649, event, params);
                return null;
            }
            case 1079: {
                Context context = (Context) args[0];
                return null;
            }
        }
        
        // Unmatched remainders return null.
        return null;
    }
    
    @Override
    public Object dispatch(int __opcode, Object... __payload) {
        // Every call goes through routeCommand with the raw opcode. Nested calls inside
        // routeCommand also pass raw codes and are reduced the same way.
        return routeCommand(__opcode, __payload);
    }
    
    private static final String prefix;
    private static final String label;
    private static final String key;
    /**
     * Stays null until set; while it is null, no page entry is added to bundles.
     */
    public String pageName = null;

    // the stored strings are decoded once when the class loads
    static {
        int seed = StringSeed.value();
        prefix = PairDecoder.decode("", (short) (seed ^ -21610), (short) MixOps.mix(StringSeed.value(), -16480));
        label = ShiftDecoder.decode("", (short) MixOps.mix(StringSeed.value(), -5736));
        // key is built by the same inline scheme as the branches above, adding a shift made from
        // salt and position through SumOps to each index.
        short salt = (short) MixOps.mix(StringSeed.value(), -19251);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int idx = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(cp);
            int value = mapper.toIndex(cp);
            int shift = SumOps.sum(SumOps.sum(salt, salt), idx);
            codes[idx] = mapper.fromIndex(shift + value);
            idx++;
        }
        key = new String(codes, 0, idx);
    }
}
