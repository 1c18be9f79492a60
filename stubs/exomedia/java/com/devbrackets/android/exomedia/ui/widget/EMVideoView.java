/*
 * Stand-in for ExoMedia 3's EMVideoView (not served by any reachable registry). Playback is handed
 * to Android's own VideoView; its prepared and error callbacks are passed on to the app's
 * listeners. Only the members the app calls are here.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class EMVideoView extends VideoView {

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        super.setOnPreparedListener(player -> listener.onPrepared());
    }

    public void setOnErrorListener(OnErrorListener listener) {
        super.setOnErrorListener((player, what, extra) -> listener.onError());
    }
}
