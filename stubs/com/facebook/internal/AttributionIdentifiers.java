package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's attribution identifiers: the device's advertising id.
 */
public class AttributionIdentifiers {
    public String advertisingId;
}
