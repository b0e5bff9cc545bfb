package util.core.engine.model;

import config.ConfigStore;

public class SecureStore extends KeyMaterial {
    private ConfigStore store;
}
