/*
 * A holder marked for API level 23 that cannot be instantiated, because its only constructor is
 * private.
 */
package app.core;

import androidx.annotation.RequiresApi;

@Keep2
@RequiresApi(23)
public class Api23Compat {
    private Api23Compat() {
    }
}
