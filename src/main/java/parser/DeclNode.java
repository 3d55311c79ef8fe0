/*
 * Holds an import declaration node and three yes-or-no flags about its form.
 */
package parser;

/** Node 4: an import declaration. */
public class DeclNode extends SimpleNode {
    public boolean hasModifier;
    public boolean hasStar;
    public boolean bareStar;

    public DeclNode(int id) {
        super(id);
    }
}
