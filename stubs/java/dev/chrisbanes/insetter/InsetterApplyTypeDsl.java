package dev.chrisbanes.insetter;

/**
 * Stand-in for insetter's InsetterApplyTypeDsl (dev.chrisbanes.insetter:insetter, not served
 * here): the receiver of one {@code type(...) { ... }} block, collecting the sides whose padding
 * or margin the chosen window insets are applied to. Side bits as insetter's Side: LEFT 1, TOP 2,
 * RIGHT 4, BOTTOM 8.
 */
public final class InsetterApplyTypeDsl {
  public static final int LEFT = 1;
  public static final int TOP = 2;
  public static final int RIGHT = 4;
  public static final int BOTTOM = 8;

  public int paddingSides;
  public int marginSides;
  public boolean animated;

  public void padding(boolean horizontal, boolean vertical, boolean left, boolean top,
      boolean right, boolean bottom, boolean animated) {
    paddingSides |= sides(horizontal, vertical, left, top, right, bottom);
    this.animated |= animated;
  }

  public void margin(boolean horizontal, boolean vertical, boolean left, boolean top,
      boolean right, boolean bottom, boolean animated) {
    marginSides |= sides(horizontal, vertical, left, top, right, bottom);
    this.animated |= animated;
  }

  private static int sides(boolean horizontal, boolean vertical, boolean left, boolean top,
      boolean right, boolean bottom) {
    int sides = 0;
    if (horizontal || left) sides |= LEFT;
    if (horizontal || right) sides |= RIGHT;
    if (vertical || top) sides |= TOP;
    if (vertical || bottom) sides |= BOTTOM;
    return sides;
  }
}
