// Stand-in: the marker annotation of Firebase's encoders, which Maven Central does not serve.
// It carries no behaviour here.
package com.google.firebase.encoders.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Encodable {
}
