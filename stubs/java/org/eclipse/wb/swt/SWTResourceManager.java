// Stand-in for the WindowBuilder helper org.eclipse.wb.swt.SWTResourceManager (not on Maven
// Central), written from the callers in rest/gui and rest/animation: cached colours and
// class-path images.
package org.eclipse.wb.swt;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public final class SWTResourceManager {
    private static final Map<RGB, Color> COLORS = new HashMap<>();
    private static final Map<String, Image> IMAGES = new HashMap<>();

    private SWTResourceManager() {
    }

    /** System colour by SWT.COLOR_* id (owned by the display, not disposed here). */
    public static Color getColor(final int systemColorID) {
        return Display.getCurrent().getSystemColor(systemColorID);
    }

    public static Color getColor(final int r, final int g, final int b) {
        return COLORS.computeIfAbsent(new RGB(r, g, b), rgb -> new Color(Display.getCurrent(), rgb));
    }

    /** Image of a class-path resource (path as for clazz.getResourceAsStream), cached by path. */
    public static Image getImage(final Class<?> clazz, final String path) {
        Image image = IMAGES.get(path);
        if (image == null || image.isDisposed()) {
            // A missing resource throws here, while WindowBuilder's SWTResourceManager gives its
            // placeholder image instead.
            try (InputStream in = clazz.getResourceAsStream(path)) {
                image = new Image(Display.getCurrent(), in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            IMAGES.put(path, image);
        }
        return image;
    }

    public static void disposeImages() {
        IMAGES.values().forEach(image -> {
            if (!image.isDisposed()) {
                image.dispose();
            }
        });
        IMAGES.clear();
    }

    /** Disposes all cached colours and images. */
    public static void dispose() {
        COLORS.values().forEach(Color::dispose);
        COLORS.clear();
        disposeImages();
    }
}
