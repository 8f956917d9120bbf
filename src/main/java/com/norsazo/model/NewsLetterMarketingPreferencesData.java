/*
 * Plain holder for two consent flags that both start false, so a sign-up built without calling the
 * setters carries neither consent.
 */
package com.norsazo.model;

/** The consents sent with a newsletter sign-up. */
public class NewsLetterMarketingPreferencesData {
    private boolean optIntoMarketing;
    private boolean dataProcessingConsent;

    public boolean getOptIntoMarketing() {
        return optIntoMarketing;
    }

    public void setOptIntoMarketing(boolean optIntoMarketing) {
        this.optIntoMarketing = optIntoMarketing;
    }

    public boolean getDataProcessingConsent() {
        return dataProcessingConsent;
    }

    public void setDataProcessingConsent(boolean dataProcessingConsent) {
        this.dataProcessingConsent = dataProcessingConsent;
    }
}
