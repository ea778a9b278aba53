/*
 * Holds one stored document's metadata (name, type, version, size, lock, checkout and archive
 * state) together with its content, which lives either in a byte array or in an InputStream. The
 * setters for the array and the stream keep just one of the two as the source, and the getters
 * convert lazily: getDocument drains the stream into the array, and getInputStream wraps the
 * array. Name getters derive a display file name from the raw stored name and the document type's
 * suffix. Static helpers split file names, encode content as UTF-8 or Base64, hash it and write it
 * into a directory.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.LWCException;
import com.selbelio.lwc.core.global.Utilities;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

/**
 * The strings name eight fields declared below, and inheritSuperclassFields is false, so no
 * DomainObject fields are listed; renaming one of these fields leaves a stale string here.
 */
@DBUpdateCheck(
		inheritSuperclassFields = false, fields = { 
			"documentName", 
			"groesse", 
			"userID", 
			"gesperrt", 
			"sperrdatum", 
			"version", 
			"versionsdatum",
			"aenderungsdatum" })
public class Document extends DomainObject {
	public final static int OBJECT_TYPE_ID =4;
	
	private static final long serialVersionUID = -4720930603919755637L;
	
	public static final String DEFAULT_VERSION="1.0";
	public static final String ABBREVIATION_STRING="~";
	public static final String DEFAULT_ENCODING = "UTF-8";
	public static final Charset DEFAULT_TEXT_ENCODING = StandardCharsets.UTF_8;
	public static final int DEFAULT_ABBREVIATE_LENGTH = 60;
	public static final String DEFAULT_DOCUMENT_NAME = "document";
	public static final String SUFFIX_SEPARATOR=".";
	public static final String VERSION_SEPARATOR=".";
	public static final String NTFS_ADS_DELIMITER = ":";
	public static final int DOCUMENT_NAME_MAX_LENGTH=250;
	
	public static final int ARCHIVE_TYPE_NONE=0;
	public static final int ARCHIVE_TYPE_FILE=1;
	public static final int ARCHIVE_TYPE_DOCULIFE=2;
	
	// id and documentType start non-null, and their setters replace null with a fresh instance, so
	// callers can dereference them without checks.
	private SID id=new SID();
	private DocumentType documentType=new DocumentType();
	// Content is held either here or in inputStream: setInputStream with a stream clears this
	// array, and setDocument closes and drops the stream.
	private byte[] document=null;
	private byte[] attachment=null;
	
	private String documentName;
	private String attachmentName;
	
	private String folderName;
	// Only used for size when no byte array is loaded; getGroesse prefers the array length.
	private long groesse;
	private long userID;
	private String version=DEFAULT_VERSION;
	private Date versionsdatum;
	private Date aenderungsdatum;
	private Date sperrdatum;
	private long checkoutUserID;
	private Date checkoutDatum;
	private String userName;
	private String checkoutPath;
	private String creationUserName;
	private String recipientInfo;
	private String additionalInfo;
	private boolean gesperrt;
	private boolean havingAttachments;
	private boolean undeletable;
	private boolean archived;
	private int archiveType=ARCHIVE_TYPE_NONE;
	private String previewText;
	private String documentHash;
	
	// Transient, so a serialized Document carries its content only if it was loaded into the byte
	// arrays first.
	private transient InputStream inputStream=null;
	private transient InputStream attachmentInputStream=null;

	//Getter und Setter 
	public void setId(SID anId){
		id=Objects.requireNonNullElseGet(anId, SID::new);
	}

	public SID getId(){
		return id;
	}
	
	public DocumentType getDocumentType(){
		return documentType;
	}

	public void setDocumentType(DocumentType aDocumentType){
		documentType=Objects.requireNonNullElseGet(aDocumentType, DocumentType::new);
	}
	
	public void setUserID(long anUserID){
		userID=anUserID;
	}

	public long getUserID(){
		return userID;
	}

	public void setGesperrt(boolean aGesperrt){
		gesperrt=aGesperrt;
	}

	public boolean isGesperrt() {
		return gesperrt;
	}

	// A final version is exactly a locked (gesperrt) document; the two flags cannot differ.
	public boolean isFinalVersion() {
		return isGesperrt();
	}
	
	public boolean isUndeletable() {
		return undeletable;
	}

