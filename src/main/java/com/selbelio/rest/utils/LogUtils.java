package com.selbelio.rest.utils;

import java.util.Objects;

/**
 * Static helpers only; no instances.
 */
public class LogUtils {

	private LogUtils() {
		// Empty
	}

	/**
	 * Extract message of a Exception.
	 * Default: Uses no cause of the Exception. If message is empty returns cause text,
	 * or the exception text if there is no cause.
	 * @param e {@link Exception}
	 * @return	String message
	 */
	public static String getMessageOrCauseOfException(Exception e) {
		final String msg = e.getMessage();

		if (Objects.nonNull(msg) && !msg.isEmpty()) {
			return msg;
		}
		// With a null or empty message the cause's text wins over the exception's own text.
		return e.getCause() != null ? e.getCause().toString() : e.toString();
	}
}
