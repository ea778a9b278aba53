package com.selbelio.rest.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mailfile tempDir utilities.
 */
public class MailFileUtils {

    private static final Logger LOG = LoggerFactory.getLogger(MailFileUtils.class);

    /** name of this class */
    private static final String DESC_NAME = "MailFileUtils";

    private MailFileUtils() {
        // Empty
    }

    /**
     * Copy a file to a given tempDir and return a reference to the dest.
     * Auto-rename if the target file already exists.
     * @param srcFilePath   source file path 
     * @param outFileDest   output file, if given (else NULL) 
     * @return  {@link File} reference
     */
    public static File copyTempFile(final String srcFilePath, final File outFileDest) {
        // Returns null when the source is missing, and the intended target even if the copy
        // failed.
        final String DESC_METHOD = DESC_NAME + ": copyTempFile: ";

        //  check source
        if (srcFilePath == null || srcFilePath.isEmpty() ||
                !Files.exists(Paths.get(srcFilePath))) {
            return null;
        }

        File outFile = null;
        final File srcFile = new File(srcFilePath);
        try {
            // Target directory is a sibling of the source folder, e.g. /tmp/mail/a.eml goes to
            // /tmp/mail_/a.eml.
            final String outPath = srcFile.getParent() + "_";
            String filename = srcFile.getName();

            // Check out if given
            if (outFileDest == null) {
                // Auto-generate the target file
                // in a sibling of the source's parent
                outFile = new File(outPath, filename);
                int i = 1;
                // Counts up until a free name is found, e.g. a.eml, then a_1.eml, a_2.eml.
                while (outFile.exists()) {
                    outFile = new File(outPath,
                        FilenameUtils.getBaseName(filename).concat("_" + i++)
                            .concat(FilenameUtils.EXTENSION_SEPARATOR_STR)
                            + FilenameUtils.getExtension(filename));
                }
            } else {
                // Use custom destination
                outFile = outFileDest;
            }
            // throws IOException only
            FileUtils.copyFile(srcFile, outFile, true);
        } catch (IOException e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
        return outFile;
    }

    /**
     * Clean up a whole tempDir 
     * Fokus is a 'fileserver design' there may be nested sub-folders whose files will also be deleted.
     * @param srcPath    Path source tempDir
     * @return true on clean/no files to clean up
     */
    public static boolean cleanTempDirectory(final String srcPath) {
        // A null path throws NullPointerException from the File constructor before any check.
        return cleanTempDirectory(new File(srcPath));
    }

    /**
     * Clean up a whole tempDir 
     * Fokus is a 'fileserver design'.
     * Deleted are all files of the source tempDir and in all sub-directories in any level
     * @param dir    {@link File} source tempDir
     * @return true on clean/no files to clean
     */
    public static boolean cleanTempDirectory(final File dir) {
        final String DESC_METHOD = DESC_NAME + ": cleanTempDirectory: ";
        // basic check
        if (dir == null || !dir.isDirectory()) {
            LOG.info("{} Not found a directory", DESC_METHOD);
            // false covers both a missing path and a plain file.
            return false;
        }
        final Path dirPath = dir.toPath();

        // walk all sub-tempDir's and delete all files
        try (Stream<Path> files = Files.walk(dirPath)) {
            // Only regular files are deleted; the directory tree itself stays in place.
            files.filter(Files::isRegularFile)
                .forEach(path -> {
                    // A failing file is logged and skipped so the rest are still deleted.
                    try {
                        // delete file in current tempDir
                        boolean isDeleted = Files.deleteIfExists(path);
                        if (!isDeleted) {
                            LOG.debug("{}: file not deleted [{}]",
                                DESC_METHOD,
                                path);
                        }
                    } catch (IOException e) {
                        LOG.debug("{}: Error deleting [{}]",
                            DESC_METHOD,
                            e.getMessage());
                    }
                });
            // check if some files have been left.
            var currentFiles = dir.listFiles();

            if (currentFiles != null) {
                LOG.debug("{}all files in directory [{}] are cleaned. Actual file is {}",
                        DESC_METHOD,
                        dir.getName(),
                        currentFiles.length);
                // Only files count here, in any level; remaining sub-folders do not make the
                // result false.
                return FileUtils.listFiles(dir, null, true).isEmpty();
            }
        } catch (IOException e) {
            LOG.debug("{}: Error accessing [{}]",
                DESC_METHOD,
                e.getMessage());
        }

        // left some files
        return false;
    }
}
