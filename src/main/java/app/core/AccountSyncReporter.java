/*
 * Gathers device details (model, manufacturer, OS release and SDK level, time zone) into an
 * ItemData and sends them with the current account through a Router. The Router reports the
 * outcome back to this object because this object is set as its listener. On success it compares a
 * stored integer preference with a value from the response, reports the stored one through a
 * second Router call when they differ, then saves a new value. On failure it clears four boolean
 * preferences. Both outcomes are then passed on to next when it is set.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Build;

import com.fendaria.clarity.mobile.R;
import com.fendaria.clarity.mobile.services.models.ClarityAccount;

import java.util.Locale;
import java.util.TimeZone;

@Keep2
public class AccountSyncReporter implements Dispatcher39<ItemData> {
    /**
     * The application object used to reach the current account, shared preferences and string
     * resources. Only case 1 checks it for null; the callback cases use it directly.
     */
    public MainApplication accountSource = null;
    /**
     * Optional downstream listener that receives the same success and failure results after this
     * class has handled them; when null, results stop here.
     */
    @Keep2
    public Dispatcher39<ItemData> next;

    @Keep2
    public AccountSyncReporter(MainApplication accountSource, Dispatcher39<ItemData> next) {
        this.accountSource = accountSource;
        this.next = next;
    }

    private Object dispatch2(int m, Object... a) {
        // The selector is reduced modulo a value derived from KeyState.key(), and the remainder
        // picks the case; any other remainder returns null.
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: { // collect device info and send it
                // With no account source nothing is collected or sent; next, if present, gets a
                // call carrying a null request and 700 instead.
                if (accountSource == null) {
                    if (next != null) {
                        next.dispatch(188476,null,700);
                    }
                    return null;
                }
                ItemData info = new ItemData();
                // The title comes from the current ContextHolder3 instance, and count starts at
                // zero.
                info.title = (String) ContextHolder3.current().dispatch(329990);
                info.count = 0;
                // key and shift both come from KeyState.key() and drive the per-character
                // transform below: each value is key plus the index, combined with the character
                // width, minus shift.
                short key = (short) (KeyState.key() ^ 0x4304);
                short shift = (short) PrefixFilteredLines.xor(KeyState.key(), 1756);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int width = category.byteLength(ch);
                    codes[i] = category.toCodePoint(CacheLoadTask.add(IntMath2.add(key, i), width) - shift);
                    i = ArithmeticKt.add(i, 1);
                }
                // The text built above is used as a format pattern for model and manufacturer,
                // formatted with the default locale.
                info.path = String.format(Locale.getDefault(), new String(codes, 0, i), Build.MODEL, Build.MANUFACTURER );
                info.name = String.format(Locale.getDefault(), StringDecoder7.decodeString("",(short) (RandomSource3.nextInt() ^ 0xffff8564)), Build.VERSION.RELEASE, Build.VERSION.SDK_INT );
                int seed = KeyState.key();
                info.url = StringDecoder6.decodeString("",(short) (~19847 & seed | ~seed & 0x4d87));
                info.label = ContinuationState2.decodeString("",(short) PrefixFilteredLines.xor(KeyState.key(), 17419));
                // The device's default time zone ID, such as "America/New_York", goes into
                // description.
                info.description = TimeZone.getDefault().getID();
                // Setting this reporter as the listener routes the request's result back into
                // cases 202 and 463.
                Router router = new Router();
                router.listener = this;
                // The account is reached in two steps from accountSource and sent together with
                // the filled ItemData.
                router.dispatch(115113,((ClarityAccount)((Invoker29)accountSource.dispatch(268592)).dispatch(93933)),info);
                break;
            }
            case 202:{
                // Success callback: a[0] must be the request and a[1] the response item, otherwise
                // the casts throw.
                BaseRequest request = (BaseRequest)a[0];
                ItemData resItem = (ItemData)a[1];
                ((Integer) Log.log(69078,AccountSyncReporter.class.getSimpleName(), TextCipher.decode("",(short) ViewStyle.mix(SeedSource.value(), 27820)) + resItem.toString())).intValue();
                SharedPreferences sp = ((SharedPreferences)PreferenceStore.dispatch(172687,accountSource));
                String prefKey = MaskedText.decode("",(short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 31056));
                // The default -1 is used when the key has never been written, so a missing, zero
                // or negative stored value is never reported. Example: stored 5 and a response
                // value of 7 reports 5; stored -1 reports nothing.
                int storedValue = sp.getInt(prefKey,-1 );
                // report the stored value if the new item carries another one
                if ((storedValue > 0 )&& (storedValue != ((Integer)resItem.dispatch(241734)).intValue() )){
                    // A fresh Router with no listener is used, so the result of this report does
                    // not come back into this class.
                    new Router().dispatch(23023,(ClarityAccount)((Invoker29)accountSource.dispatch(322310)).dispatch(159162),storedValue);
                }
                // save the new value
                ((SharedPreferences)PreferenceStore.dispatch(172687,accountSource)).edit().putInt(prefKey,((Integer)resItem.dispatch(184179)).intValue() ).apply();

                // notify next listener
                if (next != null) {
                    // next is called only after the new value has been written to preferences.
                    next.dispatch(334021,request, resItem);
                }
                break;
            }

            case 463:{
                // Failure callback: a[0] is the request and a[1] the error code as an Integer.
                BaseRequest request = (BaseRequest)a[0];
                int errorCode = ((Integer)a[1]).intValue();
                // key and shift both come from KeyState.key() and build the log message text
                // character by character.
                short key = (short) PrefixFilteredLines.xor(KeyState.key(), 23182);
                int seed = KeyState.key();
                short shift = (short) ((seed | 0x7e43) & (~seed | ~32323));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int width = category.byteLength(ch);
                    // bitwise addition of key and i
                    int offset = key;
                    int carry = i;
                    // Adds key and i without the + operator: XOR gives the sum bits and AND
                    // shifted left gives the carries, repeated until no carry is left. Example
                    // with 5 and 3: sum 6, carry 2; sum 4, carry 4; sum 0, carry 8; sum 8, carry
                    // 0, so the result is 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each code point is the character width minus the key-plus-index sum minus
                    // shift.
                    codes[i] = category.toCodePoint(width - offset - shift);
                    i = CacheLoadTask.add(i, 1);
                }
                ((Integer) Log.log(353009, AccountSyncReporter.class.getSimpleName(), new String(codes, 0, i)
                        + errorCode)).intValue();
                // reset flags on failure
                ((SharedPreferences)PreferenceStore.dispatch(172687,accountSource)).edit()
                        .putBoolean(accountSource.getString(R.string.pref_time_in_range_key), false)
                        .putBoolean(accountSource.getString(R.string.pref_patterns_key), false)
                        .putBoolean(accountSource.getString(R.string.pref_best_day_key), false)
                        .putBoolean(accountSource.getString(R.string.pref_goal_time_in_range_key), false)
                        .apply();

                // next is called only after the four flags have been cleared, and it receives the
                // original request and error code.
                if (next != null){
                    next.dispatch(272890,request, errorCode);
                }
                break;
            }

            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int m, Object... a) {
        return dispatch2(m, a);
    }
}
