/*
 * Numeric codes matched against server response codes and callback error codes.
 */
package com.dalredex.http;

public interface ErroCode {
    int SUC = 200;
    int FAIL = 201;
    int TOKENERROR=1003;
    int OVERPAY=444;

}
