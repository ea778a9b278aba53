package com.selbelio.prop;

import com.selbelio.propconfig.profile.ProfileController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hilfe beim Laden und Aktualisieren (store) von Properties
 * Name "config.properties" default
 */
@Setter
@Getter
public class LoadProperty {
    private static final String DESC_NAME = "LoadProperty";
    private static final Logger LOG = LoggerFactory.getLogger(LoadProperty.class);
    private static final String RESOURCES_FOLDER = "/resources/";
    private String configPropertiesFile = "config.properties";
    private ProfileController profileController;
    private boolean withProfile;

    /**
     * default ctor.
     */
    public LoadProperty() {
    }

    /**
     * die Datei in resources, default propertiesName="config.properties"
     * in selben Verzeichnis in dem Jar oder einem beliebigen Verzeichnis (mit Pfad)
     *
     * @param propertiesName Filename mit Pfad, default: "config.properties"
     */
    public LoadProperty(final String propertiesName) {
        // The name may be a plain file name, a relative or absolute path, or a URL string; the
        // profile check runs right away on this name.
        this.configPropertiesFile = propertiesName;
        // Sets profileController and withProfile; only this constructor does so, so after the
        // no-arg constructor the profile methods have no controller to use.
        verifyForActiveProfile();
    }

    /**
     * mit Filename im Jar (src/resources) oder im selben Verzeichnis wie Jar oder
     * mit Filename und Datei-Pfad
     *
     * @return Properties
     */
    public Properties getProperties() {
        final String DESC_METHOD = DESC_NAME + ": " + "getProperties: ";
        Properties properties = new Properties();
        String pathLower = configPropertiesFile.toLowerCase();
        String plRoot = "";
        boolean isUrl = pathLower.contains("file://") || pathLower.contains("http:") || pathLower.contains("https:");
        if (!isUrl) {
            if (Paths.get(configPropertiesFile).toFile().exists()) {
                plRoot = "file:///";
            }
        }
        // Without a file on disk the name is first looked up at the classpath root,
        // "/config.properties".
        final String ROOT = plRoot.isEmpty() ? "/" : plRoot;
        // A URL or a file on disk is opened directly; otherwise the lookup order is classpath root,
        // then /resources/, then the file system; the first stream that is not null wins.
        try (InputStream inputStream = isUrl ? new URL(configPropertiesFile).openStream()
                : !plRoot.isEmpty() ? new FileInputStream(configPropertiesFile) : getClass().getResourceAsStream(ROOT + configPropertiesFile);
             InputStream resourceStream = inputStream == null ? getClass().getResourceAsStream(RESOURCES_FOLDER + configPropertiesFile) : inputStream;
             InputStream fileStream = resourceStream == null ? new FileInputStream(configPropertiesFile) : resourceStream) {
            // Only the first lookup decides the message, so a hit under /resources/ or on disk is
            // still logged as not found.
            String msg = (inputStream != null) ? "File intern gefunden: --> " + configPropertiesFile : "" + "File intern nicht gefunden! " + null;
            LOG.info("{} {}", DESC_METHOD, msg);
            // Read as UTF-8 rather than the ISO-8859-1 that Properties.load(InputStream) assumes.
            try (InputStreamReader reader = new InputStreamReader(fileStream, StandardCharsets.UTF_8);) {
                properties.load(reader);
            }
        } catch (IOException ex) {
            // A file that is missing or unreadable only gets logged; the caller gets an empty
            // Properties, never an exception.
            LOG.error("{} [{}] {}", DESC_METHOD, configPropertiesFile, " Datei soll in gleichem Verzeichnis befinden oder sein Pfad als Parameter eingegeben werden");
        } catch (Exception e) {
            LOG.error("{} [{}] {}", DESC_METHOD, configPropertiesFile, e.getMessage());
        }
        return properties;
    }

    /**
     * liefert aktualisierte Properties: vorhandene properties aus der Datei  -  aktualisiert, properties aus Jar ("config.properties") - ergaenzt
     *
     * @return the Properties
     */
    public Properties getOverwritedDefaultProp() {
        //für Datei property default (config.properties)
        Properties defaultProperties = new LoadProperty().getProperties();
        //für Datei aktuellste property
        Properties userProperties = getProperties();
        // Both branches store the user value, so every user key ends up in the result and the
        // defaults only fill in keys the user file lacks.
        userProperties.forEach((key, value) -> {
            if (defaultProperties.containsKey(key)) {
                // The casts assume String keys and values, as load() produces.
                defaultProperties.setProperty((String) key, userProperties.getProperty((String) key));
            } else {
                defaultProperties.setProperty((String) key, (String) value);
            }
        });
        LOG.info("{}: ------------------- End of Properties Loading----------------------", DESC_NAME + ": getOverwritedDefaultProp");
        return defaultProperties;
    }

