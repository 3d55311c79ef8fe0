package parser;

/** Node 17: A cast: the type, then the expression. */
public class ParenScope extends SimpleNode {
    public ParenScope(int id) {
        super(id);
    }
}
