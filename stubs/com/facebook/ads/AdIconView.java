// Plain stand-in for Audience Network: the icon of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    /**
     * A blank view; the real one shows the ad's icon.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
