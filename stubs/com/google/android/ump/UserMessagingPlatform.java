// Stand-in for Google's consent SDK, UMP (UserMessagingPlatform): one shared ConsentInformation that answers on the main looper with what ConsentStandIn holds ("not required" by default); the form is never drawn.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    static final Information INFORMATION = new Information();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /**
     * When consent is required, the form "is shown" and answered with the outcome a test set in
     * ConsentStandIn; the listener then hears null. Otherwise it hears null at once. Both posted.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (INFORMATION.status == ConsentInformation.ConsentStatus.REQUIRED) {
                INFORMATION.status = ConsentStandIn.statusAfterForm;
            }
            listener.onConsentFormDismissed(null);
        });
    }

    static final class Information implements ConsentInformation {
        int status = ConsentStatus.UNKNOWN;

        /** Fails with the error a test set, if any; else the status becomes the one a test set. */
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                final OnConsentInfoUpdateSuccessListener onSuccess, final OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The error is checked first, so while one is set the status never changes,
                // whatever setRequired chose.
                if (ConsentStandIn.updateError != null) {
                    onFailure.onConsentInfoUpdateFailure(ConsentStandIn.updateError);
                } else {
                    status = ConsentStandIn.statusAfterUpdate;
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            // True only while REQUIRED here; in UMP a form can stay available after consent is
            // obtained, so users can change their choice.
            return status == ConsentStatus.REQUIRED;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }
    }
}
