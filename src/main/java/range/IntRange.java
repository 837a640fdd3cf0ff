package range;

/**
 * A range of values.
 *
 */
public final class IntRange extends IntProgression {

  /** The empty range. */
  public static final IntRange EMPTY = new IntRange(1, 0);


  /** Creates a closed range. */
  public IntRange(int start, int endInclusive) {
    super(start, endInclusive, 1);
  }

  /** Whether the range is empty. */
  @Override
  public final boolean isEmpty() {
    return first > last;
  }

  @Override
  public final boolean equals(Object o) {
      if (!(o instanceof IntRange)) return false;
      // All empty ranges are equal whatever their bounds; 5..1 equals 1..0.
      if (isEmpty() && ((IntRange) o).isEmpty()) return true;
      return first == ((IntRange) o).first && last == ((IntRange) o).last;
  }
  @Override
  public final int hashCode() {
      // Every empty range hashes to -1, which keeps hashCode in line with equals.
      if (isEmpty()) return -1;
      return 31 * first + last;
  }
  @Override
  public final String toString() {
      return first + ".." + last;
  }

}
