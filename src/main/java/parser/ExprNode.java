/*
 * Holds a method declaration node with its modifiers, name and argument count.
 */
package parser;

/** Node 2: A method declaration. */
public class ExprNode extends SimpleNode {
    public ExpressionResult metadata;
    public String name;
    public int argumentCount;

    public ExprNode(int id) {
        super(id);
    }
}
