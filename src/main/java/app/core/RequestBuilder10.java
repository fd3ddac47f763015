/*
 * Gathers purchase-flow fields and a list of SkuDetails through id-selected setters, then
 * validates the list and copies everything into a new SkuDetailsHolder. The list must be non-null,
 * non-empty and free of null entries. When it has more than one entry, every entry must also agree
 * with the first on two values read through Ezs. The holder receives the same list reference, not
 * a copy.
 */
package app.core;

import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

@KeepMarker4
public class RequestBuilder10 {
    private RequestBuilder10() {}

    /**
     * The Conversions argument is ignored; this only runs the private constructor.
     */
    public RequestBuilder10(Conversions conversions) {
        this();
    }

    public int state = 0;
    public String orderId;
    public String token;
    public String packageName;
    public String signature;
    @KeepMarker4
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean subscription;


    private Object apply(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // An absent or empty list is rejected with IllegalArgumentException before any
                // entry is read.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 1892);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The carry loop computes shift + index, and (sum & value) + (sum | value)
                        // then adds the code point's value.
                        int sum = shift;
                        int carry = index;
                        while (carry != 0) {
                            int variable = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = variable;
                        }
                        chars[index] = mapper.fromValue((sum & value) + (sum | value));
                        index = IntMath2.combine(index, 1);
                    }
                    String msg = new String(chars, 0, index);
                    throw new IllegalArgumentException(msg);
                }
                ArrayList<SkuDetails> details = this.skuDetailsList;
                int size = details.size();
                // i1 serves both signature loops below; only one of them runs, so it always starts
                // at 0.
                int i1 = 0;
                int i2 = 0;
                // Every entry must be non-null.
                while (i2 < size) {
                    SkuDetails item = details.get(i2);
                    // (i2 & 1) + (i2 | 1) is i2 + 1; the index advances before the null test so
                    // that continue moves on to the next entry.
                    i2 = (i2 & 1) + (i2 | 1);
                    if (item != null) {
                        continue;
                    }
                    short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 7774);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int step = CacheLoadTask.add(shift, shift) + index;
                        chars[index] = mapper.fromValue((step & value) + (step | value));
                        index = IntMath2.combine(index, 1);
                    }
                    String msg = new String(chars, 0, index);
                    throw new IllegalArgumentException(msg);
                }
                // The agreement checks apply only with two or more entries; a single entry skips
                // them.
                if (this.skuDetailsList.size() > 1) {
                    SkuDetails skuDetails = this.skuDetailsList.get(0);
                    String newType = (String) skuDetails.Ezs(14);
                    ArrayList<SkuDetails> typeList = this.skuDetailsList;
                    int typeCount = typeList.size();
                    int i3 = 0;
                    while (i3 < typeCount) {
                        SkuDetails sd2 = typeList.get(i3);
                        i3 = CacheLoadTask.add(i3, 1);
                        // Each entry's Ezs(84428) value, the first entry's included, must equal
                        // the first entry's Ezs(14) value.
                        if (!newType.equals((String) sd2.Ezs(84428))) {
                            String msg = CharShiftDecoder.decode("",
                                    (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 2975));
                            throw new IllegalArgumentException(msg);
                        }
                    }
                    String newSignature = (String) skuDetails.Ezs(199539);
                    boolean isEmpty = TextUtils.isEmpty(newSignature);
                    // The message is built once here and shared by both branches below.
                    String msg = ShortKeyDecoder.decode("",
                            (short) ViewStyle.mix(RandomSource.nextInt(), 14383));
                    // If the first entry's Ezs(199539) value is empty, no entry may have a
                    // non-empty Ezs(168843) value. Otherwise every entry's Ezs(264768) value must
                    // equal it; for example, "a" and "a" pass, while "a" and "" fail.
                    if (isEmpty) {
                        ArrayList<SkuDetails> signatureList = this.skuDetailsList;
                        int signatureCount = signatureList.size();
                        while (i1 < signatureCount) {
                            SkuDetails sd3 = signatureList.get(i1);
                            i1 = ArithmeticKt.add(i1, 1);
                            if (!TextUtils.isEmpty((String) sd3.Ezs(168843))) {
                                throw new IllegalArgumentException(msg);
                            }
                        }
                    } else {
                        ArrayList<SkuDetails> signatureList = this.skuDetailsList;
                        int signatureCount = signatureList.size();
                        while (i1 < signatureCount) {
                            SkuDetails sd3 = signatureList.get(i1);
                            i1 = (i1 & 1) + (i1 | 1);
                            if (!newSignature.equals((String) sd3.Ezs(264768))) {
                                throw new IllegalArgumentException(msg);
                            }
                        }
                    }
                }
                // The holder is filled field by field; skuDetailsList is the same list object, so
                // changes made to that list also show through the holder.
                SkuDetailsHolder holder = new SkuDetailsHolder(null);
                holder.extra = null;
                holder.orderId = this.orderId;
                holder.token = this.token;
                holder.packageName = this.packageName;
                holder.signature = this.signature;
                holder.state = this.state;
                holder.skuDetailsList = this.skuDetailsList;
                holder.subscription = this.subscription;
                return holder;
            }
            case 2:
                orderId = (String) args[0];
                return this;
            case 3:
                token = (String) args[0];
                return this;
            case 4:
                packageName = (String) args[0];
                signature = (String) args[1];
                return this;
            case 5:
                state = ((Integer) args[0]).intValue();
                return this;
            case 6: {
                SkuDetails details = (SkuDetails) args[0];
                ArrayList<SkuDetails> list = new ArrayList<>();
                list.add(details);
                skuDetailsList = list;
                return this;
            }
            case 7:
                subscription = ((Boolean) args[0]).booleanValue();
                return this;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return apply(id, args);
    }
}
