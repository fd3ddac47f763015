/*
 * Holds a fixed rating style and float value, writes them to a Parcel as an int then a float, and
 * converts to and from the platform Rating on API 19 and later. Instance behaviour runs through
 * dispatch and the validating factory paths through dispatchStatic; both switch on a method id
 * reduced modulo a value derived from KeyState.key(). An unrated rating stores -1, so the typed
 * value cases return -1 when the style does not match or the rating is unset. The platform Rating
 * is built on first request and cached in mRatingObj, which the factory path also fills from its
 * source object.
 */
package app.core;

import android.media.Rating;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.core.wYl;

/**
 * A rating style together with its float value. It can be written to a parcel and
 * converted to and from {@link Rating}.
 */
@KeepMarker4
public final class MediaRating implements Parcelable {
    /**
     * The style constants use the same numbers as the android.media.Rating styles, so a style
     * passes between the two types without any mapping.
     */
    public static final int RATING_4_STARS = 4;

    public static final int RATING_3_STARS = 3;

    public static final int RATING_HEART = 1;

    public static final int RATING_THUMB_UP_DOWN = 2;

    public static final int RATING_5_STARS = 5;

    public static final int RATING_NONE = 0;

    public static final int RATING_PERCENTAGE = 6;

    /**
     * Stored as the value of an unrated instance; any negative value counts as unrated in the
     * value >= 0 check and in the negative branch of the text builder.
     */
    private static final float RATING_NOT_RATED = -1.0f;

    /**
     * Filled once in the static initializer, which shifts each code point of its source text by a
     * key term plus the character's index.
     */
    private static final String TEXT;

    @KeepMarker4
    public static final Parcelable.Creator<MediaRating> CREATOR;

    /**
     * Cached platform Rating: set on first request in dispatch case 2, or attached in
     * dispatchStatic case 10 from the object the instance was made from. It stays null below API
     * 19.
     */
    public Object mRatingObj;

    public final int mRatingStyle;

    public final float mRatingValue;

