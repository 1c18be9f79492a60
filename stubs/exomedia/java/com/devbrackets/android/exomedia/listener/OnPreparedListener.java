/*
 * Stand-in for ExoMedia 3's OnPreparedListener (not served by any reachable registry), written
 * from the app's use: told once the video can start playing.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
