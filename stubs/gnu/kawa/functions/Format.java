// Stand-in for Kawa's gnu.kawa.functions.Format, written from this project's callers: Scheme's
// format, with the ~A directive alone.
package gnu.kawa.functions;

public class Format {
  /** Formats args[0]: each ~A is the display form of the next argument. column is not used here. */
  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      // Any other directive is copied as text, where Kawa's format would expand it.
      if (format.charAt(i) == '~' && i + 1 < format.length()
          && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else
        out.append(format.charAt(i));
    }
    return out.toString();
  }
}
