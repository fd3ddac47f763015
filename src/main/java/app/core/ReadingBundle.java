/*
 * Holds three StatsRecord values and a TargetRanges object, and can travel through Gson via the
 * annotated fields, through Java serialisation, or through an Android Parcel. Field reads, field
 * writes, chained setters and parcel writing all run through a private dispatch whose case is
 * picked by the call code modulo a divisor derived from KeyState.key(). invoke opens that dispatch
 * to callers outside the class. The Parcel constructor reads the four values in the same order
 * case 3683 writes them, so the two must be changed together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.clarity.mobile.api.models.TargetRanges;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReadingBundle implements Serializable, Parcelable
{
    private static final long serialVersionUID = -2424908322561817819L;
    @Expose
    @SerializedName(alternate = {}, value = "228?+<")
    @KeepMarker4

public StatsRecord firstValue;
    @Expose
    @SerializedName(alternate = {}, value = "")
    @KeepMarker4

public StatsRecord secondValue;
    @Expose
    @SerializedName(alternate = {}, value = "")
    @KeepMarker4
    public StatsRecord thirdValue;
    @Expose
    @SerializedName(alternate = {}, value = "")
    @KeepMarker4
    public TargetRanges targetRanges;

    @KeepMarker4
    public final static Parcelable.Creator<ReadingBundle> CREATOR = new ItemCreator();

    /**
     * Read order must match the writeValue order in dispatch: first, second, third, then
     * targetRanges; each readValue gets its class's loader so it can rebuild the object.
     */
    public ReadingBundle(Parcel in) {
        firstValue = ((StatsRecord) in.readValue((StatsRecord.class.getClassLoader())));
        secondValue = ((StatsRecord) in.readValue((StatsRecord.class.getClassLoader())));
        thirdValue = ((StatsRecord) in.readValue((StatsRecord.class.getClassLoader())));
        targetRanges = ((TargetRanges) in.readValue((TargetRanges.class.getClassLoader())));
    }

    public ReadingBundle() {
    }

    @Override
    public int describeContents() {
		// The int cast unboxes whatever dispatch returns; case 1655 yields 0.
		return (int) dispatch(358496);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(249251,dest, flags);
    }


    public ReadingBundle(StatsRecord firstValue, StatsRecord secondValue, StatsRecord thirdValue, TargetRanges targetRanges) {
        super();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.targetRanges = targetRanges;
    }
	
	
	 private Object dispatch(int a_class,Object... a_args){
        Object result = null;
        switch(a_class % (0x4F9F5F50 ^ KeyState.key()))
        {
			case 1 :
				result = firstValue;
				break;
			case 2 :
				result = secondValue;
				break;
			case 3 :
				result = thirdValue;
				break;
			case 4 :
				result = targetRanges;
				break;
			case 5 :
				firstValue = (StatsRecord)a_args[0];
				break;
			case 6 :
				secondValue = (StatsRecord)a_args[0];
				break;
			case 7 :
				thirdValue = (StatsRecord)a_args[0];
				break;
			case 8 :
				targetRanges = (TargetRanges)a_args[0];
				break;
			case 9 :
				StatsRecord statsRecord = (StatsRecord) a_args[0];
				firstValue = statsRecord;
				// Cases 9 to 12 each set one field and return this, so the calls can be chained.
				result = this;
				break;
			case 10 :
				StatsRecord statsRecord1 = (StatsRecord) a_args[0];
				secondValue = statsRecord1;
				result = this;
				break;
			case 11 :
				StatsRecord statsRecord2 = (StatsRecord) a_args[0];
				thirdValue = statsRecord2;
				result = this;
				break;
			case 12 :
				TargetRanges targetRanges1 = (TargetRanges) a_args[0];
				targetRanges = targetRanges1;
				result = this;
				break;
			case 1655 :
				result = 0;
				break;
			case 3683 :
				Parcel dest = (Parcel)a_args[0];
                int flags = (int)a_args[1];
				dest.writeValue(firstValue);
				dest.writeValue(secondValue);
				dest.writeValue(thirdValue);
				dest.writeValue(targetRanges);
				break;





			default : 
				break;
		}
		return result;
    }




    /**
     * Public route into dispatch, so outside code can reach any case by its code.
     */
    public Object invoke(int a_class, Object... a_args) {
        return dispatch(a_class,a_args);
    }
}
