package parser;

/** Node 21: a literal and its value. */
public class AssignNode extends SimpleNode {
    public Literal value;

    public AssignNode(int id) {
        super(id);
    }

    /**
     * Sets the value of a character literal from the text between its quotes. The text must
     * unescape to exactly one character.
     */
    public void setCharValue(String text) {
        String unescaped = unescape(text);
        if (unescaped.length() != 1) {
            throw new IllegalArgumentException("Not one character: " + text);
        }
        value = new Literal((Object) unescaped.charAt(0));
    }

    /** Sets the value of a string literal from the text between its quotes. */
    public void setStringValue(String text) {
        value = new Literal(unescape(text));
    }

    /** Replaces the escapes \b \t \n \f \r \" \' \\, octal \0 to \377 and \\uXXXX. */
    private static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            c = text.charAt(++i);
            int at = "btnfr\"'\\".indexOf(c);
            if (at >= 0) {
                out.append("\b\t\n\f\r\"'\\".charAt(at));
            } else if (c == 'u') {
                while (text.charAt(i) == 'u') {
                    i++;
                }
                out.append((char) Integer.parseInt(text.substring(i, i + 4), 16));
                i += 3;
            } else if (c >= '0' && c <= '7') {
                int end = i + 1;
                int max = c <= '3' ? i + 3 : i + 2;
                while (end < max && end < text.length() && text.charAt(end) >= '0' && text.charAt(end) <= '7') {
                    end++;
                }
                out.append((char) Integer.parseInt(text.substring(i, end), 8));
                i = end - 1;
            } else {
                throw new IllegalArgumentException("Bad escape \\" + c + " in " + text);
            }
        }
        return out.toString();
    }
}
