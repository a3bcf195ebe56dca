/*
 * Holds an int sequence from first by a nonzero step, with last moved onto the final value the
 * step really reaches; iterator() passes first, last and step to IntProgressionIterator.
 */
package app.ranges;


import java.util.Iterator;

public class IntProgression
  implements Iterable<Integer> {
  public final int first;
  public final int last;
  public final int step;

  public IntProgression(int rangeStart, int rangeEnd, int rangeStep)
  {
    if (rangeStep == 0)
      throw new IllegalArgumentException("Step must be non-zero.");
    if (rangeStep == Integer.MIN_VALUE)
      throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");

    this.first = rangeStart;

    // Move the end back onto the last value actually reached by stepping from the start.
    if (rangeStep > 0) {
      if (rangeStart < rangeEnd)
      {
        // Example: start 1, end 9, step 3 gives floorMod(0 - 1, 3) = 2, so last = 7 (1, 4, 7).
        rangeEnd -= Math.floorMod(Math.floorMod(rangeEnd, rangeStep) - Math.floorMod(rangeStart, rangeStep), rangeStep);
      }

    }
    else if (rangeStep < 0)
    {
      if (rangeStart > rangeEnd) {
        // Example: start 10, end 2, step -3 gives floorMod(1 - 2, 3) = 2, so last = 4 (10, 7, 4).
        int negatedStep = -rangeStep; rangeEnd += Math.floorMod(Math.floorMod(rangeStart, negatedStep) - Math.floorMod(rangeEnd, negatedStep), negatedStep);
      }
    } else {
      throw new IllegalArgumentException("Step is zero.");
    }this.last = rangeEnd;
    this.step = rangeStep;
  }


  @Override     public Iterator<Integer> iterator()
  {
    return new IntProgressionIterator(first, last, step);
  }
}
