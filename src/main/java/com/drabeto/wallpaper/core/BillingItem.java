package com.drabeto.wallpaper.core;

/**
 * A product that billing offers.
 */
public class BillingItem {
    public String sku;
}
