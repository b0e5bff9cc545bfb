/*
 * Rebuilds a DataHolder from a parcel in SafeParcelable layout. It reads the object header to get
 * the end offset, walks each field header up to that end, and dispatches on the field id. Unknown
 * ids are skipped, so extra fields are tolerated. The final position is then checked, and the
 * DataHolder is built and validated.
 */
package app.parcel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] str = null;
        CursorWindow[] colZ = null;
        Bundle bundle = null;
        // Fields missing from the parcel keep these defaults, so both codes read 0 and the arrays
        // and bundle stay null.
        int statusCode = 0;
        int versionCode = 0;
        // Each pass consumes one field header and its payload, moving dataPosition forward until
        // end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    colZ = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Field id 1000 carries the version code, apart from the content ids 1 to 4.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the header's size keeps the loop aligned with the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped at a position other than end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, str, colZ, statusCode, bundle);
        // The holder is checked before it is handed back to the caller.
        dataHolder.validateContents();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates a typed DataHolder array of the requested length.
        return new DataHolder[i];
    }
}