	public void setUndeletable(boolean optUndeletable) {
		this.undeletable = optUndeletable;
	}

	public void setSperrdatum(Date aSperrdatum) {
		sperrdatum=aSperrdatum;
	}

	public Date getSperrdatum() {
		return sperrdatum;
	}

	public void setVersionsdatum(Date aVersionsdatum){
		versionsdatum=aVersionsdatum;
	}

	public Date getVersionsdatum(){
		return versionsdatum;
	}

	public void setVersion(String aVersion){
		version=aVersion;
	}

	public String getVersion(){
		return version;
	}

	// Splits at the first separator even though the check uses lastIndexOf: "1.2.3" gives major
	// "1" and minor "2.3", "2.5" gives "2", and "3" is returned whole.
	public String getMajorVersion(){
		String s =getVersion();
		if (!isBlank(s) && s.lastIndexOf(VERSION_SEPARATOR)>-1){
			return s.substring(0,s.indexOf(VERSION_SEPARATOR));
		} else {
			return nvl(s);
		}
	}
	
	public String getMinorVersion(){
		String s =getVersion();
		if (!isBlank(s) && s.lastIndexOf(VERSION_SEPARATOR)>-1){
			return s.substring(s.indexOf(VERSION_SEPARATOR) + 1);
		} else {
			return "";
		}
	}
	
	// Bumps the minor part when both parts exist ("1.4" becomes "1.5"), the major part when only
	// it exists ("3" becomes "4"), and sets "1.0" when both are blank. A version like ".5" (blank
	// major, minor "5") matches no branch and stays unchanged, as does any part for which
	// stringToInt returns a negative value.
	public void incVersion(){
		String maj=getMajorVersion();
		String min=getMinorVersion();
		int value;
		if (!isBlank(maj) && !isBlank(min)){
			value=Utilities.stringToInt(min);
			if (value>-1) setVersion(String.format("%s.%s", maj, value+1));
		} else if (!isBlank(maj) && isBlank(min)){
			value=Utilities.stringToInt(maj);
			if (value>-1) setVersion(String.format("%s", value+1));
		} else if (isBlank(maj) && isBlank(min)){
			setVersion("1.0");
		}
	}
	
	public void setDocumentName(String aDocumentName){
		documentName=aDocumentName;
	}

	/**
	 * Den Dokumentnamen mit Path zurückgeben
	 */
	public String getDocumentNameRaw(){
		return documentName;
	}

	// Builds a bare file name: a blank name becomes "document" plus the type's suffix, and
	// otherwise "./." is replaced by "_" and getName drops every path component. A name over 250
	// characters is cut in its base part so the suffix survives, e.g. a 300-character name ending
	// ".pdf" keeps its base limited to 246. A name without a suffix gets the type's file suffix
	// appended.
	public String getDocumentName(){
		if (isBlank(documentName)) {
			return DEFAULT_DOCUMENT_NAME + DocumentType.newInstance(documentType.getId()).getFileSuffix();
		}
		String result = FilenameUtils.getName(nvl(documentName).replace("./.", "_"));
		if (result.length()>DOCUMENT_NAME_MAX_LENGTH){
			if (result.lastIndexOf(SUFFIX_SEPARATOR)>-1){
				String base=getBaseName(result);
				String suffix=getSuffix(result);
				result=Utilities.limitString(base, DOCUMENT_NAME_MAX_LENGTH-suffix.length())+suffix;
			} else {
				result=Utilities.limitString(result, DOCUMENT_NAME_MAX_LENGTH);
			}
		}
		if (!isBlank(getSuffix(result))){
			return result;
		} else {
			return result + DocumentType.newInstance(documentType.getId()).getFileSuffix();
		}
	}

	public String getDocumentNameSuffix(){
		// Lowercases with Locale.ROOT so "Report.PDF" yields ".pdf" whatever the default locale
		// is.
		return getSuffix(getDocumentName()).toLowerCase(Locale.ROOT);
	}

	public String getDocumentNameWithoutSuffix(){
		return getBaseName(getDocumentName());
	}

	public String getShortDocumentName(){
		return getDocumentNameAbbreviated(DEFAULT_ABBREVIATE_LENGTH);
	}
	
	public String getDocumentPath(){
		// Uses the raw stored name, not getDocumentName, because that one has its path stripped;
		// "a/b/c.pdf" gives "a/b/".
		return getPath(documentName);
	}

