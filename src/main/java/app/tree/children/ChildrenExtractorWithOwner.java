/*
 * TreeTraversal children provider bound to one TreeUtils owner. It casts each node to TreeLeaf and
 * passes both to TreeUtils.getLeafChildren.
 */
package app.tree.children;

import tree.TreeLeaf;

public class ChildrenExtractorWithOwner implements traversal.TreeTraversal.ChildrenProvider {
    public final TreeUtils owner;

    public ChildrenExtractorWithOwner(TreeUtils owner) {
        this.owner = owner;
    }

    @Override
    public Iterable getChildren(Object node) {
        return TreeUtils.getLeafChildren(owner, (TreeLeaf) node);
    }
}
