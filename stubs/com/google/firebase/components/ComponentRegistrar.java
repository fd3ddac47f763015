// Stand-in: Firebase's component registrar interface, which Maven Central does not serve.
// A registrar hands the component runtime (app.core.ComponentRuntime) its component descriptors.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