	// Example: maxLength 60 and an 80-character name ending ".pdf" give maxNameLen 60 - (1 + 4) =
	// 55, so the result is 55 base characters, "~" and ".pdf". Names within the limit, or any
	// maxLength of 0 or less, return the full name. The suffix here is the lowercased one.
	public String getDocumentNameAbbreviated(int maxLength){
		String dn=getDocumentName();
		if (!isBlank(dn) && dn.length()>maxLength && maxLength>0){
			String base=getDocumentNameWithoutSuffix();
			String suffix=getDocumentNameSuffix();
			if (!isBlank(base)){
				int maxNameLen= maxLength-(ABBREVIATION_STRING.length()+(!isBlank(suffix)?suffix.length():0));
				base=Utilities.limitString(base,maxNameLen);
				return String.format("%s%s%s", base, ABBREVIATION_STRING, suffix);
			} else {
				return getDocumentName();
			}
		} else {
			return getDocumentName();
		}
	}

	public String getFolderName(){
		return folderName;
	}

	public void setFolderName(String aFolderName){
		folderName=aFolderName;
	}

	public void setAenderungsdatum(Date aAenderungsdatum){
		aenderungsdatum=aAenderungsdatum;
	}

	public Date getAenderungsdatum(){
		return aenderungsdatum;
	}

	public void setGroesse(long aGroesse){
		groesse=aGroesse;
	}

	public long getGroesse(){
		// A loaded byte array wins over the stored size, so after setDocument the size follows the
		// content.
		return document!=null?document.length:groesse;
	}
	
	public String getGroesseString(){
		// A negative size yields an empty string instead of a formatted byte count.
		return getGroesse()>-1?Utilities.formatBytes(getGroesse(),0):"";
	}
	
	public void setMimeType(String aMimeType) {
		getDocumentType().setMimeType(aMimeType);
	}
	
	public String getMimeType() {
		// Falls back to the MIME type of a fresh DocumentType built from the type id when this
		// type's own value is blank.
		return !isBlank(getDocumentType().getMimeType())
			? getDocumentType().getMimeType()
			: DocumentType.newInstance(documentType.getId()).getMimeType();
	}
	
	public void setUserName(String aUserName){
		userName=aUserName;
	}

	public String getUserName(){
		return userName;
	}

	public boolean isPreviewable() {
		// Archived documents are never previewable, whatever their type allows.
		return !isArchived() && getDocumentType().isPreviewable();
	}
	
	public String getPreviewText() {
		return previewText;
	}

	public void setPreviewText(String previewText) {
		this.previewText = previewText;
	}

	public void setCheckoutUserID(long aCheckoutUserID){
		checkoutUserID=aCheckoutUserID;
	}

	public long getCheckoutUserID(){
		return checkoutUserID;
	}

	public void setCheckoutDatum(Date aCheckoutDatum){
		checkoutDatum=aCheckoutDatum;
	}

	public Date getCheckoutDatum(){
		return checkoutDatum;
	}
	
	public void setCheckoutPath(String aCheckoutPath){
		checkoutPath=aCheckoutPath;
	}

	public String getCheckoutPath(){
		return checkoutPath;
	}

	public boolean isCheckedOut() {
		// Only exactly -1 means not checked out; any other value, including the field's initial 0,
		// counts as checked out.
		return (checkoutUserID!=-1);
	}

	public boolean isHavingAttachments() {
		return havingAttachments;
	}

	public boolean isArchived() {
		return archived;
	}
	
	public void setArchived(final boolean optArchived) {
		archived = optArchived;
	}

	public int getArchiveType() {
		return archiveType;
	}

	public void setArchiveType(final int archiveType) {
		this.archiveType = archiveType;
	}

	public void setHavingAttachments(boolean isHavingAttachments) {
		this.havingAttachments = isHavingAttachments;
	}
	
	public String getCreationUserName(){
		return creationUserName;
	}

	public void setCreationUserName(String creationUserName){
		this.creationUserName=creationUserName;
	}

	public String getRecipientInfo(){
		return recipientInfo;
	}

	public void setRecipientInfo(String aRecipientInfo){
		this.recipientInfo=aRecipientInfo;
	}

	public String getAdditionalInfo(){
		return additionalInfo;
	}

