package com.selbelio.lwc.core.global;

/**
 * Class LWCException received from the LWC framework.
 */
public class LWCException extends NestedRuntimeException {

    /**
     *  Useful whenever objects are transformed into streams or
     *  vice versa.
     */
    private static final long serialVersionUID = -6947552563367267865L;

    /**
     * Used as the message when only a cause is given.
     */
    private static final String DESC_NAME = "LWC EXCEPTION";

    public LWCException( final String msg ) {
        super( msg );
    }

    public LWCException( final Throwable cause ) {
        // The fixed description becomes the message, so getMessage reads it followed by the nested
        // cause.
        super( DESC_NAME, cause );
    }

    public LWCException( final String msg, final Throwable cause ) {
        super( msg, cause );
    }

}    /* end class LWCException */
