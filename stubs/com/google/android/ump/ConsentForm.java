// Stand-in for Google's consent SDK, UMP (ConsentForm): only its dismissed listener, which UserMessagingPlatform calls.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** error is null when the form was answered (or not needed). */
        void onConsentFormDismissed(FormError error);
    }
}
