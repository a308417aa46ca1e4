/*
 * Subclass of a_2 that adds no fields or methods of its own. Its constructor takes eleven
 * parameters and forwards nine of them, unchanged and in the order the superclass expects, to the
 * a_2 constructor.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class d_2 extends a_2 {

  // location and mediationAdListener are not passed on to the superclass
  public d_2(
      Context context,
      String placementID,
      Bundle serverParameters,
      Bundle networkExtras,
      boolean isTesting,
      Location location,
      int gender,
      int tagForChildDirectedTreatment,
      String maxAdContentRating,
      q3.f_2 mediationAdListener,
      String publisherID) {
    // Here publisherID moves to the last position, ahead of nothing, because mediationAdListener
    // before it is dropped.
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
