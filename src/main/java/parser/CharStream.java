package parser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Characters of a script with a few characters of lookahead, keeping the line and column of
 * the next character. A tab counts as one column; \n, \r and \r\n each end a line.
 */
public class CharStream {

    private Reader reader;
    private final StringBuilder ahead = new StringBuilder();
    private int line;
    private int column;
    private boolean afterCr;

    public CharStream(Reader reader, int line, int column) {
        init(reader, line, column);
    }

    /** Restarts on a new reader whose first character is at the given position. */
    public void init(Reader reader, int line, int column) {
        this.reader = reader;
        this.line = line;
        this.column = column;
        ahead.setLength(0);
        afterCr = false;
    }

    /** Line of the next character to be read. */
    public int getLine() {
        return line;
    }

    /** Column of the next character to be read. */
    public int getColumn() {
        return column;
    }

    /** Returns the character {@code offset} places ahead without reading it, or -1 past the end. */
    int peek(int offset) {
        try {
            while (ahead.length() <= offset) {
                int c = reader.read();
                if (c < 0) {
                    return -1;
                }
                ahead.append((char) c);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ahead.charAt(offset);
    }

    /** Reads the next character, or returns -1 at the end of the input. */
    int read() {
        int c = peek(0);
        if (c < 0) {
            return c;
        }
        ahead.deleteCharAt(0);
        if (c == '\n' && afterCr) {
            afterCr = false;
        } else if (c == '\n' || c == '\r') {
            afterCr = c == '\r';
            line++;
            column = 1;
        } else {
            afterCr = false;
            column++;
        }
        return c;
    }
}
