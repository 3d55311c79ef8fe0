package parser;

/** Node 22: the arguments of a call. */
public class BlockScope extends SimpleNode {
    public BlockScope(int id) {
        super(id);
    }
}
