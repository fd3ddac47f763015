/*
 * Holds a PdfExporter host, one account, its index and a format label, and reacts to results sent
 * in through a single opcode switch. dispatch reduces the opcode modulo 0x4f9f5f50 XOR
 * KeyState.key() and hands it to handleResult. When the envelope's check holds, handleResult
 * formats a text from the label, a range text and the range unit, gives it with the account and
 * host to the ApiManager singleton, and passes the returned call to the exporter. Otherwise, or on
 * failure, it sends the host a code when the call's own check is false.
 */
package app.core;

import com.fendaria.clarity.mobile.services.models.ClarityAccount;

import java.util.Locale;

@KeepMarker4
public class AccountNotifier implements DispatchTarget2<DateRange2> {

    /**
     * Stores the four values that handleResult reads later; nothing is checked here, so a null
     * host or account only fails once a result arrives.
     */
    public AccountNotifier(PdfExporter host, ClarityAccount account, int accountIndex, String format) {
        this.host = host;
        this.account = account;
        this.accountIndex = accountIndex;
        this.format = format;
    }

    public static Object resolve(int opcode, Object... args) {
        // Case labels match only for opcodes whose remainder against 0x4f9f5f50 XOR the key equals
        // them, so the key must stay fixed once read.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
            ParcelField field = (ParcelField) args[0];
            Object value = args[1];
            // The converter runs only when the static lookup for the field returns non-null;
            // otherwise the value comes back unchanged.
            if ((TypedDispatcher7) ParcelField.dispatchStatic(49900, field) != null) {
                value = field.converter.dispatch(315804, value);
            }
            return value;
        }
        // Any other reduced opcode yields null.
        return null;
    }

    private Object handleResult(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 3330:
            Call3 call = (Call3) args[0];
            Envelope envelope = (Envelope) args[1];
            // This check chooses between sending the request and the fallback that notifies the
            // host below.
            if ((Boolean) envelope.dispatch(168833)) {
                DateRange2 range = (DateRange2) envelope.dispatch(57556);
                PdfExporter exporter = this.host;
                ApiManager api = (ApiManager) LazyProvider6.getSingleton(188014);
                ClarityAccount currentAccount = this.account;
                int index = this.accountIndex;
                String label = this.format;
                // The range text is made for this account's index with a true flag.
                String rangeText = (String) range.dispatch(184177, index, Boolean.TRUE);
                Object[] formatArgs = {label, rangeText, range.unit};
                short key = (short) KeyOps.mix(KeyState.key(), 546);
                // The format pattern is filled in one code point at a time, each shifted by a term
                // from the key and its position; count ends as the number of code points written.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharMapper table = CharMapper.forChar(c);
                    int value = table.toValue(c);
                    codes[count] = table.fromValue(value - MathOps.add(key + key + key, count));
                    count = count + 1;
                }
                Call3 submitted = (Call3) PdfExporter.dispatchStatic(107443, exporter,
                        (Call3) api.dispatch(245572, currentAccount,
                                String.format(Locale.US, new String(codes, 0, count), formatArgs), host));
                // Leaving here skips the host notification below, so the host is notified only
                // when the envelope check fails.
                break;
            }
            // The host receives the integer the envelope returns, but only when the call's check
            // is false.
            if (!(Boolean) call.dispatch(313307)) {
                host.dispatch(19188, ((Integer) envelope.dispatch(130460)).intValue());
            }
            break;
        case 3732:
            Call3 failedCall = (Call3) args[0];
            Throwable error = (Throwable) args[1];
            // On failure the host receives 500, again only when the failed call's check is false.
            if (!(Boolean) failedCall.dispatch(209708)) {
                host.dispatch(130461, 500);
            }
            break;
        default:
            return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleResult(opcode, args);
    }

    /**
     * All four fields are final and set once by the constructor.
     */
    public final ClarityAccount account;
    public final int accountIndex;
    public final String format;
    public final PdfExporter host;
}
