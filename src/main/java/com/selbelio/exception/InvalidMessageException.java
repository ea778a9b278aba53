package com.selbelio.exception;

/**
 * Exception thrown when a message is invalid.
 */
public class InvalidMessageException extends Exception {

  private static final long serialVersionUID = 8307868011315800077L;

  /**
   * Constructs a new {@link InvalidMessageException} exception with the
   * specified detail message. The cause is not initialized, and may
   * subsequently be initialized by a call to {@link Throwable#initCause}.
   *
   * @param message the detail message.
   */
  public InvalidMessageException(String message) {
    // The message text is the only state; no cause constructor is offered, so a cause has to be
    // set with initCause.
    super(message);
  }

}
