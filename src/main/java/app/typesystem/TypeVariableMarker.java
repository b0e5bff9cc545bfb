package app.typesystem;

public interface TypeVariableMarker extends TypeConstructorMarker {
}
