package com.google.ads.mediation;

/**
 * Stand-in for Google's legacy mediation banner adapter type (not served here).
 */
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
