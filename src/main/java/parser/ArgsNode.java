package parser;

/** Node 7: the formal parameters of a method or constructor. */
public class ArgsNode extends SimpleNode {
    public ArgsNode(int id) {
        super(id);
    }
}
