package com.mopub.common;

/**
 * Stand-in for MoPub's marker of members that are visible for tests.
 */
public @interface VisibleForTesting {
}
