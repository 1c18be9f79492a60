/*
 * Stand-in for Google Play services' map host (the maps renderer module): play-services-maps loads
 * this class by name from the remote context's class loader and asks it for the creator, whose
 * delegates MapHost answers.
 */
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IInterface;

public class CreatorImpl extends Binder {

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        // Any descriptor gets a new creator; Binder answers only a matching one.
        return MapHost.creator();
    }
}
