package com.norsazo.entity.stores;

import java.io.Serializable;

/** A store filter option; code is what the search matches. */
public class StoreSubFilter implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
