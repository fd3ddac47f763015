package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

/**
 * Contract for an extension that reports an integer type code and an optional list of implied
 * scopes, converts itself to a Bundle, and takes integer-coded dispatch calls.
 */
public interface ExtensionInfo {

  @Keep2
  @KeepForSdk
  int TYPE_A = 1;

  @Keep2
  @KeepForSdk
  int TYPE_B = 3;

  /**
   * Get the extension type.
   */
  @Keep2
  @KeepForSdk
  int getExtensionType();

  /**
   * Get the list of implied scopes.
   */
  @Keep2
  @Nullable
  @KeepForSdk
  List<Feature> getImpliedScopes();

  Bundle toBundle();

  Object dispatch(int op, Object... args);
}
