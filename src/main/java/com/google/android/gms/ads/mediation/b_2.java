/*
 * Generic callback interface whose only method, onFailure, receives a q3.a_2 argument.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {

  public void onFailure(q3.a_2 adError);
}
