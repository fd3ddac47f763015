// Stand-in: the marker annotation of Play services' util package, which play-services-basement
// on Maven Central does not ship. It only documents that a member is wider for tests.
package com.google.android.gms.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface VisibleForTesting {
}
