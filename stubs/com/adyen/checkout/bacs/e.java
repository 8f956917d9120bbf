// Stands in for the direct debit input data (a_5 = the entered text).
package com.adyen.checkout.bacs;

public class e {
    public String a_5;
}
