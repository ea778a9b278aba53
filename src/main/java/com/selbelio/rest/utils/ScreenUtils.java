package com.selbelio.rest.utils;

import java.util.Objects;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;

/**
 * Helpers for sizing and positioning SWT shells on the primary monitor.
 */

public class ScreenUtils {

  /** The Constant CENTER. */
  public static final int CENTER = 0;

  /** The Constant TOP_LEFT. */
  public static final int TOP_LEFT = 1;

  /** The Constant TOP_RIGHT. */
  public static final int TOP_RIGHT = 2;

  /** The Constant BOTTOM_LEFT. */
  public static final int BOTTOM_LEFT = 3;

  /** The Constant BOTTOM_RIGHT. */
  public static final int BOTTOM_RIGHT = 4;

  /**
   * Prevents instantiation.
   */
  private ScreenUtils() {
    super();
  }


  /**
   * Sets the shell position.
   *
   * @param shell       the shell
   * @param pos         the pos
   * @return the point
   */
  public static Point setShellPosition(final Shell shell, final int pos) {
    // This overload does no null checks; a shell without a display or primary monitor throws here.
    Rectangle screenSize = shell.getDisplay().getPrimaryMonitor().getBounds();
    return setShellPosition(screenSize, shell, pos);
  }

  /**
   * Set Shell-Position.
   *
   * @param screenSize the screen bounds
   * @param shell the shell
   * @param pos   the pos
   * @return the point
   */
  public static Point setShellPosition(final Rectangle screenSize, final Shell shell,
      final int pos) {
    Point point;
    switch (pos) {
      // Centring uses integer division. Example: a 1920 wide screen and a 1000 wide shell give x =
      // 460.
      case CENTER -> point = new Point((screenSize.width - shell.getBounds().width) / 2,
          (screenSize.height - shell.getBounds().height) / 2);
      // Top-left is offset to (1, 1) rather than (0, 0). Every other corner sits at 0 or flush
      // with the edge.
      case TOP_LEFT -> point = new Point(1, 1);
      case TOP_RIGHT -> point = new Point(screenSize.width - shell.getBounds().width, 0);
      case BOTTOM_LEFT -> point = new Point(0, screenSize.height - shell.getBounds().height);
      case BOTTOM_RIGHT -> point = new Point(screenSize.width - shell.getBounds().width,
          screenSize.height - shell.getBounds().height);
      // Any unknown pos value places the shell at (5, 5).
      default -> point = new Point(5, 5);
    }
    return point;
  }


  /**
   * Sets the shell minimal size, default location.
   *
   * @param shell         the shell
   * @param width         the width
   * @param height        the height
   * @param pos           the pos
   * @param minFactor     the minimum size in percent of width and height
   */
  public static void setShellSizeMinLocation(final Shell shell, final int width, final int height,
      final int pos, final int minFactor) {
    setShellSizeLocation(shell, width, height, pos);
    // The minimum size is applied only for factors from 1 to 99. Any other value leaves the
    // existing minimum size in place.
    if (minFactor > 0 && minFactor < 100) {
      shell.setMinimumSize(percentize(width, minFactor), percentize(height, minFactor));
    }
  }


  /**
   * Location and size.
   *
   * @param shell   the shell
   * @param width   the width
   * @param height  the height
   * @param pos     the pos
   */
  public static void setShellSizeLocation(final Shell shell, final int width, final int height,
      final int pos) {
    // If the shell, its display or the primary monitor is null, the method returns without
    // changing anything.
    if (Objects.isNull(shell) || Objects.isNull(shell.getDisplay())
        || Objects.isNull(shell.getDisplay().getPrimaryMonitor())) {
      return;
    }
    Rectangle screenSize = shell.getDisplay().getPrimaryMonitor().getBounds();

    // The size is applied only when it is strictly smaller than the screen in both dimensions.
    // Otherwise the current size stays and only the position is set.
    if (screenSize.width > width && screenSize.height > height) {
      shell.setSize(width, height);
    }
    // Runs after setSize, so the position is calculated from the new bounds.
    Point point = setShellPosition(screenSize, shell, pos);
    shell.setLocation(point);

  }

  /** Returns the given percentage of a value. */
  private static int percentize(final int iValue, final int percent) {
    // Multiplies before dividing to keep precision. Example: 800 at 75 percent gives 600. The
    // result is truncated toward zero.
    return (iValue * percent / 100);
  }


  /**
   * To front.
   *
   * @param shell the shell
   */
  public static void setShellOnTop(final Shell shell) {

    shell.layout();
    // A null argument moves the shell above all sibling shells.
    shell.moveAbove(null);

    shell.setActive();
    shell.open();
    shell.setEnabled(true);
    shell.setVisible(true);
    shell.forceActive();
    shell.forceFocus();
    shell.redraw();
  }

  /**
   * To front.
   *
   * @param shell the shell
   */
  public static void setShellOnTopNoOpen(final Shell shell,
      final boolean aboveAnimation) {
    Shell processShell = getAnimationShell(shell);
    setShellOnTopNoOpen(shell, processShell, aboveAnimation);
  }

  /**
   * Sets the shell on top no open.
   *
   * @param shell           the shell
   * @param procShell       the animation shell
   * @param aboveAnimation  the above animation
   */
  private static void setShellOnTopNoOpen(final Shell shell, final Shell procShell,
      final boolean aboveAnimation) {
    // Without an animation shell, neither branch runs, so nothing happens at all.
    if (shell == null || procShell == null) {
      return;
    }
    shell.layout();
    if (aboveAnimation) {
      // In this branch the shell is only restacked above the animation shell; it is not activated.
      shell.moveAbove(procShell);
    } else {
      shell.setActive();
      shell.setEnabled(true);
      shell.forceActive();
      shell.forceFocus();
      shell.redraw();
    }
  }

  private static Shell getAnimationShell(final Shell activeShell) {
    if (activeShell == null || activeShell.getDisplay() == null) {
      return null;
    }
    Shell[] shells = activeShell.getDisplay().getShells();
    for (Shell shell : shells) {
      String shellTxt = Objects.isNull(shell.getText()) ? RestConstants.EMPTY : shell.getText().trim();
      // The contains check also covers the exact match. It is case-sensitive, so a lower-case
      // title matches only when it equals the constant exactly.
      if (shellTxt.equalsIgnoreCase(RestConstants.ANIMATION_SHELL_TEXT)
          || shellTxt.contains(RestConstants.ANIMATION_SHELL_TEXT)) {
        return shell;
      }
    }
    return null;
  }
}
