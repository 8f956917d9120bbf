package com.norsazo.entity.feedback;

/** A feedback form that the survey SDK preloads. */
public class Feedback {
    private String passiveFormId;

    public String getPassiveFormId() {
        return passiveFormId;
    }

    public void setPassiveFormId(String passiveFormId) {
        this.passiveFormId = passiveFormId;
    }
}
