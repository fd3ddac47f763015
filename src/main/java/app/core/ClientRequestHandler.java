/*
 * Factory that forwards one kind of request to ConnectionManager2. dispatch hands off to handle,
 * which reduces the selector modulo a value derived from KeyState.key(). In the matching case it
 * sends the first argument, as RequestData, through the held client and returns the Response;
 * every other case returns null.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.ProtocolException;

public final class ClientRequestHandler implements Factory {
    public final ConnectionManager2 client;

    public ClientRequestHandler(ConnectionManager2 client) {
        this.client = client;
    }

    private Object handle(int selector, Object... args) throws MalformedURLException, ProtocolException {
        selector %= 0x4f9f5f50 ^ KeyState.key();
        if (selector == 542) {
            Object data = args[0];
            return (Response) ConnectionManager2.send(80580, client, (RequestData) data);
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) throws MalformedURLException, ProtocolException {
        return handle(selector, args);
    }
}
