package app.typesystem;

/**
 * Extends TypeSystemContext without adding any methods, giving implementations a narrower type to
 * declare.
 */
public interface TypeSystemCommonBackendContext extends TypeSystemContext {
}
