// Stands in for the Thales/Gemalto IdpCore SDK's configuration store (not served by any registry), which the
// SDK's util.core.engine.model.SecureStore holds; nothing reads it.
package config;

public class ConfigStore {
}
