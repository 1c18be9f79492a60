/*
 * Stand-in for Firebase Cloud Messaging's token service (a Robolectric shadow of
 * FirebaseMessaging.getToken): no Firebase server can be reached here, so the token is one this
 * stand-in issues itself, made at random once and the same for the whole run.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    private static final String TOKEN = UUID.randomUUID().toString();

    @Implementation
    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
