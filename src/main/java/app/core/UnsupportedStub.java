/*
 * A ClientRegistry variant in which every selector it matches throws UnsupportedOperationException
 * with the message given at construction; selectors it does not match fall through to
 * ClientRegistry.dispatch. A caller that reaches a matched selector gets the same exception
 * whatever it passed, apart from the argument failures the casts can raise first.
 */
package app.core;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class UnsupportedStub
extends ClientRegistry {
    /**
     * Used unchanged as the text of every rejection; UnsupportedOperationException also accepts
     * null here.
     */
    public final String message;

    /**
     * The selector is reduced modulo a divisor derived from KeyState.key(). In cases that read
     * arguments, the casts run before the throw, so a missing argument gives
     * ArrayIndexOutOfBoundsException and a wrong type gives ClassCastException instead of
     * UnsupportedOperationException.
     */
    private Object unsupported(int n, Object ... objectArray) {
        int n2 = n % (-561812528 ^ KeyState.key());
        switch (n2) {
            case 22: {
                Dispatcher4 lifecycleCallback = (Dispatcher4)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 19: {
                throw new UnsupportedOperationException(this.message);
            }
            case 31: {
                Dispatcher4 lifecycleCallback = (Dispatcher4)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 7: {
                throw new UnsupportedOperationException(this.message);
            }
            case 9: {
                throw new UnsupportedOperationException(this.message);
            }
            case 27: {
                Dispatcher4 lifecycleCallback = (Dispatcher4)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 20: {
                throw new UnsupportedOperationException(this.message);
            }
            case 21: {
                ConfigDispatchable activityPlugin = (ConfigDispatchable)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 30: {
                ConfigDispatchable activityPlugin = (ConfigDispatchable)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 25: {
                throw new UnsupportedOperationException(this.message);
            }
            // This case expects a Long and a TimeUnit. The Long is unboxed, so a null first
            // argument fails with NullPointerException before the intended throw.
            case 5: {
                long l = (Long)objectArray[0];
                TimeUnit timeUnit = (TimeUnit)objectArray[1];
                throw new UnsupportedOperationException(this.message);
            }
            // Four arguments are read here (String, FileDescriptor, PrintWriter, String[]), so
            // passing fewer than four fails on the array index.
            case 10: {
                String string = (String)objectArray[0];
                FileDescriptor fileDescriptor = (FileDescriptor)objectArray[1];
                PrintWriter printWriter = (PrintWriter)objectArray[2];
                String[] stringArray = (String[])objectArray[3];
                throw new UnsupportedOperationException(this.message);
            }
            case 6: {
                throw new UnsupportedOperationException(this.message);
            }
            case 4: {
                throw new UnsupportedOperationException(this.message);
            }
            case 29: {
                HostActivity hostActivity = (HostActivity)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 18: {
                TypedKey typedKey = (TypedKey)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 14: {
                TypedKey typedKey = (TypedKey)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
            case 26: {
                ConfigDispatchable activityPlugin = (ConfigDispatchable)objectArray[0];
                throw new UnsupportedOperationException(this.message);
            }
        }
        // Only selectors whose remainder matches none of the cases reach the parent, and the
        // parent receives the reduced value n2 rather than the original n.
        return super.dispatch(n2, objectArray);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.unsupported(n, objectArray);
    }

    public UnsupportedStub(String string) {
        this.message = string;
    }
}
