// Stands in for the payment SDK's component availability callback.
package com.adyen.checkout.components;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;

public interface e {
    void i(boolean available, PaymentMethod paymentMethod);
}
