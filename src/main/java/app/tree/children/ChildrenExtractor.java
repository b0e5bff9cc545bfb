/*
 * Stateless TreeTraversal children provider that casts each node to TreeNode and returns
 * TreeUtils.getNodeChildren; INSTANCE is the shared copy.
 */
package app.tree.children;

import tree.TreeNode;

public class ChildrenExtractor implements traversal.TreeTraversal.ChildrenProvider {
    public static final ChildrenExtractor INSTANCE = new ChildrenExtractor();

    @Override
    public Iterable getChildren(Object node) {
        return TreeUtils.getNodeChildren((TreeNode) node);
    }
}
