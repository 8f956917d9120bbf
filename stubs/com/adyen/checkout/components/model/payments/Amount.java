// Stands in for the payment SDK's amount.
package com.adyen.checkout.components.model.payments;

public class Amount {
}
