/*
 * Rebuilds a ParamParser from a Parcel. It reads a header giving the position where this object's
 * data ends, then reads tagged fields until that position. For each known field number it keeps
 * the last value seen and skips unknown ones. Fields that never appear keep their defaults of
 * null, false or 0.0.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelFieldReader;

public final class CastOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop; both the loop condition and checkEnd depend
        // on it.
        int end = ParcelFieldReader.readHeader(parcel);
        String str = null;
        ArrayList<String> arrayList = null;
        castsdk.LaunchSettings launchSettings = null;
        castmedia.MediaSettings mediaSettings = null;
        double d = 0.0d;
        boolean flag4 = false;
        boolean flag6 = false;
        boolean flag8 = false;
        boolean flag10 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int pick the field, while the full int goes to the
            // reader. For example, a header of 65538 gives 65538 & 65535 = 2, which is read as the
            // string.
            switch (65535 & readInt) {
                case 2:
                    str = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 3:
                    arrayList = ParcelFieldReader.readStringList(parcel, readInt);
                    break;
                case 4:
                    flag4 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    launchSettings = ParcelFieldReader.readParcelable(parcel, readInt, castsdk.LaunchSettings.CREATOR);
                    break;
                case 6:
                    flag6 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    mediaSettings = ParcelFieldReader.readParcelable(parcel, readInt, castmedia.MediaSettings.CREATOR);
                    break;
                case 8:
                    flag8 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    d = ParcelFieldReader.readDouble(parcel, readInt);
                    break;
                case 10:
                    flag10 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    flag11 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    flag12 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                // Any other number, including 1 and anything above 12, is skipped, so the position
                // still moves past it.
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        // Arguments follow field numbers 2 through 12 in order.
        return new ParamParser(str, arrayList, flag4, launchSettings, flag6, mediaSettings, flag8, d, flag10, flag11, flag12);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array element type matches the ParamParser objects createFromParcel returns.
        return new ParamParser[i];
    }
}
