/*
 * Tests PutDataRequestCreator's parcel format: writePutDataRequest and createFromParcel must
 * round-trip all five values, a field with an unknown id is skipped, and a field whose stated size
 * runs past the object's end is refused with ParcelParseException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.wearable.PutDataRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PutDataRequestCreatorTest {

	private static PutDataRequest read(Parcel parcel) {
		// Reading must start at the beginning, because writing leaves the position at the end.
		parcel.setDataPosition(0);
		return (PutDataRequest) new PutDataRequestCreator().createFromParcel(parcel);
	}

	@Test
	public void requestSurvivesTheParcel() {
		Bundle assets = new Bundle();
		assets.putString("asset", "photo");
		Parcel parcel = Parcel.obtain();
		PutDataRequestCreator.writePutDataRequest(
				new PutDataRequest(1, Uri.parse("wear://node/path"), assets, new byte[] { 1, 2, 3 }, 42L), parcel, 0);

		PutDataRequest request = read(parcel);
		assertEquals(1, request.versionCode);
		assertEquals(Uri.parse("wear://node/path"), request.getUri());
		assertEquals("photo", request.getAssets().getString("asset"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, request.getData());
		assertEquals(42L, request.getSyncDeadline());
	}

	@Test
	public void unknownFieldIsSkipped() {
		Parcel parcel = Parcel.obtain();
		// beginHeader returns the position that finishHeader is later given to close the object.
		int start = ParcelWriter.beginHeader(parcel);
		// No field of the request uses id 9, so the reader must skip these bytes and go on to
		// field 1.
		ParcelWriter.writeLong(parcel, 9, 7L);
		ParcelWriter.writeInt(parcel, 1, 3);
		ParcelWriter.finishHeader(parcel, start);

		PutDataRequest request = read(parcel);
		assertEquals(3, request.versionCode);
		// The deadline is never written, so it keeps its default of 0.
		assertEquals(0L, request.getSyncDeadline());
	}

	@Test
	public void fieldRunningPastTheEndIsRefused() {
		Parcel parcel = Parcel.obtain();
		int start = ParcelWriter.beginHeader(parcel);
		// Field 9 says 8 bytes but holds 4 before the object's end.
		parcel.writeInt(8 << 16 | 9);
		parcel.writeInt(0);
		ParcelWriter.finishHeader(parcel, start);
		// These bytes come after the object's end, so the parcel itself holds enough data, and the
		// refusal must come from the object's size.
		parcel.writeLong(0L);

		try {
			read(parcel);
			fail();
		} catch (ParcelParseException e) {
			// The object holds the 4-byte field header and one 4-byte int, so its end is start +
			// 8.
			assertTrue(e.getMessage(), e.getMessage().startsWith("Overread allowed size end=" + (start + 8) + " "));
		}
	}
}
