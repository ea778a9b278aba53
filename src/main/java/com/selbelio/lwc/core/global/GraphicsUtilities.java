package com.selbelio.lwc.core.global;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A utility class providing some useful methods like blurring or scaling
 * images.
 */
public final class GraphicsUtilities {

    private static final String DESC_NAME = "GRAPHICS UTILITIES";

    /**
     * The logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(GraphicsUtilities.class);

    /**
     * Constructor made private to avoid the class to be instantiated.
     */
    private GraphicsUtilities() {
        super();
    }

    /**
     * Creates a blurred copy from the given image.
     * @param img
     *        An image to be blurred.
     * @return A blurred copy from the given image.
     */
    public static BufferedImage blurImage( final BufferedImage img ) {

        // Stays null when the input is null or the filter throws, so callers must check for null
        // rather than expect the input back.
        BufferedImage imgOut = null;

        if ( img != null ) {
            try {
                // Nine equal weights summing to 1, so each output pixel is the plain mean of its
                // 3x3 neighbourhood and overall brightness is kept.
                float inc = (float) 1 / 9;

                /* padding off: 3x3 matrice */
                final float[] blurKernel = {inc, inc, inc,
                                            inc, inc, inc,
                                            inc, inc, inc};

                final Map<RenderingHints.Key, Object> map = new HashMap<>();

                map.put( RenderingHints.KEY_INTERPOLATION
                       , RenderingHints.VALUE_INTERPOLATION_BILINEAR);

                map.put( RenderingHints.KEY_RENDERING
                       , RenderingHints.VALUE_RENDER_QUALITY );

                map.put( RenderingHints.KEY_ANTIALIASING
                       , RenderingHints.VALUE_ANTIALIAS_ON );

                final RenderingHints hints = new RenderingHints( map );

                // EDGE_NO_OP copies the one-pixel border unchanged, because a 3x3 kernel has no
                // full neighbourhood there; the output keeps the input size.
                final ConvolveOp blurOp = new ConvolveOp( new Kernel( 3, 3, blurKernel )
                                                        , ConvolveOp.EDGE_NO_OP
                                                        , hints);
                // Passing null as destination lets ConvolveOp create a new compatible image, so
                // the source is never modified.
                imgOut = blurOp.filter( img, null );
            }
            catch ( final Exception ex ) {
                // Only the message is logged and the method returns null; the stack trace is lost.
                logger.error( ex.getMessage() );
            }
        }

        return imgOut;
    
    }

    /**
     * Creates a scaled copy from the given image.
     * @param img
     *        An image to be scaled.
     * @param width
     *        The width in pixel of the scaled image.
     * @param height
     *        The height in pixel of the scaled image.
     * @return A scaled copy from the given image.
     */
    public static BufferedImage resizeImage( final BufferedImage img
                                           , final int width
                                           , final int height ) {

        // Null is returned for a null image, a non-positive size or any failure while drawing.
        BufferedImage imgOut = null;

        if ( (img != null) && (width > 0) && (height > 0) ) {
            try {
    
                // Type 0 is TYPE_CUSTOM, which cannot be passed to the BufferedImage constructor,
                // so such images are scaled into ARGB instead.
                final int type = img.getType() == 0 ? BufferedImage.TYPE_INT_ARGB
                                                    : img.getType();

                /* copy the source into a translucent compatible image first */
                final Graphics2D g = img.createGraphics();

                // The graphics of the source is used only to reach its device configuration; a
                // translucent compatible copy keeps the alpha channel through the later bicubic
                // drawing.
                BufferedImage ret = g.getDeviceConfiguration()
                                     .createCompatibleImage( img.getWidth()
                                                           , img.getHeight()
                                                           , Transparency.TRANSLUCENT);
                
                // Disposed right away because it is needed only for the configuration lookup.
                g.dispose();

                final Graphics2D g1 = ret.createGraphics();

                // Null transform draws the source at its own size and origin, giving a one-to-one
                // copy.
                g1.drawRenderedImage( img, null );
                g1.dispose();
                /* end copy */

                final BufferedImage scaledImage = new BufferedImage( width
                                                                   , height
                                                                   , type );
                
                final Graphics2D g2 = scaledImage.createGraphics();

                // Src replaces destination pixels instead of blending, so translucent source
                // pixels keep their alpha in the scaled result.
                g2.setComposite( AlphaComposite.Src );

                g2.setRenderingHint( RenderingHints.KEY_INTERPOLATION
                                   , RenderingHints.VALUE_INTERPOLATION_BICUBIC );

                g2.setRenderingHint( RenderingHints.KEY_RENDERING
                                   , RenderingHints.VALUE_RENDER_QUALITY );

                g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING
                                   , RenderingHints.VALUE_ANTIALIAS_ON );

                // The drawImage call does the actual stretch to width x height; the null observer
                // is fine because a BufferedImage is fully loaded.
                g2.drawImage( ret, 0, 0, width, height, null );
                g2.dispose();

                imgOut = scaledImage;
            }
            catch ( final Exception ex ) {
                logger.error( "{}: resizeImage() -> {}", DESC_NAME, ex.getMessage() );
            }
        }

