package util.core.engine.model;

import util.core.internal.records.RecordException;

public class StampHolder extends RecordException {
    private static long stamp = 2375526609240240430L;
}
