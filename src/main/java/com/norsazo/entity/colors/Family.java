package com.norsazo.entity.colors;

/** A colour family (a hue) with its swatch. */
public class Family {
    private String familyId;
    private Chip chip;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }
}
