package unnamed;

import android.os.Parcel;

/**
 * Thrown when a Parcel's tagged fields disagree with the object's end.
 */
public class ParcelParseException extends RuntimeException {

	public ParcelParseException(String message, Parcel parcel) {
		super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
	}
}
