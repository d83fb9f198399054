package com.drabeto.wallpaper.core;

/**
 * VIP state. Only billing's setup answer that the user has paid makes a user VIP.
 */
public class VipManager {
    public boolean vip;

    public boolean isVip() {
        return vip;
    }

    public void setBillingAvailable(boolean paid) {
        this.vip = paid;
    }
}
