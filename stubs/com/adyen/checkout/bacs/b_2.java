// Stands in for the direct debit component state: d is the mode (1 = confirm), b whether the input is valid.
package com.adyen.checkout.bacs;

public class b_2 {
    public int d;
    public boolean b;
}
