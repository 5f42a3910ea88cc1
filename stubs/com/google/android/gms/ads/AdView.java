// Stand-in for the Google Mobile Ads banner, whose SDK is not served here: a plain view that
// shows no ad. Ad services are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads nothing: this stand-in has no ad to show. */
	public void loadAd(AdRequest request) {
	}
}