    /**
     * liefert aktualisierte Properties: properties des aktiven Profils  -  aktualisiert, properties aus Jar ("config.properties") - ergaenzt
     *
     * @return the Properties
     */
    public Properties getOverwritedDefPropsByActiveProfile() {
        //für Datei property default (config.properties)
        Properties defaultProperties = new LoadProperty().getProperties();
        //Properties der Profile
        Properties userProperties = profileController.getProfileProperties();
        // Profile keys have the form extActivId + key; only keys of the active profile are
        // applied, with the prefix cut off.
        String extActivId = profileController.getExtendedActiveProfileId();
        userProperties.forEach((key, value) -> {
            String skey = key.toString();
            if (skey.startsWith(extActivId)) {
                // replace() removes every occurrence of the prefix, not only the leading one.
                String skeyPure = skey.replace(extActivId, "");
                if (defaultProperties.containsKey(skeyPure)) {
                    defaultProperties.setProperty(skeyPure, userProperties.getProperty(skey));
                } else {
                    defaultProperties.setProperty(skeyPure, (String) value);
                }
            }
        });
        LOG.info("{}: ------------------- End of Properties Loading ----------------------", DESC_NAME + ": getOverwritedDefaultProp");
        return defaultProperties;
    }

    /**
     * liefert Properties des aktiven Profils
     *
     * @return profile-props
     */
    public Properties getPropsOfActiveProfile() {
        Properties userProperties = profileController.getProfileProperties();
        String extActivId = profileController.getExtendedActiveProfileId();
        Properties activeProfileProps = new Properties();
        userProperties.forEach((key, value) -> {
            String skey = key.toString();
            if (skey.startsWith(extActivId)) {
                String skeyPure = skey.replace(extActivId, "");
                // putIfAbsent keeps the first value when two prefixed keys reduce to the same
                // plain key.
                activeProfileProps.putIfAbsent(skeyPure, value);
            }
        });
        return activeProfileProps;
    }

    /**
     * store the properties in standard-properties in current folder or Profile.properties
     *
     * @param map Map-Properties
     */
    public void store(final Map<String, String> map) {
        // withProfile is set only by the one-argument constructor or by the setter; it is false
        // otherwise.
        if (isWithProfile())
            storeToActiveProfile(map);
        else
            storeToProps(map);
    }

    /**
     * store the properties into the active profile (only keys already present)
     *
     * @param map Map-Properties
     */
    private void storeToActiveProfile(Map<String, String> map) {
        LOG.debug("{}Save to Active Profile ", DESC_NAME + ": " + "storeToActiveProfile: ");
        Properties userProps = profileController.getProfileProperties();
        String extActivId = profileController.getExtendedActiveProfileId();
        map.forEach((k, v) -> {
            String skeyExt = extActivId.concat(k);
            // Keys not already in the active profile are dropped; this path never adds new keys.
            if (userProps.containsKey(skeyExt)) {
                userProps.put(skeyExt, v);
            }
        });
        // Writes every profile, not only the active one, because userProps is the controller's
        // shared set.
        profileController.savePropertiesToFile();
    }

    /**
     * store the properties in standard-properties in current folder
     *
     * @param map Map-Properties
     */
    private void storeToProps(final Map<String, String> map) {
        final String DESC_METHOD = DESC_NAME + ": " + "StoreProperties: ";
        // The file is read back first so that keys absent from the map are kept; map entries
        // overwrite.
        Properties prop = new Properties();
        if (new File(configPropertiesFile).exists()) {
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(configPropertiesFile), StandardCharsets.UTF_8)) {
                prop.load(reader);
            } catch (IOException | IllegalArgumentException e) {
                LOG.error("{}e: {}", DESC_METHOD, "Reading properties file failed, file not saved. \t e: " + e.getMessage());
                return;
            }
        } else {
            prop = getProperties();
        }
        // Always writes to configPropertiesFile on disk, even when it was read from the classpath;
        // an existing file there is truncated.
        try (OutputStream output = new FileOutputStream(configPropertiesFile)) {
            prop.putAll(map);
            // store() writes ISO-8859-1 with escapes, which getProperties() reads back as UTF-8;
            // escaped characters still decode correctly.
            prop.store(output, null);
        } catch (FileNotFoundException e1) {
            LOG.error("{}e: {}", DESC_METHOD, "File not found. Saving properties to file failed. \t e1" + e1.getMessage());
        } catch (IOException e2) {
            LOG.error("{}e: {}", DESC_METHOD, "Saving properties to file failed. \t e2: " + e2.getMessage());
        }
    }

    /**
     * checks whether an active profile is configured
     */
    private void verifyForActiveProfile() {
        profileController = new ProfileController(configPropertiesFile);
        withProfile = profileController.hasActiveProfileKey();
        LOG.debug("{} aktive Profile: {}", DESC_NAME + ":verifyForActiveProfile: ",
                withProfile ? profileController.getActiveProfileId() : "NOT FOUND");
    }
}
