package parser;

/** A syntax error. The message names where it happened, what was found and what was expected. */
public class ParseException extends Exception {
    public ParseException() {
        super("Parse error");
    }

    public ParseException(String message) {
        super(message);
    }

    /**
     * currentToken is the last token consumed; the one after it is the token found. Each expected
     * sequence is a run of token kinds, named from tokenImage.
     */
    public ParseException(Token currentToken, int[][] expectedSequences, String[] tokenImage) {
        super(message(currentToken.next, expectedSequences, tokenImage));
    }

    private static String message(Token found, int[][] expectedSequences, String[] tokenImage) {
        StringBuilder text = new StringBuilder("Encountered ");
        text.append(found.kind == 0 ? tokenImage[0] : "\"" + found.image + "\"");
        text.append(" at line ").append(found.line).append(", column ").append(found.column);
        text.append(". Was expecting ").append(expectedSequences.length == 1 ? "" : "one of: ");
        for (int i = 0; i < expectedSequences.length; i++) {
            text.append(i == 0 ? "" : ", ");
            for (int j = 0; j < expectedSequences[i].length; j++) {
                text.append(j == 0 ? "" : " ").append(tokenImage[expectedSequences[i][j]]);
            }
        }
        return text.toString();
    }
}
