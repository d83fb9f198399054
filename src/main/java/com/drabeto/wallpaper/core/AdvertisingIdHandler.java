/*
 * Turns advertising ID changes into consent state transitions on the given PersonalInfoManager.
 * Nothing happens when Do Not Track was on before and after. Switching DNT on forces the DNT
 * status and a sync. Switching it off restores the status held before DNT. A changed ID with DNT
 * off revokes an explicit yes.
 */
package com.drabeto.wallpaper.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mopub.common.Preconditions;
import com.mopub.common.privacy.AdvertisingId;
import com.mopub.common.privacy.ConsentChangeReason;
import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.MoPubIdentifier;
import com.mopub.common.privacy.PersonalInfoManager;

public class AdvertisingIdHandler implements MoPubIdentifier.AdvertisingIdChangeListener {
    public final PersonalInfoManager manager;

    public AdvertisingIdHandler(PersonalInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onIdChanged(@NonNull AdvertisingId oldId, @NonNull AdvertisingId newId) {
        Preconditions.checkNotNull(oldId);
        Preconditions.checkNotNull(newId);
        // Only the case where both IDs are DNT is skipped, so the final else-if is reached only
        // when neither ID is DNT.
        if (!oldId.isDoNotTrack() || !newId.isDoNotTrack()) {
            if (!oldId.isDoNotTrack() && newId.isDoNotTrack()) {
                this.manager.attemptStateTransition(ConsentStatus.DNT, ConsentChangeReason.DENIED_BY_DNT_ON);
                // The sync is requested only when DNT turns on, not on the other transitions.
                this.manager.requestSync(true);
            } else if (oldId.isDoNotTrack() && !newId.isDoNotTrack()) {
                // Example: consent EXPLICIT_NO before DNT goes back to EXPLICIT_NO. Any other
                // earlier status, including EXPLICIT_YES, becomes UNKNOWN.
                if (ConsentStatus.EXPLICIT_NO.equals(this.manager.personalInfoData.getConsentStatusBeforeDnt())) {
                    this.manager.attemptStateTransition(ConsentStatus.EXPLICIT_NO, ConsentChangeReason.DNT_OFF);
                } else {
                    this.manager.attemptStateTransition(ConsentStatus.UNKNOWN, ConsentChangeReason.DNT_OFF);
                }
            } else if (!TextUtils.isEmpty(newId.advertisingId) && !newId.getIfaWithPrefix().equals(this.manager.personalInfoData.getIfa())) {
                if (ConsentStatus.EXPLICIT_YES.equals(this.manager.personalInfoData.getConsentStatus())) {
                    // Clearing the last synced status and the stored IFA before the transition
                    // means the new ID is not treated as already synced.
                    this.manager.personalInfoData.setLastSuccessfullySyncedConsentStatus(null);
                    this.manager.personalInfoData.setIfa(null);
                    this.manager.attemptStateTransition(ConsentStatus.UNKNOWN, ConsentChangeReason.IFA_CHANGED);
                }

            }
        }
    }
}
