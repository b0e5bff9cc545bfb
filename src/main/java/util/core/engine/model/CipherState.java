package util.core.engine.model;

import util.core.internal.records.RecordException;
import util.tree.TreeNode;

public class CipherState extends RecordException {

    private static byte[] bytes = new byte[0];
    private static int offset = 43;
    private static int multiplier = 1380598545;
    private static int increment = 168768825;
    private static short[] table;

    private TreeNode node;
}
