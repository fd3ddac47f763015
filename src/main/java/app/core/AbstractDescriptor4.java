/*
 * Defines an abstract node that exposes its state and behaviour through one integer entry point:
 * invoke hands every id to dispatch, which reduces it modulo a key-derived divisor and switches on
 * the result. Many cases return a field set in the constructor or a fixed false, some forward to
 * further invoke calls on this object or on the registry, and several throw
 * UnsupportedOperationException. Reduced values that match no case go to the superclass. The
 * constructor asks the registry for the dispatcher it hands to the superclass, before any field
 * here is assigned.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class whose members are reached through numeric ids passed to {@link #invoke}.
 */
public abstract class AbstractDescriptor4 extends AbstractDescriptor2 implements TextNode {
    @Override
    public Object invoke(int id, Object... args) {
        // A subclass that overrides dispatch changes what invoke returns, because every call goes
        // through here, including the nested invoke calls made inside dispatch.
        return dispatch(id, args);
    }

    // Maps the keyed id to a member id and runs that member; unknown ids go to the superclass.
    public Object dispatch(int id, Object... args) {
        Object r = null;
        // The divisor depends on KeyState.key(), so the same id selects a different case if the
        // key changes, and a zero divisor would throw ArithmeticException.
        int memberId = id % (0x4f9f5f50 ^ KeyState.key());
        switch (memberId) {
            case 2:
                r = (TextNode) invoke(245569);
                break;
            case 3: {
                // Unboxing throws NullPointerException if args[0] is null; true collects each
                // child's primary member and false its secondary one.
                boolean show = (Boolean) args[0];
                ArrayList<Object> r2 = new ArrayList<>(0);
                r = r2;
                // The children come from asking the object at id 368966 for id 98474; null members
                // are skipped, so the list can be shorter than the child collection or empty.
                for (ReflectiveInvoker3 c : (Collection<ReflectiveInvoker3>) ((ReflectiveInvoker3) invoke(368966)).invoke(98474)) {
                    Object v;
                    if (show) {
                        v = (PrimaryMember) c.dispatch(299949);
                    } else {
                        v = (SecondaryMember) c.dispatch(213618);
                    }
                    if (v != null) {
                        r2.add(v);
                    }
                }
                break;
            }
            case 212: {
                // The casts and the unboxing of args[4] run before the throw, so wrong argument
                // types surface as ClassCastException or NullPointerException instead of the
                // unsupported-operation error.
                ExtendedDispatcher2 dispatcher = (ExtendedDispatcher2) args[0];
                BoundsRef bounds = (BoundsRef) args[1];
                Option option = (Option) args[2];
                Environment3 environment = (Environment3) args[3];
                ((Boolean) args[4]).booleanValue();
                int key;
                // The short passed to the decoder depends on a fresh RandomSource value on each
                // call.
                throw new UnsupportedOperationException(MessageDecoder.decode("",
                        (short) (~30049 & (key = RandomSource.nextInt()) | ~key & 0x7561)));
            }
            case 220:
                r = packed;
                break;
            case 284:
                r = false;
                break;
            case 344:
                r = (RegistryEntry) ((ReflectiveInvoker3) invoke(342107)).invoke(299630);
                break;
            case 532:
                r = options;
                break;
            case 566:
                r = (TextNode) invoke(234058);
                break;
            case 569:
                r = false;
                break;
            case 614:
                r = registry;
                break;
            case 656:
                r = false;
                break;
            case 772:
                r = false;
                break;
            case 818:
                r = false;
                break;
            case 859: {
                // Only casts the argument, so a non-collection raises ClassCastException;
                // otherwise the result stays null.
                Collection<?> intercepts = (Collection<?>) args[0];
                break;
            }
            case 873:
                r = active;
                break;
            case 989:
                r = false;
                break;
            case 1004:
                r = lazy;
                break;
            case 1219:
                r = (TextNode) invoke(92089);
                break;
            case 1273:
                r = fallback;
                break;
            case 1482:
                r = Collections.emptyList();
                break;
            case 1643:
                r = (RegistryEntry) ((ReflectiveInvoker3) invoke(180953)).invoke(151286);
                break;
            case 1727:
                r = (TextNode) invoke(1);
                break;
            case 2373:
                r = false;
                break;
            case 2419:
                r = descriptor2;
                break;
            case 2452:
                r = false;
                break;
            case 2618:
                r = false;
                break;
            case 3411:
                throw new UnsupportedOperationException(LabelDecoder.decode("",
                        (short) (RandomSource.nextInt() ^ 0x424e)));
            case 3443: {
                Event2 event = (Event2) args[0];
                throw new UnsupportedOperationException();
            }
            case 3517:
                r = source;
                break;
            case 3519:
                r = (TextNode) invoke(153481);
                break;
            case 3637: {
                // As in case 859, the cast is the only effect and the result is null.
                TypedMarker2 marker = (TypedMarker2) args[0];
                r = null;
                break;
            }
            case 3768:
                // Passes the event on to id 341099 and casts whatever comes back.
                r = (Dispatchable21) invoke(341099, (Event2) args[0]);
                break;
            default:
                // Passes the reduced id rather than the original one; negative ids keep a negative
                // remainder in Java and so match no case and end up here.
                return super.invoke(memberId, args);
        }
        return r;
    }

    /**
     * Nullable and reassignable by any caller; case 1273 returns whatever it holds at that moment.
     */
    @KeepMarker4
    @Nullable("")
    public Dispatchable21 fallback = null;

    public final ReflectiveInvoker3 registry;

    public final BoundsRef descriptor2;

    public Option source;

    public boolean active;

    public final boolean packed;

    public final boolean lazy;

    public final Environment3 options;

    public AbstractDescriptor4(@KeepMarker4 @NotNull("") BoundsRef descriptor2,
                               @KeepMarker4 @NotNull("") Option source,
                               @KeepMarker4 @NotNull("") ReflectiveInvoker3 registry,
                               @KeepMarker4 @NotNull("") ItemList7 context,
                               @KeepMarker4 @NotNull("") NamedFlag descriptor,
                               boolean active, boolean packed, boolean lazy, Environment3 options,
                               @KeepMarker4 @NotNull("") Dispatcher158 source2) {
        // Runs before the fields below are assigned, so the registry call cannot depend on this
        // object's state; a result that is not an ExtendedDispatcher2 fails with
        // ClassCastException.
        super((ExtendedDispatcher2) registry.invoke(319694), context, descriptor, source2);
        this.descriptor2 = descriptor2;
        this.source = source;
        this.registry = registry;
        this.active = active;
        this.packed = packed;
        this.lazy = lazy;
        this.options = options;
    }

}
