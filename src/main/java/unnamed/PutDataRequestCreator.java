/*
 * Writes a PutDataRequest into a Parcel as numbered fields, reads one back, and serves as its
 * Parcelable.Creator. writePutDataRequest writes fields 1, 2, 4, 5 and 6 between a header begin
 * and finish. readPutDataRequest reads until that header's end and dispatches on each field's id,
 * so both methods must agree on ids and types.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.wearable.PutDataRequest;

public class PutDataRequestCreator
        implements android.os.Parcelable.Creator {

    public static void writePutDataRequest(PutDataRequest request, Parcel parcel, int flags) {
        // The position returned here is handed to finishHeader after the last field, bracketing
        // the fields.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, request.getUri(), flags, false);
        ParcelWriter.writeBundle(parcel, 4, request.getAssets(), false);
        ParcelWriter.writeByteArray(parcel, 5, request.getData(), false);
        ParcelWriter.writeLong(parcel, 6, request.getSyncDeadline());
        ParcelWriter.finishHeader(parcel, start);
    }

    public PutDataRequest readPutDataRequest(Parcel parcel) {
        long syncDeadline = 0L;
        byte[] data = null;
        int end = ParcelReader.readHeaderEnd(parcel);
        int versionCode = 0;
        Uri uri = null;
        Bundle assets = null;
        // Fields may arrive in any order. Ids not handled are skipped, and absent fields keep the
        // defaults above: 0, null or 0L.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default:
                    ParcelReader.skipField(parcel, header);
                    break;

                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;

                case 4:
                    assets = ParcelReader.readBundle(parcel, header);
                    break;

                case 5:
                    data = ParcelReader.readByteArray(parcel, header);
                    break;

                case 6:
                    syncDeadline = ParcelReader.readLong(parcel, header);
                    break;
            }
        }
        // If the position is not exactly at end after the loop, ParcelParseException is thrown
        // instead of a request being returned.
        if (parcel.dataPosition() != end)
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        else
            return new PutDataRequest(versionCode, uri, assets, data, syncDeadline);
    }

    public PutDataRequest[] newPutDataRequestArray(int size) {
        return new PutDataRequest[size];
    }

    /**
     * These Creator methods use raw types and delegate to the typed methods above.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPutDataRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPutDataRequestArray(size);
    }
}
