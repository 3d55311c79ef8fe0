package parser;

/**
 * Node 24: the dimensions of an array allocation, those given a size by an expression child and
 * the empty ones after them.
 */
public class RepeatScope extends SimpleNode {
    public int filledPairs;
    public int emptyPairs;

    public RepeatScope(int id) {
        super(id);
    }

    /** Counts one "[" expression "]". */
    public void addFilledPair() {
        filledPairs++;
    }

    /** Counts one "[" "]". */
    public void addEmptyPair() {
        emptyPairs++;
    }
}
