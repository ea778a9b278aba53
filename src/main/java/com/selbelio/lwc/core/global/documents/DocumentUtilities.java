package com.selbelio.lwc.core.global.documents;

import com.selbelio.lwc.core.domain.Document;
import com.selbelio.lwc.core.domain.DocumentType;
import com.selbelio.lwc.core.global.DateTimeApiUtilities;
import com.selbelio.lwc.core.global.Utilities;
import com.selbelio.lwc.core.global.documents.mail.MimeMessageParser;

import jakarta.activation.DataSource;
import jakarta.mail.Address;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Adler32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.Strings;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.poi.hpsf.PropertySetFactory;
import org.apache.poi.hpsf.SummaryInformation;
import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.AttachmentChunks;
import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.poifs.eventfilesystem.POIFSReader;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderEvent;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderListener;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Enth\u00e4lt allgemeine Methoden f\u00fcr die Dokument-Verarbeitung
 */
public final class DocumentUtilities {
   private static final Logger logger = LoggerFactory.getLogger(DocumentUtilities.class);
   private static final String DESC_NAME = "DOCUMENT UTILITIES";
   private static final String DEFAULT_DELIMITER = ";";
   private static final String SMIME_ATTACHMENT_NAMES = "smime.p7m;smime.p7s";

   private DocumentUtilities() {
   }

   public static String extractTagContents(final String tag, final String content) {
      if (Utilities.isBlank(tag) || Utilities.isBlank(content)) {
         return null;
      }
      
      Matcher matcher = Pattern.compile(String.format("<%s>(.*?)</%s>", Pattern.quote(tag), Pattern.quote(tag))).matcher(content);
      return matcher.find() ? matcher.group(1) : null;
   }

   public static String removeBracketContents(final String str) {
      if (str == null) {
         return null;
      }
      
      return str.replaceAll("\\[.*?\\]", "");
   }

   public static boolean isDocumentTypeInExtensionList(final String fileName, final String extensionList) {
      final String DELIMITER = ";";

      if (Utilities.isBlank(fileName) || Utilities.isBlank(extensionList)) {
         return false;
      }
      
      String sanitizedExtensionList = sanitizeExtensionList(extensionList);
      String suffix = Utilities.nvl(Document.getSuffix(fileName)).replace(".", "").toLowerCase(Locale.ROOT);
      
      return !Utilities.isBlank(suffix) && sanitizedExtensionList.contains(DELIMITER + suffix + DELIMITER);
   }

   public static String sanitizeExtensionList(final String extensionList) {
      final String DELIMITER = ";";
      String sanitizedExtensionList = extensionList;

      if (!Utilities.isBlank(sanitizedExtensionList)) {
         sanitizedExtensionList = sanitizedExtensionList.trim().toLowerCase(Locale.ROOT).replace(" ", "").replace(".", "");
         
         // F\u00fcge Zeichen am Anfang hinzu, falls nicht vorhanden
         if (!sanitizedExtensionList.startsWith(DELIMITER)) {
            sanitizedExtensionList = DELIMITER + sanitizedExtensionList;
         }
         
         // F\u00fcge Zeichen am Ende hinzu, falls nicht vorhanden
         if (!sanitizedExtensionList.endsWith(DELIMITER)) {
            sanitizedExtensionList = sanitizedExtensionList + DELIMITER;
         }
      }
      
      return sanitizedExtensionList;
   }

   public static void processDocumentMetaData(final Document document) {
      processDocumentMetaData(document, false);
   }

