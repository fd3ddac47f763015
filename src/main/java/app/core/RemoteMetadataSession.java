/*
 * Adds metadata editing, transport flags and a metadata update listener to a
 * RemoteControlClient-based session base, for API 19 and up. Its dispatcher handles three reduced
 * selector cases and hands every other code to the base class. The metadata case lets the base
 * fill the editor from a Bundle, then copies up to three optional bundle entries under numeric
 * editor keys. The listener case keeps the client's metadata listener in step with the handler
 * that is registered.
 */
package app.core;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.RemoteControlClient;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(19)
public class RemoteMetadataSession extends RemoteControlSessionBase {
    public RemoteMetadataSession(Context context, String str, ComponentName componentName, PendingIntent pendingIntent) {
        super(context, str, componentName, pendingIntent);
    }

    private Object dispatchInternal(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 2: {
                Bundle bundle = (Bundle) args[0];
                RemoteControlClient.MetadataEditor editMetadata = (RemoteControlClient.MetadataEditor) super.dispatch(11513, bundle);
                PlaybackSnapshot state = this.playbackState;
                // Adds editable key 268435457 only when the playback actions include bit 0x80.
                // With no playback state the actions count as 0, so nothing is added. For example,
                // 0x81 & 0x80 = 0x80, which is nonzero.
                if (((state == null ? 0L : state.actions) & 0x80L) != 0L) {
                    editMetadata.addEditableKey(268435457);
                }
                // A null bundle returns the editor with only the base's entries and the editable
                // key.
                if (bundle == null) {
                    return editMetadata;
                }
                String longKey = DualKeyDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x1a5c), (short) (RandomSeeds.nextSeed() ^ 0x1ceb));
                // Each entry is copied only if the bundle contains its key. Otherwise the editor
                // keeps whatever the base set.
                if (bundle.containsKey(longKey)) {
                    editMetadata.putLong(8, bundle.getLong(longKey));
                }
                short offset = (short) (RandomSeeds.nextSeed() ^ 0x2c83);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int next = iterator.nextChar();
                    CodePointCategory category = CodePointCategory.of(next);
                    // (offset & offset) + (offset | offset) is twice offset, so each code point is
                    // built from three times offset plus index plus the char's value.
                    codePoints[index] = category.toCodePoint(IntMath2.add((offset & offset) + (offset | offset) + offset + index, category.byteLength(next)));
                    index = IntMath2.add(index, 1);
                }
                String artworkKey = new String(codePoints, 0, index);
                if (bundle.containsKey(artworkKey)) {
                    editMetadata.putObject(101, bundle.getParcelable(artworkKey));
                }
                short offset2 = (short) ViewStyle.mix(RandomSource.nextInt(), 18114);
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int next2 = iterator2.nextChar();
                    CodePointCategory category2 = CodePointCategory.of(next2);
                    int byteLength = category2.byteLength(next2);
                    codePoints2[index2] = category2.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(offset2 + offset2, index2), byteLength));
                    index2 = ArithmeticKt.add(index2, 1);
                }
                String ratingKey = new String(codePoints2, 0, index2);
                if (bundle.containsKey(ratingKey)) {
                    // The value is stored under the same numeric key that was marked editable
                    // above.
                    editMetadata.putObject(268435457, bundle.getParcelable(ratingKey));
                }
                return editMetadata;
            }
            case 4: {
                long longValue = (Long) args[0];
                // The base class flags for these actions come first. They are combined with 512
                // through CoroutineFrame4.bitOr when ContinuationState9.bitAnd of the actions and
                // 128 is nonzero, and are returned unchanged otherwise.
                int flags = (int) super.dispatch(257083, Long.valueOf(longValue));
                return ContinuationState9.bitAnd(longValue, 128L) != 0L ? CoroutineFrame4.bitOr(flags, 512) : flags;
            }
            case 804: {
                MediaKeyHandler handler = (MediaKeyHandler) args[0];
                // The base registers the handler first. The metadata listener is then cleared for
                // a null handler, or replaced with a new RemoteMetadataListener bound to this
                // session.
                super.dispatch(357645, handler, (Handler) args[1]);
                if (handler == null) {
                    this.remoteControlClient.setMetadataUpdateListener(null);
                    return null;
                }
                this.remoteControlClient.setMetadataUpdateListener(new RemoteMetadataListener(this));
                return null;
            }
            default:
                // Passes the already reduced code, not the original selector, to the base
                // dispatcher.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
