/*
 * Maps a numeric application identifier, given at construction, to a fixed name and logs which
 * application made the call.
 */
package com.selbelio.rest.configure;

import com.selbelio.rest.utils.RestConstants;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplicationsConfigurator {

	private static final String DESC_NAME = "ApplicationsConfiguer";
 	private static final Logger LOG = LoggerFactory.getLogger(ApplicationsConfigurator.class);

	@Setter
	@Getter
	private int appIdent;

	@Setter
	@Getter
	private String appIdentName;

	/**
	 * appIdentName stays null until configureApp runs.
	 */
	public ApplicationsConfigurator(final int appIdent) {
			super();
			this.appIdent = appIdent;
	}

	public void configureApp() {
		String DESC_METHOD = DESC_NAME.concat(( ": configureApp:" ));
		// Each known constant gets its own name, and any other value becomes UNKNOWN.
		switch (appIdent) {
		case RestConstants.SENDTO_APPIDENT:
			appIdentName = "SENDTO";
			break;
		case RestConstants.OUTLOOK_APPIDENT:
			appIdentName = "OUTLOOK";
			break;
		case RestConstants.WORD_APPIDENT:
			appIdentName = "WORD";
			break;
		case RestConstants.EXCEL_APPIDENT:
			appIdentName = "EXCEL";
			break;
		case RestConstants.POWERPOINT_APPIDENT:
			appIdentName = "POWERPOINT";
			break;
		case RestConstants.TEST_APPIDNT:
			appIdentName = "TEST";
			break;
		default:
			appIdentName = "UNKNOWN";
		}

		LOG.info("{} SELBELIO Add-in is called from application **{}** ", DESC_METHOD, appIdentName);
	}
}
