package parser;

/** Node 29: an if statement. */
public class BlockNode extends SimpleNode {
    public BlockNode(int id) {
        super(id);
    }
}