	public void setAdditionalInfo(String aAdditionalInfo){
		this.additionalInfo=aAdditionalInfo;
	}

	public String getAttachmentName() {
		return attachmentName;
	}
	
	public void setAttachmentName(String anAttachmentName){
		this.attachmentName=anAttachmentName;
	}
	
	public boolean isDocumentDataAvailable() {
		// Does not read the stream, so a set stream counts as data even if it is empty or already
		// consumed; an empty array alone does not.
		return (document!=null && document.length>0) || (inputStream!=null);
	}

	public boolean isAttachmentDataAvailable() {
		return (attachment!=null && attachment.length>0) || (attachmentInputStream!=null);
	}

	public String getDocumentHash() {
		return documentHash;
	}

	public void setDocumentHash(String documentHash) {
		this.documentHash = documentHash;
	}

	public boolean isDocusignSupported() {
		return getDocumentType().isDocusignType();
	}

	// For mail types each space-separated recipient gets a prefix, so "a b" becomes "TO:a TO:b",
	// and the creator is prefixed "FROM:". For other types those two slots are empty, which leaves
	// trailing spaces in the result.
	public String getSearchInfoString() {
		String tostr="";
		String fromstr="";
		if (getDocumentType()!=null && getDocumentType().isMailType()) {
			fromstr=String.format("FROM:%s", getCreationUserName());
			tostr="TO:"+String.join(" TO:", nvl(getRecipientInfo()).split(" "));
		}

		
		return String.format("%s %s Version %s %s %s %s", getDocumentName(), getDocumentType().getBezeichnung(), getVersion(), getGroesseString(),fromstr,tostr);
		
	}
		
	
	@Override
	public String toString(){
		// Reports content only through the availability flags, which never read the stream, so
		// logging a Document leaves its content untouched.
		return "Document [id=" + id + ", documentType=" + documentType + ", documentName=" + documentName
				+ ", attachmentName=" + attachmentName + ", folderName=" + folderName + ", groesse=" + groesse
				+ ", userID=" + userID + ", version=" + version + ", versionsdatum=" + versionsdatum
				+ ", aenderungsdatum=" + aenderungsdatum + ", sperrdatum=" + sperrdatum + ", checkoutUserID="
				+ checkoutUserID + ", checkoutDatum=" + checkoutDatum + ", userName=" + userName + ", checkoutPath="
				+ checkoutPath + ", creationUserName=" + creationUserName + ", recipientInfo=" + recipientInfo
				+ ", additionalInfo=" + additionalInfo + ", gesperrt=" + gesperrt + ", havingAttachments=" + havingAttachments
				+ ", undeletable=" + undeletable + ", archived=" + archived + ", archiveType=" + archiveType
				+ ", previewText=" + previewText + ", documentHash=" + documentHash
				+ ", isDocumentDataAvailable()=" + isDocumentDataAvailable()
				+ ", isAttachmentDataAvailable()=" + isAttachmentDataAvailable() + "]";
	}


	// Any current stream is closed, ignoring close errors, and dropped so the array becomes the
	// only source; passing null leaves no content at all.
	public void setDocument(final byte[] aDocument) {
		this.document=aDocument;
		if (inputStream!=null) {
			try {
				inputStream.close();
			} catch (IOException ifc) {
				// ignore
			}
		}
		inputStream=null;
	}
	
	// Drains the stream into the array once; the stream field stays set but is then at its end. If
	// reading fails, the error is logged and the array stays null.
	public byte[] getDocument(){
		if (document==null && inputStream!=null) {
			try {
				logger.debug("Konvertiere Stream zu byte[]");
				document=IOUtils.toByteArray(inputStream);
			} catch (IOException e) {
				logger.error("Stream-Fehler.");
			}
		}
		return document;
	}
	
	public byte[] getAttachment(){
		if (attachment==null && attachmentInputStream!=null) {
			try {
				if (logger.isDebugEnabled()) logger.debug("Konvertiere Stream zu byte[]");
				attachment=IOUtils.toByteArray(attachmentInputStream);
			} catch (IOException e) {
				logger.error("Stream-Fehler.");
			}
		}
		return attachment;
	}

