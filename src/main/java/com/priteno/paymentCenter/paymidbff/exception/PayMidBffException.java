/*
 * A runtime exception that carries a ReturnCodeEnum alongside a message. The message is either the
 * enum's text or one supplied by the caller, and getMessage always returns it.
 */
package com.priteno.paymentCenter.paymidbff.exception;

import com.priteno.paymentCenter.paymidbff.emuns.ReturnCodeEnum;

public class PayMidBffException extends RuntimeException {

    private static final long serialVersionUID = 243155929382261872L;

    /**
     * Stays null when the no-argument constructor is used.
     */
    protected ReturnCodeEnum errorCode;

    /**
     * getMessage returns this field instead of the Throwable message, so the no-argument
     * constructor yields a null message.
     */
    protected String message;

    public PayMidBffException() {
        super();
    }

    public PayMidBffException(ReturnCodeEnum errorCode) {
        super(errorCode.getMessage());
        this.errorCode = errorCode;
        this.message = errorCode.getMessage();
    }

    public PayMidBffException(ReturnCodeEnum errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * super(cause) alone would make the message the cause's text; the overridden getMessage
     * reports the error code's message instead.
     */
    public PayMidBffException(ReturnCodeEnum errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.message = errorCode.getMessage();
    }

    public PayMidBffException(ReturnCodeEnum errorCode, String message, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.message = message;
    }

    public ReturnCodeEnum getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
