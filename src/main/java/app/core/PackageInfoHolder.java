/*
 * Builds an Android PackageInfo from a package name and an optional ApplicationInfo. Cases 2 and 3
 * store those values and return this, so the calls can be chained. Case 1 builds the result. When
 * no ApplicationInfo was given, case 1 creates one from the package name and keeps it, so later
 * builds reuse it. The built PackageInfo holds this same ApplicationInfo object, not a copy.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

public final class PackageInfoHolder {

    /**
     * Set by case 2. When it is still null at build time, case 1 fills it with a generated one.
     */
    @Keep2
    @Nullable
    public ApplicationInfo applicationInfo;
    @Keep2
    @Nullable
    public String packageName;

    public PackageInfoHolder() {
    }

    // Routes an operation code to its implementation.
    private Object dispatchPackage(int code, Object... args) {
        Object o;
        switch (code % (0x4f9f5f50 ^ BaseSeed.value())) {
            case 1:
                {
                    // The name is passed to ServiceLocator3.checkNotNull, together with a message
                    // built by the code-point loop.
                    String packageName = this.packageName;
                    short key = (short) KeyBlender.blend(ClassSeed.value(), 7491);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.toValue(point);
                        codes[count] = codec.fromValue(AddOps.add(PlusOps.plus(key, count), value));
                        count++;
                    }
                    ServiceLocator3.checkNotNull(packageName, new String(codes, 0, count));
                    PackageInfo info = new PackageInfo();
                    o = info;
                    info.packageName = this.packageName;
                    if (applicationInfo == null) {
                        // The generated ApplicationInfo takes its name from the spec's className
                        // and its package name from this holder.
                        AppInfoSpec spec = new AppInfoSpec();
                        spec.packageName = this.packageName;
                        ServiceLocator3.checkNotNull(spec.packageName,
                                PairKeyText.decode("",
                                (short) KeyFolder.fold(BaseSeed.value(), 11442), (short) KeyMixer.mix(BaseSeed.value(), 25761)));
                        ApplicationInfo appInfo = new ApplicationInfo();
                        appInfo.name = spec.className;
                        appInfo.packageName = spec.packageName;
                        // Kept in the field, so repeated builds share one ApplicationInfo.
                        applicationInfo = appInfo;
                    }
                    ApplicationInfo appInfo = info.applicationInfo = applicationInfo;
                    // Checks that the package names agree. A generated ApplicationInfo always
                    // matches; one supplied through case 2 may not.
                    boolean equals = info.packageName.equals(appInfo.packageName);
                    short offset = (short) KeyMixer.mix(ClassSeed.value(), 19659);
                    int seed = ClassSeed.value();
                    // (seed | 0x193c) & (~seed | ~6460) is seed xor 0x193c, since 6460 is 0x193c.
                    short mask = (short) ((seed | 0x193c) & (~seed | ~6460));
                    int[] codes1 = new int[""
                            .length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int point = reader1.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.toValue(point);
                        int shifted = AddOps.add(PlusOps.plus(offset, count1), value);
                        // (shifted & mask) + (shifted | mask) equals shifted + mask.
                        codes1[count1] = codec.fromValue((shifted & mask) + (shifted | mask));
                        count1 = PlusOps.plus(count1, 1);
                    }
                    String message = new String(codes1, 0, count1);
                    // The match result and the built message go to ServiceLocator3 together.
                    ServiceLocator3.dispatchStatic(161166, equals, message);
                    break;
                }
            case 2:
                {
                    ApplicationInfo info = (ApplicationInfo) args[0];
                    o = this;
                    // Stores the info and returns this for chaining.
                    applicationInfo = info;
                    break;
                }
            case 3:
                {
                    String name = (String) args[0];
                    o = this;
                    // Stores the name and returns this for chaining. It must be set before case 1
                    // runs.
                    this.packageName = name;
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPackage(code, args);
    }
}
