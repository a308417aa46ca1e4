// Stand-in for Google's consent SDK, UMP (no such class in the SDK): the test hook that sets what the stand-in answers. Stand-in only: tests call this; the app never does.
package com.google.android.ump;

public final class ConsentStandIn {

    static int statusAfterUpdate = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    static int statusAfterForm = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    static FormError updateError;

    private ConsentStandIn() {
    }

    /** The next consent update answers REQUIRED; the form then answers statusAfterForm (e.g. OBTAINED). */
    public static void setRequired(int statusAfterForm) {
        // REQUIRED then holds for every later update, not only the next, until reset is called.
        statusAfterUpdate = ConsentInformation.ConsentStatus.REQUIRED;
        ConsentStandIn.statusAfterForm = statusAfterForm;
    }

    /** Consent updates fail with this error (null: they succeed again). */
    public static void setUpdateError(FormError error) {
        updateError = error;
    }

    /** Back to the defaults ("not required", no error) and the shared status back to UNKNOWN. */
    public static void reset() {
        statusAfterUpdate = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        statusAfterForm = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        updateError = null;
        UserMessagingPlatform.INFORMATION.reset();
    }
}
