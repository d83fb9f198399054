package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's consent manager: the consent state, the id it was given for, and the
 * syncs it was asked for.
 */
public class PersonalInfoManager {

    public static class PersonalInfoData {
        public ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
        public ConsentStatus lastConsentStatus;
        public String consentedIfa;

        public ConsentStatus d() {
            return consentStatus;
        }

        public ConsentStatus c() {
            return lastConsentStatus;
        }

        public void c(ConsentStatus status) {
            lastConsentStatus = status;
        }

        public String j() {
            return consentedIfa;
        }

        public void k(String ifa) {
            consentedIfa = ifa;
        }
    }

    public final PersonalInfoData data = new PersonalInfoData();
    public ConsentChangeReason lastReason;
    public int syncs;

    public static void a(PersonalInfoManager manager, ConsentStatus status, ConsentChangeReason reason) {
        manager.data.lastConsentStatus = manager.data.consentStatus;
        manager.data.consentStatus = status;
        manager.lastReason = reason;
    }

    public static PersonalInfoData d(PersonalInfoManager manager) {
        return manager.data;
    }

    public void requestSync(boolean force) {
        syncs++;
    }
}
