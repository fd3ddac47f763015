/*
 * Parcelable creator for PdfReportType: createFromParcel and newArray both go through parseParcel,
 * which either reads three string values in fixed order into a new PdfReportType or allocates an
 * array of the requested size. getDoubleAt is a separate static helper that boxes one element of a
 * double array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.clarity.mobile.PdfReportType;

@KeepMarker4
public final class PdfReportTypeCreator implements Parcelable.Creator {
    private Object parseParcel(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) args[0];
                PdfReportType pdfReportType = new PdfReportType();
                // The three reads must follow the order in which the values were written to the
                // parcel; swapping two of them would put each string into the wrong field.
                PdfReportType.access$002(pdfReportType, (String) parcel.readValue(String.class.getClassLoader()));
                PdfReportType.access$102(pdfReportType, (String) parcel.readValue(String.class.getClassLoader()));
                PdfReportType.access$202(pdfReportType, (String) parcel.readValue(String.class.getClassLoader()));
                return pdfReportType;
            case 2602:
                // A negative size throws NegativeArraySizeException.
                return new PdfReportType[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public static Object getDoubleAt(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // args[1] must be a valid index into args[0]; otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                return Double.valueOf(((double[]) args[0])[((Integer) args[1]).intValue()]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return parseParcel(code, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return parseParcel(166583, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) parseParcel(29461, Integer.valueOf(i));
    }
}
