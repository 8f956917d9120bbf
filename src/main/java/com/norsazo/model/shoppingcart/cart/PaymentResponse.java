package com.norsazo.model.shoppingcart.cart;

/** The payment result as JSON: resultCode and the order it is for. */
public class PaymentResponse {
    private String resultCode;
    private String merchantReference;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }
}
