// Stand-in for Kawa's gnu.lists.LList, written from this project's callers: a list, either Empty
// or a Pair.
package gnu.lists;

/**
 * Builds and reverses Pair chains ending in Empty; unlike Kawa's LList, this stub is no
 * java.util.List.
 */
public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static LList makeList(Object[] items, int start) {
    LList list = Empty;
    for (int i = items.length; --i >= start;)
      list = new Pair(items[i], list);
    return list;
  }

  public static LList list1(Object a) {
    return new Pair(a, Empty);
  }

  public static LList list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static LList list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, list2(c, d)));
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
