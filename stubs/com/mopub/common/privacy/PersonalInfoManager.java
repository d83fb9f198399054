package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's consent manager: the consent state, the id it was given for, and the
 * syncs it was asked for.
 */
public class PersonalInfoManager {

    public static class PersonalInfoData {
        public ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
        public ConsentStatus consentStatusBeforeDnt;
        public ConsentStatus lastSuccessfullySyncedConsentStatus;
        public String ifa;

        public ConsentStatus getConsentStatus() {
            return consentStatus;
        }

        public ConsentStatus getConsentStatusBeforeDnt() {
            return consentStatusBeforeDnt;
        }

        public void setLastSuccessfullySyncedConsentStatus(ConsentStatus status) {
            lastSuccessfullySyncedConsentStatus = status;
        }

        public String getIfa() {
            return ifa;
        }

        public void setIfa(String ifa) {
            this.ifa = ifa;
        }
    }

    public final PersonalInfoData personalInfoData = new PersonalInfoData();
    public ConsentChangeReason lastReason;
    public int syncs;

    /**
     * Moves to the new status; a move to DNT remembers the status it came from.
     */
    public void attemptStateTransition(ConsentStatus status, ConsentChangeReason reason) {
        if (status == ConsentStatus.DNT) {
            personalInfoData.consentStatusBeforeDnt = personalInfoData.consentStatus;
        }
        personalInfoData.consentStatus = status;
        lastReason = reason;
    }

    public void requestSync(boolean force) {
        syncs++;
    }
}
