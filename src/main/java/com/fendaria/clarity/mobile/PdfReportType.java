/*
 * Holds one report option as three strings: a report key, an image name and a display name. They
 * are set by the constructor, written directly, filled by Gson through the exposed fields, or
 * changed through the static access$ helpers. The access$ helpers and the Parcelable methods do no
 * work themselves. Each passes an integer key to dispatchStatic or dispatch, which picks a case
 * from the key modulo a value computed from KeyState.key(). Parcel output writes the three fields
 * in declaration order, and PdfReportTypeCreator handles reading them back.
 */
package com.fendaria.clarity.mobile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.core.KeepMarker4;
import app.core.KeyState;
import app.core.PdfReportTypeCreator;

public class PdfReportType implements Serializable, Parcelable {
  private static final long serialVersionUID = 7869520506368851297L;
  
  @Expose
  @SerializedName(value = "", alternate = {})
  @KeepMarker4
  public String reportKey;
  
  @Expose
  @SerializedName(value = "", alternate = {})
  @KeepMarker4
  public String imageName;
  
  @Expose
  @SerializedName(value = "", alternate = {})
  @KeepMarker4
  public String displayName;
  
  @KeepMarker4
  public static final Parcelable.Creator<PdfReportType> CREATOR = new PdfReportTypeCreator();
  
  public PdfReportType(String reportKey, String imageName, String displayName) {
    this.reportKey = reportKey;
    this.imageName = imageName;
    this.displayName = displayName;
  }
  
  public PdfReportType() {}
  
  /**
   * Stores value into one field of the given instance and returns that same value, through the
   * matching setter case of dispatchStatic.
   */
  public static String access$002(PdfReportType type, String value) {
    return (String)dispatchStatic(161158, type, value);
  }
  
  public static String access$102(PdfReportType type, String value) {
    return (String)dispatchStatic(92093, type, value);
  }
  
  public static String access$202(PdfReportType type, String value) {
    return (String)dispatchStatic(211041, type, value);
  }
  
  /**
   * Case 3683 writes the three fields with writeValue, which also accepts null strings. Case 1655
   * supplies the zero returned by describeContents. Any other remainder yields null and writes
   * nothing.
   */
  private Object dispatch(int key, Object... args) {
    Integer result = null;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 1655:
        result = 0;
        break;
      case 3683: {
        Parcel parcel = (Parcel)args[0];
        ((Integer)args[1]).intValue();
        parcel.writeValue(reportKey);
        parcel.writeValue(imageName);
        parcel.writeValue(displayName);
        break;
      }
      default:
        return null;
    }
    return result;
  }
  
  /**
   * Each setter case casts args[0] to PdfReportType and args[1] to String, assigns the string and
   * returns it. A remainder with no case returns null without touching any field.
   */
  public static Object dispatchStatic(int key, Object... args) {
    String value;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 4: {
        PdfReportType type = (PdfReportType)args[0];
        value = (String)args[1];
        type.reportKey = value;
        break;
      }
      case 5: {
        PdfReportType type = (PdfReportType)args[0];
        value = (String)args[1];
        type.imageName = value;
        break;
      }
      case 6: {
        PdfReportType type = (PdfReportType)args[0];
        value = (String)args[1];
        type.displayName = value;
        break;
      }
      default:
        return null;
    }
    return value;
  }
  
  public Object call(int key, Object... args) {
    return dispatch(key, args);
  }
  
  @Override
  public int describeContents() {
    return (Integer)dispatch(139787);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    dispatch(226229, parcel, flags);
  }
}
