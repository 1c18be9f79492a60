/*
 * Stand-in for the Play Store's in-app review service (a Robolectric shadow of
 * ReviewManagerFactory.create): there is no Play Store app here, so the review manager is the
 * review library's own FakeReviewManager, whose request and flow complete at once and show nothing.
 */
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ReviewManagerFactory.class, isInAndroidSdk = false)
public class ShadowReviewManagerFactory {

    @Implementation
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
