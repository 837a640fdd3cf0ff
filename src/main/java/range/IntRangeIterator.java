package range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
  public final int end;

  /** The step for the iteration. */
  public final int step;

  /** Whether current iteration has more elements. */
  public boolean hasMore;

  /** Next element of the current iteration. */
  public int nextValue;

  /**
   * Creates a new int iterator from [first] to [last] with step [step].
   */
  public IntRangeIterator(int first, int last, int step) {
    this.step = step;
    this.end = last;
    // A positive step needs first <= last; any other step needs first >= last. Otherwise the
    // iterator starts exhausted.
    hasMore = step > 0 ? first <= last : first >= last;
    // An exhausted iterator parks nextValue on end, so nextInt throws NoSuchElementException at
    // once.
    nextValue = hasMore ? first : last;
  }

  @Override
  public final int nextInt() {
      int value = this.nextValue;
      // The value equal to end is returned once, then hasMore clears. Stepping stops only on an
      // exact match with end.
      if (value == this.end) {
          if (!this.hasMore) {
              throw new NoSuchElementException();
          }
          this.hasMore = false;
      } else {
          this.nextValue = this.step + value;
      }
      return value;
  }

  @Override
  public final boolean hasNext() {
      return this.hasMore;
  }
}
