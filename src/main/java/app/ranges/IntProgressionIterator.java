/*
 * Adds step until it has returned finalValue, which must be hit exactly from start, as
 * IntProgression's adjusted last ensures.
 */
package app.ranges;

import java.util.NoSuchElementException;

import collections.AbstractIntIterator;

public final class IntProgressionIterator
  extends AbstractIntIterator {
  public final int finalValue;
  public boolean hasPending;
  public final int step;
  public int next;

  public IntProgressionIterator(int start, int finalValue, int step)
  {
    this.step = step;
    this.finalValue = finalValue;
    // Empty when start is already past the end in the step's direction; next then equals
    // finalValue, so nextInt throws.
    this.hasPending = !(step > 0 ? start > finalValue : start < finalValue);
    this.next = (!this.hasPending ? finalValue : start);
  }

  @Override public int nextInt() {
    int value = this.next;
    if (value == this.finalValue) {
      if (!this.hasPending)
        throw new NoSuchElementException();
      this.hasPending = false;
    }
    else {
      this.next = (value + this.step);
    }
    return value;
  }

  @Override
  public boolean hasNext() {
    return this.hasPending;
  }
}
