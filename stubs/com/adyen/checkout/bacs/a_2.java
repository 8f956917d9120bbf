// Stands in for the payment SDK's direct debit component: state is its current state, i its input data.
package com.adyen.checkout.bacs;

public class a_2 {
    public b_2 state = new b_2();
    public final e i = new e();
}
