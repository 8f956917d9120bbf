// Stands in for the payment SDK's payment method.
package com.adyen.checkout.components.model.paymentmethods;

public class PaymentMethod {
}
