/*
 * Wraps a list of locales behind numbered dispatch calls. At class load it chooses a
 * LocaleList-backed implementation on API 24 and later, or a LocaleSet below that. Factories such
 * as forLanguageTags, getDefault and fromLocaleList all go through dispatchStatic, which builds a
 * Locale array and hands it to that implementation. Instance queries go through dispatchInstance,
 * which forwards them to it. Every instance reads the single static implementation field rather
 * than state of its own. Both switches reduce the callback id modulo a key-derived divisor and
 * return null for any remainder without a case.
 */
package app.core;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.Size;

import java.util.Locale;

/**
 * Locale list that delegates to an implementation chosen by the platform version.
 */
@KeepMarker4
public final class LocaleListHolder {

    /**
     * Assigned once in the static block below, and shared by every instance and by both dispatch
     * methods.
     */
    public static final ReadOnlyList implementation;
    /**
     * Shared instance returned for a null or empty tag list.
     */
    public static final LocaleListHolder EMPTY = new LocaleListHolder();

    static {
        // android.os.LocaleList exists from API 24, so older releases fall back to LocaleSet.
        if (Build.VERSION.SDK_INT >= 24) {
            implementation = new LocaleListWrapper();
        } else {
            implementation = new LocaleSet();
        }
    }

    /**
     * Private, so instances come only from the static factories and from EMPTY.
     */
    private LocaleListHolder() {
    }

