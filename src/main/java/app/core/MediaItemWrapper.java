/*
 * Wraps a media description and its playable and browsable flag bits as a Parcelable item, and
 * converts platform MediaBrowser items and lists into it. The Parcel constructor and writeToParcel
 * share one layout, flags int first and description second, so the two must change together.
 * Instance requests go through handle and conversions through handleStatic, each picking a case
 * from the selector reduced modulo a value derived from JVMDistributedSemaphore2.key(). Selectors
 * that match no case return null.
 */
package app.core;

import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@KeepMarker4
public class MediaItemWrapper implements Parcelable {

    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    public @interface InternalApi{}

    /**
     * Flag bits combine by OR, so a value of 3 marks an item that is both playable and browsable.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int FLAG_PLAYABLE = 1 << 0;
    @SuppressWarnings("WeakerAccess")
    public static final int FLAG_BROWSABLE = 1 << 1;

    public final int flags;
    public final ExtraParcelable description;

    /**
     * Android finds this field by name when it rebuilds the type from a Parcel, as the Parcelable
     * contract requires.
     */
    @KeepMarker4
    public static final Creator<MediaItemWrapper> CREATOR = new RecordCreator2();

    /**
     * Reads in the order writeToParcel writes, flags and then the description through
     * ExtraParcelable.CREATOR. Reordering either side breaks every parcel.
     */
    public MediaItemWrapper(Parcel in) {
        this.flags = in.readInt();
        this.description = ExtraParcelable.CREATOR.createFromParcel(in);
    }

    @KeepMarker4
    public MediaItemWrapper(@KeepMarker4 @NonNull ExtraParcelable description, int flags) {
        // A null description is rejected first, because the next check calls into it.
        if (description == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffb90a)));
        }
        // TextUtils.isEmpty is true for both null and "", so a description whose queried value is
        // missing or empty is refused with an IllegalArgumentException. Its message is built from
        // the code points below.
        if (TextUtils.isEmpty((String) description.execute(337662))) {
            short key = (short) KeyMixer.mix(JVMDistributedSemaphore2.key(), 19405);
            int seed = JVMDistributedSemaphore2.key();
            short offset = (short) ((seed | 0x5758) & (~seed | ~22360));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(Adder.add(Summer.add(key, index), value) - offset);
                index = Incrementer.add(index, 1);
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        this.flags = flags;
        this.description = description;
    }

    @KeepMarker4
    public static List<MediaItemWrapper> wrapList(List<?> list) {
        // Work is passed to handleStatic, and the unchecked cast relies on it returning a list of
        // wrappers or null.
        return (List<MediaItemWrapper>) handleStatic(253252, list);
    }

    @Override
    public int describeContents() {
        return (int) handle(20840);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(95771, dest, flags);
    }

    @Override
    public String toString() {
        return (String) handle(283561);
    }

    public static Object handleStatic(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            // Turns one platform MediaBrowser.MediaItem into a wrapper, keeping its flags and
            // converting its description through ExtraParcelable.fromDescription. A null item, or
            // an API level below Lollipop where that class is missing, gives null.
            case 9: {
                Object item = (Object) devicetype[0];
                if (item != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return new MediaItemWrapper((ExtraParcelable) ExtraParcelable.fromDescription(153493, ((MediaBrowser.MediaItem) item).getDescription()), ((MediaBrowser.MediaItem) item).getFlags());
                }
                return null;
            }
            case 10: {
                List list = (List) devicetype[0];
                if (list != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The list is presized to the input. Each element goes back through
                    // handleStatic, so an element that cannot be converted is added as null
                    // instead of being skipped.
                    ArrayList<MediaItemWrapper> items = new ArrayList<>(list.size());
                    Iterator<?> it = list.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();
                        items.add((MediaItemWrapper) handleStatic(364524, item));
                    }
                    return items;
                }
                return null;
            }
        }
        return null;
    }

    private Object handle(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 1:
                return description;
            case 2:
                return flags;
            case 3:
                return description.identifier;
            case 4:
                return BitMask.and(flags, FLAG_PLAYABLE) != 0;
            case 5:
                // Masks out the browsable bit: for flags 3, 3 & 2 = 2 and the result is true; for
                // flags 1, 1 & 2 = 0 and it is false.
                return (flags & FLAG_BROWSABLE) != 0;
            case 1655:
                // Zero tells the Parcelable contract that the parcel carries no file descriptors.
                return 0;
            case 3460: {
                // The text is assembled as this prefix, a computed label, the flags number, a
                // second label, the description's own text and a closing brace.
                StringBuilder builder = new StringBuilder(LabelCodec.decode("", (short) (RandomSource.nextInt() ^ 0x7964)));
                short key = (short) KeyBlender.mix(JVMDistributedSemaphore2.key(), 11761);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (key & key) + (key | key) is key + key, so shift starts at twice the key,
                    // and the carry loop then adds index bit by bit. With shift 5 and index 3 the
                    // partial sums run 6, 4, 0, 8 as the carry moves left, ending at 8.
                    int shift = (key & key) + (key | key);
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[index] = codec.fromValue(value - shift);
                    // Adds one to index with the same carry loop: from 1 the step carries once and
                    // gives 2. index must advance, since it also sets the output length.
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                StringBuilder withFlags = builder.append(new String(codes, 0, index)).append(flags);
                short tailKey = (short) KeyScrambler.mix(RandomSource.nextInt(), 29741);
                int[] tailCodes = new int["".length()];
                CodePointReader tailReader = new CodePointReader("");
                int tailIndex = 0;
                while (tailReader.hasNext()) {
                    int codePoint = tailReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Same scheme as above, but with a single copy of tailKey plus tailIndex.
                    int shift = tailKey;
                    int carry = tailIndex;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    tailCodes[tailIndex] = codec.fromValue(value - shift);
                    tailIndex = Incrementer.add(tailIndex, 1);
                }
                return withFlags.append(new String(tailCodes, 0, tailIndex)).append(description).append('}').toString();
            }
            case 3683: {
                // Writes in exactly the order the Parcel constructor reads, and passes parcelFlags
                // on to the description unchanged.
                Parcel dest = (Parcel) devicetype[0];
                int parcelFlags = (int) devicetype[1];
                dest.writeInt(flags);
                description.writeToParcel(dest, parcelFlags);
                return null;
            }
        }
        return null;
    }

    /**
     * Public entry to the private handle; conversions that need no instance go through
     * handleStatic.
     */
    public Object execute(int n, Object... devicetype) {
        return handle(n, devicetype);
    }
}
