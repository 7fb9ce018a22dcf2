package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.wearable.PutDataRequest;

/**
 * Parcelable.Creator for PutDataRequest using the tagged-field layout of ParcelWriter and
 * ParcelReader; each field carries its own id and length.
 */
public class PutDataRequestCreator
        implements android.os.Parcelable.Creator {

    /**
     * The field ids written here (1, 2, 4, 5, 6) must match the cases in readPutDataRequest. Id 3
     * is never written.
     */
    public static void writePutDataRequest(PutDataRequest putdatarequest, Parcel parcel, int i) {
        // The position returned here goes to finishHeader, so every field write must sit between
        // the two calls.
        int j = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, putdatarequest.a);
        ParcelWriter.writeParcelable(parcel, 2, putdatarequest.a(), i, false);
        ParcelWriter.writeBundle(parcel, 4, putdatarequest.c(), false);
        ParcelWriter.writeByteArray(parcel, 5, putdatarequest.b(), false);
        ParcelWriter.writeLong(parcel, 6, putdatarequest.d());
        ParcelWriter.finishHeader(parcel, j);
    }

    public PutDataRequest readPutDataRequest(Parcel parcel) {
        // A field missing from the parcel keeps its default: 0, null or 0L.
        long l = 0L;
        byte data[] = null;
        // This is the end offset of this object's data, and the loop stops there.
        int i = ParcelReader.readHeaderEnd(parcel);
        int j = 0;
        Uri uri = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < i) {
            int k = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(k)) {
                // Unknown ids are skipped, so a parcel with extra fields still reads.
                default:
                    ParcelReader.skipField(parcel, k);
                    break;

                case 1:
                    j = ParcelReader.readInt(parcel, k);
                    break;

                case 2:
                    uri = (Uri) ParcelReader.readParcelable(parcel, k, Uri.CREATOR);
                    break;

                case 4:
                    bundle = ParcelReader.readBundle(parcel, k);
                    break;

                case 5:
                    data = ParcelReader.readByteArray(parcel, k);
                    break;

                case 6:
                    l = ParcelReader.readLong(parcel, k);
                    break;
            }
        }
        // Ending past the end offset means a field length disagreed with the data. Parsing throws
        // rather than returning a partial object.
        if (parcel.dataPosition() != i)
            throw new ParcelParseException((new StringBuilder()).append("Overread allowed size end=").append(i).toString(), parcel);
        else
            return new PutDataRequest(j, uri, bundle, data, l);
    }

    public PutDataRequest[] newPutDataRequestArray(int i) {
        return new PutDataRequest[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPutDataRequest(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newPutDataRequestArray(i);
    }
}
