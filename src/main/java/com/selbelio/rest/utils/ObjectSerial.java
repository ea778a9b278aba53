/*
 * Persists a string list and a Locale by Java-serializing the whole object to the file object.ser.
 * Each setter assigns its field and at once rewrites the file, returning whether the write
 * succeeded. Each getter re-reads the file and copies both stored fields into this instance before
 * returning one. Failures are logged rather than thrown.
 */
package com.selbelio.rest.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For backup propose a Object with important properties
 */
public class ObjectSerial implements Serializable {

	/** serial version uid*/
	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LoggerFactory.getLogger(ObjectSerial.class);

	/** descriptive name of this class */
	private static final String DESC_NAME = "ObjectSerial";

	/**
	 * A relative name, so the file is resolved against the JVM's working directory.
	 */
	private static final String LOCALE_SER = "object.ser";

	private List<String> aktenList;

	private Locale locale;

	public boolean serialObject() {
		// Overwrites the file with this object, including both fields, each time either setter
		// runs.
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(LOCALE_SER))) {
			oos.writeObject(this);
		} catch (Exception e) {
			LOG.error("{}: serialObject: {}", DESC_NAME, e.getMessage());
			return false;
		}
		return true;
	}

	public ObjectSerial deserialObject() {
		final String DESC_METHOD = DESC_NAME + ": deserialObject: ";
		try {
			File fi = new File(LOCALE_SER);
			// An empty file is skipped because ObjectInputStream needs a stream header to open.
			if (fi.exists() && fi.length() > 0) {
				final ObjectSerial oSerial = getOSerialStream();
				// When reading fails, both fields keep their in-memory values.
				if (oSerial != null) {
					locale = oSerial.locale;
					aktenList = oSerial.aktenList;
				}
			} else if (!fi.exists()) {
				// Creates an empty file, so later calls take the empty-file branch until a setter
				// writes it.
				var isCreated = fi.createNewFile();
				LOG.info("{} {}", DESC_METHOD, (isCreated) ? "Create new file" : "Error create file");
			} else {
				LOG.info("{}File ist leer!", DESC_METHOD);
			}
		} catch (Exception e) {
			LOG.info("{}e: {}", DESC_METHOD, e.getMessage());
		}
		return this;
	}

	private ObjectSerial getOSerialStream() {
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(LOCALE_SER))) {
			// If the file holds another type, the ClassCastException escapes this catch and is
			// logged by deserialObject instead.
			return (ObjectSerial) ois.readObject();
		} catch (IOException | ClassNotFoundException e) {
			LOG.error("{}e: {}", DESC_NAME + ": getOSerialStream: ", e.getMessage());
		}
		return null;
	}

	public List<String> getAktenList() {
		final ObjectSerial oSerial = deserialObject();
		// deserialObject returns this, so this reads the field it has just refreshed from the
		// file.
		aktenList = oSerial.aktenList;
		return aktenList;
	}

	/**
	 * If the list cannot be serialized, this returns false, but the field has already changed in
	 * memory.
	 */
	public boolean setAktenList(List<String> aktenLst) {
		this.aktenList = aktenLst;
		return serialObject();
	}

	public Locale getLocale() {
		final ObjectSerial oSerial = deserialObject();
		locale = oSerial.locale;
		return locale;
	}

	public boolean setLocale(Locale locale) {
		this.locale = locale;
		return serialObject();
	}
}