        return imgOut;
    }

    /**
     * Creates a scaled copy from the given image.
     * @param img
     *        An image to be scaled.
     * @param width
     *        The new width of the scaled image. If this is not smaller than
     *        the width of the given image, the method returns the given
     *        image itself.
     * @return If the with of the given image is greater than the with to 
     *         be scaled to, a scaled copy from the given image,
     *         otherwise the given image itself.
     */
    public static BufferedImage scaleImageToWidth( final BufferedImage img
                                                 , final int width  ) {

        // Starts as the input itself, so a no-op case returns the same instance rather than a
        // copy.
        BufferedImage scaledImage = img;

        // Only shrinks: an image already at or below the target width is returned unchanged.
        if ( (img != null) && (width > 0) && (img.getWidth() > width) ) {
            try {
                // Example: 800x600 to width 200 gives factor 4.0 and height 150; the int cast
                // truncates, so a very thin image can reach height 0, and resizeImage then returns
                // null.
                final double scaleFactor = (float) img.getWidth() / (float) width;
                final int scaledHeight = (int) (img.getHeight() / scaleFactor);
                scaledImage = resizeImage(img, width, scaledHeight);
            }
            catch ( final Exception ex ) {
                logger.error( ex.getMessage() );
            }
        }

        return scaledImage;
    }

    /**
     * Creates a scaled copy from the given image.
     * @param img
     *        An image to be scaled.
     * @param width
     *        The new width of the scaled image.
     * @return A scaled copy to the given width from the given image.
     */
    public static BufferedImage scaleImageToFixedWidth( final BufferedImage img
                                                      , final int width ) {

        BufferedImage scaledImage = img;

        // Unlike scaleImageToWidth this also enlarges, since any positive width is accepted.
        if ( (img != null) && (width > 0) ) {
            try {
                final double scaleFactor = (float) img.getWidth() / (float) width;
                final int scaledHeight = (int) (img.getHeight() / scaleFactor);
                scaledImage = resizeImage(img, width, scaledHeight);
            }
            catch ( final Exception ex ) {
                logger.error( ex.getMessage() );
            }
        }

        return scaledImage;
    }

    /**
     * Creates a scaled copy from the given image.
     * @param img
     *        An image to be scaled.
     * @param height
     *        The new height of the scaled image. If this is not smaller than
     *        the height of the given image, the method returns the given
     *        image itself.
     * @return If the height of the given image is greater than the height
     *         to be scaled to, a scaled copy from the given image,
     *         otherwise the given image itself.
     */
    public static BufferedImage scaleImageToHeight( final BufferedImage img
                                                  , final int height  ) {
        
        BufferedImage scaledImage = img;

        if ( (img != null) && (height > 0) && (img.getHeight() > height) ) {
            try {
                // Example: 400x1000 to height 250 gives factor 4.0 and width 100; truncation can
                // yield width 0 and so a null result.
                final double scaleFactor = (float) img.getHeight() / (float) height;
                final int scaledWidth = (int) (img.getWidth() / scaleFactor);
                scaledImage = resizeImage(img, scaledWidth, height);
            }
            catch ( final Exception ex ) {
                logger.error( ex.getMessage() );
            }
        }

        return scaledImage;
    }

    /**
     * Creates a scaled copy from the given image.
     * @param img
     *        An image to be scaled.
     * @param maxwidth
     *        The maximum width of the scaled image. If this is -1
     *        it will be ignored.
     * @param maxheight
     *        The maximum height of the scaled image. If this is -1
     *        it will be ignored.
     * @return If the given image ist bigger than the sizes (maxwidth,
     *         maxheight) a scaled copy of the given image,
     *         otherwise the given image itself.
     */
    public static BufferedImage scaleImage( final BufferedImage img
                                          , final int maxwidth
                                          , final int maxheight ) {

        BufferedImage scaledImage = img;

        if ( img != null ) {
            try {
                // Width is scaled first, then the resulting height is checked against maxheight
                // and scaled down if still too tall. Any negative value other than
                // -1 is not ignored, and since every width exceeds it, it leads to no change via
                // the width > 0 check further down.
                if ( (maxwidth != -1) && (img.getWidth() > maxwidth) ) {
                    scaledImage = GraphicsUtilities.scaleImageToWidth( img, maxwidth );
                }
                if ( (scaledImage != null) && (maxheight != -1) && (scaledImage.getHeight() > maxheight) ) {
                    scaledImage = GraphicsUtilities.scaleImageToHeight( scaledImage, maxheight );
                }
            }
            catch ( final Exception ex ) {
                logger.error( ex.getMessage() );
            }
        }

        return scaledImage;
    }

    /**
     * Returns a list of all available fonts.
     * @return A list of all available fonts or an empty array, if no
     *         fonts can be found.
     */
    public static String[] getAvailableFonts() {

        String fontList[];

        try {
            // Any failure, for example in a headless or broken graphics environment, falls back to
            // an empty array, so callers never receive null.
            fontList = GraphicsEnvironment.getLocalGraphicsEnvironment()
                                          .getAvailableFontFamilyNames();
        }
        catch ( final Exception ex ) {
            fontList = new String[0];
        }

        return fontList;
    }

    /**
     * Returns true if a given font is available.
     * @param fontname
     *        The name of the font to be checked if it is available.
     * @return true, if the given font name is available,
     *         false in any other case.
     */
    public static boolean isFontAvailable( final String fontname ) {

        final String fonts[] = getAvailableFonts();
        
        boolean found = false;

        if ( (fontname != null) && (fonts != null) ) {
            for ( final String font : fonts ) {
                // Exact, case-sensitive match against the family names.
                if ( font.equals( fontname ) ) {
                    found = true;
                    break;
                }
            }
        }

        return found;
    }

}    /* end class GraphicsUtilities */
