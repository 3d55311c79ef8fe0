package parser;

/**
 * Node 20: A primary suffix. variant is 0 for .class, 1 for [expression], 2 for .name and 3 for
 * {expression}.
 */
public class ValueNode extends SimpleNode {
    public int variant;
    public String name;

    public ValueNode(int id) {
        super(id);
    }
}
