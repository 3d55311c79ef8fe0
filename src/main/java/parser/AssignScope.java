package parser;

/**
 * Node 13: an assignment: the target, then the value; operator is the token kind of the assignment
 * operator.
 */
public class AssignScope extends SimpleNode {
    public int operator;

    public AssignScope(int id) {
        super(id);
    }
}
