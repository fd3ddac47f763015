package app.core;

import java.io.Serializable;

@KeepMarker4
public final class Pair3<A, B>
        implements Serializable {
    @KeepMarker4
    public final A first;
    @KeepMarker4
    public final B second;

    @KeepMarker4
    public Pair3(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static Object adjustNode(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ KeyState.key())) {
            case 2: {
                Padding padding = (Padding) args[0];
                int index = (Integer) args[1];
                int edge = (Integer) args[2];
                int slot = index * 2;
                Container[] containers = padding.containers;
                Container start = containers[slot];
                Container end = containers[AddOp.add(slot, 1)];
                if (start.anchor != null && end.anchor != null) {
                    int position = ((Integer) SummaryPairBuilder.calcNodeGap(84418, padding, index)).intValue()
                            + ((Integer) start.dispatch(295455)).intValue();
                    PermissionRequest.setPosition(161156, padding, index, position);
                } else if (padding.weight != 0.0F && (AnimationState2) padding.dispatch(99811, index) == AnimationState2.STATE_ACTIVE) {
                    int length = (Integer) DatedEntry.computeIndex(99768, padding);
                    int from = (int) padding.containers[slot].node.value;
                    int to = from + length;
                    end.node.owner = start.node;
                    end.node.value = length;
                    ((StateNode) end.node).state = 1;
                    padding.dispatch(53832, from, to, index);
                } else {
                    int to = edge - ((Integer) padding.dispatch(226456, index)).intValue();
                    int from = to - ((Integer) padding.dispatch(46112, index)).intValue();
                    padding.dispatch(284052, from, to, index);
                    PermissionRequest.setPosition(161156, padding, index, from);
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object dispatchObject(int code, Object... args) {
        Object result;
        switch (code % (0x4F9F5F50 ^ KeyState.key())) {
            case 1749: {
                Object other = args[0];
                boolean equal = false;
                if (other instanceof Pair3) {
                    Pair3 pair = (Pair3) other;
                    A first = this.first;
                    if (first == null ? pair.first == null : first.equals(pair.first)) {
                        B second = this.second;
                        Object otherSecond = pair.second;
                        if (second == null ? otherSecond == null : second.equals(otherSecond)) {
                            equal = true;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 2175: {
                A first = this.first;
                int firstHash = first == null ? 0 : first.hashCode();
                B second = this.second;
                result = BitOps.xor(firstHash, second != null ? second.hashCode() : 0);
                break;
            }
            case 3460: {
                StringBuilder builder = new StringBuilder().append(this.first);
                short key = (short) BitOps.xor(RandomSource3.nextInt(), -6933);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointCategory cat = CodePointCategory.of(cp);
                    int value = cat.byteLength(cp);
                    int shift = SumOp.add(MapItemList.add(key, key), key) + count;
                    decoded[count] = cat.toCodePoint(value - shift);
                    count++;
                }
                result = builder.append(new String(decoded, 0, count)).append(this.second).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchObject(code, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchObject(362427, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchObject(266928);
    }

    @Override
    public String toString() {
        return (String) dispatchObject(367975);
    }
}
