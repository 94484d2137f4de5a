// Stand-in for Kawa's gnu.expr.Language, written from this project's callers: the language that
// code runs in.
package gnu.expr;

public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
