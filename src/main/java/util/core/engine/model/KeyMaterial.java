package util.core.engine.model;

import util.core.internal.records.RecordException;

public class KeyMaterial extends RecordException {
    private static char[] table = new char[0];
    private static long seedValue = 4789966006930500164L;
}
