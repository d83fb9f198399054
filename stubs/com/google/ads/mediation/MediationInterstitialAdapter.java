package com.google.ads.mediation;

/**
 * Stand-in for Google's legacy mediation interstitial adapter type (not served here).
 */
public interface MediationInterstitialAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