    static {
        // The key is folded to a short before use, so only its low 16 bits affect the shift.
        short key = (short) KeyBlend.blend(KeyState.key(), 1455);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(value);
            int point = category.byteLength(value);
            int offset = CacheLoadTask.add(key, key);
            int carry = count;
            // Adds count to offset without the + operator: XOR gives the sum bits and AND shifted
            // left gives the carries, repeated until no carry is left. For offset 5 and count 3
            // the pairs run 6/2, 4/4, 0/8, ending with 8.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each code point is moved down by the key term plus its index, so the same source
            // character maps to a different result at each position.
            chars[count] = category.toCodePoint(point - offset);
            count = CacheLoadTask.add(count, 1);
        }
        TEXT = new String(chars, 0, count);
        CREATOR = new IntFloatPairCreator();
    }

    /**
     * Stores both values exactly as given; the range checks for star and percentage values live
     * only in dispatchStatic cases 11 and 12.
     */
    public MediaRating(int ratingStyle, float rating) {
        mRatingStyle = ratingStyle;
        mRatingValue = rating;
    }

    private Object dispatch(int methodId, Object... args) {
        Object result = null;
        // Same modulo reduction as dispatchStatic, so ids passed to invoke must already match the
        // cases after reduction.
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // The stored percentage comes back only for RATING_PERCENTAGE with the flag read
                // through invoke(333825) true; every other combination yields -1.
                result = mRatingStyle == RATING_PERCENTAGE && ((Boolean) invoke(333825)).booleanValue()
                        ? mRatingValue : RATING_NOT_RATED;
                break;
            case 2:
                // The null check makes the platform object be built once and reused; below API 19
                // the field stays null and null is returned.
                if (mRatingObj == null && Build.VERSION.SDK_INT >= 19) {
                    Rating rating;
                    if ((Boolean) invoke(280107)) {
                        int style = mRatingStyle;
                        switch (style) {
                            case RATING_HEART:
                                rating = Rating.newHeartRating((Boolean) invoke(322313));
                                break;
                            case RATING_THUMB_UP_DOWN:
                                rating = Rating.newThumbRating((Boolean) invoke(341500));
                                break;
                            case RATING_3_STARS:
                            case RATING_4_STARS:
                            case RATING_5_STARS:
                                // Star styles are passed straight through, since 3, 4 and 5 are
                                // both the style constants and the star counts
                                // Rating.newStarRating expects.
                                rating = Rating.newStarRating(style, (Float) invoke(30700));
                                break;
                            case RATING_PERCENTAGE:
                                rating = Rating.newPercentageRating((Float) invoke(149644));
                                break;
                            // An unknown style returns null without caching anything, so each
                            // later request tries again.
                            default:
                                result = null;
                                return result;
                        }
                    } else {
                        // When the flag from invoke(280107) is false, an unrated platform Rating
                        // of the same style is made instead of a valued one.
                        rating = Rating.newUnratedRating(mRatingStyle);
                    }
                    mRatingObj = rating;
                }
                result = mRatingObj;
                break;
            case 3:
                result = mRatingStyle;
                break;
            case 4:
                {
                    int style = mRatingStyle;
                    // Star values are returned only for the 3-, 4- and 5-star styles with the flag
                    // from invoke(322314) true; any other style, such as heart, gives -1.
                    result = style != RATING_3_STARS && style != RATING_4_STARS && style != RATING_5_STARS
                            || !((Boolean) invoke(322314)).booleanValue() ? RATING_NOT_RATED : mRatingValue;
                    break;
                }
            case 5:
                // Heart and thumb values are stored as exactly 1.0 or 0.0 by the factory path, so
                // only 1.0 counts as a heart or thumb up.
                result = mRatingStyle == RATING_HEART && mRatingValue == 1.0f;
                break;
            case 6:
                // True for any value of 0 or more; -1 and every other negative value mean unrated.
                result = mRatingValue >= 0.0f;
                break;
            case 7:
                result = mRatingStyle == RATING_THUMB_UP_DOWN && mRatingValue == 1.0f;
                break;
            case 1655:
                result = mRatingStyle;
                break;
            case 3460:
                {
                    // The text is a decoded prefix, the style number and a decoded separator, then
                    // either a decoded placeholder when the value is negative or the value itself.
                    StringBuilder builder = new StringBuilder()
                            .append(ContentChangeObserver.decode("", (short) KeyFold.fold(RandomSource3.nextInt(), -1283),
                            (short) KeyBlend.blend(RandomSource3.nextInt(), -9214))).append(mRatingStyle)
                            .append(StringDecoder7.decodeString("", (short) (KeyState.key() ^ 0x77c9)));
                    float ratingValue = mRatingValue;
                    result = builder.append(ratingValue < 0.0f
                            ? StringDecoder6.decodeString("", (short) KeyFold.fold(KeyState.key(), 19144))
                            : String.valueOf(ratingValue))
                            .toString();
                    break;
                }
            case 3683:
                {
                    Parcel parcel = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    // Style is written before value; a reader has to read an int and then a float
                    // in the same order.
                    parcel.writeInt(mRatingStyle);
                    parcel.writeFloat(mRatingValue);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of dispatch; it returns null for unmatched ids and for inputs that fail
     * validation, and case 10 calls back into it for the star, percentage and unrated paths.
     */
    public static Object dispatchStatic(int methodId, Object... args) {
        MediaRating result;
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                {
                    Object ratingObj = args[0];
                    result = null;
                    // Null input or an API level below 19 yields null; otherwise the platform
                    // object's own style decides how its value is read.
                    if (ratingObj != null && Build.VERSION.SDK_INT >= 19) {
                        Rating src = (Rating) ratingObj;
                        int style = src.getRatingStyle();
                        if (src.isRated()) {
                            switch (style) {
                                case RATING_HEART:
                                    {
                                        // Booleans are stored as 1.0 or 0.0 so the exact
                                        // comparisons in dispatch cases 5 and 7 find them.
                                        float heartRating = src.hasHeart() ? 1.0f : 0.0f;
                                        result = new MediaRating(RATING_HEART, heartRating);
                                        break;
                                    }
                                case RATING_THUMB_UP_DOWN:
                                    {
                                        float thumbRating = src.isThumbUp() ? 1.0f : 0.0f;
                                        result = new MediaRating(RATING_THUMB_UP_DOWN, thumbRating);
                                        break;
                                    }
                                case RATING_3_STARS:
                                case RATING_4_STARS:
                                case RATING_5_STARS:
                                    {
                                        float stars = src.getStarRating();
                                        result = (MediaRating) dispatchStatic(145818, style, stars);
                                        break;
                                    }
                                case RATING_PERCENTAGE:
                                    result = (MediaRating) dispatchStatic(291623, src.getPercentRating());
                                    break;
                                default:
                                    // An unknown rated style returns null before any platform
                                    // object is attached.
                                    return result;
                            }
                        } else {
                            // An unrated source becomes an instance of the same style holding -1.
                            result = (MediaRating) dispatchStatic(168841, style);
                        }
                        // The source Rating is kept so that a later request for the platform
                        // object returns it instead of building a new one.
                        result.mRatingObj = ratingObj;
                    }
                    break;
                }
            case 11:
                {
                    float percent = (Float) args[0];
                    // Accepts 0 to 100 inclusive; because the comparisons are negated, a NaN input
                    // also passes, as both comparisons are false.
                    if (!(percent < 0.0f) && !(percent > 100.0f)) {
                        result = new MediaRating(RATING_PERCENTAGE, percent);
                        break;
                    }
                    // Out-of-range input builds two texts and ends with a null result.
                    short key0 = (short) KeyBlend.blend(KeyState.key(), 32328);
                    int[] chars0 = new int["".length()];
                    CharCursor cursor0 = new CharCursor("");
                    int count0 = 0;
                    while (cursor0.hasNext()) {
                        int value0 = cursor0.nextChar();
                        CodePointCategory category0 = CodePointCategory.of(value0);
                        chars0[count0] = category0.toCodePoint(category0.byteLength(value0) - (key0 + count0));
                        count0 = IntMath2.plus(count0, 1);
                    }
                    new String(chars0, 0, count0);
                    int seed = KeyState.key();
                    // The form (~a & seed) | (~seed & a) is seed XOR a, here with a = 0x62a1 =
                    // 25249.
                    short key1 = (short) (~25249 & seed | ~seed & 0x62a1);
                    int[] chars1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int count1 = 0;
                    while (cursor1.hasNext()) {
                        int value1 = cursor1.nextChar();
                        CodePointCategory category1 = CodePointCategory.of(value1);
                        int point1 = category1.byteLength(value1);
                        int offset1 = key1;
                        int carry1 = count1;
                        while (carry1 != 0) {
                            int sum = offset1 ^ carry1;
                            carry1 = (offset1 & carry1) << 1;
                            offset1 = sum;
                        }
                        chars1[count1] = category1.toCodePoint(IntMath2.plus(offset1, point1));
                        count1 = IndexMath.add(count1, 1);
                    }
                    new String(chars1, 0, count1);
                    result = null;
                    break;
                }
            case 12:
                {
                    int starRatingStyle = (Integer) args[0];
                    float starRating = (Float) args[1];
                    result = null;
                    ProviderHolder9.decode("", (short) KeyBlend.blend(RandomSource.nextInt(), 8529),
                            (short) (RandomSource.nextInt() ^ 0x5456));
                    float maxRating;
                    // Maps each star style to its maximum of 3, 4 or 5; any other style builds a
                    // text and leaves the result null.
                    if (starRatingStyle != RATING_3_STARS) {
                        if (starRatingStyle != RATING_4_STARS) {
                            if (starRatingStyle != RATING_5_STARS) {
                                int typeSeed = RandomSource.nextInt();
                                String typeText = ClearFieldTask.decodeString("",
                                        (short) ((typeSeed | 0x2241) & (~typeSeed | ~8769)),
                                        (short) KeyBlend.blend(RandomSource.nextInt(), 9750));
                                int seedTwo = RandomSource3.nextInt();
                                String typeResult = typeText + starRatingStyle
                                        + PairDecoder.decode("",
                                        (short) (~-10836 & seedTwo | ~seedTwo & ~0x2a53),
                                        (short) (RandomSource3.nextInt() ^ 0xffffbd78));
                                break;
                            }
                            maxRating = 5.0f;
                        } else {
                            maxRating = 4.0f;
                        }
                    } else {
                        maxRating = 3.0f;
                    }
                    // Accepts 0 through the maximum inclusive; for example, style 4 with 4.5 fails
                    // and yields null, while 4.0 passes.
                    if (!(starRating < 0.0f) && !(starRating > maxRating)) {
                        result = new MediaRating(starRatingStyle, starRating);
                        break;
                    }
                    short key = (short) ViewStyle.mix(KeyState.key(), 10111);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int value = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(value);
                        int point = category.byteLength(value);
                        // The key term is CacheLoadTask.add(key, key) with key added once more,
                        // and the loop below then adds count bit by bit.
                        int mixed = CacheLoadTask.add(key, key) + key;
                        int index = count;
                        while (index != 0) {
                            int sum = mixed ^ index;
                            index = (mixed & index) << 1;
                            mixed = sum;
                        }
                        chars[count] = category.toCodePoint(point - mixed);
                        int step = 1;
                        // Increments count by one with the same XOR and carry loop, ending when
                        // the carry is zero.
                        while (step != 0) {
                            int sum = count ^ step;
                            step = (count & step) << 1;
                            count = sum;
                        }
                    }
                    new String(chars, 0, count);
                    break;
                }
            case 13:
                {
                    // Only the six valued styles get an unrated instance holding -1; RATING_NONE
                    // and unknown values give null.
                    int ratingStyle = (Integer) args[0];
                    switch (ratingStyle) {
                        case RATING_HEART:
                        case RATING_THUMB_UP_DOWN:
                        case RATING_3_STARS:
                        case RATING_4_STARS:
                        case RATING_5_STARS:
                        case RATING_PERCENTAGE:
                            result = new MediaRating(ratingStyle, RATING_NOT_RATED);
                            return result;
                        default:
                            result = null;
                            return result;
                    }
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry to the instance switch; the Parcelable and Object overrides below call dispatch
     * with fixed ids.
     */
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(205016);
    }

    @Override
    public String toString() {
        return (String) dispatch(306583);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(130304, dest, flags);
    }

    /**
     * Source-retention markers for the allowed style values; they leave nothing in the compiled
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    @RestrictTo(wYl.P)
    public @interface StarStyle {
    }

    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    @RestrictTo(wYl.P)
    public @interface Style {
    }
}
