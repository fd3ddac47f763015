/*
 * Renders an object graph to text through a selector dispatch: dispatch forwards every call to
 * renderToString, which reduces the selector modulo a key-derived value and switches on the
 * remainder. One case re-enters dispatch with a fresh StringWriter and returns its text. The other
 * wraps a caller's Writer in a GraphWriter built from the shared ServiceRegistry3, writes the
 * graph, runs a static GraphWriter step and flushes. Unmatched selectors yield null.
 */
package app.core;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

@Keep2
public class StringRenderer implements Handler2 {
    /**
     * Supplies the factories, providers, default factory and frozen flag that each GraphWriter is
     * built from.
     */
    public final ServiceRegistry3 config;

    public StringRenderer(ServiceRegistry3 config) {
        this.config = config;
    }

    /**
     * Returns BitFlags4.fromByte of the Byte in args[0] when the reduced selector is 2, otherwise
     * null; args[0] must be a Byte or the cast throws.
     */
    public static Object createAnnotationFlag(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                byte b = ((Byte) args[0]).byteValue();
                return BitFlags4.fromByte(b);
            default:
                return null;
        }
    }

    private Object renderToString(int selector, Object... args) {
        try {
            // In Java a negative selector leaves a negative remainder, which matches no case and
            // returns null.
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                case 710:
                    Object graph0 = (Object) args[0];
                    StringWriter writer = new StringWriter();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Passes the graph and the in-memory writer on; an IOException from that
                        // path is swallowed, so whatever was written so far is still returned.
                        dispatch(326419, new Object[]{graph0, writer});
                    } catch (IOException ex) {
                    }
                    return writer.toString();
                case 274:
                    Object graph1 = (Object) args[0];
                    Writer target = (Writer) args[1];
                    // A new GraphWriter is built for each call, so no writer state carries over
                    // between renders.
                    GraphWriter stream = new GraphWriter(target, this.config.factories, this.config.providers, this.config.defaultFactory, this.config.frozen);
                    GraphWriter ended = (GraphWriter) stream.dispatch(199528, new Object[]{graph1, false});
                    GraphWriter.runStatic(153493, new Object[]{stream});
                    // Flushes buffered output into the target Writer before returning.
                    stream.jsonWriter.flush();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves unchanged through rethrow$, so callers see the
            // original type.
            throw rethrow$(undeclared$);
        }
    }

    @Override // app.core.Handler2
    public Object dispatch(int selector, Object... args) {
        return renderToString(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
