package parser;

/** Node 36: A throw statement. */
public class ReturnScope extends SimpleNode {
    public ReturnScope(int id) {
        super(id);
    }
}
