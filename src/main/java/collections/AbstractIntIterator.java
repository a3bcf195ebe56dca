package collections;

import java.util.Iterator;

/**
 * Iterator over ints: next() boxes what nextInt() returns.
 */
public abstract class AbstractIntIterator implements Iterator<Integer> {

  @Override
  public final Integer next() {
    return nextInt();
  }

  public abstract int nextInt();
}