   public static void processDocumentMetaData(final Document document, final boolean optParseMailsOnly) {
      try {
         if (document != null && document.isDocumentDataAvailable()) {

            if (logger.isDebugEnabled()) {
               logger.debug("{}: Analysiere Dokument-Metadaten...", DESC_NAME);
               logger.debug("{}: Versionsdatum vor Analyse -> [{}]", DESC_NAME, document.getVersionsdatum());
            }

            long start = System.currentTimeMillis();

            switch (document.getDocumentType().getId()) {
               case 20:
                  if (logger.isDebugEnabled()) {
                     logger.debug("{}: ...analysiere MSG.", DESC_NAME);
                  }
                  try (MAPIMessage msg = new MAPIMessage(document.getInputStream())){
                     msg.setReturnNullOnMissingChunk(true);
                     
                     
                     //Prepare recipient info
                     String recipient = !Utilities.isBlank(msg.getDisplayCC()) ?
                        String.format("%s - Cc: %s", msg.getDisplayTo(), msg.getDisplayCC()) : msg.getDisplayTo();

                     document.setRecipientInfo(removeBracketContents(recipient));
                     document.setCreationUserName(removeBracketContents(msg.getDisplayFrom()));
                     document.setHavingAttachments(msg.getAttachmentFiles() != null && msg.getAttachmentFiles().length > 0);
                     document.setAdditionalInfo(msg.getSubject());

                     if (logger.isDebugEnabled()){
                        logger.debug("{}: Recipient -> [{}]", DESC_NAME, document.getRecipientInfo());
                        logger.debug("{}: CreationUser -> [{}]", DESC_NAME, document.getCreationUserName());
                        logger.debug("{}: HasAttachments -> [{}]", DESC_NAME, document.isHavingAttachments());
                        logger.debug("{}: AdditionalInfo -> [{}]", DESC_NAME, document.getAdditionalInfo());
                     }
                     
                     updateDocumentVersionsDatum(document, POIUtilities.getMAPIMessageDate(msg, true));
                  }
                  catch (Exception e) {
                     logger.warn("{}: Fehler beim Analysieren der Outlook-Message-Daten -> {}", DESC_NAME, e.getMessage());
                  }

                  break;

               case 210:
                  if (logger.isDebugEnabled()) {
                     logger.debug("{}: ...analysiere EML.", DESC_NAME);
                  }
                  try (ByteArrayInputStream bais = new ByteArrayInputStream(document.getDocument())) {
                     // Use a try/catch block, so we don't crash on reading a true Outlook msg file
                     MimeMessage mimeMessage = new MimeMessage(null, bais);
                     MimeMessageParser parser = new MimeMessageParser(mimeMessage);
                     parser.parse();

                     String recipientTO = "";
                     String recipientCC = "";
                     String sender = parser.getFrom();
                     List<Address> addresses = parser.getTo();
                     if (addresses != null && !addresses.isEmpty()) {
                        StringBuilder sb = new StringBuilder(recipientTO);
                        for (Address adr : addresses) {
                           if (adr instanceof InternetAddress ia) {
                              if (!Utilities.isBlank(ia.getPersonal())) {
                                 sb.append(ia.getPersonal()).append("(").append(ia.getAddress()).append("); ");
                              }
                              else {
                                 sb.append(ia.getAddress()).append("; ");
                              }
                           }
                        }
                        recipientTO = sb.toString();
                     }
                     addresses = parser.getCc();
                     if (addresses != null && !addresses.isEmpty()) {
                        StringBuilder sb = new StringBuilder(recipientCC);
                        for (Address adr : addresses) {
                           if (adr instanceof InternetAddress ia) {
                              if (!Utilities.isBlank(ia.getPersonal())) {
                                 sb.append(ia.getPersonal()).append("(").append(ia.getAddress()).append("); ");
                              }
                              else {
                                 sb.append(ia.getAddress()).append("; ");
                              }
                           }
                        }
                        recipientCC = sb.toString();
                     }
                     
                     recipientTO = Strings.CS.removeEnd(recipientTO.trim(), ";");
                     recipientCC = Strings.CS.removeEnd(recipientCC.trim(), ";");
                     String recipient = !Utilities.isBlank(recipientCC) ? String.format("%s - Cc: %s", recipientTO, recipientCC) : recipientTO;

                     if (parser.hasAttachments()) {
                        document.setHavingAttachments(true);
                     }
                     
                     
                     // Get send date from MimeMessage
                     Date mimeMsgDate = mimeMessage.getSentDate();
                     
                    if (logger.isDebugEnabled()) {
                     logger.debug("{}: ...verwende SentDate -> [{}]", DESC_NAME, mimeMsgDate);
                    }
                     // Versuche den "Lotus-Bug" zu fixen
                     String dateTimezone = mimeMessage.getHeader("Date", null);
                     if (dateTimezone != null && !dateTimezone.contains("-") && !dateTimezone.contains("+")) {
                        try {
                           if (logger.isDebugEnabled()) {
                              logger.debug("{}: ...versuche Lotus-Fix f\u00fcr Datum -> [{}]", DESC_NAME, mimeMsgDate);
                           }

                           long newTimestamp = mimeMsgDate.getTime() - (DateTimeApiUtilities.getLocalUTCOffsetInSeconds() * 1000L);
                           mimeMsgDate = new Date(newTimestamp);
                           
                           if (logger.isDebugEnabled()) {
                              logger.debug("{}: ...Lotus-Fix angewendet, Datum: [{}]", DESC_NAME, mimeMsgDate);
                           }
                        }
                        catch (Exception e) {
                           logger.debug("{}: Lotus-Fix nicht m\u00f6glich.", DESC_NAME);
                        }
                     }
                     
                     
                     document.setRecipientInfo(removeBracketContents(recipient));
                     document.setCreationUserName(removeBracketContents(sender));
                     document.setAdditionalInfo(parser.getSubject());

                     updateDocumentVersionsDatum(document, mimeMsgDate);
                     
                     if (logger.isDebugEnabled()) {
                        logger.debug("{}: Recipient -> [{}]", DESC_NAME, document.getRecipientInfo());
                        logger.debug("{}: CreationUser -> [{}]", DESC_NAME, document.getCreationUserName());
                        logger.debug("{}: HasAttachments -> [{}]", DESC_NAME, document.isHavingAttachments());
                        logger.debug("{}: AdditionalInfo -> [{}]", DESC_NAME, document.getAdditionalInfo());
                     }
                  }
                  catch (Exception e) {
                     logger.warn("{}: Dokument ist keine g\u00fcltige EML-Datei -> Meta-Daten k\u00f6nnen nicht gelesen werden.", DESC_NAME);
                  }
                  break;

               default:
                  // Not implemented for other document types
            }


            //Nun andere Dateien (wenn optParseMailsOnly == false)
            if (!optParseMailsOnly) {
               switch (document.getDocumentType().getId()) {
                  case 10:
                  case 40:
                  case 170:
                     if (logger.isDebugEnabled()) {
                        logger.debug("{}: ...analysiere Office-Datei (bin\u00e4r) (Word, Excel, Powerpoint).", DESC_NAME);
                     }
                     try (InputStream is = document.getInputStream()){
                        POIFSReader reader = new POIFSReader();
                        DocumentSummaryListener listener = new DocumentSummaryListener();
                        reader.registerListener(listener, "\u0005SummaryInformation");
                        reader.read(is);

                        Date lastChanged = null;

                        if (listener.getSummaryInformation() != null
                              && listener.getSummaryInformation().getLastSaveDateTime() != null) {
                           lastChanged = listener.getSummaryInformation().getLastSaveDateTime();
                           
                           if (logger.isDebugEnabled()) {
                              logger.debug("{}: ...verwende LastSaveDateTime -> [{}]", DESC_NAME, lastChanged);
                           }
                        }
                        else if (logger.isDebugEnabled()) {
                           logger.debug("{}: ...LastSaveDateTime-Chunk ist null.", DESC_NAME);
                        }

                        updateDocumentVersionsDatum(document, lastChanged);
                     }
                     catch (Exception e) {
                        if (logger.isTraceEnabled()) {
                           logger.warn("{}: Dokument ist keine g\u00fcltige Office-Bin\u00e4rdatei -> Meta-Daten k\u00f6nnen nicht gelesen werden.", DESC_NAME);
                        }
                     }
                     break;

                  case 11:
                     if (logger.isDebugEnabled()) {
                        logger.debug("{}: ...analysiere Word-Datei (XML).", DESC_NAME);
                     }
                     try (InputStream is = document.getInputStream();
                           XWPFDocument wordDocument = new XWPFDocument(is)) {
                        Date lastChanged = null;
                        if (wordDocument.getProperties() != null) {
                           POIXMLProperties.CoreProperties coreProperties = wordDocument.getProperties().getCoreProperties();
                           if (coreProperties != null && coreProperties.getModified() != null) {
                              lastChanged = coreProperties.getModified();
                              
                              if (logger.isDebugEnabled()) {
                                 logger.debug("{}: ...verwende Modified-Chunk -> [{}]", DESC_NAME, lastChanged);
                              }
                           }
                           else if (logger.isDebugEnabled()) {
                              logger.debug("{}: ...Modified-Chunk ist null.", DESC_NAME);
                           }
                        }
                        updateDocumentVersionsDatum(document, lastChanged);
                     }
                     catch (Exception e) {
                        logger.warn("{}: Dokument ist keine g\u00fcltige Word-XML-Datei -> Meta-Daten k\u00f6nnen nicht gelesen werden.", DESC_NAME);
                     }
                     break;

                  case 41:
                     if (logger.isDebugEnabled()) {
                        logger.debug("{}: ...analysiere Excel-Datei (XML).", DESC_NAME);
                     }
                     try (InputStream is = document.getInputStream();
                           XSSFWorkbook xssf = new XSSFWorkbook(is)) {

                        Date lastChanged = null;
                        if (xssf.getProperties() != null) {
                           POIXMLProperties.CoreProperties coreProperties = xssf.getProperties().getCoreProperties();
                           if (coreProperties != null && coreProperties.getModified() != null) {
                              lastChanged = coreProperties.getModified();
                              
                              if (logger.isDebugEnabled()) {
                                 logger.debug("{}: ...verwende Modified-Chunk -> [{}]", DESC_NAME, lastChanged);
                              }
                           }
                           else if (logger.isDebugEnabled()) {
                              logger.debug("{}: ...Modified-Chunk ist null.", DESC_NAME);
                           }
                        }
                        updateDocumentVersionsDatum(document, lastChanged);
                     }
                     catch (Exception e) {
                        logger.warn("{}: Dokument ist keine g\u00fcltige Excel-XML-Datei -> Meta-Daten k\u00f6nnen nicht gelesen werden [{}].", DESC_NAME, e.getMessage());
                     }
                     break;

                  case 50:
                     if (logger.isDebugEnabled()) {
                        logger.debug("{}: ...analysiere PDF", DESC_NAME);
                     }
                     try (InputStream is = document.getInputStream();
                           PDDocument pdfDocument = Loader.loadPDF(IOUtils.toByteArray(is))){
                        PDDocumentInformation pdi = pdfDocument.getDocumentInformation();
                        if (pdi != null) {
                           Date lastChanged = null;
                           if (pdi.getModificationDate() != null) {
                              lastChanged = pdi.getModificationDate().getTime();
                              
                              if (logger.isDebugEnabled()) {
                                 logger.debug("{}: ...verwende ModificationDate -> [{}]", DESC_NAME, lastChanged);
                              }
                           }
                           else if (pdi.getCreationDate() != null) {
                              lastChanged = pdi.getCreationDate().getTime();
                              
                              if (logger.isDebugEnabled()) {
                                 logger.debug("{}: ...verwende CreationDate -> [{}]", DESC_NAME, lastChanged);
                              }
                           }
                           else {
                              if (logger.isDebugEnabled()) {
                                 logger.debug("{}: ...kann weder ModificationDate noch CreationDate ermitteln.", DESC_NAME);
                              }
                           }

                           updateDocumentVersionsDatum(document, lastChanged);
                        }
                     }
                     catch (Exception e) {
                        logger.warn("{}: Dokument ist keine g\u00fcltige PDF-Datei -> Meta-Daten k\u00f6nnen nicht gelesen werden.", DESC_NAME);
                     }
                     break;

                  case 171:
                     if (logger.isDebugEnabled()) {
                        logger.debug("{}: ...analysiere Powerpoint-Datei (XML).", DESC_NAME);
                     }
                     try (InputStream is = document.getInputStream();
                           XMLSlideShow xmlslideshow = new XMLSlideShow(is)) {

                        Date lastChanged = null;
                        if (xmlslideshow.getProperties() != null) {
                           POIXMLProperties.CoreProperties coreProperties = xmlslideshow.getProperties().getCoreProperties();
                           if (coreProperties != null && coreProperties.getModified() != null) {
                              lastChanged = coreProperties.getModified();
                              
                              if (logger.isDebugEnabled()) {
                                 logger.debug("{}: ...verwende Modified-Chunk -> [{}]", DESC_NAME, lastChanged);
                              }
                           }
                           else if (logger.isDebugEnabled()) {
                              logger.debug("{}: ...Modified-Chunk ist null.", DESC_NAME);
                           }
                        }
                        updateDocumentVersionsDatum(document, lastChanged);
                     }
                     catch (Exception e) {
                        logger.warn("{}: Dokument ist keine g\u00fcltige Powerpoint-XML-Datei -> Meta-Daten k\u00f6nnen nicht gelesen werden.", DESC_NAME);
                     }
                     break;


                  default:
                     // empty by default
               }
            }
            
            if (logger.isDebugEnabled()) {
               logger.debug("{}: Versionsdatum nach Analyse: [{}]", DESC_NAME, document.getVersionsdatum());
               logger.debug("{}: Analyse der Dokument-Metadaten beendet ({} ms).", DESC_NAME, System.currentTimeMillis() - start);
            }
            
            
            
            // Reset Stream
            try {
               if (document.getInputStream().markSupported()) {
                  document.getInputStream().reset();
               }
            }
            catch (IOException e) {
               logger.warn("{}: Stream-Reset nicht m\u00f6glich.", DESC_NAME);
            }
         }
      }
      catch (Exception e) {
         logger.warn("{}: Fehler beim Analysieren der Meta-Daten -> {}", DESC_NAME, e.getMessage());
      }
   }
   
