package parser;

/** Node 9: a type, with the number of empty bracket pairs that follow it. */
public class ArgumentScope extends SimpleNode {
    public int emptyPairs;

    public ArgumentScope(int id) {
        super(id);
    }

    /** Counts one "[" "]" after the type. */
    public void addEmptyPair() {
        emptyPairs++;
    }
}
