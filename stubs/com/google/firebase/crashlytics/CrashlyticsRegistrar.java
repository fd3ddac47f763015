// Stand-in: Crashlytics' registrar, which Maven Central does not serve. It registers no components;
// its component factory, which the app's adapter calls, builds a plain component holding the
// registrar and container it was built from. No crash report is sent anywhere.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class CrashlyticsRegistrar implements ComponentRegistrar {
    public static final class Component {
        public final CrashlyticsRegistrar registrar;
        public final Object container;

        Component(CrashlyticsRegistrar registrar, Object container) {
            this.registrar = registrar;
            this.container = container;
        }
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    public static Object access$lambda$0(CrashlyticsRegistrar registrar, Object container) {
        return new Component(registrar, container);
    }
}
