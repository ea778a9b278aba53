/*
 * Maps documents to numeric type codes, MIME types and file suffixes through one lookup table
 * whose rows hold code, MIME type and suffix, and classifies a type by checking its code against
 * fixed code lists. The factories take the code from the last suffix of a file name, then fill the
 * MIME type and default extension from the first table row with that code. As a result, several
 * suffixes that share a code all resolve back to one canonical suffix. Every table search is a
 * linear scan that stops at the first match, so row order matters. The stored default extension is
 * kept without its dot, and getFileSuffix adds the dot back.
 */
package com.selbelio.lwc.core.domain;

import java.util.Locale;
import java.util.Objects;

/**
 * Identity and label come from the superclass; the id is the type code that every lookup and is*
 * check below reads.
 */
public class DocumentType extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = -2690705879091732296L;
	/**
	 * Returned by the name lookup when a name has no dot or its suffix is not in the table;
	 * several rows such as .lcm, .jar and .ics also carry this code, so names with those suffixes
	 * come out as unknown too.
	 */
	public static final int DOCTYPE_UNKNOWN = -1;
	public static final int DOCTYPE_WORD = 10;
	public static final int DOCTYPE_WORD_2007 = 11;
	public static final int DOCTYPE_WORD_2007_DOTX = 12;
	public static final int DOCTYPE_OUTLOOK = 20;
	public static final int DOCTYPE_SMTP = 30;
	public static final int DOCTYPE_EXCEL = 40;
	public static final int DOCTYPE_EXCEL_2007 = 41;
	public static final int DOCTYPE_PDF = 50;
	public static final int DOCTYPE_TIFF = 60;
	public static final int DOCTYPE_NETSCAPE = 70;
	public static final int DOCTYPE_NOTES = 80;
	public static final int DOCTYPE_FDF = 90;
	public static final int DOCTYPE_FIBU_VERWALTUNG = 100;
	public static final int DOCTYPE_FIBU_DATEN = 110;
	public static final int DOCTYPE_HTML = 120;
	public static final int DOCTYPE_XML = 130;
	public static final int DOCTYPE_CSV = 140;
	public static final int DOCTYPE_CRYSTAL = 150;
	public static final int DOCTYPE_RTF = 160;
	public static final int DOCTYPE_POWERPOINT = 170;
	public static final int DOCTYPE_VISIO = 172;
	public static final int DOCTYPE_VISIO_2007 = 173;
	public static final int DOCTYPE_JPEG = 180;
	public static final int DOCTYPE_GIF = 190;
	public static final int DOCTYPE_BMP = 200;
	public static final int DOCTYPE_EML = 210;
	public static final int DOCTYPE_GROUPWISE = 220;
	public static final int DOCTYPE_DSS = 300;
	public static final int DOCTYPE_DS2 = 302;
	public static final int DOCTYPE_AUDIO_MP3 = 310;
	public static final int DOCTYPE_AUDIO_WAV = 311;
	public static final int DOCTYPE_AUDIO_PCM = 312;
	public static final int DOCTYPE_AUDIO_AIF = 313;
	public static final int DOCTYPE_AUDIO_WMA = 314;
	public static final int DOCTYPE_VIDEO_AVI = 330;
	public static final int DOCTYPE_VIDEO_MPEG = 331;
	public static final int DOCTYPE_VIDEO_MP4 = 332;
	public static final int DOCTYPE_VIDEO_MOV = 333;
	public static final int DOCTYPE_VIDEO_WMV = 334;
	public static final int DOCTYPE_TXT = 401;
	public static final int DOCTYPE_ZIP = 402;
	public static final int DOCTYPE_VCARD = 403;
	public static final int DOCTYPE_OPEN_DOCUMENT_TEXT = 404;
	public static final int DOCTYPE_OPEN_OFFICE_TEXT = 405;
	public static final int DOCTYPE_OPEN_DOCUMENT_TABLE = 406;
	public static final int DOCTYPE_OPEN_OFFICE_TABLE = 407;
	public static final int DOCTYPE_EGVP = 409;
	public static final int DOCTYPE_ICON = 201;
	public static final int DOCTYPE_PNG = 202;
	public static final int DOCTYPE_POWERPOINT_2007 = 171;
	/**
	 * Shares the value 120 with DOCTYPE_HTML, so an id of 120 cannot tell the two apart; lookups
	 * by id return the first 120 row, the text/html one with '.html'.
	 */
	public static final int DOCTYPE_MHTML = 120;
	public static final int DOCTYPE_ONENOTE = 430;
	public static final int DOCTYPE_ONENOTE_PKG = 431;

	/**
	 * Fallback MIME type returned by both MIME lookups when nothing matches.
	 */
	public static final String MIMETYPE_GENERIC = "application/octet-stream";
	public static final String MIMETYPE_WORD = "application/msword";
	public static final String MIMETYPE_WORD_2007 = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
	public static final String MIMETYPE_WORD_2007_DOTX = "application/vnd.openxmlformats-officedocument.wordprocessingml.template";
	public static final String MIMETYPE_OUTLOOK = "application/msoutlook";
	public static final String MIMETYPE_SMTP = "message/rfc822";
	public static final String MIMETYPE_EXCEL = "application/msexcel";
	public static final String MIMETYPE_EXCEL_2007 = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
	public static final String MIMETYPE_PDF = "application/pdf";
	public static final String MIMETYPE_TIFF = "image/tiff";
	public static final String MIMETYPE_NETSCAPE = "message/rfc822";
	public static final String MIMETYPE_NOTES = "message/rfc822";
	public static final String MIMETYPE_FDF = "application/octet-stream";
	public static final String MIMETYPE_FIBU_VERWALTUNG = "application/octet-stream";
	public static final String MIMETYPE_FIBU_DATEN = "application/octet-stream";
	public static final String MIMETYPE_TEXT = "text/plain";
	public static final String MIMETYPE_HTML = "text/html";
	public static final String MIMETYPE_MHTML = "application/octet-stream";
	public static final String MIMETYPE_XML = "text/xml";
	public static final String MIMETYPE_CSV = "text/comma-separated-values";
	public static final String MIMETYPE_CRYSTAL = "application/octet-stream";
	public static final String MIMETYPE_RTF = "text/rtf";
	public static final String MIMETYPE_POWERPOINT = "application/mspowerpoint";
	public static final String MIMETYPE_POWERPOINT_2007 = "application/vnd.ms-powerpoint";
	public static final String MIMETYPE_VISIO = "application/x-visio";
	public static final String MIMETYPE_VISIO_2007 = "application/x-visio";
	public static final String MIMETYPE_JPEG = "image/jpeg";
	public static final String MIMETYPE_PJPEG = "image/pjpeg";
	public static final String MIMETYPE_GIF = "image/gif";
	public static final String MIMETYPE_BMP = "image/bmp";
	public static final String MIMETYPE_ICON = "image/vnd.microsoft.icon";
	public static final String MIMETYPE_PNG = "image/png";
	public static final String MIMETYPE_EML = "message/rfc822";
	public static final String MIMETYPE_DSS = "audio/x-dss";
	public static final String MIMETYPE_DS2 = "audio/x-ds2";
	public static final String MIMETYPE_TXT = "text/plain";
	public static final String MIMETYPE_ZIP = "application/x-zip-compressed";
	public static final String MIMETYPE_VCARD = "text/x-vcard";
	public static final String MIMETYPE_GROUPWISE = "application/groupwise";
	public static final String MIMETYPE_OPEN_DOCUMENT_TEXT = "application/vnd.oasis.opendocument.text";
	public static final String MIMETYPE_OPEN_OFFICE_TEXT = "application/vnd.sun.xml.writer";
	public static final String MIMETYPE_OPEN_DOCUMENT_TABLE = "application/vnd.oasis.opendocument.spreadsheet";
	public static final String MIMETYPE_OPEN_OFFICE_TABLE = "application/vnd.sun.xml.calc";
	public static final String MIMETYPE_AUDIO_MP3 = "audio/mpeg";
	public static final String MIMETYPE_AUDIO_WAV = "audio/x-wav";
	public static final String MIMETYPE_AUDIO_PCM = "application/octet-stream";
	public static final String MIMETYPE_AUDIO_AIF = "audio/x-aiff";
	public static final String MIMETYPE_AUDIO_WMA = "audio/x-ms-wma";
	public static final String MIMETYPE_VIDEO_AVI = "video/x-msvideo";
	public static final String MIMETYPE_VIDEO_MPEG = "video/mpeg";
	public static final String MIMETYPE_VIDEO_MP4 = "video/mp4";
	public static final String MIMETYPE_VIDEO_MOV = "video/quicktime";
	public static final String MIMETYPE_VIDEO_WMV = "audio/x-ms-wmv";
	public static final String MIMETYPE_ACCESS = "application/x-msaccess";
	public static final String MIMETYPE_WINDOWS_EXE = "application/x-msdownload";
	public static final String MIMETYPE_ONENOTE = "application/onenote";
	public static final String MIMETYPE_ICS = "text/calendar";
	public static final String MIMETYPE_JAR = "application/java-archive";
	public static final String MIMETYPE_JSP = "text/x-jsp";

	/**
	 * Used both to locate a name's suffix (its last occurrence) and to strip dots from stored
	 * extensions; every table suffix begins with it except the first row's empty one.
	 */
	public static final String SUFFIX_SEPARATOR = ".";
	public static final String SELBELIO_SERIAL_ARCHIVE_SUFFIX = ".lcm";
	public static final String EXECUTABLE_SUFFIX = ".exe";
	public static final String JAVA_ARCHIVE_SUFFIX = ".jar";

	/**
	 * A map of known file types: blob-type, mime-type, file-extension
	 */
	private static final Object[][] documentTypeMap = new Object[][] { 
		
		{ -1 , MIMETYPE_GENERIC, "" },
		{ -1 , MIMETYPE_GENERIC, SELBELIO_SERIAL_ARCHIVE_SUFFIX },
		{ 10 , MIMETYPE_WORD, ".doc" },
		{ 10 , MIMETYPE_WORD, ".dot" },
		{ 11 , MIMETYPE_WORD_2007, ".docx" },
		{ 11 , MIMETYPE_WORD_2007, ".docm" },
		{ 12, MIMETYPE_WORD_2007_DOTX, ".dotx" },
		{ 12, MIMETYPE_WORD_2007_DOTX, ".dotm" },
		{ 20 , MIMETYPE_OUTLOOK, ".msg" },
		{ 40 , MIMETYPE_EXCEL, ".xls" },
		{ 50 , MIMETYPE_PDF, ".pdf" },
		{ 60 , MIMETYPE_TIFF, ".fax" },
		{ 60 , MIMETYPE_TIFF, ".tif" },
		{ 60 , MIMETYPE_TIFF, ".tiff" },
		{ 120 , MIMETYPE_HTML, ".html" },
		{ 120 , MIMETYPE_HTML, ".htm" },
		{ 120 , MIMETYPE_MHTML, ".mht" },
		{ 120 , MIMETYPE_MHTML, ".mhtml" },
		{ 130 , MIMETYPE_XML, ".xml" },
		{ 140 , MIMETYPE_CSV, ".csv" },
		{ 160 , MIMETYPE_RTF, ".rtf" },
		{ 170 , MIMETYPE_POWERPOINT, ".ppt" },
		{ 180 , MIMETYPE_JPEG, ".jpg" },
		{ 190 , MIMETYPE_GIF, ".gif" },
		{ 200 , MIMETYPE_BMP, ".bmp" },
		{ 202 , MIMETYPE_PNG, ".png" },
		{ 210 , MIMETYPE_EML, ".eml" },
		{ 210 , MIMETYPE_EML, ".nom" },
		{ 30 , MIMETYPE_SMTP, ".eml" },
		{ 300 , MIMETYPE_DSS, ".dss" },
		{ 302 , MIMETYPE_DS2, ".ds2" },
		{ 402 , MIMETYPE_ZIP, ".zip" },
		{ 401 , MIMETYPE_TXT, ".txt" },
		{ 403 , MIMETYPE_VCARD, ".vcf" },
		{ 220 , MIMETYPE_GROUPWISE, ".gwi" },
		{ 41 , MIMETYPE_EXCEL_2007, ".xlsx" },
		{ 41 , MIMETYPE_EXCEL_2007, ".xlsm" },
		{ 41 , MIMETYPE_EXCEL_2007, ".xltx" },
		{ 41 , MIMETYPE_EXCEL_2007, ".xltm" },
		{ 41 , MIMETYPE_EXCEL_2007, ".xlsb" },
		{ 405, MIMETYPE_OPEN_OFFICE_TEXT, ".sxw"},
		{ 404, MIMETYPE_OPEN_DOCUMENT_TEXT, ".odt"},
		{ 406, MIMETYPE_OPEN_DOCUMENT_TABLE, ".ods"},
		{ 407, MIMETYPE_OPEN_OFFICE_TABLE, ".sxc"},
		{ 310 , MIMETYPE_AUDIO_MP3, ".mp3" },
		{ 311 , MIMETYPE_AUDIO_WAV, ".wav" },
		{ 312 , MIMETYPE_AUDIO_PCM, ".pcm" },
		{ 313 , MIMETYPE_AUDIO_AIF, ".aif" },
		{ 313 , MIMETYPE_AUDIO_AIF, ".aiff" },
		{ 314 , MIMETYPE_AUDIO_WMA, ".wma" },
		{ 330 , MIMETYPE_VIDEO_AVI, ".avi" },
		{ 331 , MIMETYPE_VIDEO_MPEG, ".mpg" },
		{ 331 , MIMETYPE_VIDEO_MPEG, ".mpeg" },
		{ 332 , MIMETYPE_VIDEO_MP4, ".mp4" },
		{ 333 , MIMETYPE_VIDEO_MOV, ".mov" },
		{ 334 , MIMETYPE_VIDEO_WMV, ".wmv" },
		{ 201 , MIMETYPE_ICON, ".ico" }, 
		{ 171 , MIMETYPE_POWERPOINT_2007, ".pptx" }, 
		{ 171 , MIMETYPE_POWERPOINT_2007, ".ppsx" }, 
		{ 171 , MIMETYPE_POWERPOINT_2007, ".potx" }, 
		{ 171 , MIMETYPE_POWERPOINT_2007, ".potm" }, 
		{ 172 , MIMETYPE_VISIO, ".vsd" }, 
		{ 173 , MIMETYPE_VISIO_2007, ".vsdx" }, { -1, MIMETYPE_ICS, ".ics"}, 
		{ -1, MIMETYPE_JAR, JAVA_ARCHIVE_SUFFIX},
		{ -1, MIMETYPE_JSP, ".jsp"},
		{ -1, MIMETYPE_ACCESS, ".mdb"},
		{ -1, MIMETYPE_ACCESS, ".accdb"},
		{ -1, MIMETYPE_ACCESS, ".accde"},
		{ -1, MIMETYPE_ACCESS, ".accdt"},
		{ -1, MIMETYPE_ACCESS, ".accdr"},
		{ 430, MIMETYPE_ONENOTE, ".one"},
		{ 431, MIMETYPE_ONENOTE, ".onepkg"}		

	};
	

	/**
	 * Codes for which isPreviewable is true; order has no effect because the check is a plain
	 * membership scan.
	 */
	private static final int[] previewableDocTypes = { 
		DOCTYPE_WORD, 
		DOCTYPE_WORD_2007, 
		DOCTYPE_EXCEL, 
		DOCTYPE_EXCEL_2007, 
		DOCTYPE_HTML, 
		DOCTYPE_CSV, 
		DOCTYPE_OUTLOOK, 
		DOCTYPE_PDF,
		DOCTYPE_TIFF,
		DOCTYPE_POWERPOINT,
		DOCTYPE_POWERPOINT_2007,
		DOCTYPE_XML,
		DOCTYPE_TXT,
		DOCTYPE_RTF,
		DOCTYPE_EML,
		DOCTYPE_NOTES,
		DOCTYPE_OPEN_DOCUMENT_TABLE,
		DOCTYPE_OPEN_DOCUMENT_TEXT
	};

	private static final int[] officeDocTypes = { 
		DOCTYPE_WORD, 
		DOCTYPE_WORD_2007, 
		DOCTYPE_EXCEL, 
		DOCTYPE_EXCEL_2007, 
		DOCTYPE_POWERPOINT, 
		DOCTYPE_POWERPOINT_2007, 
		DOCTYPE_OPEN_DOCUMENT_TABLE,
		DOCTYPE_OPEN_DOCUMENT_TEXT
	};
	
	/**
	 * Holds the same four codes as webDisplayableDocTypes, so isImageType and isWebDisplayable
	 * agree for every id.
	 */
	private static final int[] imageDocTypes = {
		DOCTYPE_BMP, DOCTYPE_GIF, DOCTYPE_JPEG, DOCTYPE_PNG
	};
	/**
	 * Codes 20, 210, 30 and 220; DOCTYPE_NOTES (80) is previewable but not counted as mail here.
	 */
	private static final int[] emailDocTypes = {
		DOCTYPE_OUTLOOK, DOCTYPE_EML, DOCTYPE_SMTP, DOCTYPE_GROUPWISE
	};
	
	private static final int[] webDisplayableDocTypes = {
		DOCTYPE_BMP, DOCTYPE_GIF, DOCTYPE_JPEG, DOCTYPE_PNG
	};
	
	/**
	 * Only Word (10, 11) and PDF (50); Word templates with code 12 are not included.
	 */
	private static final int[] docusignTypes = {
		DOCTYPE_WORD, DOCTYPE_WORD_2007, DOCTYPE_PDF
	};
	
	/**
	 * DOCTYPE_MHTML has the same value as DOCTYPE_HTML, so 120 appears twice; the duplicate
	 * changes nothing in the membership scan.
	 */
	private static final int[] pdfConvertableDocTypes = { 
		DOCTYPE_WORD, 
		DOCTYPE_WORD_2007,
		DOCTYPE_WORD_2007_DOTX,
		DOCTYPE_RTF, 
		DOCTYPE_TXT, 
		DOCTYPE_OPEN_DOCUMENT_TEXT,
		DOCTYPE_EXCEL, 
		DOCTYPE_EXCEL_2007, 
		DOCTYPE_CSV,
		DOCTYPE_OPEN_DOCUMENT_TABLE,
		DOCTYPE_POWERPOINT, 
		DOCTYPE_POWERPOINT_2007, 
		DOCTYPE_TIFF,
		DOCTYPE_JPEG,
		DOCTYPE_PNG,
		DOCTYPE_GIF,
		DOCTYPE_BMP,
		DOCTYPE_ICON,
		DOCTYPE_HTML,
		DOCTYPE_MHTML,
		DOCTYPE_VISIO,
		DOCTYPE_VISIO_2007,
		DOCTYPE_OUTLOOK,
		DOCTYPE_EML, 
		DOCTYPE_SMTP, 
		DOCTYPE_VCARD
	};

	/**
	 * These start empty rather than null; mimeType and knownExtensions are returned as stored,
	 * while a blank defaultExtension makes getDefaultExtension fall back to the table.
	 */
	private String mimeType = "";
	private String defaultExtension = "";
	/**
	 * Only stored, returned, compared in equals and printed; no lookup here reads it.
	 */
	private String knownExtensions = "";

	/**
	 * For id 11 the MIME type becomes the wordprocessingml.document type and the default extension
	 * 'docx', the dot being stripped by setDefaultExtension. An id with no row, such as 999, gets
	 * the generic MIME type and an empty extension. The label is not set here.
	 */
	public static DocumentType newInstance(int id) {
		DocumentType documentType = new DocumentType();
		documentType.setId(id);
		
		documentType.setMimeType(mapBlobTypeToMIME(id));
		documentType.setDefaultExtension(mapBlobTypeToSuffix(id));
		
		return documentType;
	}
	
	/**
	 * Returns null for a null name; otherwise the name goes through the suffix lookup and then
	 * newInstance(int). For example, 'Offer.XLSM' becomes code 41 with canonical extension 'xlsx',
	 * and 'notes.ics' becomes -1 with the generic MIME type, because the round trip through the
	 * code drops the row's own MIME type.
	 */
	public static DocumentType newInstance(String documentName) {
		DocumentType documentType = null;
		if (documentName != null) {
			documentType = newInstance(mapDocnameToBlobType(documentName));
		}
		return documentType;
	}

	public static String extractFileNameBaseName(final String docName) {
		return Document.getBaseName(docName);
	}

	public static String extractFileNameSuffix(final String docName) {
		return Document.getSuffix(docName);
	}

	/**
	 * 
	 * @param docName
	 * @param newSuffix (with/without the first '.' character
	 * @return
	 */
	public static String replaceFileNameSuffix(final String docName,
			final String newSuffix) {
		return Document.replaceSuffix(docName, newSuffix);
		
	}
	
	/**
	 * The suffix runs from the last dot, dot included, and is lower-cased with Locale.ROOT so
	 * matching is case-insensitive under any default locale: 'Scan.TIFF' gives '.tiff' and code
	 * 60, while 'a.tar.gz' gives '.gz' and -1. Because the extracted suffix always contains the
	 * dot, the table's empty-suffix row never matches here. Where a suffix appears twice, as
	 * '.eml' for 210 and 30, the earlier row wins, so '.eml' yields 210.
	 */
	private static int mapDocnameToBlobType(final String docname) {
		int blobType = DOCTYPE_UNKNOWN;
		if (docname != null && docname.lastIndexOf(SUFFIX_SEPARATOR) != -1) {
			String suffix = docname.substring(docname
					.lastIndexOf(SUFFIX_SEPARATOR))
					.toLowerCase(Locale.ROOT);
			for (Object[] mapping : documentTypeMap) {
				if (((String) mapping[2]).equals(suffix)) {
					blobType = (int) mapping[0];
					break;
				}
			}
		}

		return blobType;
	}
	
	/**
	 * Same suffix extraction as mapDocnameToBlobType, but it returns the row's MIME type directly,
	 * so suffixes whose code is -1, such as '.ics', still yield their own MIME type
	 * (text/calendar) here.
	 */
	private static String mapDocnameToMIME(final String docname) {
		String mimetype = MIMETYPE_GENERIC;
		if (docname != null && docname.lastIndexOf(SUFFIX_SEPARATOR) != -1) {
			String suffix = docname.substring(docname
					.lastIndexOf(SUFFIX_SEPARATOR))
					.toLowerCase(Locale.ROOT);
			for (Object[] mapping : documentTypeMap) {
				if (((String) mapping[2]).equals(suffix)) {
					mimetype = (String) mapping[1];
					break;
				}
			}
		}
		return mimetype;
	}

	/**
	 * Returns the MIME type of the first row with this code: 120 gives text/html rather than the
	 * MHTML row's type, and -1 gives the generic type from the first table row.
	 */
	private static String mapBlobTypeToMIME(final int blobtype) {
		String mimetype = MIMETYPE_GENERIC;
		for (Object[] mapping : documentTypeMap) {
			if ((int) mapping[0] == blobtype) {
				mimetype = (String) mapping[1];
				break;
			}
		}
		return mimetype;
	}

	/**
	 * The first row with this code gives the canonical suffix with its dot: 10 gives '.doc', 41
	 * '.xlsx', -1 the empty string. Unknown codes also give the empty string, never null.
	 */
	private static String mapBlobTypeToSuffix(final int blobtype) {
		String suffix = "";
		for (Object[] mapping : documentTypeMap) {
			if ((int) mapping[0] == blobtype) {
				suffix = (String) mapping[2];
				break;
			}
		}
		return suffix;
	}

	/**
	 * @return the mimeType
	 */
	public String getMimeType() {
		return mimeType;
	}

	/**
	 * @param mimeType
	 *            the mimeType to set
	 */
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * @return the defaultExtension
	 */
	public String getDefaultExtension() {
		// A non-blank stored value wins. Otherwise the suffix is looked up from the id on each
		// call, so a later id change alters the result when no extension was stored.
		if (!isBlank(defaultExtension))
			return defaultExtension;

		String extension = mapBlobTypeToSuffix(this.getId());
		
		// remove leading '.'
		if (!isBlank(extension))
			extension = extension.replace(SUFFIX_SEPARATOR, "");
		
		return extension;
	}

	/**
	 * @param extension
	 *            the defaultExtension to set
	 */
	public void setDefaultExtension(String extension) {
		// Non-blank input loses every dot and its surrounding whitespace, so ' .PDF ' becomes
		// 'PDF' with its case kept. Blank input, including null, is stored unchanged and makes the
		// getter fall back to the table.
		if (!isBlank(extension))
			this.defaultExtension = extension.replace(SUFFIX_SEPARATOR, "").trim();
		else
			this.defaultExtension = extension;
	}

	/**
	 * Adds back one leading dot, so 'pdf' gives '.pdf'; an empty extension stays empty.
	 */
	public String getFileSuffix() {
		String suffix = getDefaultExtension();
		if (!isBlank(suffix) && !suffix.startsWith(".")) suffix =  "." + suffix;
		return suffix;
	}
	
	/**
	 * @return the knownExtensions
	 */
	public String getKnownExtensions() {
		return knownExtensions;
	}

	/**
	 * @param knownExtensions
	 *            the knownExtensions to set
	 */
	public void setKnownExtensions(String knownExtensions) {
		this.knownExtensions = knownExtensions;
	}

	@Override
	public String getBezeichnungExt() {
		// With code 50 and a label 'PDF' this yields 'PDF (*.pdf)'; without an extension it
		// returns just the label.
		return (!isBlank(getDefaultExtension())) ? String.format("%s (*%s)", this.getBezeichnung(), getFileSuffix()) : getBezeichnung();
	}
	
	/**
	 * Plain membership test of the id in previewableDocTypes; the other is* methods below work the
	 * same way on their own lists.
	 */
	public boolean isPreviewable() {
		boolean isPreviewable = false;
		
		for (int docType : previewableDocTypes) {
			if (this.getId() == docType) {
				isPreviewable = true;
				break;
			}
		}
		
		return isPreviewable;
	}
	
	public boolean isWebDisplayable() {
		boolean isDisplayable = false;
		
		for (int docType : webDisplayableDocTypes) {
			if (this.getId() == docType) {
				isDisplayable = true;
				break;
			}
		}
		
		return isDisplayable;
	}

	public boolean isImageType() {
		boolean isImage = false;
		
		for (int docType : imageDocTypes) {
			if (this.getId() == docType) {
				isImage = true;
				break;
			}
		}
		
		return isImage;
	}

	public boolean isMailType() {
		boolean isEmail = false;
		
		for (int docType : emailDocTypes) {
			if (this.getId() == docType) {
				isEmail = true;
				break;
			}
		}
		
		return isEmail;
	}

	public boolean isOfficeType() {
		boolean isOffice = false;
		
		for (int docType : officeDocTypes) {
			if (this.getId() == docType) {
				isOffice = true;
				break;
			}
		}
		
		return isOffice;
	}
	
	public boolean isDocusignType() {
		boolean isDocuSign = false;
		
		for (int docType : docusignTypes) {
			if (this.getId() == docType) {
				isDocuSign = true;
				break;
			}
		}
		
		return isDocuSign;
	}

	/**
	 * Both 120 entries match the same id, so every document with code 120, HTML or MHTML, counts
	 * as convertible.
	 */
	public boolean isPdfConvertableType() {
		boolean isConvertable = false;
		
		for (int docType : pdfConvertableDocTypes) {
			if (this.getId() == docType) {
				isConvertable = true;
				break;
			}
		}
		
		return isConvertable;
	}

	
	/* (non-Javadoc)
	 * @see com.selbelio.lwc.core.domain.IDBezeichnungDomainObject#hashCode()
	 */
	@Override
	public int hashCode() {
		// Mixes the superclass hash with the same three stored fields that equals compares, so
		// equal objects hash alike.
		return super.hashCode() * 31 + Objects.hash(defaultExtension, knownExtensions, mimeType);
	}

	/* (non-Javadoc)
	 * @see com.selbelio.lwc.core.domain.IDBezeichnungDomainObject#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// Superclass equality is checked first, then the exact class, so a subclass instance never
		// equals a plain DocumentType.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DocumentType other = (DocumentType) obj;
		// Compares the stored defaultExtension, not getDefaultExtension(), so an object with a
		// blank stored extension and one holding the table's value differ even when their getters
		// return the same text.
		return Objects.equals(defaultExtension, other.defaultExtension)
				&& Objects.equals(knownExtensions, other.knownExtensions) && Objects.equals(mimeType, other.mimeType);
	}

	/**
	 * (non-Javadoc)
	 * @see com.selbelio.lwc.core.domain.IDBezeichnungDomainObject#toString()
	 */
	@Override
	public String toString() {
		// Built from the getters, so a blank stored extension shows the table-derived value here.
		return "DocumentType [getId()=" + getId() + ", getMimeType()=" + getMimeType() + ", getDefaultExtension()="
				+ getDefaultExtension() + ", getFileSuffix()=" + getFileSuffix() + ", getKnownExtensions()="
				+ getKnownExtensions() + ", getBezeichnung()=" + getBezeichnung() + "]";
	}

	
}
