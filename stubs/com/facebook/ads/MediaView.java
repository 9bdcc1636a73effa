// Plain stand-in for Audience Network: the media of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    /**
     * A blank view; the real one shows the ad's image or video.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
