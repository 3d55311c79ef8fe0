package parser;

import java.util.ArrayList;

/**
 * The stack of nodes that the parser builds. Opening a scope marks the stack; closing it makes the
 * nodes pushed since the mark, or a given number of the topmost nodes, the children of the node,
 * which is then pushed in their place.
 */
public class NodeBuilder {
    private final ArrayList<Visitor> nodes = new ArrayList<>();
    private final ArrayList<Integer> marks = new ArrayList<>();
    private int mark;

    /** Empties the stack for a new input. */
    public void reset() {
        nodes.clear();
        marks.clear();
        mark = 0;
    }

    /** Removes and returns the topmost node, or null when the stack is empty. */
    public Visitor popNode() {
        if (nodes.isEmpty()) {
            return null;
        }
        if (nodes.size() - 1 < mark) {
            mark = marks.remove(marks.size() - 1);
        }
        return nodes.remove(nodes.size() - 1);
    }

    public void openNodeScope(Visitor node) {
        marks.add(mark);
        mark = nodes.size();
    }

    /** Drops the nodes pushed since node's scope was opened, and the scope with them. */
    public void clearNodeScope(Visitor node) {
        while (nodes.size() > mark) {
            popNode();
        }
        mark = marks.remove(marks.size() - 1);
    }

    /** Closes node's scope over the arity topmost nodes. */
    public void closeNodeScope(Visitor node, int arity) {
        mark = marks.remove(marks.size() - 1);
        adopt(node, arity);
    }

    /**
     * Closes node's scope over the nodes pushed since it was opened when condition holds;
     * otherwise those nodes stay on the stack and node is not pushed.
     */
    public void closeNodeScope(Visitor node, boolean condition) {
        int arity = nodes.size() - mark;
        mark = marks.remove(marks.size() - 1);
        if (condition) {
            adopt(node, arity);
        }
    }

    private void adopt(Visitor node, int arity) {
        while (arity-- > 0) {
            Visitor child = popNode();
            child.setParent(node);
            node.addChild(child, arity);
        }
        nodes.add(node);
    }
}