	// Works like setDocument: any current attachment stream is closed, ignoring close errors, and
	// dropped.
	public void setAttachment(final byte[] aAttachment) {
		this.attachment=aAttachment;
		if (attachmentInputStream!=null) {
			try {
				attachmentInputStream.close();
			} catch (IOException ifc) {
				// ignore
			}
		}
		attachmentInputStream=null;
	}
	
	// Returns the same instance on every call, so all readers share one read position. saveToFile
	// rewinds a byte-array stream, but the hash helpers read from wherever it stands.
	public InputStream getInputStream() {
		if (inputStream==null && document!=null && document.length>0) {
			inputStream=new ByteArrayInputStream(document);
		}
		return inputStream;
	}

	// A null argument clears only the stream and keeps the array, so the next getInputStream wraps
	// the array again.
	public void setInputStream(final InputStream anInputStream) {
		if (anInputStream!=null) {
			this.document=null;
		}
		this.inputStream=anInputStream;
	}

	public InputStream getAttachmentInputStream() {
		if (attachmentInputStream==null && attachment!=null && attachment.length>0) {
			attachmentInputStream=new ByteArrayInputStream(attachment);
		}
		return attachmentInputStream;
	}

	public void setAttachmentInputStream(final InputStream anAttachmentInputStream) {
		if (anAttachmentInputStream!=null) {
			this.attachment=null;
		}
		this.attachmentInputStream=anAttachmentInputStream;
	}
	
	/**
	 * Ermittelt den Basisnamen des Parameters docName (ohne Pfad und Suffix), oder einen leeren String.
	 * Sollte docName leer oder Null sein, ist das Resultat auch leer.
	 * 
	 * @param docName
	 * @return String
	 */
	public static String getBaseName(final String docName) {
		// Colons are replaced first because commons-io rejects names that look like NTFS alternate
		// data streams on Windows; "dir/report.v2.pdf" gives "report.v2".
		if (isBlank(docName)) return "";
		try {
			return FilenameUtils.getBaseName(docName.replace(":", "_"));
		} catch (Exception e) {
			logger.error("Fehler beim Ermitteln des BaseName -> {}", e.getMessage());
			return "";
		}
	}

	/**
	 * Ermittelt den dem Parameter docName nachgestellten Suffix (z.B. .pdf), oder einen leeren String.
	 * Sollte docName leer oder Null sein, ist das Resultat auch leer.
	 * 
	 * @param docName
	 * @return String
	 */
	public static String getSuffix(final String docName) {
		if (isBlank(docName)) return "";
		String s;
		try {
			// Same colon handling as getBaseName; "report.pdf" gives ".pdf", and "README" gives ""
			// because no separator is prefixed to an empty extension.
			s = FilenameUtils.getExtension(docName.replace(":", "_"));
		} catch (Exception e) {
			logger.error("Fehler beim Ermitteln des Suffix -> {}", e.getMessage());
			return "";
		}
		s=!isBlank(s)?SUFFIX_SEPARATOR + s:s;
		return s;
	}


	/**
	 * Ersetzt im Dateinamen den Dateisuffix. Ist dieser Leer, wird der Suffix trotzdem angehängt.
	 * 
	 * @param docName
	 * @param newSuffix
	 * @return String
	 */
	public static String replaceSuffix(String docName, String newSuffix){
		// Any path is lost because the base name has none: "a/b.txt" with "pdf" or ".pdf" gives
		// "b.pdf". A blank base name or new suffix returns docName unchanged.
		String base=getBaseName(docName);
		if (!Utilities.isBlank(base) && !Utilities.isBlank(newSuffix)){
			if (newSuffix.startsWith(String.valueOf(SUFFIX_SEPARATOR.charAt(0)))) {
				return base + newSuffix;
			} else {
				return base + SUFFIX_SEPARATOR + newSuffix;
			}
		} else {
			return docName;
		}
	}
	
	/**
	 * Ermittelt den Pfadanteil des Parameters docName, oder einen leeren String.
	 * Sollte docName leer oder Null sein, ist das Resultat auch leer.
	 * 
	 * @param docName
	 * @return String
	 */
	public static String getPath(final String docName) {
		if (isBlank(docName)) {
			return "";
		}
		try {
			// The result keeps its trailing separator; a plain name without path gives "".
			return FilenameUtils.getFullPath(docName);
		} catch (Exception e) {
			logger.error("Fehler beim Ermitteln des Path -> {}", e.getMessage());
			return "";
		}
	}

