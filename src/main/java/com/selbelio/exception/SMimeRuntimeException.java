package com.selbelio.exception;

/**
 * Allow the use of {@link RuntimeException} for convert checked exceptions into
 * a runtime unchecked exceptions.
 */
public class SMimeRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 618922281358539771L;

  /**
   * Constructs a new SMime exception with null as its detail message. The cause
   * is not initialized, and may subsequently be initialized by a call to
   * {@link Throwable#initCause(Throwable)}.
   */
  public SMimeRuntimeException() {
    super();
  }

  /**
   * Constructs a new SMime exception with the specified detail message. The
   * cause is not initialized, and may subsequently be initialized by a call to
   * {@link Throwable#initCause(Throwable)}.
   *
   * @param message the detail message. The detail message is saved for later
   *          retrieval by the {@link Throwable#getMessage()} method.
   */
  public SMimeRuntimeException(String message) {
    super(message);
  }

  /**
   * Constructs a new SMime exception with the specified cause and a detail
   * message of <code>(cause==null &#63; null : cause.toString())</code> (which
   * typically contains the class and detail message of <code>cause</code>). This
   * constructor is useful for exceptions that are little more than wrappers for
   * other throwables (for example, {@link java.security.PrivilegedActionException
   * PrivilegedActionException}).
   *
   * @param cause the cause (which is saved for later retrieval by the
   *          {@link Throwable#getCause()} method). (A <code>null</code> value is
   *          permitted, and indicates that the cause is nonexistent or
   *          unknown.)
   */
  public SMimeRuntimeException(Throwable cause) {
    super(cause);
  }

  /**
   * Constructs a new SMime exception with the specified detail message and
   * cause.
   *
   * <p>
   * Note that the detail message associated with <code>cause</code> is
   * not automatically incorporated into this runtime exception's detail message.
   *
   * @param message the detail message (which is saved for later retrieval by the
   *          {@link Throwable#getMessage()} method).
   * @param cause the cause (which is saved for later retrieval by the
   *          {@link Throwable#getCause()} method). (A <code>null</code> value is
   *          permitted, and indicates that the cause is nonexistent or
   *          unknown.)
   */
  public SMimeRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new SMime exception with the specified detail message, cause,
   * suppression enabled or disabled, and writable stack trace enabled or
   * disabled.
   *
   * @param message the detail message.
   * @param cause the cause. (A {@code null} value is permitted, and indicates
   *          that the cause is nonexistent or unknown.)
   * @param enableSuppression whether or not suppression is enabled or disabled.
   * @param writableStackTrace whether or not the stack trace should be writable.
   */
  public SMimeRuntimeException(final String message, final Throwable cause,
      final boolean enableSuppression, final boolean writableStackTrace) {
    // Turning off suppression or a writable stack trace makes the exception cheaper to create but
    // leaves out that diagnostic information.
    super(message, cause, enableSuppression, writableStackTrace);
  }

}
