/*
 * Holds an alarm action and request id, and routes value access, equality, hashing and text
 * rendering through one integer-coded dispatcher. The public dispatch, equals, hashCode and
 * toString each pass a code to dispatchOp. dispatchOp reduces the code modulo a value derived from
 * CertificateList3.getKey() and runs the matching case. Equality asks the other DispatchHandle for
 * its own action and id through that handle's dispatch. A static helper schedules an exact alarm,
 * picking the platform call by API level.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

@KeepMarker4
public final class AlarmRequest
extends DispatchHandle {
    public final String action;
    public final String requestId;

    private AlarmRequest(String action, String requestId) {
        this.action = action;
        this.requestId = requestId;
    }

    /**
     * The BytesMapper argument is not stored; only action and requestId are kept.
     */
    public AlarmRequest(String action, String requestId, BytesMapper bytesMapper) {
        this(action, requestId);
    }

    /**
     * Arguments are positional: args[0] AlarmManager, args[1] Integer alarm type, args[2] Long
     * trigger time, args[3] PendingIntent. A wrong type fails with ClassCastException. Every case
     * returns null.
     */
    public static Object scheduleExactAlarm(int code, Object ... args) {
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 6: {
                AlarmManager alarmManager = (AlarmManager)args[0];
                int type = (Integer)args[1];
                long triggerAt = (Long)args[2];
                PendingIntent pendingIntent = (PendingIntent)args[3];
                // setExactAndAllowWhileIdle exists only from API 23, so older devices go through
                // LegacyAlarms with the same four values.
                if (Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setExactAndAllowWhileIdle(type, triggerAt, pendingIntent);
                } else {
                    LegacyAlarms.invoke(153482, alarmManager, type, triggerAt, pendingIntent);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchOp(int code, Object ... args) {
        Object result;
        // A code that reduces to no listed case returns null, so a caller that unboxes the result,
        // such as equals, would throw NullPointerException.
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 1: {
                result = this.action;
                break;
            }
            case 2: {
                result = this.requestId;
                break;
            }
            case 1749: {
                Object other = args[0];
                boolean same = true;
                // Comparing a handle with itself counts as equal without any field lookups.
                if (other != this) {
                    if (other instanceof DispatchHandle) {
                        DispatchHandle handle = (DispatchHandle)other;
                        // The other handle's action and id are fetched by dispatch codes and
                        // compared with String.equals. An object that is not a DispatchHandle is
                        // never equal.
                        if (!this.action.equals((String)handle.dispatch(76741)) || !this.requestId.equals((String)handle.dispatch(295451))) {
                            same = false;
                        }
                    } else {
                        same = false;
                    }
                }
                result = same;
                break;
            }
            case 2175: {
                // Combines the two field hashes with the multiplier 1000003. Requests with equal
                // action and id therefore hash the same, in line with case 1749.
                result = XorMath.xor(XorMath.xor(this.action.hashCode(), 1000003) * 1000003, this.requestId.hashCode());
                break;
            }
            case 3460: {
                // Builds the result as a prefix, the action, a separator from StringDecoder3, the
                // requestId, then a suffix. Prefix and suffix come from mapping each code point of
                // a source string through CodePointCategory with a key.
                StringBuilder builder = new StringBuilder();
                int seed = SeedTable.get();
                // The key is recomputed from SeedTable.get() on every call, so the prefix depends
                // on the seed at that moment.
                short key = (short)((seed | 0x598c) & (~seed | ~22924));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // (key & count) + (key | count) equals key + count. For example, key 5 and
                    // count 3 give 1 + 7 = 8. Each position is therefore shifted by a different
                    // amount.
                    codePoints[count] = category.toCodePoint(category.byteLength(ch) - ((key & count) + (key | count)));
                    count = AddOps.add(count, 1);
                }
                StringBuilder withFields = builder.append(new String(codePoints, 0, count)).append(this.action)
                        .append(StringDecoder3.decode("", (short)WebView1.xor(CertificateList3.getKey(), 15522))).append(this.requestId);
                int nextSeed = RandomSeeds.nextSeed();
                short firstKey = (short)((nextSeed | 0x324e) & (~nextSeed | ~12878));
                short secondKey = (short)XorMath.xor(RandomSeeds.nextSeed(), 27817);
                int[] suffixPoints = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // By the same identity, each suffix code point has firstKey plus its position
                    // subtracted, and then secondKey.
                    suffixPoints[suffixCount] = category.toCodePoint(category.byteLength(ch) - ((firstKey & suffixCount) + (firstKey | suffixCount)) - secondKey);
                    suffixCount = SumOps.sum(suffixCount, 1);
                }
                result = withFields.append(new String(suffixPoints, 0, suffixCount)).toString();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.dispatchOp(code, args);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatchOp(78489, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchOp(113448);
    }

    @Override
    public String toString() {
        return (String)this.dispatchOp(310420);
    }
}
