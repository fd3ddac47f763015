// Stand-in: Firebase's data-transport registrar, which Maven Central does not serve. It registers
// no components; its component factory, which the app's dispatcher calls, builds a plain component
// holding the container it was built from. Nothing is sent anywhere.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class TransportRegistrar implements ComponentRegistrar {
    public static final class Component {
        public final Object container;

        Component(Object container) {
            this.container = container;
        }
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    public static Object _lambda$getComponents$0(Object container) {
        return new Component(container);
    }
}
