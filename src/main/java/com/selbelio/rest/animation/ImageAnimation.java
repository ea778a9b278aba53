/*
 * Shows a small always-on-top window, centred on the monitor, with a spinner image as its
 * background, and plays an animated image in it through SWT's ImageLoader. The image is the given
 * file name, or a bundled resource when the name is null or empty. open runs an event loop on the
 * calling thread until the shell is disposed. For multi-frame images, a virtual thread composes
 * each frame into an off-screen image and copies it to the shell through syncExec. Display, shell,
 * shellGC, loader and imageDataArray are set on the UI thread before that thread starts, and the
 * off-screen image and GC are created and disposed inside syncExec.
 */
package com.selbelio.rest.animation;

import com.selbelio.rest.gui.AkteAuswaehlenDialog;
import com.selbelio.rest.utils.RestConstants;
import com.selbelio.rest.utils.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageAnimation {
	private static final Logger LOG = LoggerFactory.getLogger(ImageAnimation.class);
	private static final String DESC_NAME = "ImageAnimation";
	Display display;
	Shell shell;
	GC shellGC;
	Color shellBackground;
	ImageLoader loader;
	ImageData [] imageDataArray;
	static final boolean USE_GIF_BACKGROUND = false;
	@Getter @Setter Image offScreenImage;
	@Getter @Setter GC offScreenImageGC;
	String fileName;
	private static final int DEFAULT_SHELL_WIDTH = 225;
	private static final int DEFAULT_SHELL_HEIGHT = 225;
	private static final int WIDTH_CORRECTION = 16;
	private static final int HEIGHT_CORRECTION = 39;
	Thread animateThread;

	/**
	 * The name is first tried as a classpath resource and, when that yields no stream, is passed
	 * to the loader as a file path.
	 */
	public ImageAnimation(final String fileName) {
		super();
		this.fileName = fileName;
	}

	public ImageAnimation() {
	}

	/**
	 * Blocks until the shell is disposed.
	 */
	public void open() {
		createContent();
	}

	/**
	 * Disposing the shell ends the event loop in createContent, which then stops the animation
	 * thread.
	 */
	public void close() {
		shell.dispose();
	}

	private void createContent() {
		String DESC_METHOD = DESC_NAME.concat(": createContent: ");
		initShell();
		shell.setText("PROCESSING");
		shell.setSize(DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT);
		shell.setLayoutData(new GridData(SWT.FILL, SWT.FILL));

		final Image spinnerImage = createImage("/Spinner_blau_grau_200dpi.png");
		shell.setSize(spinnerImage.getBounds().width, spinnerImage.getBounds().height);
		shell.setImage(createImage("/selbelio.ico"));

		shell.setBackgroundImage(spinnerImage);

		moveToMonitorCenter(shell);
		ScreenUtils.setShellOnTop(shell);
	    shellGC = new GC(shell);   
		shellBackground = shell.getBackground();
        shell.setRedraw(true); 

            InputStream fileInputStream = null;
    		if ((fileName == null) || (fileName.isEmpty())) {
    			fileInputStream = initSpinnerInputStream();
    		} else {
    			fileInputStream = createInputStream(fileName);
    		}
			AtomicBoolean stopAnimation = new AtomicBoolean(false);

    		// With no stream and no name, nothing is loaded and only the static spinner background
    		// is shown.
    		if (fileName != null || fileInputStream != null) {
    			loader = new ImageLoader();
    			try {
                    // An open stream takes precedence, so a name that resolves as a classpath
                    // resource is never read from the file system.
                    imageDataArray = (fileInputStream != null)
                		? loader.load(fileInputStream)
                	    : loader.load(fileName);

					// The fixed margins are added to the logical screen size, so a 200x200 image
					// gives a 216x239 shell.
					shell.setSize(loader.logicalScreenWidth   + WIDTH_CORRECTION, loader.logicalScreenHeight + HEIGHT_CORRECTION);

					moveToMonitorCenter(shell);

                	// only animated images (more than one frame) need the animation thread
                	if (imageDataArray.length > 1) {
    	                final Thread.Builder builder = Thread.ofVirtual().name("Animation");

						animateThread = builder.start(() -> animationTask(stopAnimation));
    	                     animateThread.setPriority(Thread.MAX_PRIORITY);
     					LOG.info("{}: State of Thread is {}: Priority {}: HauptThread priority: {}", DESC_METHOD, animateThread.isAlive(), animateThread.getPriority(), Thread.currentThread().getPriority());
                    }
    			} catch (final SWTException ex) {
    				LOG.error("{}e: {}", DESC_METHOD, "There was an error loading the GIF: " + ex.getMessage());
    				moveToMonitorCenter(shell);
    			} finally {
    				if (fileInputStream != null) {
    					try {
							fileInputStream.close();
						} catch (IOException e) {
		    				LOG.error("{}e: {}", DESC_METHOD, "Error while closing stream: " + e.getMessage());
						}
    				}
    			}
    		}

		// The loop returns once close() or the window's close button disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

		// The flag is read before each frame, so the animation thread leaves its loop within about
		// one frame delay.
		stopAnimation.set(true);

		// Keep dispatching until the animation thread has finished, so its pending syncExec
		// calls can complete.
		while (animateThread != null && animateThread.isAlive()) {
			display.readAndDispatch();
		}
	}

	private InputStream initSpinnerInputStream() {
		String DESC_METHOD = DESC_NAME.concat(": initSpinnerInputStream: ");
		final InputStream inputStream = createInputStream("/Spinner_blau_grau_200dpi.gif");

		if (inputStream == null)
			LOG.info("{}: inputStream is not available!", DESC_METHOD);
		return inputStream;
	}

	private void animationTask(final AtomicBoolean stopAnimation) {
		String DESC_METHOD = DESC_NAME.concat(": createAnimationThread: ");
		Image image = null;

		try {
			initOffScreen();

			writeLogAbout(offScreenImageGC, offScreenImage);

            final int[] imageDataIndex = new int[] { 0 };
            final ImageData[] imageData = new ImageData[] { imageDataArray[imageDataIndex[0]] };
			// A loader repeatCount of 0 loops until stopped; otherwise each pass shows one frame
			// and decrements the counter.
			for (int repeatCount = loader.repeatCount; (loader.repeatCount == 0 || repeatCount > 0) && !stopAnimation.get(); repeatCount--) {
				// Only the first pass, where image is still null, draws the first frame and
				// applies its disposal method; later passes dispose the previous frame's image.
				if (image == null || image.isDisposed()) {
					image = createImage(imageData[0]);

					drawOffScreen(offScreenImageGC, image, imageData[0]);
					handleFrameDisposal(imageData[0], offScreenImageGC, image);
				}
				else {
					image.dispose();
				}

				// The index wraps, so with four frames it goes 3 → 0.
				imageDataIndex[0] = (imageDataIndex[0] + 1) % imageDataArray.length;
				imageData[0] = imageDataArray[imageDataIndex[0]];
				image = createImage(imageData[0]);
				drawOffScreen(offScreenImageGC, image, imageData[0]);

				// GTK is not thread-safe: the shell is drawn on the UI thread, and not once it is gone
				display.syncExec(() -> {
					if (!shell.isDisposed()) shellGC.drawImage(offScreenImage, 0, 0);
				});
				// The wait uses the delay of the frame just shown.
				sleepForDelay(imageData[0].delayTime);
			}
		} catch (final SWTException ex) {
			LOG.error("{}e: {}", DESC_METHOD, "There was an error animating the GIF: " + ex.getMessage());
		}
		finally {
			doFinally(display, offScreenImage, offScreenImageGC, image);
		}
	}

	/**
	 * Runs on the UI thread through syncExec and clears the whole logical screen to the GC's
	 * default background.
	 */
	public void initOffScreen() {
		display.syncExec(() -> {
			setOffScreenImage( new Image(display, loader.logicalScreenWidth, loader.logicalScreenHeight ));
			setOffScreenImageGC(new GC(getOffScreenImage()));
			getOffScreenImageGC().setAntialias(SWT.ON);
			getOffScreenImageGC().fillRectangle(0, 0, loader.logicalScreenWidth, loader.logicalScreenHeight);
		});
	}

	/**
	 * Applies the disposal method of the given frame to the off-screen image; unspecified and
	 * unknown methods leave it as drawn.
	 */
	private void handleFrameDisposal(final ImageData imageData, final GC offScreenImageGC, final Image image) {
		switch (imageData.disposalMethod) {
            case SWT.DM_FILL_BACKGROUND: {
				Color bgColor = null;

				offScreenImageGC.setBackground(bgColor != null ? bgColor : shellBackground);
				offScreenImageGC.fillRectangle(imageData.x, imageData.y, imageData.width, imageData.height);

				if (bgColor != null)
					bgColor.dispose();

				break;
			}
			case SWT.DM_FILL_PREVIOUS:
			case SWT.DM_FILL_NONE:
				drawOffScreen(offScreenImageGC, image, imageData);
				break;
			case SWT.DM_UNSPECIFIED:
			default:
				break;
		}
	}

	/**
	 * All three resources are disposed on the UI thread, each only if it is not already disposed.
	 */
	private void doFinally(final Display display, final Image offScreenImage, final GC offScreenImageGC,
			final Image image) {
		display.syncExec(() -> {

			if ( ! offScreenImage.isDisposed()) {
				offScreenImage.dispose();
			}

			if ( ! offScreenImageGC.isDisposed())
				offScreenImageGC.dispose();

			if (image != null && !image.isDisposed())
				image.dispose();
		});
	}

	/**
	 * Only writes a debug line and has no other effect.
	 */
	private void writeLogAbout(final GC offScreenImageGC, final Image offScreenImage) {
		String DESC_METHOD = DESC_NAME.concat(": writeLogAbout");

		if (offScreenImageGC != null && !offScreenImage.isDisposed())
			LOG.debug("{}: +++++++++++++++++++++ offScreenImage is OK ++++++++++++++++++++++++++++++++", DESC_METHOD);
		else
			LOG.debug("{}: -***********************  offScreenImage is null yet /////////////////////////", DESC_METHOD);
	}

	private void sleepForDelay(final int delayTime) {
		String DESC_METHOD = DESC_NAME.concat(": sleepForDelay: ");
		try {
			Thread.sleep(getAdjustedDelay(delayTime));
		} catch (final InterruptedException e) {
			LOG.warn("{}e: {}", DESC_METHOD, "Stop Animation :" + e.getMessage());
			Thread.currentThread().interrupt();
		}
	}

	// GIF delays are given in hundredths of a second
	private int getAdjustedDelay(int delayTime) {
		// Example: 5 becomes 50 ms, while 2 becomes 20 and is raised to the 30 ms floor, as is 0.
		int ms = delayTime * 10;
		final int MIN_DELAY = 30;
		return Math.max(ms, MIN_DELAY);
	}

	/**
	 * Copies the whole frame to its x/y offset within the logical screen.
	 */
	private void drawOffScreen(final GC gc, final Image image, final ImageData imageData) {
		gc.drawImage(image, 0, 0, imageData.width, imageData.height,
				imageData.x, imageData.y, imageData.width, imageData.height);
	}

	private Image createImage(final ImageData imageData) {
		return new Image(display, imageData);
	}

	private void moveToMonitorCenter(final Shell shell) {
		ScreenUtils.setShellSizeLocation(shell, shell.getSize().x, shell.getSize().y, 0);
	}

	/**
	 * Creates a shell if none is usable and stores the chosen path in fileName, which is null if
	 * the dialog is cancelled.
	 */
	String startImageFileDialog() {
		initShell();
		final FileDialog dialog = new FileDialog(shell);
		dialog.setFilterExtensions(RestConstants.ANIMATION_FILTER_EXTENSIONS);
		fileName = dialog.open();
		return fileName;
	}

	private void initShell() {
		if (shell == null || shell.isDisposed()) {
			// Reuses the calling thread's display when it has one, so the window joins an existing
			// SWT UI.
			display = Display.getCurrent() != null ? Display.getCurrent() : new Display();
			shell = new Shell(display, SWT.TITLE | SWT.CLOSE | SWT.BORDER | SWT.ON_TOP);
		}
	}

		/**
		 * Any failure while reading the classpath stream is logged, and the image is then looked
		 * up through SWTResourceManager; the result can still be null.
		 */
		private Image createImage(String imageName) {
			Image img = null;

			try {
				img = new Image(display, createInputStream(imageName));
			} catch (final Exception e) {
				LOG.error("{}: createImage: {}", DESC_NAME, e.getMessage());
			}

			if (img == null) {
				img = SWTResourceManager.getImage(AkteAuswaehlenDialog.class, imageName);
			}

			return img;
		}

		/**
		 * A leading slash resolves from the classpath root; otherwise the path is relative to this
		 * class's package.
		 */
		private InputStream createInputStream(String fileName) {
			return getClass().getResourceAsStream(fileName);
		}
}
