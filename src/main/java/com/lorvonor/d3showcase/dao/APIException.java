/*
 * Checked exception carrying a failure code text as its message.
 */
package com.lorvonor.d3showcase.dao;

public class APIException extends Exception {
    private static final long serialVersionUID = 5968218672283158666L;

    public APIException(String msg) {
        super(msg);
    }
}