    private Object dispatchInstance(int callbackId, Object... args) {
        Object result = null;
        // Only the remainder selects a case, so different ids can reach the same branch, and the
        // divisor changes with KeyState.key().
        int controlKey = callbackId % (0x4f9f5f50 ^ KeyState.key());

        switch (controlKey) {
            case 1749:
                // equals
                Object other = (Object) args[0];
                // Compares the shared implementation with the argument as given, not with another
                // holder's contents.
                result = implementation.equals(other);
                break;
            case 2175:
                // 哈希码
                result = (int) implementation.hashCode();
                break;
            case 3460:
                // to string
                result = (String) implementation.toString();
                break;
            case 5:
                // 大小
                result = (int) implementation.size();
                break;
            case 4:
                // 为空
                result = (boolean) implementation.isEmpty();
                break;
            case 7:
                // 获取实现
                result = (Object) implementation.dispatch(215122);
                break;
            case 1:
                // args[0] must be a boxed Integer, because the cast unboxes it.
                int id = (int) args[0];
                result = (Locale) implementation.dispatch(333767, id);
                break;
            case 6:
                result = (String) implementation.dispatch(308003);
                break;
            case 2:
                String[] tags = (String[]) args[0];
                // 匹配的区域设置
                result = (Locale) implementation.dispatch(290204, new Object[]{tags});
                break;
            case 3:
                // 查找某个 Locale 的索引
                Locale locale = (Locale) args[0];
                // Unboxed with intValue, so the implementation must return a non-null Integer for
                // this request.
                result = ((Integer) implementation.dispatch(27110, locale)).intValue();
                break;
            // Unknown remainders give null. equals, hashCode and toString cast and unbox this
            // result, so their ids must reach a case that sets it.
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int callbackId, Object... args) {
        return dispatchInstance(callbackId, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInstance(147555, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInstance(217047);
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(287398);
    }

    /**
     * Splits the given text into language tags and converts each to a {@link Locale}.
     * A null or empty text gives {@link #EMPTY}.
     *
     * @param list the language tags
     * @return a {@link LocaleListHolder}
     */
    @KeepMarker4
    @NonNull
    public static LocaleListHolder forLanguageTags(@KeepMarker4 @Nullable String list) {
        return (LocaleListHolder) dispatchStatic(368363, (Object) list);
    }

    /**
     * Returns the default locale list. Below API 24 it only contains {@link Locale#getDefault()}.
     *
     * @return the default locale list.
     */
    @KeepMarker4
    @NonNull
    @Size(min = 1)
    public static LocaleListHolder getDefault() {
        return (LocaleListHolder) dispatchStatic(95938);
    }

    /**
     * Returns the adjusted default locale list. Below API 24 it only contains
     * {@link Locale#getDefault()}.
     *
     * @return the adjusted default locale list.
     */
    @KeepMarker4
    @NonNull
    @Size(min = 1)
    public static LocaleListHolder getAdjustedDefault() {
        return (LocaleListHolder) dispatchStatic(341505);
    }

    public static Object dispatchStatic(int callbackId, Object... args) {
        LocaleListHolder instance;
        int controlKey = callbackId % (0x4f9f5f50 ^ KeyState.key());

        switch (controlKey) {
            case 10: {
                // 创建
                Locale[] locales = (Locale[]) args[0];
                // The locale array is wrapped in an Object[] so it arrives as one argument instead
                // of being spread into the varargs.
                instance = new LocaleListHolder();
                implementation.dispatch(115093, new Object[]{locales});
                break;
            }
            case 14: {
                Object wrapped = (Object) args[0];
                instance = new LocaleListHolder();

                // Anything that is not a platform LocaleList, including null, yields a holder
                // without passing any locales to the implementation.
                if (wrapped instanceof LocaleList) {
                    LocaleList list = (LocaleList) wrapped;
                    int n = list.size();
                    // An empty LocaleList also skips the dispatch, so the implementation is left
                    // as it was.
                    if (n > 0) {
                        Locale[] array = new Locale[n];
                        for (int i = 0; i < n; i = CacheLoadTask.add(i, 1)) {
                            array[i] = list.get(i);
                        }
                        implementation.dispatch(46027, new Object[]{array});
                    }
                }
                break;
            }
            case 11: {
                String list = (String) args[0];
                // Null and empty text both return the shared EMPTY instance instead of a new
                // holder.
                if (list == null || list.isEmpty()) {
                    instance = EMPTY;
                } else {
                    // A limit of -1 keeps trailing empty strings. Text that ends with the
                    // separator therefore yields a final empty tag, which is still converted.
                    String[] tags = list.split(ContinuationState2.decodeString(" ", (short) ViewStyle.mix(KeyState.key(), 24012)), -1);
                    int length = tags.length;
                    Locale[] array = new Locale[length];
                    for (int i = 0; i < length; i = IntMath2.sum(i, 1)) {
                        // Locale.forLanguageTag exists from API 21. Older releases convert each
                        // tag through LocaleUtils.localeOp.
                        array[i] = Build.VERSION.SDK_INT >= 21 ? Locale.forLanguageTag(tags[i])
                                : (Locale) LocaleUtils.localeOp(303125, tags[i]);
                    }
                    instance = new LocaleListHolder();
                    implementation.dispatch(234040, new Object[]{array});
                }
                break;
            }
            case 13:
                // On API 24 and later this copies the platform default list. Below that it
                // re-enters dispatchStatic with a one-element array holding Locale.getDefault().
                instance = (Build.VERSION.SDK_INT >= 24 ? fromLocaleList(LocaleList.getDefault())
                        : (LocaleListHolder) LocaleListHolder.dispatchStatic(345340,
                        new Object[]{new Locale[]{Locale.getDefault()}}));
                break;
            case 12:
                // Reads LocaleList.getAdjustedDefault on API 24 and later. Below API 24 it builds
                // the same single-locale holder as the default case.
                instance = (Build.VERSION.SDK_INT >= 24 ? fromLocaleList(LocaleList.getAdjustedDefault())
                        : (LocaleListHolder) LocaleListHolder.dispatchStatic(345340,
                        new Object[]{new Locale[]{Locale.getDefault()}}));
                break;
            default:
                return null;
        }
        return instance;
    }

    /**
     * Copies the entries of a platform {@link LocaleList}; any other object gives a list without
     * entries.
     */
    @KeepMarker4
    @RequiresApi(Build.VERSION_CODES.N)
    public static LocaleListHolder fromLocaleList(Object localeList) {
        // The object is forwarded unchecked. The instanceof test in dispatchStatic decides whether
        // any locales are copied.
        return (LocaleListHolder) dispatchStatic(368366, localeList);
    }
}
