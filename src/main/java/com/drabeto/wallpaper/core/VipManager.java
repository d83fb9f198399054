package com.drabeto.wallpaper.core;

/**
 * VIP state. Only a purchase reported by billing makes a user VIP.
 */
public class VipManager {
    public boolean vip;
    public boolean billingAvailable;

    public boolean isVip() {
        return vip;
    }

    public void setBillingAvailable(boolean billingAvailable) {
        this.billingAvailable = billingAvailable;
    }
}
