// Stand-in for the PayUmoney payment SDK, which no registry here serves: just the type that
// TransitActivity's field names. No payment runs through it.
package com.payumoney.core;

public class PayUmoneySdkInitializer {
    public static class PaymentParam {
    }
}
