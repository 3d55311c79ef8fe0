package parser;

/** Node 1: A class or interface declaration. */
public class ClassNode extends SimpleNode {
    public ExpressionResult modifiers;
    public String name;
    public boolean isInterface;
    public boolean hasSuperclass;
    public int typeCount;

    public ClassNode(int id) {
        super(id);
    }
}
