/*
 * Publishes a media session token for a browser service, first forwarding any bundles queued
 * before the session existed. run and invoke both go through publishSessionToken, which acts only
 * when its selector, reduced modulo a key from KeyState, equals 3173; any other result returns
 * null. In that case each pending Bundle is sent with the session's binder through
 * BinderBundles.dispatch. The queue is then cleared, and the connection's token is set on the
 * service. The service and connection are fixed at construction and read each time the task runs.
 */
package app.core;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.service.media.MediaBrowserService;

@KeepMarker4
public class ConnectionNotifier implements Runnable {

    /**
     * Supplies the pendingRequests list that is drained and the service object that receives the
     * token.
     */
    public final BrowserServiceImpl queue;

    /**
     * Supplies the session whose binder goes with each forwarded bundle, and the token that is
     * published.
     */
    public final SessionToken connection;

    private Object publishSessionToken(
            int num,
            Object... args
    ) {
        // The case chosen depends on the runtime key as well as num, so the same num can reach
        // different cases if KeyState.key() changes.
        switch (num % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3173:
                // The bundles are sent only when the session is non-null, but the clear below runs
                // either way, so with a null session the queued requests are dropped without being
                // sent.
                if (!this.queue.pendingRequests.isEmpty()) {
                    IInterface session = this.connection.session;
                    if (session != null) {
                        for (Bundle pendingRequest : this.queue.pendingRequests) {
                            // asBinder is called again for each bundle, so every dispatch gets the
                            // binder of the same session.
                            IBinder binder = session.asBinder();
                            int seed = KeyState.key();
                            short shift = (short) ((seed | 0x4c9b) & (~seed | ~19611));
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                int value = mapper.toValue(codePoint);
                                // shift, count and value are added to the sum bit by bit
                                int sum = Adder.add(shift, shift);
                                // This loop adds by carries: XOR gives the sum without carries and
                                // AND shifted left gives the carry, repeated until no carry is
                                // left. For sum 5 and carry 3: 6 and 2, then 4 and 4, then 0 and
                                // 8, then 8 and 0, giving 8.
                                int carry = shift;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int countCarry = count;
                                while (countCarry != 0) {
                                    int partial = sum ^ countCarry;
                                    countCarry = (sum & countCarry) << 1;
                                    sum = partial;
                                }
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                // Each mapped sum is written at the current count, so codes must
                                // have a slot for every code point the reader yields.
                                codes[count] = mapper.fromValue(sum);
                                // Adds one to count with the same carry loop, so count is both the
                                // next write index and the final length.
                                int step = 1;
                                while (step != 0) {
                                    int partial = count ^ step;
                                    step = (count & step) << 1;
                                    count = partial;
                                }
                            }
                            // Only the first count entries of codes form the string passed with
                            // each bundle.
                            BinderBundles.dispatch(111275, pendingRequest, new String(codes, 0, count), binder);
                        }
                    }
                    this.queue.pendingRequests.clear();
                }
                // The token is set after the queue is drained. The casts require a
                // MediaBrowserService and a MediaSession.Token, otherwise a ClassCastException is
                // thrown.
                Object service = this.queue.service;
                Object token = connection.token;
                ((MediaBrowserService) service).setSessionToken((MediaSession.Token) token);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(
            int num, Object... args
    ) {

        return publishSessionToken(
                num, args
        );

    }

    @Override
    public void run() {

        publishSessionToken(
                252578
        );

    }

    /**
     * Stores both references as given. Nothing runs until run or invoke is called.
     */
    public ConnectionNotifier(
            BrowserServiceImpl queue,
            SessionToken connection
    ) {
        super();

        this.queue = queue;
        this.connection = connection;

    }

}
