/*
 * Holds one mail item's subject, semicolon-separated address string, temp file path and sent flag,
 * and derives matter numbers and an address list from them. A caller may call initMatterBySubject
 * to fill subjectMatterList, reads getEmailsList, and calls cleanUp once filename is set.
 */
package com.selbelio.webupload.remote;

import com.selbelio.rest.utils.MailFileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"PMD.TooManyMethods", "PMD.ImmutableField", "PMD.LinguisticNaming"})
@Setter
@Getter
public class RelevantMailItemResult {

    private static final Logger LOG = LoggerFactory.getLogger(RelevantMailItemResult.class);
    private static final String DESC_NAME = "RelevantMailItemResult";
    private String subject;
    private String emails;
    private String filename;
    private boolean sent;
    private List<String> emailsList = new ArrayList<>();
    private List<String> subjectMatterList = new ArrayList<>();
    private List<String> mailsMatterList = new ArrayList<>();

    public RelevantMailItemResult(final String subject, final String emails, final boolean sent) {
        this.subject = subject;
        this.emails = emails;
        this.sent = sent;
    }

    // Replaces any earlier matches in subjectMatterList and returns true when at least one is
    // found; it scans the parameter, not the subject field.
    public boolean initMatterBySubject(final String subject) {
        subjectMatterList = findMatterNrInSubject(subject);
        return !subjectMatterList.isEmpty();
    }

    private List<String> findMatterNrInSubject(final String subj) {

        // Matter numbers such as "123(45)" or "12-123(45)"
        final String aktenNrRegexp = "(\\d{1,5}\\s*-\\s*)?\\d{1,5}\\s*\\(\\s*\\d{1,5}\\s*\\)";
        final Pattern pattern = Pattern.compile(aktenNrRegexp);

        final Matcher matcher = pattern.matcher(subj);

        final List<String> matterListe = new ArrayList<>();
        // find() collects non-overlapping matches left to right, so "re 12-123(45) and 7(8)"
        // yields ["12-123(45)", "7(8)"].
        while (matcher.find()) {
            matterListe.add(matcher.group());
        }
        return matterListe;
    }

    public List<String> getEmailsList() {
        if (emails != null && !emails.isEmpty()) {
            emailsList = Arrays.asList(emails.split(";"));
        }
        return emailsList;
    }

    public void cleanUp(final boolean allParallelFiles) {
        try {
            // filename must be set beforehand, since new File(null) throws NullPointerException,
            // which this catch does not handle.
            final File file = new File(filename);

            if (allParallelFiles) {
                MailFileUtils.cleanTempDirectory(file.getParentFile());
            }
            // The exists check keeps Files.delete from throwing when the file is already gone.
            if (file.exists()) {
                Files.delete(Paths.get(filename));
            }
        } catch (IOException e) {
            LOG.error("{}e: {}", DESC_NAME + ": cleanUp: Could NOT cleaning E-Mail Temp file!", e);
        }
    }
}
