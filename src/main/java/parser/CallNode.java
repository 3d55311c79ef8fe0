package parser;

/** Node 32: an enhanced for statement and its loop variable. */
public class CallNode extends SimpleNode {
    public String variableName;

    public CallNode(int id) {
        super(id);
    }
}
