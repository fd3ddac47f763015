package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@KeepMarker4
public class NativeLibraryCache {
    private static final String label;

    static {
        label = StringDecoder3.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 7994));
    }

    public final Context context;
    public final FileDispatcher downloader;

    public NativeLibraryCache(Context context, FileDispatcher downloader) {
        this.context = context;
        this.downloader = downloader;
    }

    private Object resolve(int i, final Object... objArr) {
        Object obj;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                obj = toBytes(parseArray((String) objArr[0]));
                break;
            case 5: {
                File file = (File) objArr[0];
                obj = file;
                if (Build.VERSION.SDK_INT < 9) {
                    break;
                }
                String s = file.getAbsolutePath();
                int nextSeed = RandomSeeds.nextSeed();
                if (s.startsWith(StringDecoder6.decodeString("", (short) ((nextSeed | 0x484) & (~nextSeed | ~1156))))) {
                    try {
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                        obj = new File(applicationInfo.nativeLibraryDir, file.getName());
                    } catch (PackageManager.NameNotFoundException e) {
                        ((Label2) Label2.dispatchStatic(134307)).dispatch(349171, StringDecoder2.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x755c)), e);
                    }
                }
                break;
            }
            case 7: {
                String string = (String) objArr[0];
                JSONArray jsonArray = new JSONArray();
                obj = jsonArray;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int nextInt = RandomSource.nextInt();
                    short rNumberA = (short) (~10281 & nextInt | ~nextInt & 0x2829);
                    short xor = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 17913);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int keyLength = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                        int byteLength = codePointCategory.byteLength(nextChar);
                        int sum = ArithmeticKt.add(IntMath2.add(rNumberA, keyLength), byteLength);
                        iArr[keyLength] = codePointCategory.toCodePoint((sum & xor) + (sum | xor));
                        keyLength = IntMath2.add(keyLength, 1);
                    }
                    JSONArray jSONArray = jsonObject.getJSONArray(new String(iArr, 0, keyLength));
                    StringBuilder sb = new StringBuilder();
                    int index = 0;
                    while (index < jSONArray.length()) {
                        sb.append(jSONArray.getString(index));
                        index = ArithmeticKt.add(index, 1);
                    }
                    String joined = sb.toString();
                    int nextInt2 = RandomSource.nextInt();
                    short rNumberB = (short) (~11521 & nextInt2 | ~nextInt2 & 0x2d01);
                    short xor2 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 7231);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int separatorLength = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointCategory codePointCategory2 = CodePointCategory.of(nextChar2);
                        int byteLength2 = codePointCategory2.byteLength(nextChar2);
                        int sum = rNumberB;
                        int carry = separatorLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        iArr2[separatorLength] = codePointCategory2.toCodePoint(ArithmeticKt.add(byteLength2 - sum, xor2));
                        separatorLength = CacheLoadTask.add(separatorLength, 1);
                    }
                    String[] split = joined.split(new String(iArr2, 0, separatorLength));
                    for (int b = 0; b < split.length; b = CacheLoadTask.add(b, 1)) {
                        JSONObject parseEntry = parseEntry(this, split[b]);
                        if (parseEntry != null) {
                            jsonArray.put((Object) parseEntry);
                        }
                    }
                    return obj;
                } catch (JSONException e2) {
                    Label2 logger = (Label2) Label2.dispatchStatic(134307);
                    int nextSeed = RandomSeeds.nextSeed();
                    short rNumberC = (short) (~15091 & nextSeed | ~nextSeed & 0x3af3);
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int length = 0;
                    while (charCursor3.hasNext()) {
                        int nextChar3 = charCursor3.nextChar();
                        CodePointCategory codePointCategory3 = CodePointCategory.of(nextChar3);
                        int byteLength3 = codePointCategory3.byteLength(nextChar3);
                        int sum = IntMath2.add(ArithmeticKt.add(rNumberC, rNumberC), rNumberC);
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        iArr3[length] = codePointCategory3.toCodePoint(byteLength3 - sum);
                        int one = 1;
                        while (one != 0) {
                            int partial = length ^ one;
                            one = (length & one) << 1;
                            length = partial;
                        }
                    }
                    logger.dispatch(61400, new String(iArr3, 0, length), e2);
                    break;
                }
            }
            default:
                return null;
        }
        return obj;
    }

    @KeepMarker4
    @Nullable
    public static JSONObject parseEntry(NativeLibraryCache lk, String str) {
        return (JSONObject) buildMetadata(303127, lk, str);
    }

    @KeepMarker4
    @NonNull
    private JSONArray parseArray(String str) {
        return (JSONArray) resolve(203368, str);
    }

    @KeepMarker4
    @NonNull
    public static byte[] toBytes(JSONArray jSONArray) {
        return (byte[]) buildMetadata(199530, jSONArray);
    }

    public static Object buildMetadata(int i, Object... objArr) {
        Object obj;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                NativeLibraryCache lk5 = (NativeLibraryCache) objArr[0];
                CacheEntry2 entry = ContentRangeParser.parse((String) objArr[1]);
                obj = null;
                if (entry != null && entry.name.indexOf(120) != -1 && entry.value.indexOf(47) != -1) {
                    String str = entry.value;
                    File file = new File(str);
                    File resolved = !file.exists() ? lk5.resolveFile(file) : file;
                    String content;
                    try {
                        content = (String) lk5.downloader.dispatch(184955, resolved);
                    } catch (IOException e2) {
                        ((Label2) Label2.dispatchStatic(134307)).dispatch(164993, StringDecoder7.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffa7f6)) + entry.value, e2);
                        break;
                    }
                    try {
                        JSONObject jSONObject = new JSONObject();
                        long createdAt = entry.createdAt;
                        String createdKey = ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 25426), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 31563));
                        jSONObject.put(createdKey, createdAt);
                        long updatedAt = entry.updatedAt;
                        int key = KeyState.key();
                        short key1 = (short) ((key | 0xd71) & (~key | ~3441));
                        short key2 = (short) ViewStyle.mix(KeyState.key(), 27391);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int length = 0;
                        while (charCursor.hasNext()) {
                            int nextChar = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                            iArr[length] = codePointCategory.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(key1 + length, codePointCategory.byteLength(nextChar)), key2));
                            length++;
                        }
                        jSONObject.put(new String(iArr, 0, length), updatedAt);
                        String value = entry.value;
                        short key3 = (short) PrefixFilteredLines.xor(KeyState.key(), 15788);
                        int key4Seed = KeyState.key();
                        short key4 = (short) ((key4Seed | 0x4374) & (~key4Seed | ~17268));
                        int[] iArr2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int length2 = 0;
                        while (charCursor2.hasNext()) {
                            int nextChar2 = charCursor2.nextChar();
                            CodePointCategory codePointCategory2 = CodePointCategory.of(nextChar2);
                            iArr2[length2] = codePointCategory2.toCodePoint(codePointCategory2.byteLength(nextChar2) - IntMath2.add(key3, length2) + key4);
                            length2 = CacheLoadTask.add(length2, 1);
                        }
                        jSONObject.put(new String(iArr2, 0, length2), value);
                        String contentKey = KeyStringDecoder.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -25517));
                        jSONObject.put(contentKey, content);
                        obj = jSONObject;
                        break;
                    } catch (JSONException e) {
                        Label2 h = (Label2) Label2.dispatchStatic(134307);
                        short key3 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 2119);
                        short key4 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 30287);
                        int[] iArr4 = new int["".length()];
                        CharCursor charCursor4 = new CharCursor("");
                        int i2 = 0;
                        while (charCursor4.hasNext()) {
                            int i3 = charCursor4.nextChar();
                            CodePointCategory codePointCategory4 = CodePointCategory.of(i3);
                            int byteLength4 = codePointCategory4.byteLength(i3);
                            int i4 = key3;
                            int i5 = i2;
                            while (i5 != 0) {
                                int i6 = i4 ^ i5;
                                i5 = (i4 & i5) << 1;
                                i4 = i6;
                            }
                            iArr4[i2] = codePointCategory4.toCodePoint(ArithmeticKt.add(i4, byteLength4) - key4);
                            int one = 1;
                            while (one != 0) {
                                int i7 = i2 ^ one;
                                one = (i2 & one) << 1;
                                i2 = i7;
                            }
                        }
                        h.dispatch(53720, new String(iArr4, 0, i2), e);
                    }
                }
                break;
            }
            case 6: {
                JSONArray jSONArray = (JSONArray) objArr[0];
                JSONObject jSONObject2 = new JSONObject();
                int nextSeed2 = RandomSeeds.nextSeed();
                short mix2 = (short) ((nextSeed2 | 0xd27) & (~nextSeed2 | ~3367));
                int[] iArr5 = new int["".length()];
                CharCursor charCursor5 = new CharCursor("");
                int i6 = 0;
                while (charCursor5.hasNext()) {
                    int codePoint = charCursor5.nextChar();
                    CodePointCategory of = CodePointCategory.of(codePoint);
                    iArr5[i6] = of.toCodePoint(of.byteLength(codePoint) - (mix2 + i6));
                    i6 = CacheLoadTask.add(i6, 1);
                }
                String string = new String(iArr5, 0, i6);
                try {
                    jSONObject2.put(string, jSONArray);
                } catch (JSONException e) {
                    Label2 h7 = (Label2) Label2.dispatchStatic(134307);
                    int nextInt3 = RandomSource3.nextInt();
                    short rNumberB2 = (short) ((nextInt3 | 0xffffcd14) & (~nextInt3 | ~-13036));
                    short rNumberC2 = (short) (RandomSource3.nextInt() ^ 0xfffffb8c);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor1 = new CharCursor("");
                    int i1 = 0;
                    while (charCursor1.hasNext()) {
                        int nextChar1 = charCursor1.nextChar();
                        CodePointCategory codePointCategory1 = CodePointCategory.of(nextChar1);
                        iArr[i1] = codePointCategory1.toCodePoint(codePointCategory1.byteLength(nextChar1) - IntMath2.add(rNumberB2, i1) - rNumberC2);
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    h7.dispatch(134303, new String(iArr, 0, i1), e);
                    obj = new byte[0];
                    break;
                }
                String jSONObject = jSONObject2.toString();
                int nextSeed3 = RandomSeeds.nextSeed();
                short mix6 = (short) (~8498 & nextSeed3 | ~nextSeed3 & 0x2132);
                int[] iArr3 = new int["".length()];
                CharCursor charCursor6 = new CharCursor("");
                int i7 = 0;
                while (charCursor6.hasNext()) {
                    int codePoint = charCursor6.nextChar();
                    CodePointCategory of = CodePointCategory.of(codePoint);
                    int byteLength = of.byteLength(codePoint);
                    int sum = (mix6 & i7) + (mix6 | i7);
                    iArr3[i7] = of.toCodePoint((sum & byteLength) + (sum | byteLength));
                    int one = 1;
                    while (one != 0) {
                        int i8 = i7 ^ one;
                        one = (i7 & one) << 1;
                        i7 = i8;
                    }
                }
                obj = jSONObject.getBytes(Charset.forName(new String(iArr3, 0, i7)));
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    @KeepMarker4
    @NonNull
    private File resolveFile(File file) {
        return (File) resolve(172670, file);
    }

    public Object dispatch(int i, final Object... objArr) {
        return resolve(i, objArr);
    }

}
