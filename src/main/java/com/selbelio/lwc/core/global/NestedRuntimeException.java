package com.selbelio.lwc.core.global;

/**
 * Abstract nested runtime exception.
 */
public abstract class NestedRuntimeException extends RuntimeException {

    /**
     *  Useful whenever objects are transformed into streams or
     *  vice versa.
     */
    private static final long serialVersionUID = -3353776376298470393L;

    private static final String DESC_NAME = "NESTED RUNTIME EXCEPTION";


    protected NestedRuntimeException( final String msg ) {
        super(msg);
    }

    protected NestedRuntimeException( final Throwable cause ) {
        super( DESC_NAME, cause );
    }

    protected NestedRuntimeException( final String msg, final Throwable cause ) {
        super( msg, cause );
    }


    /**
     * Return the deepest cause for the exception in the given exception
     * hierarchy but null or this.
     * @return The deepest cause for the exception in the given exception 
     *         hierarchy or null, if there is no deeper cause.
     */
    public Throwable getRootCause() {
        // Stays null when there is no cause, which getMostSpecificCause relies on to return this.
        Throwable rootCause = null;
        Throwable cause = getCause();
        
        // Stops on a cause that returns itself; a longer cycle among causes would not be caught
        // and would loop forever.
        while ( (cause != null) && (cause != rootCause) ) {
            rootCause = cause;
            cause = cause.getCause();
        }
        
        return rootCause;
    }


    /**
     * Returns the most specific cause for this exception, 
     * that is, the ultimate cause (the root cause) and if there is
     * no root cause, this exception.
     * @return the most specific cause for this exception
     */
    public Throwable getMostSpecificCause() {
        final Throwable rootCause = getRootCause();
        return (rootCause != null ? rootCause : this);
    }



    /**
     * Check whether this throwable hierarchy contains an
     * exception of the given exception type. This will
     * check whether this throwable itself matches the
     * type, and traverse through the cause hierarchy.
     * @param exType
     *        The exception type to look for.
     * @return If the exception will be contained in the hierarchy
     *         return true, otherwise false.
     */
    public boolean contains( final Class<?> exType ) {
        if ( exType == null ) {
            return false;
        }

        if ( exType.isInstance( this ) ) {
            return true;
        }

        final Throwable cause = getCause();
        // A cause equal to this would otherwise recurse without end.
        if ( cause == this ) {
            return false;
        }

        // Nested instances are delegated so their own contains rules apply down the chain.
        if ( cause instanceof NestedRuntimeException ) {
            return ( (NestedRuntimeException) cause).contains( exType );
        }
        else {
            Throwable claux = cause;

            while ( claux != null ) {
                if ( exType.isInstance( claux ) ) {
                    return true;
                }

                // Ends the walk on a self-referencing cause; a longer cycle is not detected.
                if ( claux.getCause() == claux ) {
                    break;
                }

                claux = claux.getCause();
            }
            
            return false;
        }
    }



    /**
     * Return the detail material for this exception, 
     * including the message of the nested exception if there is one.
     * @return The detail message.
     */
    @Override
    public String getMessage() {

        final String msg = super.getMessage();

        if ( getCause() == null ) {
            return msg;
        }

        final StringBuilder sb = new StringBuilder( 64 );
        if ( msg != null ) {
            sb.append( msg ).append( "; " );
        }
    
        // Appends the cause's toString, which holds its class name and message, not only the
        // message; for a nested cause this repeats recursively.
        sb.append( "nested exception is " ).append( getCause() );

        return sb.toString();
    }


    /**
     * Get the detail message, including the message from the nested 
     * exception if there is one. Same as {@link #getMessage}.
     */
    public String getDetailMessage() {
        return getMessage();
    }


}    /* end class NestedRuntimeException */
