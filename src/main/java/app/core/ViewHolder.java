/*
 * Per-item holder for a GroupView list. It wraps one item View and tracks its adapter positions, a
 * bit set of state flags, a lazily created payload list, a recyclable counter and scrap
 * membership. All operations go through dispatch into the private handle, which picks a case from
 * the integer code, and the holder's own steps such as reset and the debug text chain to other
 * cases the same way. Case 26 offsets positions, case 27 restores defaults, case 29 keeps
 * FLAG_NOT_RECYCLABLE in step with the counter, and case 3460 assembles a debug description from
 * the fields.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public abstract class ViewHolder {
    /**
     * The wrapped item view, assigned once in the constructor and checked there to be non-null.
     */
    @KeepMarker4
    @NonNull
    public final View itemView;
    /**
     * Weak link to a GroupView, so holding this field alone does not keep that view reachable.
     */
    @KeepMarker4
    public WeakReference<GroupView> owner;
    /**
     * Strong reference to the owning GroupView; case 12 asks it for the adapter position and
     * reports -1 when it is null.
     */
    public GroupView recyclerView;
    /**
     * Each constant is a distinct power of two, so cases test a flag with a bitwise AND and clear
     * it with an AND of its complement. For example, -1025 is ~1024, the complement of
     * FLAG_ADAPTER_FULLUPDATE (1 << 10).
     */
    public static final int FLAG_BOUND = 1 << 0;
    public static final int FLAG_UPDATE = 1 << 1;
    public static final int FLAG_INVALID = 1 << 2;
    public static final int FLAG_REMOVED = 1 << 3;
    public static final int FLAG_NOT_RECYCLABLE = 1 << 4;
    public static final int FLAG_RETURNED_FROM_SCRAP = 1 << 5;
    public static final int FLAG_TMP_DETACHED = 1 << 8;
    public static final int FLAG_ADAPTER_POSITION_UNKNOWN = 1 << 9;
    public static final int FLAG_ADAPTER_FULLUPDATE = 1 << 10;
    public static final int FLAG_MOVED = 1 << 11;
    public static final int FLAG_APPEARED_IN_PRE_LAYOUT = 1 << 12;
    public static final int FLAG_BIT_13 = 1 << 13;
    public static final int FLAG_BIT_14 = 1 << 14;
    /**
     * Bit 7, declared after bit 14 but not overlapping any other flag; case 31 reports it.
     */
    public final static int FLAG_SHOULD_IGNORE = 1 << 7;
    /**
     * Sentinel for pendingAccessibilityState meaning no state is stored; case 27 puts it back.
     */
    public static final int PENDING_ACCESSIBILITY_STATE_NOT_SET = -1;
    /**
     * Shared immutable empty list that case 16 returns whenever there are no usable payloads, so
     * that case never returns null.
     */
    @KeepMarker4
    public static final List<Object> EMPTY_PAYLOADS = Collections.emptyList();
    /**
     * -1 marks an unset position or id. Case 26 copies position into preLayoutPosition and
     * oldPosition only while they still hold -1, and cases 8 and 27 write -1 back.
     */
    public int position = -1;
    public int preLayoutPosition = -1;
    public long itemId = -1L;
    public int itemViewType = -1;
    public int oldPosition = -1;
    /**
     * Links to other holders; case 27 clears both to null.
     */
    public ViewHolder linkedHolder = null;
    public ViewHolder shadowedHolder = null;
    /**
     * Created on the first stored payload in case 6, together with unmodifiablePayloads. That
     * field is a read-only view over the same list, so it shows later additions without being
     * rebuilt; case 9 empties the list but keeps both objects.
     */
    @KeepMarker4
    public List<Object> payloads = null;
    @KeepMarker4
    public List<Object> unmodifiablePayloads = null;
    /**
     * Counts requests to keep the holder out of recycling. Case 29 moves it by one, sets
     * FLAG_NOT_RECYCLABLE on the step from 0 to 1 and clears it on the step back to 0.
     */
    public int recyclableCount = 0;
    /**
     * Non-null while the holder sits in an ItemRecycler scrap. Case 30 sets it together with
     * inChangeScrap, case 22 tests it and case 32 calls through it.
     */
    public ItemRecycler scrapContainer = null;
    public boolean inChangeScrap = false;
    /**
     * Bit set of the FLAG_ constants; case 27 zeroes it.
     */
    public int flags;
    /**
     * Reset to 0 by case 27.
     */
    public int deferredRecycleCount = 0;
    @VisibleForTesting
    @KeepMarker4
    public int pendingAccessibilityState = PENDING_ACCESSIBILITY_STATE_NOT_SET;

    public ViewHolder(@KeepMarker4 @NonNull View itemView) {
        // A null view is rejected with IllegalArgumentException before any field is set. This
        // keeps itemView non-null for cases 20, 26 and 3460, which call methods on it.
        if (itemView == null) {
            // The exception message is built by walking a CharCursor over a string and mapping
            // each character through its CodePointCategory. Each mapping uses an offset made from
            // the two shorts and the index, and the resulting code points are collected in iArr.
            short s = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -14894);
            short s1 = (short) BitMixer.xor(RandomSource3.nextInt(), -29272);
            String str = "";
            int[] iArr = new int[str.length()];
            CharCursor charCursor = new CharCursor(str);
            int i2 = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                iArr[i2] = codePointCategory.toCodePoint(codePointCategory.byteLength(nextChar) - ((s & i2) + (s | i2)) - s1);
                // (i2 & 1) + (i2 | 1) equals i2 + 1 because a + b = (a & b) + (a | b); for
                // example, i2 = 2 gives 0 + 3 = 3.
                i2 = (i2 & 1) + (i2 | 1);
            }
            throw new IllegalArgumentException(new String(iArr, 0, i2));
        }
        this.itemView = itemView;
    }

    // Runs the operation selected by the code, reduced modulo a runtime key.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // Adds one payload. A null payload is not stored; it becomes a request to another case
            // with FLAG_ADAPTER_FULLUPDATE as the argument.
            case 6:
                Object obj = (Object) objArr[0];
                if (obj == null) {
                    dispatch(69073, FLAG_ADAPTER_FULLUPDATE);
                    return null;
                }
                // While FLAG_ADAPTER_FULLUPDATE is set, payloads are dropped, since case 16 then
                // returns the empty list anyway.
                if ((this.flags & FLAG_ADAPTER_FULLUPDATE) != FLAG_ADAPTER_FULLUPDATE) {
                    // The list and its read-only view are created together, once, so the view
                    // always wraps the live list.
                    if (this.payloads == null) {
                        this.payloads = new ArrayList<>();
                        this.unmodifiablePayloads = Collections.unmodifiableList(this.payloads);
                    }
                    this.payloads.add(obj);
                    return null;
                }
                return null;
            case 7:
                // Adds the bits in objArr[0] to flags through MaskOps.or; objArr[0] must be an
                // Integer or the cast throws ClassCastException.
                this.flags = MaskOps.or((Integer) objArr[0], this.flags);
                return null;
            case 8:
                // Forgets the saved positions, so the next case 26 call snapshots them afresh from
                // position.
                this.preLayoutPosition = -1;
                this.oldPosition = -1;
                return null;
            case 9:
                // Drops stored payloads but keeps the list object for reuse, then clears
                // FLAG_ADAPTER_FULLUPDATE (-1025 is ~1024).
                List<Object> list = this.payloads;
                if (list != null) {
                    list.clear();
                }
                this.flags = IndexCheck.and(this.flags, -1025);
                return null;
            case 10:
                // -33 is ~32, so only FLAG_RETURNED_FROM_SCRAP is cleared.
                this.flags &= -33;
                return null;
            case 11:
                // -257 is ~256, so only FLAG_TMP_DETACHED is cleared.
                this.flags &= -257;
                return null;
            case 12:
                GroupView groupView = this.recyclerView;
                // Without a GroupView the result is -1, the same sentinel used for unset fields;
                // otherwise the GroupView computes it for this holder.
                return groupView == null ? -1 : (Integer) groupView.dispatch(153507, this);
            case 13:
                return Long.valueOf(this.itemId);
            case 14:
                return Integer.valueOf(this.itemViewType);
            case 15:
                int i2 = this.oldPosition;
                // Prefers the saved oldPosition. For example, position 8 with oldPosition 5
                // reports 5, and position 8 with oldPosition -1 reports 8.
                return i2 == -1 ? Integer.valueOf(this.position) : Integer.valueOf(i2);
            case 16:
                // Under a full update, partial payloads do not apply and the empty list is
                // returned. An allocated but empty list also yields EMPTY_PAYLOADS rather than the
                // live view.
                if ((this.flags & FLAG_ADAPTER_FULLUPDATE) != FLAG_ADAPTER_FULLUPDATE) {
                    List<Object> list2 = this.payloads;
                    return (list2 == null || list2.size() == 0) ? EMPTY_PAYLOADS : this.unmodifiablePayloads;
                }
                return EMPTY_PAYLOADS;
            case 17:
                // True if any bit of the mask in objArr[0] is set. For example, mask 3 (FLAG_BOUND
                // | FLAG_UPDATE) with flags 2 gives true, and with flags 4 gives false.
                return Boolean.valueOf((this.flags & ((Integer) objArr[0]).intValue()) != 0);
            case 18:
                return Boolean.valueOf(IndexCheck.and(this.flags, FLAG_BOUND) != 0);
            case 19:
                // 4 is FLAG_INVALID.
                return Boolean.valueOf(IndexCheck.and(this.flags, 4) != 0);
            case 20:
                // Reported true only when FLAG_NOT_RECYCLABLE is clear and the Boolean that
                // ViewReflect.readFlag reads from itemView is false.
                return Boolean.valueOf(IndexCheck.and(this.flags, FLAG_NOT_RECYCLABLE) == 0 && !((Boolean) ViewReflect.readFlag(165064, this.itemView)).booleanValue());
            case 21:
                return Boolean.valueOf((this.flags & FLAG_REMOVED) != 0);
            case 22:
                return Boolean.valueOf(this.scrapContainer != null);
            case 23:
                // 256 is FLAG_TMP_DETACHED.
                return Boolean.valueOf((this.flags & 256) != 0);
            case 24:
                // Cases 24 and 25 both report FLAG_UPDATE, one through IndexCheck.and and one with
                // a plain AND.
                return Boolean.valueOf(IndexCheck.and(this.flags, FLAG_UPDATE) != 0);
            case 25:
                return Boolean.valueOf((this.flags & FLAG_UPDATE) != 0);
            case 26:
                // objArr[0] is the offset and objArr[1] says whether oldPosition moves too; both
                // must be present with those boxed types.
                int intValue = ((Integer) objArr[0]).intValue();
                boolean updateOldPosition = ((Boolean) objArr[1]).booleanValue();
                // The first offset after a clear snapshots position into preLayoutPosition and
                // oldPosition; later offsets leave preLayoutPosition at its snapshot.
                if (this.preLayoutPosition == -1) {
                    this.preLayoutPosition = this.position;
                }
                if (this.oldPosition == -1) {
                    this.oldPosition = this.position;
                }
                if (updateOldPosition) {
                    int i3 = this.oldPosition;
                    int i4 = intValue;
                    // Adds the offset to oldPosition without +: XOR gives the sum bits and the
                    // shifted AND gives the carries, repeated until no carry is left. For 5 + 3
                    // this goes 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, so
                    // oldPosition becomes 8.
                    do {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    } while (i4 != 0);
                    this.oldPosition = i3;
                }
                // position always moves, whatever updateOldPosition says; for example, 5 with
                // offset 3 becomes 8.
                this.position += intValue;
                // The layout params are marked enabled and must be MarginParams, or the cast
                // throws ClassCastException. A view without params is left as it is.
                if (this.itemView.getLayoutParams() != null) {
                    ((MarginParams) this.itemView.getLayoutParams()).enabled = true;
                    return null;
                }
                return null;
            case 27:
                // Restores the bookkeeping fields to their constructor defaults so the holder can
                // take another item. itemView and itemViewType keep their values. Payload cleanup
                // goes through dispatch, and GroupView.dispatchStatic receives the holder after
                // the fields are reset.
                this.flags = 0;
                this.position = -1;
                this.preLayoutPosition = -1;
                this.itemId = -1L;
                this.oldPosition = -1;
                this.recyclableCount = 0;
                this.linkedHolder = null;
                this.shadowedHolder = null;
                dispatch(230229);
                this.deferredRecycleCount = 0;
                this.pendingAccessibilityState = PENDING_ACCESSIBILITY_STATE_NOT_SET;
                GroupView.dispatchStatic(102, this);
                return null;
            case 28:
                // Replaces only the bits selected by the mask objArr[1]. objArr[0] masked by
                // objArr[1] is merged through MaskOps.or with the current flags masked by the
                // complement of objArr[1].
                this.flags = MaskOps.or(IndexCheck.and(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue()), IndexCheck.and(this.flags, ~((Integer) objArr[1]).intValue()));
                return null;
            case 29:
                // A true argument decrements the count and a false argument increments it.
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                int i6 = this.recyclableCount;
                this.recyclableCount = booleanValue ? i6 - 1 : JudgeInfo.add(i6, 1);
                int i7 = this.recyclableCount;
                // A count that would go negative is clamped to 0 and the call returns without
                // touching flags; for example, count 0 followed by a true call ends at 0.
                if (i7 < 0) {
                    this.recyclableCount = 0;
                    int key = KeyState.key();
                    short s3 = (short) (~28038 & key | ~key & 0x6d86);
                    short s4 = (short) ViewStyle.mix(KeyState.key(), 1708);
                    String str1 = "";
                    int[] iArr1 = new int[str1.length()];
                    CharCursor charCursor1 = new CharCursor(str1);
                    int i8 = 0;
                    while (charCursor1.hasNext()) {
                        int nextChar1 = charCursor1.nextChar();
                        CodePointCategory codePointCategory1 = CodePointCategory.of(nextChar1);
                        int byteLength1 = codePointCategory1.byteLength(nextChar1);
                        int i9 = s3;
                        int i10 = i8;
                        while (i10 != 0) {
                            int i11 = i9 ^ i10;
                            i10 = (i9 & i10) << 1;
                            i9 = i11;
                        }
                        iArr1[i8] = codePointCategory1.toCodePoint(i9 + byteLength1 + s4);
                        i8 = ArithmeticKt.add(i8, 1);
                    }
                    new StringBuilder().append(new String(iArr1, 0, i8)).append(this).toString();
                    int nextInt1 = RandomSource.nextInt();
                    TextCodecKt.decodeString("", (short) ((nextInt1 | 0x34f4) & (~nextInt1 | ~13556)), (short) (RandomSource.nextInt() ^ 0x2c10));
                    return null;
                } else if (!booleanValue && i7 == 1) {
                    this.flags |= FLAG_NOT_RECYCLABLE;
                    return null;
                } else if (booleanValue && this.recyclableCount == 0) {
                    this.flags = IndexCheck.and(this.flags, -17);
                    return null;
                } else {
                    return null;
                }
            case 30:
                // Records the scrap owner and whether it is the change scrap; passing null as the
                // owner makes case 22 report false.
                this.scrapContainer = (ItemRecycler) objArr[0];
                this.inChangeScrap = ((Boolean) objArr[1]).booleanValue();
                return null;
            case 31:
                // Bit 7, FLAG_SHOULD_IGNORE.
                return Boolean.valueOf(IndexCheck.and(this.flags, FLAG_SHOULD_IGNORE) != 0);
            case 32:
                // Hands this holder to its scrap owner. It needs scrapContainer set by case 30;
                // with null it throws NullPointerException.
                this.scrapContainer.dispatch(318489, this);
                return null;
            case 33:
                return Boolean.valueOf((this.flags & FLAG_RETURNED_FROM_SCRAP) != 0);
            case 3460:
                // Builds a debug description: a prefix and the hex identity hash, then position,
                // itemId, preLayoutPosition and oldPosition. Each value follows a separator
                // produced either by a decode call or by a per-character code-point loop.
                StringBuilder sb = new StringBuilder()
                        .append(RetryOnError.decode("", (short) ViewStyle.mix(KeyState.key(), 26298)))
                        .append(Integer.toHexString(hashCode()));
                short s2 = (short) BitMixer.xor(KeyState.key(), 11873);
                int key2 = KeyState.key();
                short s5 = (short) ((key2 | 0x731e) & (~key2 | ~29470));
                String str2 = "";
                int[] iArr2 = new int[str2.length()];
                CharCursor charCursor2 = new CharCursor(str2);
                int i12 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointCategory codePointCategory2 = CodePointCategory.of(nextChar2);
                    int byteLength = codePointCategory2.byteLength(nextChar2);
                    // (s2 & i12) + (s2 | i12) is s2 + i12, and the inner loop adds byteLength by
                    // XOR and carry. Each code point is therefore s2 + index + byteLength - s5.
                    int i13 = (s2 & i12) + (s2 | i12);
                    while (byteLength != 0) {
                        int i14 = i13 ^ byteLength;
                        byteLength = (i13 & byteLength) << 1;
                        i13 = i14;
                    }
                    iArr2[i12] = codePointCategory2.toCodePoint(i13 - s5);
                    i12 = ArithmeticKt.add(i12, 1);
                }
                StringBuilder append = sb.append(new String(iArr2, 0, i12)).append(this.position);
                short xor2 = (short) BitMixer.xor(RandomSource.nextInt(), 12548);
                String str3 = "";
                int[] iArr3 = new int[str3.length()];
                CharCursor charCursor3 = new CharCursor(str3);
                int i15 = 0;
                while (charCursor3.hasNext()) {
                    int nextChar3 = charCursor3.nextChar();
                    CodePointCategory codePointCategory3 = CodePointCategory.of(nextChar3);
                    int byteLength2 = codePointCategory3.byteLength(nextChar3);
                    int i16 = CacheLoadTask.add(JudgeInfo.add(CacheLoadTask.add(xor2, xor2), xor2), i15);
                    iArr3[i15] = codePointCategory3.toCodePoint((i16 & byteLength2) + (i16 | byteLength2));
                    i15 = (i15 & 1) + (i15 | 1);
                }
                String str4 = append.append(new String(iArr3, 0, i15)).append(this.itemId)
                        .append(TextDecoder4.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -12216)))
                        .append(this.preLayoutPosition)
                        .append(ContinuationState2.decode("", (short) BitMixer.xor(KeyState.key(), 13774)))
                        .append(this.oldPosition)
                        .toString();
                // Each later segment is appended only when its condition holds, mostly a Boolean
                // status answered through dispatch, so the text lists only the states that apply.
                StringBuilder append5 = new StringBuilder(str4);
                if (((Boolean) dispatch(161176)).booleanValue()) {
                    int key3 = KeyState.key();
                    append5.append(TextDecoder2.decode("", (short) ((key3 | 0x5893) & (~key3 | ~22675))));
                    String str5;
                    // The scrap segment's text differs depending on whether the holder is in the
                    // change scrap.
                    if (this.inChangeScrap) {
                        short xor3 = (short) BitMixer.xor(RandomSeeds.nextSeed(), 25005);
                        String str7 = "";
                        int[] iArr7 = new int[str7.length()];
                        CharCursor charCursor7 = new CharCursor(str7);
                        int i20 = 0;
                        while (charCursor7.hasNext()) {
                            int nextChar7 = charCursor7.nextChar();
                            CodePointCategory codePointCategory7 = CodePointCategory.of(nextChar7);
                            int byteLength3 = codePointCategory7.byteLength(nextChar7);
                            iArr7[i20] = codePointCategory7.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(xor3, i20), byteLength3));
                            i20 = ArithmeticKt.add(i20, 1);
                        }
                        str5 = new String(iArr7, 0, i20);
                    } else {
                        int nextInt4 = RandomSource3.nextInt();
                        short s6 = (short) (~-12408 & nextInt4 | ~nextInt4 & ~0x3077);
                        short s7 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -22174);
                        String str8 = "";
                        int[] iArr8 = new int[str8.length()];
                        CharCursor charCursor8 = new CharCursor(str8);
                        int i22 = 0;
                        while (charCursor8.hasNext()) {
                            int nextChar8 = charCursor8.nextChar();
                            CodePointCategory codePointCategory8 = CodePointCategory.of(nextChar8);
                            int byteLength4 = codePointCategory8.byteLength(nextChar8);
                            int i24 = s6;
                            int i25 = i22;
                            while (i25 != 0) {
                                int i26 = i24 ^ i25;
                                i25 = (i24 & i25) << 1;
                                i24 = i26;
                            }
                            iArr8[i22] = codePointCategory8.toCodePoint(byteLength4 - i24 - s7);
                            int i27 = 1;
                            while (i27 != 0) {
                                int i28 = i22 ^ i27;
                                i27 = (i22 & i27) << 1;
                                i22 = i28;
                            }
                        }
                        str5 = new String(iArr8, 0, i22);
                    }
                    append5.append(str5);
                }
                if (((Boolean) dispatch(42226)).booleanValue()) {
                    short s8 = (short) (RandomSource.nextInt() ^ 0x70c4);
                    int nextInt5 = RandomSource.nextInt();
                    append5.append(StringDecoder6.decode("", s8, (short) (~32057 & nextInt5 | ~nextInt5 & 0x7d39)));
                }
                if (!((Boolean) dispatch(138150)).booleanValue()) {
                    append5.append(TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 4018), (short) BitMixer.xor(RandomSeeds.nextSeed(), 310)));
                }
                if (((Boolean) dispatch(264778)).booleanValue()) {
                    append5.append(RetryOnError.decode("", (short) BitMixer.xor(RandomSeeds.nextSeed(), 1798)));
                }
                if (((Boolean) dispatch(356862)).booleanValue()) {
                    int nextInt6 = RandomSource3.nextInt();
                    int nextInt7 = RandomSource3.nextInt();
                    append5.append(ContentChangeObserver.decode("", (short) ((nextInt6 | 0xffffab86) & (~nextInt6 | ~-21626)), (short) ((nextInt7 | 0xffffb6da) & (~nextInt7 | ~-18726))));
                }
                if (((Boolean) dispatch(268621)).booleanValue()) {
                    short s9 = (short) (RandomSeeds.nextSeed() ^ 0x36e2);
                    String str9 = "";
                    int[] iArr10 = new int[str9.length()];
                    CharCursor charCursor9 = new CharCursor(str9);
                    int i29 = 0;
                    while (charCursor9.hasNext()) {
                        int nextChar10 = charCursor9.nextChar();
                        CodePointCategory codePointCategory10 = CodePointCategory.of(nextChar10);
                        int byteLength5 = codePointCategory10.byteLength(nextChar10);
                        iArr10[i29] = codePointCategory10.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(s9 + s9, s9), i29) + byteLength5);
                        i29 = JudgeInfo.add(i29, 1);
                    }
                    append5.append(new String(iArr10, 0, i29));
                }
                if (((Boolean) dispatch(253265)).booleanValue()) {
                    short s10 = (short) (RandomSource.nextInt() ^ 0x638e);
                    String str10 = "";
                    int[] iArr11 = new int[str10.length()];
                    CharCursor charCursor10 = new CharCursor(str10);
                    int i34 = 0;
                    while (charCursor10.hasNext()) {
                        int nextChar11 = charCursor10.nextChar();
                        CodePointCategory codePointCategory11 = CodePointCategory.of(nextChar11);
                        int byteLength6 = codePointCategory11.byteLength(nextChar11);
                        int i33 = s10;
                        int i35 = s10;
                        while (i35 != 0) {
                            int i36 = i33 ^ i35;
                            i35 = (i33 & i35) << 1;
                            i33 = i36;
                        }
                        iArr11[i34] = codePointCategory11.toCodePoint(CacheLoadTask.add(ArithmeticKt.add(i33, i34), byteLength6));
                        i34 = (i34 & 1) + (i34 | 1);
                    }
                    append5.append(new String(iArr11, 0, i34));
                }
                // When that status is false, this segment also includes recyclableCount.
                if (!((Boolean) dispatch(145826)).booleanValue()) {
                    StringBuilder sb2 = new StringBuilder();
                    int key4 = KeyState.key();
                    StringBuilder append13 = sb2.append(ContinuationState2.decode("", (short) (~31541 & key4 | ~key4 & 0x7b35))).append(this.recyclableCount);
                    short s11 = (short) ViewStyle.mix(RandomSource3.nextInt(), -8557);
                    String str11 = "";
                    int[] iArr12 = new int[str11.length()];
                    CharCursor charCursor11 = new CharCursor(str11);
                    int i38 = 0;
                    while (charCursor11.hasNext()) {
                        int nextChar12 = charCursor11.nextChar();
                        CodePointCategory codePointCategory12 = CodePointCategory.of(nextChar12);
                        iArr12[i38] = codePointCategory12.toCodePoint(codePointCategory12.byteLength(nextChar12) - ArithmeticKt.add(s11, i38));
                        i38 = CacheLoadTask.add(i38, 1);
                    }
                    append5.append(append13.append(new String(iArr12, 0, i38)).toString());
                }
                // FLAG_ADAPTER_POSITION_UNKNOWN and one further dispatch status share a single
                // segment, appended once if either holds.
                if (IndexCheck.and(this.flags, FLAG_ADAPTER_POSITION_UNKNOWN) != 0 || ((Boolean) dispatch(26878)).booleanValue()) {
                    short s12 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -28924);
                    String str12 = "";
                    int[] iArr13 = new int[str12.length()];
                    CharCursor charCursor12 = new CharCursor(str12);
                    int i39 = 0;
                    while (charCursor12.hasNext()) {
                        int nextChar13 = charCursor12.nextChar();
                        CodePointCategory codePointCategory13 = CodePointCategory.of(nextChar13);
                        int byteLength8 = codePointCategory13.byteLength(nextChar13);
                        iArr13[i39] = codePointCategory13.toCodePoint(JudgeInfo.add(CacheLoadTask.add(s12, i39), byteLength8));
                        i39 = CacheLoadTask.add(i39, 1);
                    }
                    append5.append(new String(iArr13, 0, i39));
                }
                // An itemView with no parent adds its own segment.
                if (this.itemView.getParent() == null) {
                    int nextInt8 = RandomSource3.nextInt();
                    int nextInt9 = RandomSource3.nextInt();
                    append5.append(TextDecoder5.decode("", (short) ((nextInt8 | 0xfffffd15) & (~nextInt8 | ~-747)), (short) (~-27986 & nextInt9 | ~nextInt9 & ~0x6d51)));
                }
                short s13 = (short) BitMixer.xor(RandomSource3.nextInt(), -22340);
                int nextInt10 = RandomSource3.nextInt();
                // A closing segment is always appended before the text is returned.
                return append5.append(StringDecoder6.decode("", s13, (short) (~-1282 & nextInt10 | ~nextInt10 & ~0x501))).toString();
            // Codes that match no case return null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Public entry for every coded operation; handle also calls it to chain to other cases, for
     * example in cases 6, 27 and 3460.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Delegates to handle with a fixed code and casts the result to String.
     */
    @Override
    public String toString() {
        return (String) handle(11134, new Object[0]);
    }
}
