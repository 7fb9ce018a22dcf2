package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the tagged-field layout that ParcelWriter writes. An empty field reads as null.
 */
public class ParcelReader {

	public static int readFieldHeader(Parcel parcel) {
		return parcel.readInt();
	}

	public static int getFieldId(int header) {
		return header & 0xFFFF;
	}

	private static int readLength(Parcel parcel, int header) {
		int length = header >>> 16;
		return length == ParcelWriter.LONG_LENGTH ? parcel.readInt() : length;
	}

	/**
	 * Reads the length that follows the header and returns the position where the field ends.
	 */
	private static int readFieldEnd(Parcel parcel, int header) {
		int length = readLength(parcel, header);
		return parcel.dataPosition() + length;
	}

	/**
	 * Reads the object's header and returns the position where its data ends.
	 */
	public static int readHeaderEnd(Parcel parcel) {
		return readFieldEnd(parcel, readFieldHeader(parcel));
	}

	public static void skipField(Parcel parcel, int header) {
		parcel.setDataPosition(readFieldEnd(parcel, header));
	}

	public static int readInt(Parcel parcel, int header) {
		readLength(parcel, header);
		return parcel.readInt();
	}

	public static long readLong(Parcel parcel, int header) {
		readLength(parcel, header);
		return parcel.readLong();
	}

	public static byte[] readByteArray(Parcel parcel, int header) {
		int end = readFieldEnd(parcel, header);
		byte[] value = end > parcel.dataPosition() ? parcel.createByteArray() : null;
		parcel.setDataPosition(end);
		return value;
	}

	public static Bundle readBundle(Parcel parcel, int header) {
		int end = readFieldEnd(parcel, header);
		Bundle value = end > parcel.dataPosition() ? parcel.readBundle() : null;
		parcel.setDataPosition(end);
		return value;
	}

	public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
		int end = readFieldEnd(parcel, header);
		Parcelable value = end > parcel.dataPosition() ? (Parcelable) creator.createFromParcel(parcel) : null;
		parcel.setDataPosition(end);
		return value;
	}
}
