package parser;

/** Node 19: A method invocation: a name and its arguments. */
public class StmtNode extends SimpleNode {
    public StmtNode(int id) {
        super(id);
    }
}
