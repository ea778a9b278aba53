// Stand-in for the maker's propconfig ProfileController, written from the callers in
// prop/LoadProperty: profiles kept as prefixed keys in one properties file.
package com.selbelio.propconfig.profile;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * File format (plain java.util.Properties):
 * <pre>
 * activeProfile=&lt;id&gt;            names the active profile (absent: no active profile)
 * profile.&lt;id&gt;.&lt;key&gt;=&lt;value&gt;   entry &lt;key&gt; of profile &lt;id&gt;
 * </pre>
 * Other keys are kept as they are.
 */
public class ProfileController {
    private static final String ACTIVE_PROFILE_KEY = "activeProfile";
    private static final String PROFILE_PREFIX = "profile.";

    private final Path file;
    private final Properties profileProperties = new Properties();

    /** Reads the file (UTF-8); a missing file gives no properties. */
    public ProfileController(final String configFile) {
        this.file = Paths.get(configFile);
        if (Files.isRegularFile(file)) {
            try (InputStream in = Files.newInputStream(file);
                 InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                profileProperties.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public boolean hasActiveProfileKey() {
        return getActiveProfileId() != null;
    }

    /** Id of the active profile, or null when none is set. */
    public String getActiveProfileId() {
        String id = profileProperties.getProperty(ACTIVE_PROFILE_KEY);
        return (id == null || id.isBlank()) ? null : id.trim();
    }

    /** Key prefix of the active profile's entries ("profile.&lt;id&gt;."), or null when none is set. */
    public String getExtendedActiveProfileId() {
        String id = getActiveProfileId();
        return id == null ? null : PROFILE_PREFIX + id + ".";
    }

    /** All properties of the file; changes are written by savePropertiesToFile. */
    public Properties getProfileProperties() {
        return profileProperties;
    }

    /** Writes all properties back to the file (ISO-8859-1 with \\u escapes, as Properties.store does). */
    public void savePropertiesToFile() {
        try (OutputStream out = Files.newOutputStream(file)) {
            profileProperties.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
