/*
 * Enumerates seven ad format kinds, from BANNER to APP_OPEN_AD, including UNKNOWN.
 */
package com.google.android.gms.ads;

public enum a_2 {
  BANNER,
  INTERSTITIAL,
  REWARDED,
  REWARDED_INTERSTITIAL,
  NATIVE,
  UNKNOWN,
  APP_OPEN_AD
}
