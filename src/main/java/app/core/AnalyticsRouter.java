/*
 * Chooses one analytics dispatcher when the object is built. It reads the provider name from the
 * application's Configuration and compares it with a string built at run time. On a match it keeps
 * an AnalyticsTracker, and otherwise a SessionBundles. It then hands the application to the chosen
 * dispatcher.
 */
package app.core;

import com.fendaria.clarity.mobile.Configuration;

public class AnalyticsRouter {
    public static AnalyticsRouter instance;
    public Dispatcher55 provider = null;

    public AnalyticsRouter(MainApplication mainApplication) {
        String analyticsProvider = ((Configuration) mainApplication.invoke(333824)).getAnalyticsProvider();
        // A missing provider becomes an empty name, so the hashCode and equals calls below cannot
        // throw a NullPointerException.
        if(analyticsProvider==null){
            analyticsProvider = "";
        }
        int match = -1;
        // The hash test is only a quick filter: match becomes 0 only when the hash agrees and
        // equals also matches the string built in this block.
        if (analyticsProvider.hashCode() == -499660217) {
            short s = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -14884);
            short s1 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -6301);
            int[] newInstance = new int["".length()];
            CharCursor inVar = new CharCursor("");
            int i2 = 0;
            while (inVar.hasNext()) {
                int nextChar = inVar.nextChar();
                CodePointCategory categoryType = CodePointCategory.of(nextChar);
                int length = categoryType.byteLength(nextChar);
                // (s & i2) + (s | i2) equals s + i2, so each code point depends on the character
                // index.
                int i3 = (s & i2) + (s | i2);
                newInstance[i2] = categoryType.toCodePoint(ArithmeticKt.add((i3 & length) + (i3 | length), s1));
                i2++;
            }
            if (analyticsProvider.equals(new String(newInstance, 0, i2))) {
                match = 0;
            }
        }
        // A failed hash test and a failed equals lead to the same place, and so does a name that
        // was missing, so all three pick SessionBundles.
        this.provider = match != 0 ? new SessionBundles() : new AnalyticsTracker();
        this.provider.dispatch(296528, mainApplication);
    }
}
