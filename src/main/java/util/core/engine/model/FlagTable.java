package util.core.engine.model;

import util.core.internal.records.RecordException;

public class FlagTable extends RecordException {
    private static boolean DEBUG = true;
    private static boolean IS_IN_PROGRESS = true;
    private static char[] table = new char[0];
    private static int offset = 92;
}
