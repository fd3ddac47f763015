/*
 * Abstract Callable base that carries its input parameters in a public array.
 */
package app.core;

import java.util.concurrent.Callable;

@KeepMarker4
public abstract class BackgroundTask<Params, Result> implements Callable<Result> {

    @KeepMarker4
    public Params[] params;
}
