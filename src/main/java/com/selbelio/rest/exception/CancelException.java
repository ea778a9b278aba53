package com.selbelio.rest.exception;

/**
 * Signals that the login or the start was cancelled or failed and the application should stop.
 */
public class CancelException extends RuntimeException {

    /**
     * Fixed because RuntimeException is Serializable; keep it while the serialized form stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    public CancelException(final String message) {
        super(message);
    }

    public CancelException(final Throwable cause) {
        super(cause);
    }
}
