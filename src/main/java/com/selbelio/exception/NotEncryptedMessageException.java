package com.selbelio.exception;

/**
 * Exception thrown when the message is not smime encrypted.
 */
public class NotEncryptedMessageException extends Exception {

  /**
   * This value is the same as in InvalidMessageException; each class has its own serialization
   * identity, so the match has no effect.
   */
  private static final long serialVersionUID = 8307868011315800077L;

  /**
   * Constructs a new {@link NotEncryptedMessageException} exception with the
   * specified detail message. The cause is not initialized, and may
   * subsequently be initialized by a call to {@link Throwable#initCause}.
   *
   * @param message the detail message.
   */
  public NotEncryptedMessageException(String message) {
    // The message text is the only state; no cause constructor is offered, so a cause has to be
    // set with initCause.
    super(message);
  }

}
