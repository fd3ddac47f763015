/*
 * Restores a popup held by a PopupShowTask. One operation makes its view visible; another sets
 * full opacity, passes null to its animator and drops the animator reference. Unknown ids go to
 * the FloatListWriter dispatcher. A separate static method picks the single element of a long
 * array that a predicate accepts, and throws when none or more than one match.
 */
package app.core;

import android.view.View;

import java.util.NoSuchElementException;

/**
 * Brings a popup's view back to a visible, fully opaque state.
 */
@KeepMarker4
public class ViewRestorer extends FloatListWriter {
    public final PopupShowTask host;

    public ViewRestorer(PopupShowTask host) {
        this.host = host;
    }

    private Object restoreView(int id, Object... args) {
        // The id is reduced before the switch, and the superclass receives the reduced branch, not
        // the raw id.
        int branch = id % (0x4f9f5f50 ^ KeyState.key());
        switch (branch) {
            case 0x4C0: {
                // Show the popup view.
                View nextView = (View) args[0];
                // The view comes from the host's current popup holder; the view passed in is not
                // the one changed.
                PopupHolder old = host.popupHolder;
                old.view.setVisibility(View.VISIBLE);
                break;
            }
            case 0x6BC: {
                // Restore full opacity and release the animator.
                View overlay = (View) args[0];
                PopupHolder old = host.popupHolder;
                old.view.setAlpha(1.0f);

                // The animator is called with a single null argument, then the holder's reference
                // to it is cleared.
                ViewAnimatorWrapper wrapper = (ViewAnimatorWrapper)
                        old.animator.dispatch(264771, new Object[]{null});
                old.animator = null;
                break;
            }
            default:
                return super.dispatch(branch, args);
        }
        return null;
    }

    public static Object findSelectedValue(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 0x4: {
                long[] peerValues = (long[]) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];

                ULongBox selected = null;
                boolean foundOne = false;

                int length = peerValues.length;
                int idx = 0;
                // Each element is boxed and tested. The first match is kept, and a second match
                // throws at once, so the rest of the array is not examined.
                while (idx < length) {
                    long cur = peerValues[idx];
                    ULongBox boxed = ULongBox.box(cur);

                    boolean matches = (Boolean) predicate.dispatch(365813, boxed);
                    if (matches) {
                        if (foundOne) {
                            // More than one element matched.
                            short s = (short) (TertiaryKey.value() ^ 0x708e);
                            int[] codes = new int[""
                                    .length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                int plain = codec.decode(cp);
                                // Add with explicit carry propagation.
                                int sum = s;
                                int carry = count;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[count] = codec.encode(ArithmeticKt.add(sum, plain));
                                int step = 1;
                                // The same carry loop adds 1 to count.
                                while (step != 0) {
                                    int next = count ^ step;
                                    step = (count & step) << 1;
                                    count = next;
                                }
                            }
                            throw new IllegalArgumentException(new String(codes, 0, count));
                        }
                        selected = ULongBox.box(cur);
                        foundOne = true;
                    }
                    idx = ArithmeticKt.add(idx, 1);
                }

                // No element matched, which includes an empty array. A message is built the same
                // way, adding s1 as well, and NoSuchElementException is thrown.
                if (!foundOne) {
                    short s = (short) (SecondaryKey.value() ^ 0x478c);
                    short s1 = (short) (SecondaryKey.value() ^ 0x7e4d);
                    int[] codes = new int[""
                            .length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int plain = codec.decode(cp);
                        // Add with explicit carry propagation.
                        int sum = s;
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = sum + plain;
                        int addend = s1;
                        while (addend != 0) {
                            int partial = total ^ addend;
                            addend = (total & addend) << 1;
                            total = partial;
                        }
                        codes[count] = codec.encode(total);
                        count = ArithmeticKt.add(count, 1);
                    }
                    throw new NoSuchElementException(new String(codes, 0, count));
                }

                // A null selection throws CastFailureException with a message from the same kind
                // of loop. Otherwise the long is read back through the box's dispatch with id 1.
                if (selected == null) {
                    short s = (short) KeyMixer.mix(KeyState.key(), 20682);
                    short s1 = (short) KeyMixer.mix(KeyState.key(), 32726);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[count] = codec.encode(codec.decode(cp) - ArithmeticKt.add(s, count) - s1);
                        count = ArithmeticKt.add(count, 1);
                    }
                    throw new CastFailureException(new String(codes, 0, count));
                } else {
                    return ((Long) selected.dispatch(1)).longValue();
                }
            }
        }
        // Ids other than the single-match case return null.
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return restoreView(key, args);
    }
}
