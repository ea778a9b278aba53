// Stand-in for the WindowBuilder helper org.eclipse.wb.swt.SWTResourceManager (not on Maven
// Central), written from the callers in rest/gui and rest/animation: cached colours and
// class-path images.
package org.eclipse.wb.swt;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public final class SWTResourceManager {
    private static final int MISSING_IMAGE_SIZE = 10;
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

    /**
     * Image of a class-path resource (path as for clazz.getResourceAsStream), cached; a missing or
     * unreadable resource gives a small red placeholder so callers always get an image.
     */
    public static Image getImage(final Class<?> clazz, final String path) {
        String key = clazz.getName() + '|' + path;
        Image image = IMAGES.get(key);
        if (image == null || image.isDisposed()) {
            image = loadImage(clazz, path);
            IMAGES.put(key, image);
        }
        return image;
    }

    private static Image loadImage(final Class<?> clazz, final String path) {
        Display display = Display.getCurrent();
        try (InputStream in = clazz.getResourceAsStream(path)) {
            if (in != null) {
                return new Image(display, in);
            }
        } catch (IOException | RuntimeException e) {
            // fall through to the placeholder
        }
        Image missing = new Image(display, MISSING_IMAGE_SIZE, MISSING_IMAGE_SIZE);
        GC gc = new GC(missing);
        gc.setBackground(display.getSystemColor(SWT.COLOR_RED));
        gc.fillRectangle(0, 0, MISSING_IMAGE_SIZE, MISSING_IMAGE_SIZE);
        gc.dispose();
        return missing;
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
