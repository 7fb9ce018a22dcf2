package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the tagged-field layout that ParcelReader reads. Every field, and the object itself,
 * starts with an int header: the field id in the low 16 bits and the length in bytes in the high
 * 16. A length of LONG_LENGTH or more is written as LONG_LENGTH, followed by an int holding it.
 */
public class ParcelWriter {

	static final int LONG_LENGTH = 0xFFFF;
	/** Id of the header that opens an object and gives its length. */
	static final int OBJECT_ID = 0x4F45;

	private static void writeHeader(Parcel parcel, int id, int length) {
		parcel.writeInt(length << 16 | id);
	}

	/**
	 * Writes a header whose length is filled in by finishHeader, and returns where the data that
	 * it measures begins.
	 */
	private static int beginField(Parcel parcel, int id) {
		writeHeader(parcel, id, LONG_LENGTH);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	public static int beginHeader(Parcel parcel) {
		return beginField(parcel, OBJECT_ID);
	}

	/**
	 * Writes the length of everything since start into the header before it.
	 */
	public static void finishHeader(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public static void writeInt(Parcel parcel, int id, int value) {
		writeHeader(parcel, id, 4);
		parcel.writeInt(value);
	}

	public static void writeLong(Parcel parcel, int id, long value) {
		writeHeader(parcel, id, 8);
		parcel.writeLong(value);
	}

	/**
	 * Tells whether value is null, and then writes it as an empty field only when writeNull is set;
	 * else it is left out.
	 */
	private static boolean isNull(Parcel parcel, int id, Object value, boolean writeNull) {
		if (value == null && writeNull) {
			writeHeader(parcel, id, 0);
		}
		return value == null;
	}

	public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
		if (isNull(parcel, id, value, writeNull)) {
			return;
		}
		int start = beginField(parcel, id);
		parcel.writeByteArray(value);
		finishHeader(parcel, start);
	}

	public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
		if (isNull(parcel, id, value, writeNull)) {
			return;
		}
		int start = beginField(parcel, id);
		parcel.writeBundle(value);
		finishHeader(parcel, start);
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
		if (isNull(parcel, id, value, writeNull)) {
			return;
		}
		int start = beginField(parcel, id);
		value.writeToParcel(parcel, flags);
		finishHeader(parcel, start);
	}
}
