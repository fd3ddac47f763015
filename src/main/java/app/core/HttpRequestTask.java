/*
 * Sends one authenticated HTTP request for a Session and runs it as a Callable through call().
 * performRequest first calls into the session, then reads a Condition2 and returns early when its
 * initialized flag is false. Otherwise it fills a format string with the package name and endpoint
 * to get the URL. It then opens at most two connections, each carrying a header whose value is a
 * prefix followed by the token. 200, 401 and 404 finish the request, and 429, 5xx and I/O errors
 * retry. Any other code throws REQUEST_REJECTED, and running out of attempts throws
 * RETRIES_EXHAUSTED.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public final class HttpRequestTask implements Callable {
    /**
     * The session supplies the transport, user agent and package name, and it receives the
     * follow-up condition when the request ends early or succeeds.
     */
    public final Session session;

    public HttpRequestTask(Session session) {
        this.session = session;
    }

    public Object dispatch(int method, Object... args) throws IOException, TypedException {
        return performRequest(method, args);
    }

    private Object performRequest(int method, Object... args) throws IOException, TypedException {
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 1503:
                {
                    Session session = this.session;
                    Session.dispatchStatic(280113, session, null);
                    Condition2 condition = (Condition2) Session.dispatchStatic(84424, session);
                    // The Boolean from invoke(92098) gates the request. When it is false, no
                    // connection is made and the session gets the condition from invoke(157332)
                    // instead.
                    boolean isInitialized = ((Boolean) condition.invoke(92098)).booleanValue();
                    if (!isInitialized) {
                        Session.dispatchStatic(364523, session, (Condition2) condition.invoke(157332));
                        return null;
                    }
                    HttpTransport transport = session.transport;
                    String userAgent = (String) session.dispatch(11512);
                    String endpoint = (String) condition.invoke(42210);
                    String packageName = (String) session.dispatch(126625);
                    String token = (String) condition.invoke(76745);
                    // The format string receives the package name as its first argument and the
                    // endpoint as its second.
                    Object[] encodeArgs = new Object[2];
                    encodeArgs[0] = packageName;
                    encodeArgs[1] = endpoint;
                    int seed = RandomSeeds.nextSeed();
                    short shift = (short) ((seed | 0x25bd) & (~seed | ~9661));
                    short cursor = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 7067);
                    String url = ProviderHolder9.decode("", shift, cursor);
                    URL target = (URL) HttpTransport.dispatchStatic(337661, transport, String.format(url, encodeArgs));
                    int attempt = 0;
                    // attempt takes the values 0 and 1, so at most two connections are opened
                    // before RETRIES_EXHAUSTED is thrown.
                    while (attempt <= 1) {
                        // A fresh connection is built for each attempt because the previous one is
                        // always disconnected in the finally block.
                        HttpURLConnection connection = (HttpURLConnection) HttpTransport.dispatchStatic(19197, transport, target, userAgent);
                        short cA = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 13282);
                        int sA = RandomSeeds.nextSeed();
                        String method2 = ClearFieldTask.decodeString("", cA, (short) ((sA | 0x2e25) & (~sA | ~11813)));
                        boolean done;
                        try {
                            connection.setRequestMethod(method2);
                            short cB = (short) (KeyState.key() ^ 0x5f1e);
                            int sB = KeyState.key();
                            short cC = (short) ((sB | 0x5fc6) & (~sB | ~24518));
                            int[] headerChars = new int["".length()];
                            CharCursor headerCursor = new CharCursor("");
                            int pos = 0;
                            while (headerCursor.hasNext()) {
                                int cp = headerCursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(cp);
                                int shifted = category.byteLength(cp) - (cB + pos) + cC;
                                headerChars[pos] = category.toCodePoint(shifted);
                                pos++;
                            }
                            String headerName = new String(headerChars, 0, pos);
                            StringBuilder builder = new StringBuilder();
                            int seedF = RandomSource.nextInt();
                            String headerPrefix = RetryOnError.decodeString("", (short) ViewStyle.mix(seedF, 32474));
                            // The header value is the decoded prefix followed directly by the
                            // token from the condition.
                            connection.addRequestProperty(headerName, builder.append(headerPrefix).append(token).toString());
                            int responseCode = connection.getResponseCode();
                            // 200, 401 and 404 end the request; 429 and 5xx are tried again
                            if (responseCode == 200 || responseCode == 401 || responseCode == 404) {
                                done = true;
                            } else {
                                // Any code other than 200, 401 or 404 is first passed to the
                                // transport with the connection, user agent and package name,
                                // whether it will be retried or rejected.
                                HttpTransport.dispatchStatic(61400, connection, null, userAgent, packageName);
                                // This test decides between rejecting and retrying. For 403, the
                                // code is not 429 and is below 500, so REQUEST_REJECTED is thrown.
                                // For 503, the code falls in 500 to 599, so done becomes false and
                                // the loop tries again.
                                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                                    int sE = RandomSeeds.nextSeed();
                                    short shift2 = (short) ((sE | 0x5c7d) & (~sE | ~23677));
                                    short offset2 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 20488);
                                    int[] fmt = new int["".length()];
                                    CharCursor fmtCursor = new CharCursor("");
                                    int idx = 0;
                                    while (fmtCursor.hasNext()) {
                                        int cp = fmtCursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(cp);
                                        int mod = category.byteLength(cp);
                                        int adjusted = ArithmeticKt.add(shift2, idx) + mod;
                                        fmt[idx] = category.toCodePoint(adjusted - offset2);
                                        idx = ArithmeticKt.add(idx, 1);
                                    }
                                    new String(fmt, 0, idx);
                                    StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 2996));
                                    int sD = RandomSeeds.nextSeed();
                                    short shNext = (short) ((sD | 0x6363) & (~sD | ~25443));
                                    String fmtStr = StringDecoder6.decodeString("", shNext);
                                    throw new TypedException(fmtStr, ErrorKind.REQUEST_REJECTED);
                                }
                                done = false;
                            }
                        } catch (IOException e) {
                            // I/O failures are tried again
                            done = false;
                        } finally {
                            // The connection is disconnected on every path, including the
                            // REQUEST_REJECTED throw, so none is left open between attempts.
                            connection.disconnect();
                        }
                        if (done) {
                            // A finished request hands the session the same invoke(157332)
                            // condition as the uninitialized case.
                            Session.dispatchStatic(364523, session, (Condition2) condition.invoke(157332));
                            return null;
                        }
                        attempt = ArithmeticKt.add(attempt, 1);
                    }
                    // This is reached only after both attempts ended in a retryable response or an
                    // I/O error.
                    int seedF = RandomSource.nextInt();
                    String msg = StringDecoder.decode("", (short) ((seedF | 0x375b) & (~seedF | ~14171)));
                    throw new TypedException(msg, ErrorKind.RETRIES_EXHAUSTED);
                }
            default:
                // Any selector other than 1503 does nothing and returns null.
                return null;
        }
    }

    @Override
    public Object call() throws IOException, TypedException {
        return performRequest(281604);
    }
}
