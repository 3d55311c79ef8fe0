package parser;

/** Node 10: A result type; flag is set for void. */
public class FlagNode extends SimpleNode {
    public boolean flag;

    public FlagNode(int id) {
        super(id);
    }
}
