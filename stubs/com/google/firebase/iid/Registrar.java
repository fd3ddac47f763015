// Stand-in: Firebase's instance-id registrar, which Maven Central does not serve. It registers no
// components of its own; its two component factories, which the app's dispatchers call, build a
// plain component holding the container it was built from. Nothing is sent anywhere.
package com.google.firebase.iid;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class Registrar implements ComponentRegistrar {
    /** A component built by one of the factories: it keeps its container and nothing else. */
    public static final class Component {
        public final Object container;
        public final int kind;

        Component(Object container, int kind) {
            this.container = container;
            this.kind = kind;
        }
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    public static Object _lambda$getComponents$0$Registrar(Object container) {
        return new Component(container, 0);
    }

    public static Object _lambda$getComponents$1$Registrar(Object container) {
        return new Component(container, 1);
    }
}
