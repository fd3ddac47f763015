/*
 * Abstract remote service stub that also serves as Dispatcher81.
 */
package app.core;

public abstract class ObservableBase extends RemoteServiceStub implements Dispatcher81 {}
