package app.core;

public final class LogTask implements Runnable {

    public final AppLogger target;
    public final int position;
    public final String message;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;

    public LogTask(AppLogger target,
            int position,
            String message,
            Object extra1,
            Object extra2,
            Object extra3) {
        this.target = target;
        this.position = position;
        this.message = message;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    private Object executeLogging(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                {
                    DoubleCheckTimer timer = (DoubleCheckTimer) ((ApiContextWrapper) target).source.dispatch(318482);
                    if ((Boolean) timer.invoke(130472)) {
                        if (target.prefixChar == '\u0000') {
                            AppLogger target2;
                            int decodedChar2;
                            if ((Boolean) ((DeviceInfoService) target.dispatch(226425)).invoke(345344)) {
                                target2 = target;
                                CipherService cs2 = (CipherService) target2.dispatch(281419);
                                decodedChar2 = 67;
                            } else {
                                target2 = target;
                                CipherService cs2 = (CipherService) target2.dispatch(108754);
                                decodedChar2 = 99;
                            }
                            target2.prefixChar = (char) decodedChar2;
                        }
                        if (target.timestamp < 0L) {
                            AppLogger target3 = target;
                            target3.timestamp = (Long) ((DeviceInfoService) target3.dispatch(368394)).invoke(30708);
                        }
                        int appDocumentUtils = this.position;
                        char c = KeyedText.decode("", (short) Code128Consts.seedFromConstructor2(KeyState.key(), 15296))
                                .charAt(appDocumentUtils);
                        char decodeFile = target.prefixChar;
                        long storageDirectory = target.timestamp;
                        String lenStoreDir = this.message;
                        Object notifStoreDir1 = this.extra1;
                        Object notifStoreDir2 = this.extra2;
                        Object notifStoreDir3 = this.extra3;
                        String mesDir = (String) CertificateList2.combineMessage(157320, true, lenStoreDir, notifStoreDir1, notifStoreDir2, notifStoreDir3);
                        // Adds 24 by carry propagation
                        int capacity = String.valueOf(mesDir).length();
                        int extra = 24;
                        while (extra != 0) {
                            int total = capacity ^ extra;
                            extra = (capacity & extra) << 1;
                            capacity = total;
                        }
                        StringBuilder childDir = new StringBuilder(capacity);
                        short key1 = (short) Code128Consts.seedFromConstructor2(RandomSeeds.nextSeed(), 30364);
                        short key2 = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 27651);
                        // Decodes an embedded string code point by code point
                        int[] prefixChars = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int n = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            prefixChars[n] = codec.encode(PlusOps.add(key1, n) + value - key2);
                            n = (n & 1) + (n | 1);
                        }
                        StringBuilder stringBuilder = childDir.append(new String(prefixChars, 0, n)).append(c).append(decodeFile)
                                .append(storageDirectory);
                        int seed = RandomSource3.nextInt();
                        short key3 = (short) ((seed | 0xffff9cd7) & (~seed | ~-25385));
                        int[] suffixChars = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int m = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            int base = SumOps.add(key3, key3);
                            int addend = key3;
                            while (addend != 0) {
                                int total = base ^ addend;
                                addend = (base & addend) << 1;
                                base = total;
                            }
                            suffixChars[m] = codec.encode(PlusOps.add(base, m) + value);
                            m = AddOps.add(m, 1);
                        }
                        String logLine = stringBuilder.append(new String(suffixChars, 0, m)).append(mesDir).toString();
                        String s = logLine.length() > 1024 ? logLine.substring(0, 1024) : logLine;
                        timer.queueThread.invoke(23024, s, 1L);
                    } else {
                        AppLogger logger = target;
                        short key = (short) XorOps.xor(KeyState.key(), 17253);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            chars[n] = codec.encode(AddOps.add(key, key) + n + value);
                            n++;
                        }
                        String text = new String(chars, 0, n);
                        logger.dispatch(126622, 6, text);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object hashOrZero(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Object o = (Object) args[0];
                    return o == null ? 0 : o.hashCode();
                }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return executeLogging(op, args);
    }

    @Override
    public final void run() {
        executeLogging(356177);
    }
}
