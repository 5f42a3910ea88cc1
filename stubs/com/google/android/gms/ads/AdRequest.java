// Stand-in for the Google Mobile Ads request, whose SDK is not served here: it carries nothing,
// and the AdView stand-in that takes it shows no ad.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
