/*
 * Routes a filter request to a config or store handler based on the style's reported kind, and
 * reports whether either handled it. A static helper walks a class's interfaces and then its
 * superclass chain to find the generic Type by which a given supertype is declared.
 */
package app.core;

import java.lang.reflect.Type;

public class TypeResolver5 implements DispatchTarget13 {

    /**
     * Receives filter calls whose style reports CONFIG.
     */
    public final ExportTask config;

    /**
     * Receives filter calls whose style reports STORE.
     */
    public final FileSweeper store;

    public TypeResolver5(ExportTask config, FileSweeper store) {
        this.config = config;
        this.store = store;
    }

    private Object applyFilter(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 372: {
                TextStyle2 style = (TextStyle2) args[0];
                boolean flag = (Boolean) args[1];
                boolean handled = true;
                // Only CONFIG and STORE are handled; any other kind skips both handlers and makes
                // the result false.
                switch ((Empties) style.style.dispatch(319227)) {
                    case CONFIG: {
                        ((Boolean) config.dispatch(349539, style, flag)).booleanValue();
                        break;
                    }
                    case STORE: {
                        ((Boolean) store.dispatch(234429, style, flag)).booleanValue();
                        break;
                    }
                    default: {
                        handled = false;
                        break;
                    }
                }
                // True means a handler was called; each handler's own Boolean result is unboxed
                // and not returned.
                return handled;
            }
        }
    }

    public static Object resolveType(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 2: {
                Type type = (Type) args[0];
                Class currentClass = (Class) args[1];
                Class supertype = (Class) args[2];
                // Asking for the class itself returns the passed type unchanged.
                if (supertype == currentClass) return type;
                if (supertype.isInterface()) {
                    // getInterfaces() and getGenericInterfaces() list interfaces in the same
                    // declared order, so index i pairs the raw and generic forms.
                    for (int i = 0, length = currentClass.getInterfaces().length; i < length; i++) {
                        if (currentClass.getInterfaces()[i] == supertype) {
                            return currentClass.getGenericInterfaces()[i];
                        } else if (supertype.isAssignableFrom(currentClass.getInterfaces()[i])) {
                            // An interface that only extends the target is searched further by
                            // passing its generic form, the interface itself and the target to
                            // resolveType again.
                            return (Type) resolveType(
                                    234059,
                                    currentClass.getGenericInterfaces()[i],
                                    currentClass.getInterfaces()[i],
                                    supertype
                            );
                        }
                    }
                }

                if (currentClass.isInterface()) {
                    // Interfaces have no superclass chain to walk
                    return supertype;
                }

                Class resolvedSuperclass;
                // Walks up superclasses until Object, returning at the first one equal to or
                // assignable to the target.
                while (currentClass != Object.class) {
                    resolvedSuperclass = currentClass.getSuperclass();
                    if (resolvedSuperclass == supertype) {
                        // For class A extends B<String>, asking for B returns the parameterized
                        // B<String>, not the raw class.
                        return currentClass.getGenericSuperclass();
                    } else if (supertype.isAssignableFrom(resolvedSuperclass)) {
                        return (Type) resolveType(
                                234059,
                                currentClass.getGenericSuperclass(),
                                resolvedSuperclass,
                                supertype
                        );
                    }
                    // Steps up one level when this superclass is not a subtype of the target.
                    currentClass = resolvedSuperclass;
                }

                // No declaring step found below Object: the raw supertype class is returned,
                // without type arguments.
                return supertype;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return applyFilter(code, args);
    }
}
