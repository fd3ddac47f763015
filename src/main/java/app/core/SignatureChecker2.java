package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureChecker2 {
    public static String k;

    // Reads a value through a reflectively resolved static method and stores it in a reflectively resolved static field.
    static {
        try {
            short classKey = (short) KeyBlend.blend(KeyState.key(), 21256);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int code = category.byteLength(ch);
                classCodes[classLength] = category.toCodePoint(AddOps.add(ArithmeticKt.add(classKey, classLength), code));
                classLength++;
            }
            Class<?> sourceClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int seed = RandomSeeds.nextSeed();
            short methodKey = (short) (~13422 & seed | ~seed & 0x346e);
            int seed2 = RandomSeeds.nextSeed();
            short methodShift = (short) ((seed2 | 0x35c8) & (~seed2 | ~13768));
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                methodCodes[methodLength] = category.toCodePoint(category.byteLength(ch) - (methodKey + methodLength) - methodShift);
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            Method getter = sourceClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String value = (String) result;
            short targetKey = (short) (SaltState.salt() ^ 0x594a);
            int salt = SaltState.salt();
            String targetClassName = TextCipher.decode("", targetKey, (short) (~12118 & salt | ~salt & 0x2f56));
            short fieldKey = (short) (MaskState.mask() ^ 0xffffd35e);
            short fieldShift = (short) KeyFold.fold(MaskState.mask(), -63);
            int[] fieldCodes = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int code = category.byteLength(ch) - (fieldKey + fieldLength);
                int addend = fieldShift;
                while (addend != 0) {
                    int sum = code ^ addend;
                    addend = (code & addend) << 1;
                    code = sum;
                }
                fieldCodes[fieldLength] = category.toCodePoint(code);
                fieldLength++;
            }
            String fieldName = new String(fieldCodes, 0, fieldLength);
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field field;
                if (0 != 0) {
                    field = targetClass.getField(fieldName);
                } else {
                    field = targetClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                field.set(null, value);
            } catch (Throwable e) {}
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @KeepMarker4
    public static boolean isSignedBy(String expected) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, ClassNotFoundException {
        try {
            boolean matched = true;
            int seed = RandomSeeds.nextSeed();
            short contextKey = (short) (~30218 & seed | ~seed & 0x760a);
            int seed1 = RandomSeeds.nextSeed();
            short contextShift = (short) (~7043 & seed1 | ~seed1 & 0x1b83);
            int[] contextCodes = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int code = category.byteLength(ch);
                int offset = AddOps.add(contextKey, contextLength);
                contextCodes[contextLength] = category.toCodePoint(PlusOps.add((offset & code) + (offset | code), contextShift));
                contextLength++;
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
            short managerKey = (short) KeyFold.fold(SaltState.salt(), 8816);
            short managerShift = (short) (SaltState.salt() ^ 0x2e77);
            int[] managerCodes = new int["".length()];
            CharCursor managerCursor = new CharCursor("");
            int managerLength = 0;
            while (managerCursor.hasNext()) {
                int ch = managerCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int code = category.byteLength(ch) - ((managerKey & managerLength) + (managerKey | managerLength));
                managerCodes[managerLength] = category.toCodePoint((code & managerShift) + (code | managerShift));
                managerLength++;
            }
            Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerLength));
            short getterKey = (short) (KeyState.key() ^ 0x39a1);
            int[] getterCodes = new int["".length()];
            CharCursor getterCursor = new CharCursor("");
            int getterLength = 0;
            while (getterCursor.hasNext()) {
                int ch = getterCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                getterCodes[getterLength] = category.toCodePoint(category.byteLength(ch) - AddOps.add(ArithmeticKt.add(getterKey, getterKey) + getterKey, getterLength));
                getterLength++;
            }
            Method managerGetter = contextClass.getMethod(new String(getterCodes, 0, getterLength));
            short infoKey = (short) KeyFold.fold(MaskState.mask(), -19929);
            int mask = MaskState.mask();
            short infoShift = (short) (~-19828 & mask | ~mask & ~0x4d73);
            int[] infoCodes = new int["".length()];
            CharCursor infoCursor = new CharCursor("");
            int infoLength = 0;
            while (infoCursor.hasNext()) {
                int ch = infoCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int code = category.byteLength(ch);
                infoCodes[infoLength] = category.toCodePoint(PlusOps.add(ArithmeticKt.add(infoKey, infoLength), code) - infoShift);
                int carry = 1;
                while (carry != 0) {
                    int sum = infoLength ^ carry;
                    carry = (infoLength & carry) << 1;
                    infoLength = sum;
                }
            }
            Method infoGetter = managerClass.getMethod(new String(infoCodes, 0, infoLength), String.class, int.class);
            short appKey = (short) KeyBlend.blend(MaskState.mask(), -9581);
            int[] appCodes = new int["".length()];
            CharCursor appCursor = new CharCursor("");
            int appLength = 0;
            while (appCursor.hasNext()) {
                int ch = appCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int code = category.byteLength(ch);
                int offset = (appKey & appKey) + (appKey | appKey) + appKey;
                int addend = appLength;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                appCodes[appLength] = category.toCodePoint(offset + code);
                int carry = 1;
                while (carry != 0) {
                    int sum = appLength ^ carry;
                    carry = (appLength & carry) << 1;
                    appLength = sum;
                }
            }
            Class<?> appClass = Class.forName(new String(appCodes, 0, appLength));
            Class<?>[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            short appMethodKey = (short) (SaltState.salt() ^ 0x7ce6);
            int[] appMethodCodes = new int["".length()];
            CharCursor appMethodCursor = new CharCursor("");
            int appMethodLength = 0;
            while (appMethodCursor.hasNext()) {
                int ch = appMethodCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int code = category.byteLength(ch);
                int base = ArithmeticKt.add(appMethodKey, appMethodKey);
                int offset = (base & appMethodLength) + (base | appMethodLength);
                appMethodCodes[appMethodLength] = category.toCodePoint((offset & code) + (offset | code));
                appMethodLength = (appMethodLength & 1) + (appMethodLength | 1);
            }
            Method appGetter = appClass.getDeclaredMethod(new String(appMethodCodes, 0, appMethodLength), noTypes);
            Object app;
            try {
                appGetter.setAccessible(true);
                app = appGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Object packageManager = managerGetter.invoke((Context) app);
            Object[] infoArgs = new Object[2];
            int salt = SaltState.salt();
            Class<?> contextSourceClass = Class.forName(NameCipher.decode("", (short) ((salt | 0x7ec9) & (~salt | ~32457))));
            Class<?>[] noTypes1 = new Class[0];
            Object[] noArgs1 = new Object[0];
            Method contextGetter = contextSourceClass.getDeclaredMethod(LabelCipher.decode("", (short) KeyCombine.combine(RandomSeeds.nextSeed(), 29888)), noTypes1);
            Object context;
            try {
                contextGetter.setAccessible(true);
                context = contextGetter.invoke(null, noArgs1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            infoArgs[0] = ((Context) context).getPackageName();
            infoArgs[1] = 64;
            Signature[] signatures = ((PackageInfo) infoGetter.invoke(packageManager, infoArgs)).signatures;
            int length = signatures.length;
            for (int i = 0; i < length; i = ArithmeticKt.add(i, 1)) {
                if (expected.equals(digest(signatures[i].toByteArray()))) {
                    return matched;
                }
            }
            matched = false;
            return matched;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @KeepMarker4
    public static void runStartupChecks() throws Exception {
        try {
            int startupCode = StartupFlags.code;
            while (ParcelableResultSender.isEnabled(Integer.lowestOneBit(AnimationCounter.count)) && PairResolver.label.length() < 0) {
                DispatchStatics.emit(startupCode);
            }
            PayloadLoader.runPayloads();
            DispatchStatics.emit(DispatchHandler4.obj);
            BarrierStatics.publish(LoaderExecutor.barrier);
            int failed = 0;
            String holderClassName = NameCipher.decode("", (short) KeyCombine.combine(KeyState.key(), 14926));
            short fieldKey = (short) KeyCombine.combine(KeyState.key(), 32332);
            int[] fieldCodes = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                fieldCodes[fieldLength] = category.toCodePoint(category.byteLength(ch) - ArithmeticKt.add(fieldKey, fieldLength));
                fieldLength++;
            }
            String fieldName = new String(fieldCodes, 0, fieldLength);
            Object expected = null;
            try {
                try {
                    Class<?> holderClass = Class.forName(holderClassName);
                    Field field;
                    if (0 != 0) {
                        field = holderClass.getField(fieldName);
                    } else {
                        field = holderClass.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    expected = field.get(null);
                } catch (Throwable e) {}
                failed = !isSignedBy((String) expected) ? 1 : 0;
            } catch (Exception e) {}
            if (failed != 0) {
                Class<?> flagClass = Class.forName(TokenCipher.decode("", (short) (KeyState.key() ^ 0x41a1)));
                Class<?>[] flagTypes = {int.class, int.class, int.class};
                Object[] flagArgs = {10, 14853, 1};
                short flagKey = (short) KeyBlend.blend(SaltState.salt(), 17694);
                int salt = SaltState.salt();
                Method flagMethod = flagClass.getDeclaredMethod(SymbolCipher.decode("", flagKey, (short) ((salt | 0x6ed2) & (~salt | ~28370))),
                        flagTypes);
                Object flagResult;
                try {
                    flagMethod.setAccessible(true);
                    flagResult = flagMethod.invoke(null, flagArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean flag = (Boolean) flagResult;
                short firstKey = (short) KeyCombine.combine(KeyState.key(), 21074);
                int key = KeyState.key();
                short firstShift = (short) (~28391 & key | ~key & 0x6ee7);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    firstCodes[firstLength] = category.toCodePoint(PlusOps.add(ArithmeticKt.add(firstKey, firstLength), code) + firstShift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = firstLength ^ carry;
                        carry = (firstLength & carry) << 1;
                        firstLength = sum;
                    }
                }
                String firstText = new String(firstCodes, 0, firstLength);
                int key1 = KeyState.key();
                short secondKey = (short) (~28261 & key1 | ~key1 & 0x6e65);
                short secondShift = (short) (KeyState.key() ^ 0x694);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch) - PlusOps.add(secondKey, secondLength);
                    int addend = secondShift;
                    while (addend != 0) {
                        int sum = code ^ addend;
                        addend = (code & addend) << 1;
                        code = sum;
                    }
                    secondCodes[secondLength] = category.toCodePoint(code);
                    secondLength = PlusOps.add(secondLength, 1);
                }
                String secondText = new String(secondCodes, 0, secondLength);
                short targetKey = (short) KeyFold.fold(KeyState.key(), 397);
                int[] targetCodes = new int["".length()];
                CharCursor targetCursor = new CharCursor("");
                int targetLength = 0;
                while (targetCursor.hasNext()) {
                    int ch = targetCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    int offset = PlusOps.add(targetKey, targetKey);
                    int addend = targetKey;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    targetCodes[targetLength] = category.toCodePoint(code - ArithmeticKt.add(offset, targetLength));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = targetLength ^ carry;
                        carry = (targetLength & carry) << 1;
                        targetLength = sum;
                    }
                }
                Class<?> targetClass = Class.forName(new String(targetCodes, 0, targetLength));
                Class<?>[] targetTypes = new Class[3];
                short typeKey = (short) KeyBlend.blend(SaltState.salt(), 18479);
                int salt1 = SaltState.salt();
                targetTypes[0] = Class.forName(WordCipher.decode("", typeKey, (short) ((salt1 | 0x53fa) & (~salt1 | ~21498))));
                int salt2 = SaltState.salt();
                targetTypes[1] = Class.forName(StringCipher.decode("", (short) (~28455 & salt2 | ~salt2 & 0x6f27)));
                targetTypes[2] = boolean.class;
                Object[] targetArgs = {firstText, secondText, flag};
                Method targetMethod = targetClass.getDeclaredMethod(TermCipher.decode("", (short) KeyFold.fold(MaskState.mask(), -379)), targetTypes);
                try {
                    targetMethod.setAccessible(true);
                    targetMethod.invoke(null, targetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                Class<?> flagClass = Class.forName(NameCipher.decode("", (short) KeyBlend.blend(SaltState.salt(), 18653)));
                Class<?>[] flagTypes = {int.class, int.class, int.class};
                Object[] flagArgs = {10, 14853, 0};
                short flagKey = (short) (RandomSeeds.nextSeed() ^ 0x28b);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagLength = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    flagCodes[flagLength] = category.toCodePoint(category.byteLength(ch) - (flagKey + flagLength));
                    flagLength++;
                }
                Method flagMethod = flagClass.getDeclaredMethod(new String(flagCodes, 0, flagLength), flagTypes);
                Object flagResult;
                try {
                    flagMethod.setAccessible(true);
                    flagResult = flagMethod.invoke(null, flagArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean flag = (Boolean) flagResult;
                short firstKey = (short) KeyBlend.blend(RandomSeeds.nextSeed(), 15562);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    int offset = (firstKey & firstLength) + (firstKey | firstLength);
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    firstCodes[firstLength] = category.toCodePoint(offset);
                    firstLength = PlusOps.add(firstLength, 1);
                }
                String firstText = new String(firstCodes, 0, firstLength);
                short secondKey = (short) KeyFold.fold(SaltState.salt(), 18067);
                short secondShift = (short) (SaltState.salt() ^ 0x6acb);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    int offset = secondKey;
                    int addend = secondLength;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    secondCodes[secondLength] = category.toCodePoint(code - offset - secondShift);
                    secondLength = ArithmeticKt.add(secondLength, 1);
                }
                String secondText = new String(secondCodes, 0, secondLength);
                int key = KeyState.key();
                short targetKey = (short) (~3286 & key | ~key & 0xcd6);
                int key1 = KeyState.key();
                short targetShift = (short) (~8373 & key1 | ~key1 & 0x20b5);
                int[] targetCodes = new int["".length()];
                CharCursor targetCursor = new CharCursor("");
                int targetLength = 0;
                while (targetCursor.hasNext()) {
                    int ch = targetCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    targetCodes[targetLength] = category.toCodePoint(ArithmeticKt.add(AddOps.add(AddOps.add(targetKey, targetLength), code), targetShift));
                    targetLength = PlusOps.add(targetLength, 1);
                }
                Class<?> targetClass = Class.forName(new String(targetCodes, 0, targetLength));
                Class<?>[] targetTypes = new Class[3];
                short typeKey = (short) KeyCombine.combine(MaskState.mask(), -29856);
                int mask = MaskState.mask();
                short typeShift = (short) (~-2840 & mask | ~mask & ~0xb17);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    typeCodes[typeLength] = category.toCodePoint(AddOps.add(category.byteLength(ch) - PlusOps.add(typeKey, typeLength), typeShift));
                    typeLength = ArithmeticKt.add(typeLength, 1);
                }
                targetTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                targetTypes[1] = Class.forName(PhraseCipher.decode("", (short) (KeyState.key() ^ 0x5ec9)));
                targetTypes[2] = boolean.class;
                Object[] targetArgs = {firstText, secondText, flag};
                short methodKey = (short) KeyBlend.blend(KeyState.key(), 16679);
                short methodShift = (short) KeyFold.fold(KeyState.key(), 32118);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    methodCodes[methodLength] = category.toCodePoint(AddOps.add(methodKey + methodLength, category.byteLength(ch)) - methodShift);
                    methodLength = AddOps.add(methodLength, 1);
                }
                Method targetMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), targetTypes);
                try {
                    targetMethod.setAccessible(true);
                    targetMethod.invoke(null, targetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static String getLabel() {
        int seed = RandomSeeds.nextSeed();
        short key = (short) ((seed | 0x3a49) & (~seed | ~14921));
        short shift = (short) KeyCombine.combine(RandomSeeds.nextSeed(), 20950);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            codes[length] = category.toCodePoint(category.byteLength(ch) - AddOps.add(key, length) - shift);
            length = AddOps.add(length, 1);
        }
        return new String(codes, 0, length);
    }

    public static String toHex(byte[] bytes) {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] out = new char[bytes.length * 2];
        int pos = 0;
        int index = 0;
        while (index < bytes.length) {
            int value = bytes[index] & 255;
            out[pos] = digits[value >>> 4];
            out[ArithmeticKt.add(pos, 1)] = digits[BitMath.mask(value, 15)];
            index = ArithmeticKt.add(index, 1);
            pos = ArithmeticKt.add(pos, 2);
        }
        return new String(out);
    }

    @KeepMarker4
    public static String digest(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(StringCipher.decode("", (short) KeyFold.fold(SaltState.salt(), 1716)));
        messageDigest.update(bytes);
        return toHex(messageDigest.digest());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
