/*
 * Holds the finished description of one service call built by ServiceMethodBuilder: the reflected
 * method, relative URL, headers, body and return adapters, parameter handlers, and flags for body,
 * form encoding, multipart and suspend. Every field is final and set once from the builder.
 */
package app.core;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

@KeepMarker4
public final class ServiceMethod {
  @KeepMarker4
  public final AbstractDelegate2<?>[] parameterHandlers;

  @Nullable
  @KeepMarker4
  public final String headers;

  public final boolean isFormEncoded;

  public final Method method;

  public final boolean hasBody;

  public final String relativeUrl;

  @Nullable
  @KeepMarker4
  public final NameValuePairs bodyAdapter;

    public final ResponseAdapter responseAdapter;

  public final boolean isSuspend;

  @Nullable
  @KeepMarker4
  public final ReturnAdapter returnAdapter;

  public final boolean isMultipart;

    /**
     * responseAdapter comes from the builder's config rather than the builder itself, and the
     * handler array is kept by reference.
     */
    public ServiceMethod(ServiceMethodBuilder builder) {
    this.method = builder.method;
    this.responseAdapter = builder.config.responseAdapter;
    this.relativeUrl = builder.relativeUrl;
    this.headers = builder.headers;
    this.bodyAdapter = builder.bodyAdapter;
    this.returnAdapter = builder.returnAdapter;
    this.hasBody = builder.hasBody;
    this.isFormEncoded = builder.isFormEncoded;
    this.isMultipart = builder.isMultipart;
      this.parameterHandlers = builder.parameterHandlers;
    this.isSuspend = builder.isSuspend;
  }

}
