/*
 * Stand-in for the wearable API's PutDataRequest: a plain holder of the five values that
 * unnamed.PutDataRequestCreator writes and reads.
 */
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Bundle;

public class PutDataRequest {

	public final int versionCode;
	private final Uri uri;
	private final Bundle assets;
	private final byte[] data;
	private final long syncDeadline;

	public PutDataRequest(int versionCode, Uri uri, Bundle assets, byte[] data, long syncDeadline) {
		this.versionCode = versionCode;
		this.uri = uri;
		this.assets = assets;
		this.data = data;
		this.syncDeadline = syncDeadline;
	}

	public Uri getUri() {
		return uri;
	}

	public byte[] getData() {
		return data;
	}

	public Bundle getAssets() {
		return assets;
	}

	public long getSyncDeadline() {
		return syncDeadline;
	}
}