   private static void updateDocumentVersionsDatum(final Document document, final Date date) {
      if (date != null) {
         document.setVersionsdatum(date);
      }
      else if (logger.isDebugEnabled()){
         logger.debug("{}: Versionsdatum [{}] bleibt unver\u00e4ndert.", DESC_NAME, document.getVersionsdatum());
      }
   }

   public static List<Document> getDocumentAttachments(final Document document,
                                                       final boolean optProcessMetaData) {
      List<Document> attachmentList = Collections.emptyList();

      try {
         if (document != null && document.isDocumentDataAvailable()) {
            switch (document.getDocumentType().getId()) {
               case 20:
                  try (ByteArrayInputStream bais = new ByteArrayInputStream(document.getDocument());
                        MAPIMessage msg = new MAPIMessage(bais)) {
                     msg.setReturnNullOnMissingChunk(true);
                     if (msg.getAttachmentFiles() != null && msg.getAttachmentFiles().length > 0) {
                        attachmentList = new ArrayList<>();
                        for (AttachmentChunks attachment : msg.getAttachmentFiles()) {
                           if (attachment != null) {
                              if (!attachment.isEmbeddedMessage()) {
                                 if (attachment.getAttachData() != null && attachment.getAttachData().getValue() != null) {
                                    try {
                                       String attachName = attachment.getAttachLongFileName() != null ? attachment.getAttachLongFileName().getValue() : attachment.getAttachFileName().getValue();
                                       if (!SMIME_ATTACHMENT_NAMES.contains(attachName)) {
                                          Document d = new Document();
                                          d.setDocument(attachment.getAttachData().getValue());
                                          d.setDocumentName(attachName);
                                          d.setDocumentType(DocumentType.newInstance(d.getDocumentName()));
                                         if (attachment.getAttachMimeTag() != null && attachment.getAttachMimeTag().getValue() != null) {
                                            d.getDocumentType().setMimeType(attachment.getAttachMimeTag().getValue());
                                          }
                                          if (optProcessMetaData) {
                                             processDocumentMetaData(d);
                                          }
                                          attachmentList.add(d);
                                       }
                                       else {
                                          logger.warn("{}: S/MIME-Attachment gefunden. S/MIME-Dateien k\u00f6nnen derzeit leider nicht extrahiert werden.", DESC_NAME);
                                       }
                                    }
                                    catch (Exception e) {
                                       logger.error("{}: Fehler beim Extrahieren der Anlage -> {}", DESC_NAME, e.getMessage());
                                    }
                                 }
                              }
                              else if (attachment.isEmbeddedMessage()) {
                                 if (logger.isDebugEnabled()) {
                                    logger.debug("{}: Embedded Message", DESC_NAME);
                                 }
                                 MAPIMessage embeddedMessage = attachment.getEmbeddedMessage();
                                 if (embeddedMessage != null) {
                                    embeddedMessage.setReturnNullOnMissingChunk(true);
                                    try (POIFSFileSystem fs = POIUtilities.rebuildFromAttached(embeddedMessage);
                                          ByteArrayOutputStream fsBaos = new ByteArrayOutputStream()) {
                                       fs.writeFilesystem(fsBaos);
                                       byte[] attachmentByte = fsBaos.toByteArray();
                                       String fileName = !Utilities.isBlank(embeddedMessage.getSubject()) ?
                                             Utilities.sanitizeFileNameString(embeddedMessage.getSubject()) + ".msg" :
                                             "unnamed_embedded_message.msg";

                                       Document d = new Document();
                                       d.setDocument(attachmentByte);
                                       d.setDocumentName(fileName);
                                       d.setDocumentType(DocumentType.newInstance(d.getDocumentName()));
                                       if (optProcessMetaData) {
                                          processDocumentMetaData(d);
                                       }
                                       attachmentList.add(d);
                                    }
                                    catch (Exception e) {
                                       logger.error("{}: Fehler beim Extrahieren der eingebetteten Mail-Anlage -> {}", DESC_NAME, e.getMessage());
                                    }

                                    try {
                                       // Extract embedded Message attachments (if any)
                                       if (embeddedMessage.getAttachmentFiles() != null && embeddedMessage.getAttachmentFiles().length > 0) {
                                          for (AttachmentChunks embeddedMessageAttachment : embeddedMessage.getAttachmentFiles()) {
                                             if (embeddedMessageAttachment != null) {
                                                try {
                                                   if (embeddedMessageAttachment.getAttachData() != null && embeddedMessageAttachment.getAttachData().getValue() != null) {
                                                      String attachName = embeddedMessageAttachment.getAttachLongFileName() != null ? embeddedMessageAttachment.getAttachLongFileName().getValue() : embeddedMessageAttachment.getAttachFileName().getValue();
                                                      if (!SMIME_ATTACHMENT_NAMES.contains(attachName)) {
                                                         Document d = new Document();
                                                         d.setDocument(embeddedMessageAttachment.getAttachData().getValue());
                                                         d.setDocumentName(attachName);
                                                         d.setDocumentType(DocumentType.newInstance(d.getDocumentName()));
                                                         if (embeddedMessageAttachment.getAttachMimeTag() != null && embeddedMessageAttachment.getAttachMimeTag().getValue() != null) {
                                                            d.getDocumentType().setMimeType(embeddedMessageAttachment.getAttachMimeTag().getValue());
                                                         }
                                                         if (optProcessMetaData) {
                                                            processDocumentMetaData(d);
                                                         }
                                                         attachmentList.add(d);
                                                      }
                                                      else {
                                                         logger.warn("{}: S/MIME-Attachment gefunden. S/MIME-Dateien k\u00f6nnen derzeit leider nicht extrahiert werden.", DESC_NAME);
                                                      }
                                                   }
                                                }
                                                catch (Exception e) {
                                                   logger.error("{}: Fehler beim Extrahieren der Anlagen aus eingebetteter Nachricht [{}] -> {}", DESC_NAME, embeddedMessage, e.getMessage());
                                                }
                                             }
                                          }
                                       }
                                    }
                                    finally {
                                       embeddedMessage.close();
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
                  catch (Exception e) {
                     logger.error("{}: Fehler beim Extrahieren der Anlagen -> {}", DESC_NAME, e.getMessage());
                  }
                  break;

               case 210:
                  try (ByteArrayInputStream bais = new ByteArrayInputStream(document.getDocument())) {
                     MimeMessage mimeMessage = new MimeMessage(null, bais);
                     MimeMessageParser parser = new MimeMessageParser(mimeMessage);
                     parser.parse();
                     List<DataSource> attachments = parser.getAttachmentList();

                     if (attachments != null && !attachments.isEmpty()) {
                        attachmentList = new ArrayList<>();
                        for (DataSource ds : attachments) {
                           if (!SMIME_ATTACHMENT_NAMES.contains(ds.getName())) {
                              byte[] byteArray = IOUtils.toByteArray(ds.getInputStream());
                              Document d = new Document();
                              d.setDocument(byteArray);
                              d.setDocumentName(ds.getName());
                              d.setDocumentType(DocumentType.newInstance(d.getDocumentName()));
                              d.getDocumentType().setMimeType(ds.getContentType());
                              if (optProcessMetaData) {
                                 processDocumentMetaData(d);
                              }
                              attachmentList.add(d);
                           }
                           else {
                              logger.warn("{}: S/MIME-Attachment gefunden. S/MIME-Dateien k\u00f6nnen derzeit leider nicht extrahiert werden.", DESC_NAME);
                           }
                        }
                     }
                  }
                  catch (Exception e) {
                     logger.error("{}: Fehler beim Extrahieren der Anlagen -> {}", DESC_NAME, e.getMessage());
                  }
                  break;

               default:
                  // Not implemented
            }
         }
      }
      catch (Exception e) {
         logger.error("{}: -> {}", DESC_NAME, e.getMessage());
      }

      return attachmentList;
   }


   public static Document createZipFile(final Document document,
                                        final Document dataSource) {
      try {
         if (document == null && dataSource == null) {
            return null;
         }

         try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
              CheckedOutputStream cos = new CheckedOutputStream(baos, new Adler32());
              ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(cos))) {

            if (document != null && document.getInputStream() != null) {
               // Add document as first entry
               ZipEntry ze = new ZipEntry(FilenameUtils.getName(document.getDocumentName()));
               zos.putNextEntry(ze);
               byte[] byteArray = IOUtils.toByteArray(document.getInputStream());
               if (logger.isTraceEnabled()) {
                  logger.trace("document entry size: {}", byteArray.length);
               }
               zos.write(byteArray);
               zos.flush();
               zos.closeEntry();
            }
            if (dataSource != null && dataSource.getInputStream() != null) {
               // Add optional attached datasource as second entry
               ZipEntry ze = new ZipEntry(FilenameUtils.getName(dataSource.getDocumentName()));
               zos.putNextEntry(ze);
               byte[] byteArray = IOUtils.toByteArray(dataSource.getInputStream());
               if (logger.isTraceEnabled()) {
                  logger.trace("dataSource entry size: {}", byteArray.length);
               }
               zos.write(byteArray);
               zos.flush();
               zos.closeEntry();
            }

            zos.finish();
            zos.flush();

            Document zip = new Document();
            zip.setDocument(baos.toByteArray());
            zip.setDocumentType(DocumentType.newInstance(402));
            zip.setDocumentName(Objects.requireNonNullElse(document, dataSource).getDocumentNameWithoutSuffix() + DocumentType.newInstance(402).getFileSuffix());
            return zip;
         }
      }
      catch (IOException e) {
         logger.error("{}: Fehler beim Erzeugen der ZIP-Datei -> {}", DESC_NAME, e.getMessage());
         return null;
      }
   }

   public static Document createZipFile(final List<Document> documentList,
                                        final String zipFileName,
                                        final boolean optAddCountPrefix) {
      return createZipFile(documentList, zipFileName, optAddCountPrefix, false);
   }

   /**
    * @param documentList       Dokumenten-Liste
    * @param zipFileName        Name der ZIP-Datei
    * @param optAddCountPrefix  Eintragsnamen optional mit fortlaufender
    * Nummer pr\u00e4fixen
    * @param optUseFolderNames  Optional die in den Dokumenten enthaltenen
    * Ordnernamen verwenden
    * @return ZIP-Datei
    */
   public static Document createZipFile(final List<Document> documentList,
                                        final String zipFileName,
                                        final boolean optAddCountPrefix,
                                        final boolean optUseFolderNames) {

      try {
         if (documentList == null || documentList.isEmpty()) {
            return null;
         }

         try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
              CheckedOutputStream cos = new CheckedOutputStream(baos, new Adler32());
              ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(cos))) {

            int counter = 1;
            for (Document docEntity : documentList) {
               if (docEntity.isDocumentDataAvailable()) {
                  String path = optUseFolderNames ? Utilities.nvl(docEntity.getFolderName()) : "";
                  if (!Utilities.isBlank(path) && !path.endsWith("/")) {
                     path += "/";
                  }

                  ZipEntry ze = new ZipEntry(path + (optAddCountPrefix ? counter + "_" : "") + FilenameUtils.getName(docEntity.getDocumentName()));
                  if (docEntity.getAenderungsdatum() != null) {
                     ze.setTime(docEntity.getAenderungsdatum().getTime());
                  }
                  zos.putNextEntry(ze);
                  byte[] data = IOUtils.toByteArray(docEntity.getInputStream());
                  zos.write(data);
                  zos.flush();
                  zos.closeEntry();
                  counter++;
               }
            }

            zos.finish();

            Document zip = new Document();
            zip.setDocument(baos.toByteArray());
            zip.setDocumentType(DocumentType.newInstance(402));
            zip.setDocumentName(zipFileName);

            return zip;
         }
      }
      catch (IOException e) {
         logger.error("{}: Fehler beim Erzeugen der ZIP-Datei -> {}", DESC_NAME, e.getMessage());
         return null;
      }
   }

   public static List<Document> extractZipFile(final Document document) {
      List<Document> contentList = new ArrayList<>();
      if (document != null && document.getDocumentType().getId() == 402) {
         try {
            ByteArrayInputStream baos = new ByteArrayInputStream(document.getDocument());
            ZipInputStream zipInputStream = new ZipInputStream(baos);
            ZipEntry ze = zipInputStream.getNextEntry();
            while (ze != null) {
               if (ze.isDirectory()) {
                  ze = zipInputStream.getNextEntry();
                  continue;
               }
               byte[] arr = IOUtils.toByteArray(zipInputStream);
               Document zipEntityTemp = new Document();
               zipEntityTemp.setDocument(arr);
               zipEntityTemp.setDocumentName(FilenameUtils.getName(ze.getName()));
               zipEntityTemp.setDocumentType(DocumentType.newInstance(zipEntityTemp.getDocumentName()));
               contentList.add(zipEntityTemp);
               ze = zipInputStream.getNextEntry();
            }
            zipInputStream.closeEntry();
            zipInputStream.close();
         }
         catch (IOException e) {
            logger.error("{}: Fehler beim Extrahieren der ZIP-Datei -> {}", DESC_NAME, e.getMessage());
         }
      }

      return contentList;
   }

   public static Document extractFile(final String filename, 
                                      final Document document) {
      Document document0 = null;
      if (document != null && document.getDocumentType().getId() == 402) {
         try {
            ByteArrayInputStream baos = new ByteArrayInputStream(document.getDocument());
            ZipInputStream zipInputStream = new ZipInputStream(baos);
            ZipEntry ze = zipInputStream.getNextEntry();
            while (ze != null) {
               if (ze.getName().equals(filename)) {
                  byte[] arr = IOUtils.toByteArray(zipInputStream);
                  document0 = new Document();
                  document0.setDocument(arr);
                  document0.setDocumentName(FilenameUtils.getName(ze.getName()));
                  document0.setDocumentType(DocumentType.newInstance(document0.getDocumentName()));
                  break;
               }
               else {
                  ze = zipInputStream.getNextEntry();
               }
            }
            zipInputStream.closeEntry();
            zipInputStream.close();
         }
         catch (IOException e) {
            logger.error("{}: Fehler beim Extrahieren der ZIP-Datei -> {}", DESC_NAME, e.getMessage());
         }
      }
      
      return document0;
   }

   public static boolean saveDocumentToFile(final Document document, 
                                            final String path) {
      return Document.saveToFile(document, path, false);
   }

   /**
    * Pr\u00fcft, ob beide Dokumente Outlook-Nachrichten sind und dieselbe
    * Nachricht enthalten.
    *
    * @param d1 erstes Dokument
    * @param d2 zweites Dokument
    *
    * @return TRUE, falls beide Nachrichten gleich sind
    */
   public static boolean isSameOutlookMessage(final Document d1,
                                              final Document d2) {
      if (d1 != null
          && d1.getDocumentType().getId() == 20
          && d2 != null
          && d2.getDocumentType().getId() == 20) {
         try {
            return POIUtilities.areMAPIMessagesEqual(new MAPIMessage(new ByteArrayInputStream(d1.getDocument())),
                                                                     new MAPIMessage(new ByteArrayInputStream(d2.getDocument())), true);
         }
         catch (Exception e) {
            logger.error("{}: Fehler beim Vergleichen der Outlook-Dokumente -> {}", DESC_NAME, e.getMessage());
            return false;
         }
      }
      return false;
   }


   static class DocumentSummaryListener implements POIFSReaderListener {

      private SummaryInformation si = null;

      /**
       * Only valid after reading!
       */
      public SummaryInformation getSummaryInformation() {
         return si;
      }

      @Override
      public void processPOIFSReaderEvent(final POIFSReaderEvent event) {
         try {
            si = (SummaryInformation) PropertySetFactory.create(event.getStream());
         }
         catch (Exception ex) {
            logger.error("{}: Property-Stream [{}][{}] kann nicht gelesen werden: {}", DESC_NAME, event.getPath(), event.getName(), ex.getMessage());
         }
      }
   }
}
