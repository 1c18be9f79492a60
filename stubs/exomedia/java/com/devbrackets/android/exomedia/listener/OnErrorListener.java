/*
 * Stand-in for ExoMedia 3's OnErrorListener (not served by any reachable registry), written from
 * the app's use: told when the video cannot be played; true means the error was handled.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    boolean onError();
}
