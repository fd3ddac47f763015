/*
 * Describes one event occurrence by its event type, a time interval and a sustained flag. Gson
 * serializes it through the exposed fields, and Android components pass it as a Parcelable. Every
 * getter, setter and with-method hands a numeric key to the private dispatch, which picks a case
 * from the key modulo a value derived from KeyState.key(). The with-methods change this same
 * instance and return it, so chained calls alter the original instead of building a copy. Parcel
 * data is written by dispatch and read back by the Parcel constructor in the same order: event
 * type, interval, then the flag as an int.
 */
package com.fendaria.clarity.mobile.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.core.KeepMarker4;
import app.core.KeyState;
import app.core.OccurrenceCreator;

public class Occurrence implements Serializable, Parcelable {
  private static final long serialVersionUID = -2321432776993827001L;
  
  @Expose
  @SerializedName(value = "", alternate = {})
  @KeepMarker4
  public String eventType;
  
  @Expose
  @SerializedName(value = "", alternate = {})
  @KeepMarker4
  public String timeInterval;
  
  @Expose
  @SerializedName(value = "", alternate = {})
  @KeepMarker4
  public Boolean sustained;
  
  @KeepMarker4
  public static final Parcelable.Creator<Occurrence> CREATOR = new OccurrenceCreator();
  
  public String getEventType() {
    return (String)dispatch(61393);
  }
  
  public void setEventType(String eventType) {
    dispatch(276268, eventType);
  }
  
  public Occurrence withEventType(String eventType) {
    return (Occurrence)dispatch(57562, eventType);
  }
  
  public String getTimeInterval() {
    return (String)dispatch(30699);
  }
  
  public void setTimeInterval(String timeInterval) {
    dispatch(172671, timeInterval);
  }
  
  public Occurrence withTimeInterval(String timeInterval) {
    return (Occurrence)dispatch(57564, timeInterval);
  }
  
  public Boolean getSustained() {
    return (Boolean)dispatch(191852);
  }
  
  public void setSustained(Boolean sustained) {
    dispatch(46049, sustained);
  }
  
  public Occurrence withSustained(Boolean sustained) {
    return (Occurrence)dispatch(72911, sustained);
  }
  
  public Occurrence(String eventType, String timeInterval, Boolean sustained) {
    this.eventType = eventType;
    this.timeInterval = timeInterval;
    this.sustained = sustained;
  }
  
  public Occurrence() {}
  
  /**
   * Reads the fields in the order the write case stores them. The flag comes back true only for 1,
   * so a null sustained, written as 0, is restored as false rather than null.
   */
  public Occurrence(Parcel parcel) {
    eventType = parcel.readString();
    timeInterval = parcel.readString();
    sustained = parcel.readInt() == 1;
  }
  
  /**
   * Cases 1 to 3 read a field, and cases 4 to 6 assign args[0] to one. Cases 7 to 9 assign and
   * then return this instance. Case 1655 supplies zero for describeContents, and an unmatched
   * remainder returns null.
   */
  private Object dispatch(int key, Object... args) {
    Object result = null;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        result = eventType;
        break;
      case 2:
        result = this.sustained;
        break;
      case 3:
        result = timeInterval;
        break;
      case 4:
        eventType = (String)args[0];
        break;
      case 5:
        this.sustained = (Boolean)args[0];
        break;
      case 6:
        timeInterval = (String)args[0];
        break;
      case 7: {
        String value = (String)args[0];
        result = this;
        eventType = value;
        break;
      }
      case 8: {
        Boolean value = (Boolean)args[0];
        result = this;
        this.sustained = value;
        break;
      }
      case 9: {
        String value = (String)args[0];
        result = this;
        timeInterval = value;
        break;
      }
      case 1655:
        result = 0;
        break;
      case 3683: {
        Parcel parcel = (Parcel)args[0];
        ((Integer)args[1]).intValue();
        parcel.writeString(eventType);
        parcel.writeString(timeInterval);
        Boolean sustained = this.sustained;
        // Writes 1 only for Boolean.TRUE; both false and null become 0, so exactly one int is
        // always written for the Parcel constructor to read.
        parcel.writeInt(sustained != null ? sustained.booleanValue() ? 1 : 0 : 0);
        break;
      }
      default:
        return null;
    }
    return result;
  }
  
  public Object call(int key, Object... args) {
    return dispatch(key, args);
  }
  
  @Override
  public int describeContents() {
    return (Integer)dispatch(201179);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    dispatch(22868, parcel, flags);
  }
}
