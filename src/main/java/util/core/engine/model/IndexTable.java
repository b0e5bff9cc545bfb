package util.core.engine.model;

import util.core.internal.records.RecordException;

public class IndexTable extends RecordException {
    private static int[] values = new int[0];
}
