/*
 * Subclass of a_2 that adds no fields or methods. Its constructor takes eleven parameters,
 * including a zzbdl value, and forwards nine of them unchanged to the a_2 constructor, in the same
 * order d_2 uses.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdl;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class f_2 extends a_2 {

  // location and adInfo are not passed on to the superclass
  public f_2(
      Context context,
      String placementID,
      Bundle serverParameters,
      Bundle networkExtras,
      boolean isTesting,
      Location location,
      int gender,
      int tagForChildDirectedTreatment,
      String maxAdContentRating,
      String publisherID,
      zzbdl adInfo) {
    // The forwarded list ends with publisherID, the tenth parameter here, so the superclass call
    // matches d_2's call argument for argument.
    super(
        context,
        placementID,
        serverParameters,
        networkExtras,
        isTesting,
        gender,
        tagForChildDirectedTreatment,
        maxAdContentRating,
        publisherID);
  }
}
