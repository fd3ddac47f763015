/*
 * Builds snapshot records for the app session, battery and disk state, a thread, the app, the
 * operating system, an exception chain and the device hardware. Each record comes from a chain of
 * builder calls on values read from Build, the Context, StatFs, DeviceProbe and the held settings
 * and runtimeInfo objects. dispatchStatic does most of the work and takes the collector as
 * args[0]. The instance method turns stack traces into frame lists for the thread and exception
 * records. The static initializer fills abiBits, which the CPU lookup reads when tagging the
 * device record.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备信息收集器
 */
public class DeviceInfoCollector {
    private static final int FLAG_FOUR = 4;
    private static final int FLAG_THREE = 3;
    private static final int FLAG_OTHER_THREE = 3;
    private static final String STATIC_TEXT;
    /**
     * Formatted once in the static initializer with Locale.US, so its text does not depend on the
     * device locale.
     */
    public static final String SYSTEM_INFO;
    /**
     * CPU ABI 映射
     */
    @KeepMarker4
    public static final Map<String, Integer> abiBits;
    public final Context context;
    public final ConfigSource settings;
    public final TextRecord2 runtimeInfo;
    public final SessionInfo sessionInfo;

    static {
        // Static state is built in a fixed order: the two strings first, then the abiBits entries,
        // which the CPU lookup in dispatchStatic reads later.
        STATIC_TEXT = StringDecoder.decode("", (short) KeyMixer.mix(KeyState.key(), 1027));
        Locale locale = Locale.US;
        Object[] formatArgs = new Object[1];
        short key = (short) KeyBlender.blend(KeyState.key(), 6235);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // 解码内嵌字符串
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each output code is the input code minus (key + index), so the same character
            // decodes differently at each position.
            codes[index] = mapper.charOf(mapper.codeOf(codePoint) - IntAdder.add(key, index));
            // (a & b) + (a | b) equals a + b, so this advances index by exactly one. For example,
            // index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries of codes are used, which is the count of code points the
        // reader returned.
        formatArgs[0] = new String(codes, 0, index);
        SYSTEM_INFO = String.format(locale,
                StringDecoder.decode("", (short) KeyBlender.blend(SeedSource.value(), 21758)), formatArgs);
        // Five put calls follow, with values 5, 6, 9, 0 and 1. If two decoded keys were equal, the
        // later value would replace the earlier one.
        abiBits = new HashMap<>();
        Integer value5 = 5;
        short key1 = (short) KeyMixer.mix(SeedSource.value(), 8245);
        short key2 = (short) KeyBlender.blend(SeedSource.value(), 28250);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.codeOf(codePoint);
            // sum starts at key1, and the loop below adds index1 without the + operator. For
            // example, sum 3 and carry 2 give partial 1 and carry 4, then partial 5 and carry 0,
            // so sum is 5.
            int sum = key1;
            int carry = index1;
            // 位运算实现的加法
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Here the output is the input code minus both the position-dependent sum and the
            // fixed key2.
            codes1[index1] = mapper.charOf(code - sum - key2);
            index1 = IntAdder.add(index1, 1);
        }
        abiBits.put(new String(codes1, 0, index1), value5);
        Map<String, Integer> abiMap = abiBits;
        Integer value6 = 6;
        short key3 = (short) KeyBlender.blend(KeyState.key(), 3567);
        short key4 = (short) (KeyState.key() ^ 0x443f);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.codeOf(codePoint);
            // Unlike the other loops, this one adds key3, the position and key4 to the input code
            // instead of subtracting them.
            codes2[index2] = mapper.charOf(IntAdder.add(IntAdder.add(IntAdder.add(key3, index2), code), key4));
            index2 = (index2 & 1) + (index2 | 1);
        }
        abiMap.put(new String(codes2, 0, index2), value6);
        Integer value9 = 9;
        abiBits.put(CharDecoder.decode("", (short) KeyBlender.blend(KeyState.key(), 20561),
                (short) KeyBlender.blend(KeyState.key(), 20451)), value9);
        Map<String, Integer> abiMap2 = abiBits;
        Integer value0 = 0;
        short key5 = (short) (RandomSource3.nextInt() ^ 0xfffffb17);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codes3[index3] = mapper.charOf(mapper.codeOf(codePoint)
                    - IntAdder.add(IntCombiner.combine(key5, key5) + key5, index3));
            // Uses the same (a & b) + (a | b) = a + b step as above, so index3 also advances by
            // one.
            index3 = (index3 & 1) + (index3 | 1);
        }
        abiMap2.put(new String(codes3, 0, index3), value0);
        Map<String, Integer> abiMap3 = abiBits;
        Integer value1 = 1;
        short key6 = (short) SeedMixer.mix(KeyState.key(), 17108);
        short key7 = (short) KeyBlender.blend(KeyState.key(), 10422);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.codeOf(codePoint);
            // Here the output is the code plus a value combined from key6 and the index, minus
            // key7.
            codes4[index4] = mapper.charOf(IntAdder.add(IntCombiner.combine(key6, index4), code) - key7);
            index4++;
        }
        abiMap3.put(new String(codes4, 0, index4), value1);
    }

    /**
     * Stores the collaborators that the dispatch cases read later: context for probes and battery,
     * settings for text and resources, and runtimeInfo for its extra fields.
     */
    public DeviceInfoCollector(Context context, ConfigSource settings, TextRecord2 runtimeInfo,
            SessionInfo sessionInfo) {
        this.context = context;
        this.settings = settings;
        this.runtimeInfo = runtimeInfo;
        this.sessionInfo = sessionInfo;
    }

    /**
     * The id is reduced modulo a divisor derived from KeyState.key(), and the remainder picks the
     * record to build. Cases 4 to 9 and 12 expect the collector in args[0]. Case 10 reads no
     * arguments. Any other remainder returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    AppSessionBuilder sessionBuilder = AppSession.builder();
                    short key = (short) KeyMixer.mix(KeyState.key(), 13106);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int code = mapper.codeOf(codePoint);
                        int doubled = key + key;
                        // (a & b) + (a | b) equals a + b, so shift is 2·key + key + index = 3·key
                        // + index. The line below likewise adds shift to the code.
                        int shift = (doubled & key) + (doubled | key) + index;
                        codes[index] = mapper.charOf((shift & code) + (shift | code));
                        index = SumOps.plus(index, 1);
                    }
                    // The session builder receives the decoded string, three runtimeInfo extras, a
                    // settings string and the int 4, in this order. The builder is returned
                    // unfinished so the caller can finish it.
                    result = (AppSessionBuilder) ((AppSessionBuilder) ((AppSessionBuilder) ((AppSessionBuilder) ((AppSessionBuilder) ((AppSessionBuilder) sessionBuilder.invoke(314642, new String(codes, 0, index)))
                            .invoke(303127, collector.runtimeInfo.extra1)).invoke(245573, (String) collector.settings.invoke(4798))).invoke(72905, collector.runtimeInfo.extra2))
                            .invoke(38373, collector.runtimeInfo.extra3)).invoke(291619, 4);
                    break;
                }
            case 5:
                {
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    // level is passed through unchanged into the runtime record.
                    int level = (Integer) args[1];
                    BatteryStatus batteryStatus = (BatteryStatus) MiscUtils.getBatteryStatus(310799, collector.context);
                    Float batteryLevel = batteryStatus.level;
                    // A missing battery level stays null rather than becoming 0.0, so the builder
                    // can tell the difference between an unknown level and an empty battery.
                    Double batteryPercent = batteryLevel != null ? Double.valueOf(batteryLevel.doubleValue()) : null;
                    int batteryState = (Integer) batteryStatus.invoke(1);
                    boolean isCharging = (Boolean) DeviceProbe.query(341515, collector.context);
                    // The difference between the two probe results. The first probe takes no
                    // argument, and the second takes the context.
                    long delta = (Long) DeviceProbe.query(291638) - (Long) DeviceProbe.query(283941, collector.context);
                    // Disk figure for the app data directory, which is the same path that case 12
                    // measures with StatFs.
                    long diskSpace = (Long) DeviceProbe.query(230224, Environment.getDataDirectory().getPath());
                    result = (ValueType2) ((RuntimeInfoBuilder) ((RuntimeInfoBuilder) ((RuntimeInfoBuilder) ((RuntimeInfoBuilder) ((RuntimeInfoBuilder) ((RuntimeInfoBuilder) ((RuntimeInfoBuilder) RuntimeInfoFactory.create(264758)).invoke(349169, batteryPercent))
                            .invoke(234060, batteryState)).invoke(303129, isCharging)).invoke(99767, level)).invoke(360685, delta))
                            .invoke(280105, diskSpace)).invoke(214873);
                    break;
                }
            case 6:
                {
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    Thread thread = (Thread) args[1];
                    StackTraceElement[] stackTrace = (StackTraceElement[]) args[2];
                    int errorFlags = (Integer) args[3];
                    // The thread record holds the thread name, the error flags and a copied list
                    // of frames built from the given stack trace with the same flags.
                    result = (Invoker10) ((ThreadInfoBuilder) ((ThreadInfoBuilder) ((ThreadInfoBuilder) ((ThreadInfoBuilder) ThreadInfoFactory.create(245571)).invoke(372193, thread.getName()))
                            .invoke(103602, errorFlags)).invoke(49883, (ReadOnlyList2) StringValue.copyOf(3843, collector.buildStackFrames(stackTrace, errorFlags))))
                            .invoke(53719);
                    break;
                }
            case 7:
                {
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    // The app record combines the settings resources, two runtimeInfo extras and a
                    // string from settings, and is finished with invoke(299287).
                    result = (AppInfo) ((AppInfoBuilder) ((AppInfoBuilder) ((AppInfoBuilder) ((AppInfoBuilder) ((AppInfoBuilder) AppInfoFactory.create(34541)).invoke(264756, collector.settings.resources))
                            .invoke(46050, collector.runtimeInfo.extra2)).invoke(69068, collector.runtimeInfo.extra3)).invoke(69070, (String) collector.settings.invoke(81538)))
                            .invoke(299287);
                    break;
                }
            case 8:
                {
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    // The OS record takes the int 3, Build.VERSION.RELEASE, Build.VERSION.CODENAME
                    // and a boolean probe of the context.
                    result = (OperatingSystemInfo) ((OSInfoBuilder) ((OSInfoBuilder) ((OSInfoBuilder) ((OSInfoBuilder) ((OSInfoBuilder) OsInfoFactory.create(234060)).invoke(368356, 3))
                            .invoke(379868, Build.VERSION.RELEASE)).invoke(303125, Build.VERSION.CODENAME))
                            .invoke(353007, ((Boolean) DeviceProbe.query(326182, collector.context)).booleanValue())).invoke(291613);
                    break;
                }
            case 9:
                {
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    Checker101 snapshot = (Checker101) args[1];
                    int errorFlags = (Integer) args[2];
                    int nestingLevel = (Integer) args[3];
                    int depth = (Integer) args[4];
                    String className = snapshot.className;
                    String error = snapshot.message;
                    StackTraceElement[] frames = snapshot.stackTrace;
                    int skippedCauses = 0;
                    // A null trace becomes an empty array, so the frame builder loops zero times
                    // instead of failing on length.
                    if (frames == null) {
                        frames = new StackTraceElement[0];
                    }
                    Checker101 cause = snapshot.cause;
                    // 超出嵌套层级时只统计剩余的 cause 数量
                    if (depth >= nestingLevel) {
                        Checker101 cursor = cause;
                        // Counts every remaining cause below this level. For example, with
                        // nestingLevel 2, depth 2 and three further causes, skippedCauses ends at
                        // 3 and no nested record is built.
                        while (cursor != null) {
                            cursor = cursor.cause;
                            // The carry loop adds 1 to skippedCauses bit by bit.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = skippedCauses ^ carry;
                                carry = (skippedCauses & carry) << 1;
                                skippedCauses = partial;
                            }
                        }
                    }
                    DispatchBase15 builder = (DispatchBase15) ((DispatchBase15) ((DispatchBase15) ((DispatchBase15) ((DispatchBase15) ObjectProvider.create(326147)).invoke(145812, className)).invoke(42212, error))
                            .invoke(130461, (ReadOnlyList2) StringValue.copyOf(3843, collector.buildStackFrames(frames, errorFlags)))).invoke(138136, skippedCauses);
                    // Recursion happens only below the nesting limit: at or past the limit, any
                    // cause makes skippedCauses at least 1. The nested call passes the cause, the
                    // same flags and limit, and depth + 1, which is the argument layout this case
                    // reads.
                    if (cause != null && skippedCauses == 0) {
                        int nextDepth = IntAdder.add(depth, 1);
                        DispatchBase15 chained = (DispatchBase15) builder.dispatch(153482, (DispatchValue) dispatchStatic(111282, collector, cause, errorFlags, nestingLevel, nextDepth));
                    }
                    // The builder is finished after any nested cause has been attached, so the
                    // nested record is included.
                    result = (DispatchValue) builder.dispatch(329983);
                    break;
                }
            case 10:
                {
                    // 根据 CPU_ABI 查表，缺省为 7
                    String cpuAbi = Build.CPU_ABI;
                    boolean empty = TextUtils.isEmpty(cpuAbi);
                    int abiValue = 7;
                    if (!empty) {
                        // Keys are matched against the lowercase Locale.US form of CPU_ABI. An ABI
                        // with no entry also falls back to 7.
                        Integer value = abiBits.get(cpuAbi.toLowerCase(Locale.US));
                        if (value != null) {
                            abiValue = value;
                        }
                    }
                    result = abiValue;
                    break;
                }
            case 12:
                {
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                    // Called with no arguments, which matches case 10, the only case that reads
                    // none.
                    int cpuArchTag = (Integer) dispatchStatic(264763);
                    int availableProcessors = Runtime.getRuntime().availableProcessors();
                    long memoryBytes = (Long) DeviceProbe.query(291638);
                    // Casting to long before multiplying avoids int overflow. For example,
                    // 10,000,000 blocks × 4096 bytes = 40,960,000,000, which does not fit in an
                    // int.
                    long diskSpaceBytes = (long) statFs.getBlockCount() * statFs.getBlockSize();
                    boolean isEmulator = (Boolean) DeviceProbe.query(126655, collector.context);
                    int displayMetrics = (Integer) DeviceProbe.query(99782, collector.context);
                    String manufacturer = Build.MANUFACTURER;
                    String product = Build.PRODUCT;
                    // The device record gets the CPU tag, model, processor count, the two byte
                    // sizes, the emulator flag, the display value, manufacturer and product, and
                    // is then finished with invoke(3838).
                    result = (DeviceInfo) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) ((DeviceInfoBuilder) DeviceInfoFactory.create(264755))
                            .invoke(287777, cpuArchTag)).invoke(337662, Build.MODEL)).invoke(46047, availableProcessors))
                            .invoke(364523, memoryBytes)).invoke(230224, diskSpaceBytes)).invoke(149652, isEmulator)).invoke(49891, displayMetrics))
                            .invoke(349172, manufacturer)).invoke(234064, product)).invoke(3838);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance-side dispatch, reduced by the same modulus as dispatchStatic. Unmatched remainders
     * return null.
     */
    private Object dispatchInstance(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Passes this collector to dispatchStatic, casts the result to the session builder
                // type that case 4 produces, and finishes it here.
                result = (AppSession) ((AppSessionBuilder) dispatchStatic(11515, this)).invoke(103600);
                break;
            case 11:
                {
                    StackTraceElement[] stackTrace = (StackTraceElement[]) args[0];
                    int errorFlags = (Integer) args[1];
                    List frames = new ArrayList<>();
                    int length = stackTrace.length;
                    for (int frameIndex = 0; frameIndex < length; frameIndex = IntAdder.add(frameIndex, 1)) {
                        StackTraceElement element = stackTrace[frameIndex];
                        // Each frame gets its own builder carrying the shared error flags.
                        DispatchBase10 frameBuilder = (DispatchBase10) ((DispatchBase10) FrameBuilderFactory.create(353007)).invoke(211038, errorFlags);
                        boolean nativeMethod = element.isNativeMethod();
                        long lineNumber = 0L;
                        long offset = nativeMethod ? Math.max(element.getLineNumber(), 0L) : 0L;
                        StringBuilder builder = new StringBuilder().append(element.getClassName());
                        int seed = RandomSource3.nextInt();
                        // (s | c) & (~s | ~c) equals s ^ c, and ~-6323 is the complement of
                        // 0xffffe74d, so key is the seed XOR 0xffffe74d truncated to a short.
                        short key = (short) ((seed | 0xffffe74d) & (~seed | ~-6323));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        // 解码类名与方法名之间的分隔符
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int code = mapper.codeOf(codePoint);
                            // The carry loop adds key to itself, so sum becomes 2·key. shift then
                            // adds the index, and (shift & code) + (shift | code) equals shift +
                            // code.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shift = SumOps.plus(sum, index);
                            codes[index] = mapper.charOf((shift & code) + (shift | code));
                            index++;
                        }
                        // The function name is the class name, then the decoded separator, then
                        // the method name.
                        String function = builder.append(new String(codes, 0, index)).append(element.getMethodName()).toString();
                        String fileName = element.getFileName();
                        if (!element.isNativeMethod() && element.getLineNumber() > 0) {
                            lineNumber = element.getLineNumber();
                        }
                        frames.add((Dispatcher49) ((DispatchBase10) ((DispatchBase10) ((DispatchBase10) ((DispatchBase10) frameBuilder.invoke(76745, Long.valueOf(offset))).invoke(19191, function))
                                .invoke(26861, fileName)).invoke(379867, Long.valueOf(lineNumber))).invoke(65230));
                    }
                    // The collected frames are handed over as a copied read-only list, in
                    // stack-trace order.
                    result = (ReadOnlyList2) StringValue.copyOf(3843, frames);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * 构建栈帧信息
     *
     * @param stackTrace 堆栈跟踪
     * @param errorFlags 错误标志
     * @return 栈帧列表
     */
    @KeepMarker4
    private ReadOnlyList2<Dispatcher49> buildStackFrames(StackTraceElement[] stackTrace, int errorFlags) {
        // Passes the trace first and the flags second, which is the order the frame-list case
        // reads them in.
        return (ReadOnlyList2) dispatchInstance(207209, stackTrace, errorFlags);
    }

    /**
     * Public entry for the instance cases, with ids reduced by the same modulus.
     */
    public Object invoke(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
