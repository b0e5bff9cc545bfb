package com.priletia.core.featuretoggle;

public final class R {
    private R(){}
}
