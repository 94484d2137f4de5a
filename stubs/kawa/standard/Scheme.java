// Stand-in for Kawa's kawa.standard.Scheme, written from this project's callers: the language, and
// its procedures that call other procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** Calls its first argument with the rest. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** apply2(f, list) calls f with the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object procedure, Object list) throws Throwable {
      List<Object> args = new ArrayList<>();
      for (; list != LList.Empty; list = ((Pair) list).getCdr())
        args.add(((Pair) list).getCar());
      return ((Procedure) procedure).applyN(args.toArray());
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
