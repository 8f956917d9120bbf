// Stands in for the payment SDK's card component; n() takes the changed input.
package com.adyen.checkout.bcmc;

public class a_2 {
    public i_2.Input input;

    public void n(i_2.Input input) {
        this.input = input;
    }
}