	public static void setUTFDocumentContents(final Document d, final String s) {
		// When isBlank holds for s, the document's current content is left as it was.
		if (d!=null && !isBlank(s)) {
			d.setDocument(s.getBytes(DEFAULT_TEXT_ENCODING));
		}
	}
	
	public static String getUTFDocumentContents(final Document d) {
		String s="";
		// getDocument may drain a set stream into the array here; no content gives "".
		if (d!=null && d.getDocument()!=null && d.getDocument().length>0){
			s = new String(d.getDocument(), DEFAULT_TEXT_ENCODING);
		}
		return s;
	}

	public static String getBase64DocumentContents(final Document d) {
		// Diese Ergebniszeichenkette darf nicht abgespalten werden, also kein 'mime-encoding-mode' verwenden!
		if (d!=null && d.getDocument()!=null) {
			// An empty array gives "", while no content at all gives null, so callers must handle
			// both.
			return Base64.getEncoder().encodeToString(d.getDocument());
		} else {
			return null;
		}
	}

	public static void setBase64DocumentContents(final Document d,final String base64) {
		if (d!=null && !Utilities.isBlank(base64)) {
			// An invalid Base64 string makes the decoder throw IllegalArgumentException, which is
			// not caught here.
			d.setDocument(Base64.getDecoder().decode(base64));
		}
	}

	public static String getDocumentSHA256Hash(final Document d) {
		try {
			if (d!=null && d.getInputStream()!=null) {
				// Returns lowercase hex, 64 characters; the shared stream is read to its end from
				// its current position without a rewind. Any failure, or missing content, yields
				// "".
				return DigestUtils.sha256Hex(d.getInputStream());
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}
	}

	public static String getDocumentSHA512Hash(final Document d) {
		try {
			if (d!=null && d.getInputStream()!=null) {
				// Same as the SHA-256 helper but 128 hex characters.
				return DigestUtils.sha512Hex(d.getInputStream());
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}
	}


	// Writes the content under the sanitized document name into an existing directory. The method
	// either returns true or throws: every failure, including the LWCExceptions raised inside, is
	// wrapped again by the outer catch with the target path in its message.
	public static boolean saveToFile(final Document d, final String aTargetPath,boolean optOverwrite) {
		try {
			if (d!=null && d.isDocumentDataAvailable()  && !isBlank(aTargetPath)) {
				File f=Paths.get(aTargetPath).toFile();
				if (f.exists() && f.isDirectory()) {
					// try-with-resources closes the document's own stream after the copy.
					try (InputStream s=d.getInputStream()){
						// ByteArrayInputStream supports reset, so a stream built from the byte
						// array is rewound in case it was read before, for example by a hash.
						// Other streams are copied from their current position.
						if (s instanceof ByteArrayInputStream) s.reset();
						String fname=Utilities.sanitizeFileNameString(d.getDocumentName());
						Path p=Paths.get(aTargetPath, fname);
						long numWritten;
						if (optOverwrite) {
							numWritten=Files.copy(s, p, StandardCopyOption.REPLACE_EXISTING);
						} else {
							// Without REPLACE_EXISTING, an existing file makes Files.copy throw
							// FileAlreadyExistsException, which ends up wrapped.
							numWritten=Files.copy(s, p);
						}
						logger.info("Document [{}] nach [{}] geschrieben, [{}] bytes.",fname,p,numWritten);
						// Zero bytes written counts as failure, so an empty or already consumed
						// stream does not produce a silent empty file.
						if (numWritten>0) {
							return true;
						} else {
							throw new LWCException("Export hat keine Bytes geschrieben!");
						}
						
					}
				} else {
					logger.error("Export-Verzeichnis existiert nicht, Dokument wird nicht gespeichert.");
					throw new LWCException("Export-Verzeichnis existiert nicht oder ist kein Verzeichnis");
				}
			}
			// Reached when the document is null, has no content, or the target path is blank.
			logger.error("Kein exportierbares Dokument oder Export-Pfad \u00fcbergeben");
			throw new LWCException("Kein exportierbares Dokument oder kein Export-Pfad \u00fcbergeben");
		} catch (Exception e) {
			throw new LWCException(String.format("Fehler beim Speichern des Dokuments in Pfad [%s]", aTargetPath), e);
		}
	}
	
}
