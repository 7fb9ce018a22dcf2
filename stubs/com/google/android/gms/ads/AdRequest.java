/*
 * Stand-in for the ads SDK's ad request. It carries nothing: the stand-in never serves an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
