package com.priletia.core.preferences;

public final class R {
    private R(){}
}
